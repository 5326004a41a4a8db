// Stand-in for Kotlin's function types under the compiled app's names (package functions): one- and
// two-argument functions.
package functions

interface UnaryFunction : (Any?) -> Any?

interface BinaryFunction : (Any?, Any?) -> Any?
