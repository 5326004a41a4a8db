// Stand-in for kotlinx.coroutines' launch under the compiled app's names (package tasks): the scope and
// the launch of a compiled task, plain (the tasks it gets are plain too).
package tasks

interface TaskScope

object TaskLauncher {
    /**
     * Starts nothing, unlike kotlinx.coroutines' launch, which runs the task in a new coroutine.
     */
    @JvmStatic
    fun launch(scope: TaskScope, context: Any?, task: Any, mask: Int) {}
}
