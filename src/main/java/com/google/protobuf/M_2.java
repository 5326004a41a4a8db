package com.google.protobuf;

/**
 * A protobuf list of doubles.
 */
public interface M_2 extends W_2 {
}
