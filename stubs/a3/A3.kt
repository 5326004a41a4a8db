// Stand-in for kotlinx.serialization's Json names map helpers as R8 renamed them (package a3): n_2.m
// the naming strategy for a class descriptor, n_2.f the put that refuses a name already taken, with
// kotlinx.serialization's message.
package a3

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object n_2 {
    @JvmStatic
    fun m(json: Z2.c_2, descriptor: SerialDescriptor): Z2.q_2? =
        if (descriptor.kind == StructureKind.CLASS) json.namingStrategy else null

    @JvmStatic
    fun f(names: MutableMap<Any?, Any?>, descriptor: SerialDescriptor, name: String, index: Int) {
        val entity = if (descriptor.kind is SerialKind.ENUM) "enum value" else "property"
        if (name in names) {
            throw SerializationException(
                "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity " +
                    "${descriptor.getElementName(names[name] as Int)} in $descriptor"
            )
        }
        names[name] = index
    }
}
