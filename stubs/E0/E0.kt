// Stand-in for a compiled lambda R8 moved into package E0: T_2 with its kind and block, as data.
package E0

class T_2(@JvmField val kind: Int, @JvmField val block: Any)
