// Stand-in for Compose's snapshot state observer under the compiled app's names (package snapshots): the
// observer with its lock and current scope map, the map's current scope, token and reads, and a state
// object marking its readers. Plain.
package snapshots

import androidx.collection.MutableScatterMap
import collectionkit.IntValueMap

interface StateObserver {
    val lock: Any
    val currentMap: ScopeMap?
}

interface ScopeMap {
    val currentScope: Any?
    val currentToken: Int
    var currentReads: IntValueMap?
    val scopeReads: MutableScatterMap<Any, IntValueMap>

    fun recordRead(value: Any?, token: Int, scope: Any, reads: IntValueMap)
}

interface TrackedState {
    fun markRead(readerKind: Int)
}
