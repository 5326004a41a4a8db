package app.ui

import animation.AnimationGroup
import animation.TransitionRegistry
import widgets.ViewCallback

/**
 * The disposal of an effect that paired two values; dispose undoes what the effect did: kind 0 removes
 * the member from its state entry, 5 the entry from its transition registry, 6 the animation from its
 * group. Kinds 1 and 4 undo registrations that only the engine keeps.
 */
class PairDisposal(val kind: Int, val first: Any?, val second: Any?) : W.G_2 {
    override fun dispose() {
        // Kinds other than 0, 5 and 6 have nothing to undo here and return at once.
        when (kind) {
            // Each cast throws ClassCastException if first does not have the type its kind
            // expects.
            0 -> (first as StateEntry).members.remove(second)
            5 -> (first as TransitionRegistry).transitions.remove(second)
            6 -> (first as AnimationGroup).animations.remove(second)
        }
    }
}

/**
 * The disposal of an effect that made or took one value; kind 7 disposes its view callback. Kinds 0, 2
 * and 5 (an effect's source, target and handle) undo what only the engine keeps.
 */
class SingleDisposal(val kind: Int, val value: Any?) : W.G_2 {
    override fun dispose() {
        // Only kind 7 acts; every other kind returns at once.
        if (kind == 7) (value as ViewCallback).dispose()
    }
}
