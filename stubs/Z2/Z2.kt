// Stand-in for kotlinx.serialization's Json as R8 renamed it (package Z2): c_2 a Json instance with
// its module (a) and naming strategy, p_2 the JsonNames annotation, q_2 a naming strategy.
package Z2

import kotlinx.serialization.descriptors.SerialDescriptor

class c_2(@JvmField val a: Any?, @JvmField val namingStrategy: q_2?)

interface p_2 : Annotation {
    fun names(): Array<String>
}

fun interface q_2 {
    fun a(descriptor: SerialDescriptor, serialName: String): String
}
