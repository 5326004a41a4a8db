package com.google.protobuf;

/**
 * Finds a message class's info: a new default instance of the class builds it.
 */
public final class h0_2 {
    public final A0_2 a(Class messageType) {
        if (!p0_2.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            return ((p0_2) messageType.getDeclaredConstructor().newInstance()).buildMessageInfo();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
