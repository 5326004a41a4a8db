/*
 * Checks TypeToken equality across tokens made by subclassing and tokens given a type directly,
 * and checks that a token without a type parameter is refused.
 */
package app.typetoken

import com.google.gson.internal.GsonTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TypeTokenTest {
    /**
     * An open generic subclass, so anonymous subclasses can fix T.
     */
    open class Capture<T> : TypeToken()

    @Test
    fun tokensBuiltEitherWayMatchOnTheirCanonicalType() {
        /**
         * Kotlin's MutableList maps to java.util.List, so this equals the List<String> built by
         * GsonTypes, hash included.
         */
        val captured = object : Capture<MutableList<String>>() {}
        val given = TypeToken(GsonTypes.newParameterizedTypeWithOwner(null, List::class.java, String::class.java))
        assertEquals(given, captured)
        assertEquals(given.hashCode(), captured.hashCode())
        assertEquals(List::class.java, captured.rawType)
        assertEquals("java.util.List<java.lang.String>", captured.toString())
        /**
         * A token for the raw List type differs from one for List<String>.
         */
        assertNotEquals(TypeToken(List::class.java), given)
    }

    @Test
    fun aTokenWithoutTypeParameterIsRefused() {
        val refused = assertThrows(RuntimeException::class.java) { object : TypeToken() {} }
        assertEquals("Missing type parameter.", refused.message)
        // Capture built directly, not as a subclass, is refused too, even with String as its type
        // argument.
        assertThrows(RuntimeException::class.java) { Capture<String>() }
    }
}
