// Stand-in for the compiled app's back handling (package backhandling): the callback a visibility
// state turns on and off.
package backhandling

import observing.ToggleCallback

class StateCallback(@JvmField val owner: Any, @JvmField val handlerOwner: Any) : ToggleCallback()
