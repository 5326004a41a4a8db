// Stand-in for the compiled app's lifecycle-aware foreground tracker (package lifecycleaware): the
// flag its lifecycle observer sets.
package lifecycleaware

class ForegroundTracker {
    @JvmField var inForeground = false
}
