// Stand-in for kotlinx.serialization's SerialDescriptorImpl under the compiled app's names (package
// serialdesc): its element names and descriptors, whose b() is the serial name.
package serialdesc

class DescriptorImpl(@JvmField val elementNames: Array<String>, @JvmField val elementDescriptors: Array<ElementDescriptor>)

fun interface ElementDescriptor {
    fun b(): String
}
