// Stand-in for Compose's text input session start as R8 renamed it (package W1). Plain.
package W1

object u_2 {
    @JvmStatic
    fun d(service: V1.u_2, focusedNode: androidx.compose.runtime.MutableState<Any?>) {}
}
