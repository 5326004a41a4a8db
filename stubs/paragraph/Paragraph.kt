// Stand-in for Compose's paragraph types under the compiled app's names (package paragraph): a style's
// paragraph options and mode, and a list of laid-out paragraphs that paint themselves.
package paragraph

import decoration.Decoration
import drawing.PaintMode
import graphics.DrawSurface
import graphics.Effect
import graphics.Fill

class Mode(@JvmField val value: Int)

class ParagraphOptions(@JvmField val mode: Int)

class StyleOptions(@JvmField val paragraphOptions: ParagraphOptions?)

class StyleSpec(@JvmField val options: StyleOptions?)

interface Paragraph {
    fun paint(surface: DrawSurface, fill: Fill?, alpha: Float, effect: Effect?, decoration: Decoration?, paintMode: PaintMode?)

    fun getHeight(): Float
}

class ParagraphEntry(@JvmField val paragraph: Paragraph)

class ParagraphList(@JvmField val paragraphs: ArrayList<ParagraphEntry>)
