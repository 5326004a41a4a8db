// Stand-in for protobuf-java's runtime as R8 renamed it (see Protobuf.kt); in Java, as Kotlin maps List.
package com.google.protobuf;

import java.util.List;
import java.util.RandomAccess;

/**
 * A protobuf list; d(capacity) gives a mutable copy with that capacity.
 */
public interface W_2 extends List, RandomAccess {
    W_2 d(int capacity);
}
