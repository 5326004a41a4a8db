package app.ui

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import saveable.StateHolder
import saveable.StateRegistry

/** The running subscription, cancelled and cleared when it is released. */
class SubscriptionHolder {
    /**
     * Starts null, before any subscription is made.
     */
    var subscription: Job? = null
}

/** The pending signal, completed once when the subscription is released. */
class CompletionHolder {
    /**
     * Starts null until a signal is created.
     */
    var pending: CompletableDeferred<Unit>? = null
}

/** A saveable state entry restored from a map; members are the keys in use, each removed by its disposal. */
class StateEntry(val holder: StateHolder, val restored: Map<*, *>, val registry: StateRegistry) {
    /**
     * LinkedHashSet keeps insertion order and ignores duplicate keys.
     */
    val members: MutableSet<Any?> = LinkedHashSet()
}

/** A lazy layout's saveable state: the parent registry, the restored values, the holder, and the keys composed before. */
class SaveableRegistry(val registry: h0.f_2, val restored: Map<*, *>, val holder: h0.d_2) {
    val entries = o.I_2()
}

/** The drag events still pending. */
class EventSource {
    /**
     * ArrayList keeps the events in arrival order and allows duplicates.
     */
    val events: MutableList<Any?> = ArrayList()
}

/** An entry ordered by rank, the higher first. */
class RankedEntry(val rank: Int)

/** The value an effect is set up on; its disposal is SingleDisposal's kind 0. */
interface EffectSource

/** The value an effect acts on; its disposal is SingleDisposal's kind 2. */
interface EffectTarget

/** A lazy layout's prefetch state. */
class PrefetchState

/** A node holding a lazy layout's prefetch state, collected from the nodes under a lazy layout. */
class PrefetchStateNode(val prefetchState: PrefetchState)
