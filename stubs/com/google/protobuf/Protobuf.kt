// Stand-in for protobuf-java's runtime as R8 renamed it, which the decompiled lists (u_2, z0_2) and
// schema cache (y0_2) call. The list base (d_2.java, with W_2.java and M_2.java) and the helpers
// work for real; the schema classes are plain.
@file:Suppress("ClassName")

package com.google.protobuf

import java.nio.charset.Charset

/** Marks a list that keeps primitives unboxed. */
interface x0_2

/** Protobuf's shared helpers: the UTF-8 charset, a long's hash, a null check with a message. */
object X_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8

    @JvmStatic
    fun b(n: Long): Int = java.lang.Long.hashCode(n)

    @JvmStatic
    fun a(obj: Any?, message: String): Any? = java.util.Objects.requireNonNull(obj, message)
}

/** A message; its default instance builds the message info of its class. */
interface p0_2 {
    fun buildMessageInfo(): A0_2
}

/** Base of the lite runtime's messages. */
abstract class J_2 : p0_2

/** A message's info: its default instance a and its flags d (1 proto2, 2 message-set wire format, 4 editions). */
class A0_2(@JvmField val a: p0_2, @JvmField val d: Int) {
    enum class Syntax { PROTO2, PROTO3, EDITIONS }

    /** The syntax the flags give: proto2, else editions, else proto3. */
    fun a(): Syntax = if (d and 1 == 1) Syntax.PROTO2 else if (d and 4 == 4) Syntax.EDITIONS else Syntax.PROTO3
}

/** Finds a message class's info: a new default instance of the class builds it. */
class h0_2 {
    /**
     * Builds from a new instance made through the no-argument constructor, unlike protobuf-java,
     * which uses the class's cached default instance.
     */
    fun a(messageType: Class<*>): A0_2 {
        require(p0_2::class.java.isAssignableFrom(messageType)) { "Unsupported message type: " + messageType.name }
        try {
            return (messageType.getDeclaredConstructor().newInstance() as p0_2).buildMessageInfo()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Unable to get message info for " + messageType.name, e)
        }
    }
}

/** Makes schemas from message info; a is the factory that finds it. */
class i0_2 {
    @JvmField
    val a: Any = h0_2()
}

/** Schema helpers: a is the full runtime's message base (null without that runtime); b and c the unknown-field schemas. */
object C0_2 {
    @JvmField
    val a: Class<*>? = load("com.google.protobuf.GeneratedMessageV3")

    @JvmField
    val b = O0_2()

    @JvmField
    val c = O0_2()

    fun load(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }
}

/** The extension schemas: a for lite messages, b the full runtime's (null without that runtime). */
object z_2 {
    @JvmField
    val a = y_2()

    @JvmField
    val b: y_2? = C0_2.load("com.google.protobuf.ExtensionSchemaFull")?.let {
        try {
            it.getDeclaredConstructor().newInstance() as y_2
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}

/** The schema of a message class. */
interface B0_2

/** The schema of a message built from its info and the runtime's field schemas. */
class s0_2 : B0_2 {
    companion object {
        /**
         * Ignores every argument and gives an empty schema, unlike protobuf-java, which builds the
         * message's field layout from the info.
         */
        @JvmStatic
        fun C(info: A0_2, newInstances: v0_2, lists: f0_2, unknownFields: O0_2, extensions: y_2?, maps: m0_2) = s0_2()
    }
}

/** The schema of a message in message-set wire format. */
class t0_2(unknownFields: O0_2, extensions: y_2, defaultInstance: p0_2) : B0_2

/** The schema of a message's unknown fields. */
class O0_2

/** The schema of a message's extensions. */
open class y_2

/** New message instances, list fields and map fields: a for the full runtime, b for the lite one. */
class v0_2 {
    companion object {
        @JvmField val a = v0_2()
        @JvmField val b = v0_2()
    }
}

class f0_2 {
    companion object {
        @JvmField val a = f0_2()
        @JvmField val b = f0_2()
    }
}

class m0_2 {
    companion object {
        @JvmField val a = m0_2()
        @JvmField val b = m0_2()
    }
}
