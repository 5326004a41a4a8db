// Stand-in for a compiled draw modifier block under the compiled app's names (package drawmodifier).
package drawmodifier

class DrawBlock(@JvmField val kind: Int, @JvmField val block: Any)
