package com.google.protobuf;

/**
 * The schema of a message class.
 */
public interface B0_2 {
}
