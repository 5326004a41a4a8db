// Stand-in for the compiled app's result handler type and event handler (package handlers).
package handlers

import events.Event

interface ResultHandler

fun interface EventHandler {
    fun handle(event: Event)
}
