/*
 * Undoes a registration or releases a resource when dispose is called, with kind choosing the
 * action and target and argument cast to the types that kind expects. Depending on kind, it
 * removes an entry, cancels a pending press, unregisters component callbacks from the application
 * context, closes a set of managed resources, removes a listener, or releases one reference from a
 * count. The reference count detaches from the view only when it reaches zero.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.compose.runtime.MutableState
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class DisposableAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : W.G_2 {
    override fun dispose() {
        when (kind) {
            0 -> (target as SaveableRegistry).entries.j(argument)
            1 -> {
                val state = target as MutableState<Any?>
                // A pending press is cancelled by sending w.k of it to the argument when that is
                // not null, then the state is cleared. A second dispose finds null and does
                // nothing.
                val press = state.value as w.l_2?
                if (press != null) {
                    val cancel = w.k(press)
                    (argument as w.j_2?)?.b(cancel)
                    state.value = null
                }
            }
            2 -> (target as Context).applicationContext.unregisterComponentCallbacks(argument as L0.S_2)
            3 -> (target as Context).applicationContext.unregisterComponentCallbacks(argument as L0.T_2)
            4 -> {
                val holder = target as h.b_2
                // Holder a takes priority over holder b; when both are null the branch throws.
                if (holder.a != null) {
                    (argument as g.g_2).b.e()
                } else if (holder.b != null) {
                    val scope = argument as g.g_2
                    val resources = scope.a
                    val managedCloseables: MutableList<Any> = resources.closeables
                    val iterator = managedCloseables.iterator()
                    while (iterator.hasNext()) {
                        // Items are closed by their runtime type. An unknown type throws
                        // IllegalArgumentException, which leaves the later items unclosed and the
                        // list uncleared.
                        when (val closeable = iterator.next()) {
                            is AutoCloseable -> closeable.close()
                            is ExecutorService -> {
                                // The common pool is never shut down.
                                if (closeable !== ForkJoinPool.commonPool()) {
                                    var terminated = closeable.isTerminated
                                    if (!terminated) {
                                        var interrupted = false
                                        closeable.shutdown()
                                        while (!terminated) {
                                            try {
                                                // Waits in one-day slices until termination, so
                                                // dispose blocks the calling thread. Only the first
                                                // interrupt calls shutdownNow, and the interrupt
                                                // flag is restored once termination is reached.
                                                terminated = closeable.awaitTermination(1, TimeUnit.DAYS)
                                            } catch (e: InterruptedException) {
                                                if (!interrupted) {
                                                    closeable.shutdownNow()
                                                    interrupted = true
                                                }
                                            }
                                        }
                                        if (interrupted) Thread.currentThread().interrupt()
                                    }
                                }
                            }
                            is TypedArray -> closeable.recycle()
                            is MediaMetadataRetriever -> closeable.release()
                            is MediaDrm -> closeable.release()
                            else -> throw IllegalArgumentException()
                        }
                    }
                    managedCloseables.clear()
                    // Clearables are handled only after every closeable is closed; each gets e()
                    // once, then the list is emptied.
                    val clearables = resources.clearables
                    for (index in 0 until clearables.size) {
                        clearables[index].e()
                    }
                    clearables.clear()
                } else {
                    throw IllegalStateException("Unreachable")
                }
            }
            5 -> (target as r.H_2).a.k(argument as r.E_2)
            6 -> (target as r.j0_2).g.remove(argument as r.f0_2)
            else -> {
                val holder = target as y.l0_2
                val count = holder.t
                // Releases one reference; only the call that brings t to 0 detaches from the view.
                // A call made when t is already 0 makes it negative and detaches nothing.
                holder.t = count - 1
                if (holder.t == 0) {
                    val view = argument as View
                    w1.k.b(view, null)
                    w1.p_2.c(view, null)
                    view.removeOnAttachStateChangeListener(holder.u)
                }
            }
        }
    }
}
