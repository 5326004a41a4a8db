package com.google.protobuf;

/**
 * The schema of a message's list fields: a for the full runtime, b for the lite one.
 */
public final class f0_2 {
    public static final f0_2 a = new f0_2();
    public static final f0_2 b = new f0_2();
}
