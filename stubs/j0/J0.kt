// Stand-in for Compose runtime's slot table inspection as R8 renamed it (package j0): d_2 a composition
// with its groups (d), the slot table and its reader (plain), i_2 a found group and slot, a_2 a path.
package j0

class d_2(@JvmField val d: Groups)

interface Groups {
    val c: SlotTable

    fun E(): List<Any?>
}

interface SlotTable {
    val e: Int

    fun g(): SlotReader
}

interface SlotReader {
    val b: IntArray
    val c: Int
    val e: Int

    fun l(group: Int): Boolean

    fun n(group: Int): Any?

    fun h(group: Int, slot: Int): Any?

    fun c()
}

class i_2(@JvmField val a: Int, @JvmField val b: Int?)

class a_2(@JvmField val path: List<Any?>)
