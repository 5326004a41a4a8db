// Stand-in for Compose's interaction source under the compiled app's names (package interaction): the
// channel and the end and stop interactions sent on it. Plain.
package interaction

interface InteractionChannel {
    fun send(interaction: Any)
}

class EndInteraction

class StopInteraction
