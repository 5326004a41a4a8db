// Stand-in for Compose's saveable state as R8 renamed it (package h0): d_2 the state holder and f_2
// the registry, Compose's own.
package h0

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias d_2 = SaveableStateHolder

typealias f_2 = SaveableStateRegistry
