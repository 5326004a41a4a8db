// Stand-in for protobuf-java's runtime as R8 renamed it (see Protobuf.kt); in Java, as Kotlin maps List.
package com.google.protobuf;

import java.util.AbstractList;

/**
 * Base of the protobuf lists: a list is made mutable or immutable, and a() refuses a change to an
 * immutable one.
 */
public abstract class d_2 extends AbstractList implements W_2 {
    public final boolean c;

    public d_2(boolean isMutable) {
        this.c = isMutable;
    }

    public final void a() {
        if (!this.c) {
            throw new UnsupportedOperationException();
        }
    }
}
