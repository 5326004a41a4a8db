// Stand-in for Compose foundation's nodes as R8 renamed them (package t): x_2 a background node with its
// shape (u) and outline (z), T_2 a focusable node, which reads composition locals through Compose.
package t

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.LayoutDirection

interface x_2 {
    var z: Any?
    val u: NodeShape
}

interface NodeShape {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Any): Any?
}

abstract class T_2 : Modifier.Node(), CompositionLocalConsumerModifierNode
