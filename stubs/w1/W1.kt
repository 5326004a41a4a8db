// Stand-in for the view tree owners' setters as R8 renamed them (package w1). Plain.
package w1

import android.view.View

/**
 * Both setters store nothing; AndroidX's view tree owner setters keep the owner as a view tag.
 */
object k {
    @JvmStatic
    fun b(view: View, owner: Any?) {}
}

object p_2 {
    @JvmStatic
    fun c(view: View, owner: Any?) {}
}
