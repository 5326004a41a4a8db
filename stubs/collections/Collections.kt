// Stand-in for the compiled app's names in Kotlin's collections package (package collections): Kotlin's
// AbstractCollection, and its empty list, the messages a contact click resets the view model to.
package collections

typealias SimpleCollection = AbstractCollection<*>

val Idle = emptyList<Nothing>()
