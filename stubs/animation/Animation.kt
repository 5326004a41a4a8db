// Stand-in for Compose's animations under the compiled app's names (package animation): an animated
// value with its fraction, an animated item with its progress, a group of animations, a transition registry with its running flag, the
// compiled task that runs a group (plain) and the disposal that does nothing.
package animation

import kotlin.coroutines.Continuation
import runtime.MutableValue

class AnimatedValue(@JvmField val fraction: MutableValue)

class AnimatedItem(@JvmField val progress: MutableValue)

class AnimationGroup {
    @JvmField val animations: MutableList<AnimatedValue> = ArrayList()
}

class AnimationTask(group: AnimationGroup, completion: Continuation<Unit>?)

class TransitionEntry

class TransitionRegistry {
    @JvmField val transitions: MutableList<TransitionEntry> = ArrayList()
    @JvmField val isRunning = MutableValue(false)
}

class NoOpDisposal : W.G_2 {
    override fun dispose() {}
}
