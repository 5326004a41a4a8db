// Stand-in for a lazy layout's item provider as R8 renamed it (package G2): its item count and keys.
package G2

interface l_2 {
    val itemCount: Int

    fun getKey(index: Int): Any
}
