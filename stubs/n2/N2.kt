// Stand-in for a ranged entry as R8 renamed it (package n2): i_2 with its start (d) and end (e).
package n2

class i_2<S, E>(@JvmField val d: S, @JvmField val e: E)
