// Stand-in for androidx.activity's registered result launcher as R8 renamed it (package j): c_2 holds
// its registry, its key and its contract.
package j

import androidx.lifecycle.O_2

class c_2(@JvmField val c: f.h_2, @JvmField val d: String, @JvmField val e: O_2)
