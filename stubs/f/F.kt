// Stand-in for androidx.activity's ActivityResultRegistry as R8 renamed it (package f): its request
// codes by key, its launched keys and its launch; q_2 a clearable (plain).
package f

import androidx.lifecycle.O_2

abstract class h_2 {
    @JvmField
    val b = LinkedHashMap<String, Int>()

    @JvmField
    val d = ArrayList<String>()

    abstract fun b(requestCode: Int, contract: O_2, input: Any?)
}

interface q_2 {
    fun e()
}
