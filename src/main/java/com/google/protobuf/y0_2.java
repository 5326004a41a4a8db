/*
 * Finds or builds the schema object for a message class and caches it per class in a
 * ConcurrentHashMap, so later lookups skip construction. On a miss it checks the class against J_2
 * and C0_2.a, takes message info from the factory held in a, then builds either a t0_2 or an
 * s0_2.C schema. Classes assignable to J_2 get one set of components, and all others get a second
 * set. The branches for non-J_2 classes need z_2.b and throw IllegalStateException when it is
 * null.
 */
package com.google.protobuf;

import enums.Ordinals;

import java.util.concurrent.ConcurrentHashMap;

public final class y0_2 {
    public static final y0_2 c = new y0_2();
    public final ConcurrentHashMap b = new ConcurrentHashMap();
    public final i0_2 a;

    public final B0_2 b(Object message) {
        // Looks up by runtime class, so a null message throws NullPointerException.
        return a(message.getClass());
    }

    public y0_2() {
        this.a = new i0_2();
    }

    public final B0_2 a(Class messageType) {
        X_2.a(messageType, "messageType");
        B0_2 schema = (B0_2) this.b.get(messageType);
        if (schema == null) {
            i0_2 messageInfoFactory = this.a;
            messageInfoFactory.getClass();
            Class protoClass = C0_2.a;
            // Classes assignable to J_2 pass; any other class must be assignable to C0_2.a, unless
            // that is null.
            if (!J_2.class.isAssignableFrom(messageType)) {
                protoClass = C0_2.a;
                if (!(protoClass == null || protoClass.isAssignableFrom(messageType))) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            A0_2 messageInfo = ((h0_2) messageInfoFactory.a).a(messageType);
            p0_2 defaultInstance;
            // Bit 2 of d selects a t0_2 schema built from the default instance instead of s0_2.C.
            if ((messageInfo.d & 2) == 2) {
                boolean isLite = J_2.class.isAssignableFrom(messageType);
                defaultInstance = messageInfo.a;
                if (isLite) {
                    schema = new t0_2(C0_2.c, z_2.a, defaultInstance);
                } else {
                    O0_2 fullUnknownFields = C0_2.b;
                    y_2 fullExtensions = z_2.b;
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new t0_2(fullUnknownFields, fullExtensions, defaultInstance);
                }
            } else if (J_2.class.isAssignableFrom(messageType)) {
                // When messageInfo.a() has ordinal 1, the extension component passed is null.
                if (Ordinals.of(messageInfo.a()) != 1) {
                    schema = s0_2.C(messageInfo, v0_2.b, f0_2.b, C0_2.c, z_2.a, m0_2.b);
                } else {
                    schema = s0_2.C(messageInfo, v0_2.b, f0_2.b, C0_2.c, null, m0_2.b);
                }
            } else if (Ordinals.of(messageInfo.a()) != 1) {
                y_2 fullExtensions = z_2.b;
                if (fullExtensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = s0_2.C(messageInfo, v0_2.a, f0_2.a, C0_2.b, fullExtensions, m0_2.a);
            } else {
                schema = s0_2.C(messageInfo, v0_2.a, f0_2.a, C0_2.b, null, m0_2.a);
            }
            // Another thread may have cached a schema first; that one wins.
            B0_2 previous = (B0_2) this.b.putIfAbsent(messageType, schema);
            if (previous != null) {
                return previous;
            }
        }
        return schema;
    }
}
