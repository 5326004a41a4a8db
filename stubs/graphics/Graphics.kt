// Stand-in for Compose's graphics types under the compiled app's names (package graphics): a surface
// that translates, a fill and an effect.
package graphics

interface DrawSurface {
    fun translate(x: Float, y: Float)
}

interface Fill

interface Effect
