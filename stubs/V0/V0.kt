// Stand-in for Compose's text as R8 renamed it (package V0): N_2.b the texts' equality; O_2 a shape, as
// a type.
package V0

interface O_2

object N_2 {
    @JvmStatic
    fun b(first: Any?, second: Any?): Boolean = first == second
}
