package com.google.protobuf;

/**
 * Makes schemas from message info; a is the factory that finds it.
 */
public final class i0_2 {
    public final Object a = new h0_2();
}
