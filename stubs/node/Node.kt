// Stand-in for Compose UI's modifier nodes under the compiled app's names (package node): a node's draw
// scope (plain), a traversable node, the traversal's actions and a node's composition-local read
// (Compose's own).
package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import graphics.FillBrush
import graphics.ShapePath
import graphics.SolidFill

interface NodeDrawScope {
    fun drawContent()

    fun drawRect(brush: FillBrush)

    fun drawPath(path: ShapePath, fill: SolidFill)
}

interface TraversalNode

typealias TraverseAction = TraversableNode.Companion.TraverseDescendantsAction

object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
}
