// Stand-in for the Compose runtime under the compiled app's names (package runtime): composition
// locals with their default factories, state holders, a snapshot's read recorder, and the recomposer's
// close state (its lock, close cause, state flow, runner job and work continuation; plain), a
// composer's recorded value and a state's value.
package runtime

import androidx.compose.runtime.State
import java.util.concurrent.CancellationException

import dispatch.IndexedFunction

class StaticLocal(@JvmField val defaultFactory: () -> Any?)

class DynamicLocal(@JvmField val defaultFactory: () -> Any?)

class MutableValue(@JvmField var value: Any?)

/** A value derived from a compiled lambda; nothing derives it here, so it has none yet. */
class DerivedValue(@JvmField val calculation: IndexedFunction) {
    fun getValue(): Any? = null
}

object StateHelpers {
    /**
     * A plain field, unlike Compose's mutableStateOf, whose reads and writes snapshots track.
     */
    @JvmStatic
    fun mutableValueOf(value: Any?) = MutableValue(value)

    @JvmStatic
    fun derivedValueOf(calculation: IndexedFunction) = DerivedValue(calculation)
}

interface ReadRecorder {
    fun recordRead(value: Any?)
}

enum class ProcessState { ShuttingDown, ShutDown }

typealias LoopState = ProcessState

interface ProcessFlow {
    fun updateState(expected: Any?, state: ProcessState)
}

interface ChangeCoordinator {
    val stateLock: Any
    var closeCause: Throwable?
    val stateFlow: ProcessFlow
}

interface RecomposeLoop : ChangeCoordinator {
    val runnerJob: RunnerJob?
    var workContinuation: Any?
}

interface RunnerJob {
    fun cancel(cause: CancellationException?)

    fun invokeOnCompletion(handler: (Any?) -> Any?): Any?
}

interface ComposerState {
    fun recordValue(value: Any?)
}

typealias ValueState = State<*>
