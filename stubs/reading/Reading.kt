// Stand-in for the JSON token reader of the decompiled code (reading): Gson's JsonReader, which
// does the reading.
package reading

import com.google.gson.stream.JsonReader

class TokenReader(private val reader: JsonReader) {
    /** The next token's kind, numbered from 1 in JsonToken's order (so 9 is NULL). */
    fun peek(): Int = reader.peek().ordinal + 1

    fun nextNull() = reader.nextNull()

    fun nextString(): String = reader.nextString()
}
