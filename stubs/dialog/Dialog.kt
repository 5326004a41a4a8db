// Stand-in for a dialog's scope under the compiled app's names (package dialog): its close.
package dialog

interface DialogScope {
    fun close()
}
