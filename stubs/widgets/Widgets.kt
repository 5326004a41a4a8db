// Stand-in for the compiled app's widget defaults (package widgets): the widget composition local with
// its default widget, a widget's state and a counter's state, a widget's scope, its animated colours
// and colour source, and a view callback with its disposal (plain).
package widgets

import android.view.View
import runtime.DynamicLocal

object WidgetLocals {
    @JvmField val LOCAL = DynamicLocal { DefaultWidget }
}

object DefaultWidget

class WidgetState

class CounterState(@JvmField var count: Int)

interface WidgetScope

interface AnimatedColors {
    val colorAnimation: ColorAnimation?
}

interface ColorAnimation {
    fun currentValue(): Any?
}

fun interface ColorSource {
    fun color(): Long
}

class ViewCallback(view: View, callback: () -> Unit) {
    fun dispose() {}
}
