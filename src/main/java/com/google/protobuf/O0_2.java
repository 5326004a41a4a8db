package com.google.protobuf;

/**
 * The schema of a message's unknown fields.
 */
public final class O0_2 {
}
