// Stand-in for a modifier node's draw scope under the compiled app's names (package node). Plain.
package node

import graphics.FillBrush
import graphics.ShapePath
import graphics.SolidFill

interface NodeDrawScope {
    fun drawContent()

    fun drawRect(brush: FillBrush)

    fun drawPath(path: ShapePath, fill: SolidFill)
}
