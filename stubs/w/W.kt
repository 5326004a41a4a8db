// Stand-in for Compose's press interactions as R8 renamed them (package w): l_2 a press, k its cancel,
// j_2 the interaction source that takes them (plain).
package w

class l_2

class k(@JvmField val a: l_2)

interface j_2 {
    fun b(interaction: Any): Boolean
}
