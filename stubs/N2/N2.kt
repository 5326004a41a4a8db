// Stand-in for a menu as R8 renamed it (package N2): i_2 takes an item (p). Plain.
package N2

interface i_2 {
    fun p(item: Any?)
}
