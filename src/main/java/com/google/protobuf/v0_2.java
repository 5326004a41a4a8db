package com.google.protobuf;

/**
 * Makes new message instances: a for the full runtime, b for the lite one.
 */
public final class v0_2 {
    public static final v0_2 a = new v0_2();
    public static final v0_2 b = new v0_2();
}
