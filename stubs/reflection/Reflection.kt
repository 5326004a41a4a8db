// Stand-in for Gson's type utilities under the compiled app's name (package reflection): each call
// hands on to Gson's GsonTypes.
package reflection

import com.google.gson.internal.GsonTypes
import java.lang.reflect.Type

object TypeUtils {
    @JvmStatic
    fun canonicalize(type: Type): Type = GsonTypes.canonicalize(type)

    @JvmStatic
    fun rawTypeOf(type: Type): Class<*> = GsonTypes.getRawType(type)

    @JvmStatic
    fun equal(a: Type?, b: Type?): Boolean = GsonTypes.equals(a, b)

    @JvmStatic
    fun typeToString(type: Type): String = GsonTypes.typeToString(type)
}
