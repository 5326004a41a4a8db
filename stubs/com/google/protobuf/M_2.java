// Stand-in for protobuf-java's runtime as R8 renamed it (see Protobuf.kt); in Java, as Kotlin maps List.
package com.google.protobuf;

/**
 * A protobuf list of doubles.
 */
public interface M_2 extends W_2 {
}
