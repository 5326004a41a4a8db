package com.google.protobuf;

/**
 * Schema helpers: a is the full runtime's message base class, null where that runtime is not on
 * the class path; b and c are the unknown-field schemas of the full and the lite runtime.
 */
public final class C0_2 {
    public static final Class a = load("com.google.protobuf.GeneratedMessageV3");
    public static final O0_2 b = new O0_2();
    public static final O0_2 c = new O0_2();

    static Class load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
