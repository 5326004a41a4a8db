// Stand-in for the snapshot's read set under the compiled app's names (package collection).
package collection

interface ElementSet {
    fun insert(element: Any?)
}
