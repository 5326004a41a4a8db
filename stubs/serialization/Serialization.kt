// Stand-in for the JSON type adapters of the decompiled code (serialization): Gson's TypeAdapter
// and its conversion failure, which is Gson's JsonParseException.
package serialization

import com.google.gson.JsonParseException
import reading.TokenReader

abstract class ValueAdapter {
    abstract fun read(reader: TokenReader): Any?
}

class ConversionException(cause: Throwable) : JsonParseException(cause)
