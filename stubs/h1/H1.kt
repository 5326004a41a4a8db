// Stand-in for Compose's integer units as R8 renamed them (package h1): j_2 a packed IntOffset, l_2 a
// packed IntSize with its equality.
package h1

class j_2(@JvmField val a: Long)

class l_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
