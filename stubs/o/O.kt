// Stand-in for androidx.collection as R8 renamed it (package o): H_2 a scatter set's slots (metadata
// words a, elements b), as its iteration reads them; I_2 a mutable set whose j adds.
package o

class H_2(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)

class I_2 : LinkedHashSet<Any?>() {
    fun j(element: Any?) {
        add(element)
    }
}
