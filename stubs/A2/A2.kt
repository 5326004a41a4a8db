// Stand-in for Kotlin's one-argument function type as R8 renamed it (package A2).
package A2

typealias b_2 = (Any?) -> Any?
