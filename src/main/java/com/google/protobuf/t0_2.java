package com.google.protobuf;

/**
 * The schema of a message in message-set wire format.
 */
public final class t0_2 implements B0_2 {
    public t0_2(O0_2 unknownFields, y_2 extensions, p0_2 defaultInstance) {
    }
}
