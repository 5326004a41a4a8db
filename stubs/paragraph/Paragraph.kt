// Stand-in for Compose's text paragraphs as the decompiled code names them (paragraph): a style's
// paragraph options, the paragraphs of a text, links.
package paragraph

import decoration.Decoration
import drawing.PaintMode
import graphics.DrawSurface
import graphics.Effect
import graphics.Fill

class StyleSpec(@JvmField val options: StyleOptions?)

class StyleOptions(@JvmField val paragraphOptions: ParagraphOptions?)

class ParagraphOptions(@JvmField val mode: Int)

class Mode(@JvmField val value: Int)

class ParagraphList(@JvmField val paragraphs: ArrayList<ParagraphEntry>)

class ParagraphEntry(@JvmField val paragraph: Paragraph)

interface Paragraph {
    val height: Float

    fun paint(surface: DrawSurface, fill: Fill?, alpha: Float, effect: Effect?, decoration: Decoration?, paintMode: PaintMode?)
}

class Link
