package com.google.protobuf;

/**
 * The schema of a message's map fields: a for the full runtime, b for the lite one.
 */
public final class m0_2 {
    public static final m0_2 a = new m0_2();
    public static final m0_2 b = new m0_2();
}
