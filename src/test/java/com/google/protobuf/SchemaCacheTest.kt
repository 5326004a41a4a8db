/*
 * Checks that y0_2 builds a schema for a message class once and returns that same schema whether
 * asked by class or by instance. It also checks which classes it refuses. The five message classes
 * differ only in their base class and in the number passed to A0_2.
 */
package com.google.protobuf

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// The full runtime's message base: with it on the class path, C0_2 checks what a message extends.
abstract class GeneratedMessageV3 : p0_2

class LiteProto3 : J_2() { override fun buildMessageInfo() = A0_2(this, 0) }
class LiteMessageSet : J_2() { override fun buildMessageInfo() = A0_2(this, 3) }
class FullProto3 : GeneratedMessageV3() { override fun buildMessageInfo() = A0_2(this, 0) }
class FullProto2 : GeneratedMessageV3() { override fun buildMessageInfo() = A0_2(this, 1) }
class FullMessageSet : GeneratedMessageV3() { override fun buildMessageInfo() = A0_2(this, 2) }

class SchemaCacheTest {
    @Test
    fun buildsOneSchemaPerClassAndKeepsIt() {
        val cache = y0_2()
        val schema = cache.a(LiteProto3::class.java)
        assertSame(schema, cache.a(LiteProto3::class.java))
        assertSame(schema, cache.b(LiteProto3()))
        // A separate cache builds its own schema.
        assertNotSame(schema, y0_2().a(LiteProto3::class.java))
        assertTrue(schema is s0_2)
        assertTrue(cache.a(LiteMessageSet::class.java) is t0_2)
        assertTrue(cache.a(FullProto3::class.java) is s0_2)
        // Three classes looked up, three entries in b.
        assertEquals(3, cache.b.size)
    }

    @Test
    fun refusesNonMessagesAndFullRuntimeNeedsWhenThatRuntimeIsMissing() {
        val cache = y0_2()
        // A null class fails with a NullPointerException naming messageType; a class that is not a
        // message fails with an IllegalArgumentException.
        assertEquals("messageType", assertThrows(NullPointerException::class.java) { cache.a(null) }.message)
        assertEquals(
            "Message classes must extend GeneratedMessageV3 or GeneratedMessageLite",
            assertThrows(IllegalArgumentException::class.java) { cache.a(String::class.java) }.message,
        )
        // These two full-runtime classes fail where FullProto3 succeeds, and the failures store
        // nothing in b.
        for (type in listOf(FullProto2::class.java, FullMessageSet::class.java)) {
            val e = assertThrows(IllegalStateException::class.java) { cache.a(type) }
            assertEquals("Protobuf runtime is not correctly loaded.", e.message)
        }
        assertTrue(cache.b.isEmpty())
    }
}
