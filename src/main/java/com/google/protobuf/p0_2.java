package com.google.protobuf;

/**
 * A message; its default instance builds the message info of its class.
 */
public interface p0_2 {
    A0_2 buildMessageInfo();
}
