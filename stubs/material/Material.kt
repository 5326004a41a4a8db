// Stand-in for Material 3's text field indicator under the compiled app's names (package material): the
// indicator line's node (its width animation, shape and colour animation), the theme's shapes with
// their composition local, and the shape a shape key names (the theme's own).
package material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import graphics.OutlineShape
import widgets.AnimatedColors
import widgets.ColorAnimation

interface IndicatorLineNode : CompositionLocalConsumerModifierNode, AnimatedColors {
    val thickness: ColorAnimation
    val shape: OutlineShape?
}

fun interface ShapeSet {
    fun shapeFor(key: Any): OutlineShape
}

object ShapeTokens {
    @JvmField val shapesLocal = staticCompositionLocalOf<ShapeSet?> { null }

    @JvmStatic
    fun fromToken(shapes: ShapeSet, key: Any): OutlineShape = shapes.shapeFor(key)
}
