// Stand-in for the back handler's host under the compiled app's names (package backhost): its own
// callback registry, if any, or the owner whose dispatcher takes the callback.
package backhost

import state.ValueSource

interface BackHandlerHost {
    val registry: Any?
    val owner: BackOwner?
}

interface BackOwner {
    val dispatcher: ValueSource
}
