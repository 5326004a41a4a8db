// Stand-in for OkHttp's internal utilities as R8 renamed them (package d3): b_2.c closes quietly.
package d3

import java.io.Closeable

object b_2 {
    /** Closes, ignoring a checked failure; a runtime failure is passed on. */
    @JvmStatic
    fun c(closeable: Closeable) {
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (_: Exception) {
        }
    }
}
