// Stand-in for the compiled app's widget defaults (package widgets): the widget composition local with
// its default widget, a widget's state and a counter's state.
package widgets

import runtime.DynamicLocal

object WidgetLocals {
    @JvmField val LOCAL = DynamicLocal { DefaultWidget }
}

object DefaultWidget

class WidgetState

class CounterState(@JvmField var count: Int)
