// Stand-in for Compose's Offset as R8 renamed it (package q0): b_2 a packed offset.
package q0

class b_2(@JvmField val a: Long)
