// Stand-in for a view model's holder as R8 renamed it (package h): either of its two parts (a, b).
package h

class b_2(@JvmField val a: Any?, @JvmField val b: Any?)
