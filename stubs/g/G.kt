// Stand-in for activity-compose's result launcher as R8 renamed it (package g): j_2 the managed launcher
// and the holder of the registered launcher it launches through; g_2 a scope with its closeables and
// clearables (a), its clearable (b) and its callback (c).
package g

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.functions.Function0

class LauncherHolder {
    @JvmField
    var a: j.c_2? = null
}

class j_2(@JvmField val c: LauncherHolder)

class g_2(@JvmField val a: Closeables, @JvmField val b: f.q_2) {
    @JvmField
    var c: Function0<Any?>? = null
}

class Closeables {
    @JvmField
    val closeables = CopyOnWriteArrayList<Any>()

    @JvmField
    val clearables = ArrayList<f.q_2>()
}
