/*
 * Checks that a FloatSupplierAdapter's equality and hash follow the function it wraps, and that
 * calling it returns that function's value as a float.
 */
package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FloatSupplierAdapterTest {
    private fun supplier(value: Any?) = object : kotlin.jvm.functions.Function0<Any?> {
        override fun invoke() = value
    }

    @Test
    fun adaptersAreEqualWhenTheyWrapTheSameFunction() {
        val function = supplier(2)
        val adapter = FloatSupplierAdapter(function)
        assertEquals(FloatSupplierAdapter(function), adapter)
        assertEquals(function.hashCode(), adapter.hashCode())
        // Another object returning the same value is a different function, so an adapter over it
        // is not equal.
        assertNotEquals(adapter, FloatSupplierAdapter(supplier(2)))
        // A producer that is no function adapter is never equal.
        assertNotEquals(adapter, FloatProducer { 2f })
        assertEquals(2f, adapter(), 0f)
    }
}
