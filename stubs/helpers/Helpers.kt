// Stand-in for the compiled app's sparse-update helper (package helpers): the update is engine
// plumbing and applies nothing here.
package helpers

import android.util.LongSparseArray
import content.ContentOwner

object SparseHelper {
    @JvmStatic
    fun applyUpdates(owner: ContentOwner, updates: LongSparseArray<*>) {}
}
