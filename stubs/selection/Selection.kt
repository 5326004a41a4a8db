// Stand-in for Compose's text selection under the compiled app's names (package selection): a layout,
// a source, and the snapshot of both.
package selection

interface SelectionLayout

interface SelectionSource

class SelectionSnapshot(@JvmField val source: SelectionSource, @JvmField val layout: SelectionLayout)
