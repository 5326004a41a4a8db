package com.google.protobuf;

/**
 * The extension schemas: a for lite messages, b the full runtime's, null where that runtime is not
 * on the class path.
 */
public final class z_2 {
    public static final y_2 a = new y_2();
    public static final y_2 b = full();

    private static y_2 full() {
        Class full = C0_2.load("com.google.protobuf.ExtensionSchemaFull");
        try {
            return full == null ? null : (y_2) full.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
