package com.google.protobuf;

/**
 * Base of the lite runtime's messages.
 */
public abstract class J_2 implements p0_2 {
}
