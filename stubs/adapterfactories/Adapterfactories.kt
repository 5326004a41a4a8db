// Stand-in for the JSON type adapter factories of the decompiled code (adapterfactories): Gson's
// TypeAdapterFactory, one per kind of adapter.
package adapterfactories

class AdapterFactory(@JvmField val kind: Int)
