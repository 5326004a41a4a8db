// Stand-in for Kotlin's function type of no argument under the compiled app's names (package producers).
package producers

typealias Producer = () -> Any?
