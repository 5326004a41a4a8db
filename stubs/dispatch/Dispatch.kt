// Stand-in for the compiled app's shared class of numbered lambdas (package dispatch): it keeps its
// number and target; the lambdas' bodies are the compiled engine's and are not here.
package dispatch

class IndexedFunction(@JvmField val index: Int, @JvmField val target: Any?)
