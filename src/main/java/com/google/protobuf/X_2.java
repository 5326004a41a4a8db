package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Protobuf's shared helpers.
 */
public final class X_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    /**
     * The hash of a long: its two halves xor-ed.
     */
    public static int b(long n) {
        return Long.hashCode(n);
    }

    /**
     * Returns obj; a null obj throws NullPointerException with the given message.
     */
    public static Object a(Object obj, String message) {
        return Objects.requireNonNull(obj, message);
    }
}
