package com.google.protobuf;

/**
 * A message's info: its default instance a and its flags d (1 proto2, 2 message-set wire format,
 * 4 editions).
 */
public final class A0_2 {
    public final p0_2 a;
    public final int d;

    public A0_2(p0_2 defaultInstance, int flags) {
        this.a = defaultInstance;
        this.d = flags;
    }

    /**
     * The syntax the flags give: proto2, else editions, else proto3.
     */
    public final Syntax a() {
        if ((this.d & 1) == 1) {
            return Syntax.PROTO2;
        }
        return (this.d & 4) == 4 ? Syntax.EDITIONS : Syntax.PROTO3;
    }

    public enum Syntax {
        PROTO2, PROTO3, EDITIONS
    }
}
