// Stand-in for Compose foundation's text context menu nodes under the compiled app's names (package
// menunode): the data node found by traversal, with its builder, and the node applying its menu.
package menunode

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import menu.MenuBuilder
import node.TraversalNode

interface MenuDataNode : TraversalNode {
    val builder: MenuBuilder
}

interface MenuNode : CompositionLocalConsumerModifierNode {
    val onApply: (MenuBuilder, Any?) -> Any?
}
