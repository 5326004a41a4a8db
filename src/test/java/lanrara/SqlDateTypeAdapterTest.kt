/*
 * Tests SqlDateTypeAdapter reading one JSON value: kind 0 gives java.sql.Date, kind 1 gives
 * java.sql.Time, and an adapter wrapping a kind 0 adapter gives a Timestamp at the same
 * millisecond as that date. JSON null gives null for every kind, and text that does not parse
 * throws ConversionException. Every test runs under Locale.US because the expected text uses
 * English month names and AM/PM.
 */
package lanrara

import com.google.gson.stream.JsonReader
import reading.TokenReader
import serialization.ConversionException
import java.io.StringReader
import java.sql.Date
import java.sql.Time
import java.sql.Timestamp
import java.text.ParseException
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SqlDateTypeAdapterTest {
    /**
     * Feeds the text through Gson's JsonReader, wrapped in the TokenReader that the adapter reads.
     */
    private fun read(adapter: SqlDateTypeAdapter, json: String) = adapter.read(TokenReader(JsonReader(StringReader(json))))

    private fun inUsLocale(block: () -> Unit) {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            block()
        } finally {
            // This is restored in finally, so a failed assertion cannot leave Locale.US as the
            // default for later tests.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun readsDatesAndTimesAndNulls() = inUsLocale {
        val dates = SqlDateTypeAdapter(0)
        assertEquals(Date.valueOf("2024-01-05"), read(dates, "\"Jan 5, 2024\""))
        assertNull(read(dates, "null"))
        val times = SqlDateTypeAdapter(1)
        // The text is 12-hour: 01:02:03 PM reads as 13:02:03.
        assertEquals(Time.valueOf("13:02:03"), read(times, "\"01:02:03 PM\""))
        assertNull(read(times, "null"))
    }

    @Test
    fun textThatDoesNotParseIsAConversionFailure() = inUsLocale {
        for (adapter in listOf(SqlDateTypeAdapter(0), SqlDateTypeAdapter(1))) {
            val e = assertThrows(ConversionException::class.java) { read(adapter, "\"5 janvier\"") }
            // The parser's ParseException is kept as the cause.
            assertTrue(e.cause is ParseException)
        }
    }

    @Test
    fun timestampsComeFromTheDelegatesDates() = inUsLocale {
        val timestamps = SqlDateTypeAdapter(SqlDateTypeAdapter(0))
        assertEquals(Timestamp(Date.valueOf("2024-01-05").time), read(timestamps, "\"Jan 5, 2024\""))
        assertNull(read(timestamps, "null"))
    }
}
