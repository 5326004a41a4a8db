// Stand-in for activity-compose's result launcher as R8 renamed it (package g): j_2 the managed launcher
// and the holder of the registered launcher it launches through.
package g

class LauncherHolder {
    @JvmField
    var a: j.c_2? = null
}

class j_2(@JvmField val c: LauncherHolder)
