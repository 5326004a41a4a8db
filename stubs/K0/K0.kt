// Stand-in for Compose UI's nodes as R8 renamed them (package K0): H_2 a layout node with its z-index
// (K.p.H) and place order (v()), A0_2 a semantics node, J_2 a node's draw scope, f_2 the node's
// constructor and property setters (plain keys), k the composition-local read, handing on to Compose.
package K0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.LayoutDirection

class H_2(zIndex: Float, private val placeOrder: Int) {
    @JvmField val K = LayoutDelegate(zIndex)

    fun v() = placeOrder
}

class LayoutDelegate(zIndex: Float) {
    @JvmField val p = MeasurePass(zIndex)
}

class MeasurePass(@JvmField val H: Float)

interface A0_2 {
    fun T(properties: S0.w_2)

    fun z0(): Boolean
}

interface J_2 {
    val d: DrawContext
    val layoutDirection: LayoutDirection
}

interface DrawContext {
    fun c(): Long
}

object f_2 {
    @JvmField val b = Any()
    @JvmField val c = Any()
    @JvmField val d = Any()
    @JvmField val e = Any()
    @JvmField val f = Any()
}

object k {
    @JvmStatic
    fun h(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}
