// Stand-in for the main loop of the decompiled code (mainloop): its dispatcher.
package mainloop

import dispatching.Dispatcher

object MainLoop {
    @JvmField
    val dispatcher = Dispatcher()
}
