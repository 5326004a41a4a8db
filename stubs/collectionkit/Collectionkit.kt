// Stand-in for androidx.collection under the compiled app's names (package collectionkit): a snapshot's
// read set and a scope's read tokens, androidx.collection's own.
package collectionkit

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterSet

typealias HashedSet = MutableScatterSet<Any?>

typealias IntValueMap = MutableObjectIntMap<Any?>
