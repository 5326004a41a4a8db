// Stand-in for a layout tracker under the compiled app's names (package tracking): its current state.
package tracking

import runtime.MutableValue

interface LayoutTracker {
    val current: MutableValue
}
