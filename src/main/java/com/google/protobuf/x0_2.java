package com.google.protobuf;

/**
 * Marks a list that keeps primitives unboxed.
 */
public interface x0_2 {
}
