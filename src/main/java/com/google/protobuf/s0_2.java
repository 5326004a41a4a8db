package com.google.protobuf;

/**
 * The schema of a message built from its info and the runtime's field schemas.
 */
public final class s0_2 implements B0_2 {
    public static s0_2 C(A0_2 info, v0_2 newInstances, f0_2 lists, O0_2 unknownFields, y_2 extensions, m0_2 maps) {
        return new s0_2();
    }
}
