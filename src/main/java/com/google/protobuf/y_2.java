package com.google.protobuf;

/**
 * The schema of a message's extensions.
 */
public class y_2 {
}
