// Stand-in for a back handler's request under the compiled app's names (package backrequest): the
// prepared registry entry and the callback.
package backrequest

import backpress.BackCallback

interface BackRequest {
    val entry: Any?
    val callback: BackCallback
}
