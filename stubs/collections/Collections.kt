// Stand-in for the compiled app's names in Kotlin's collections package (package collections): Kotlin's
// AbstractCollection, and the idle state a contact click resets the view model to.
package collections

typealias SimpleCollection = AbstractCollection<*>

object Idle
