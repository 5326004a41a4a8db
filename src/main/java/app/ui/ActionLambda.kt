/*
 * Runs one of many small actions chosen by an integer kind: drawing over node content, registering
 * and releasing state and callback entries, sending interaction events, building lazy list
 * intervals, formatting edit-command log lines and scrolling by a drag. Each instance captures two
 * untyped values, target and extra, and every branch casts them to the types it needs. The
 * invocation argument p1 is read only by some kinds, such as draw scopes, list scopes, layouts and
 * drag deltas. Registration branches return a disposal built from the same captured values. Kind
 * 12 builds a kind-13 instance and passes it to drawBehind, so the outline is built in the cache
 * step and drawn later.
 */
package app.ui

import android.view.View
import animation.AnimatedValue
import animation.AnimationGroup
import animation.AnimationTask
import animation.NoOpDisposal
import animation.TransitionEntry
import animation.TransitionRegistry
import app.api.Contact
import app.call.ui.ContactItemRenderer
import app.call.ui.ListItemGetter
import app.call.ui.ListItemRenderer
import app.call.ui.sendInput
import app.session.ChatViewModel
import backhost.BackHandlerHost
import backpress.BackDispatcher
import backpress.CallbackCancellable
import backpress.CallbackRemover
import backrequest.BackRequest
import callbacks.CallbackRegistry
import collection.ElementSet
import composable.ComposableBlock
import dialog.DialogScope
import drawcache.DrawCacheScope
import drawing.DrawingScope
import drawmodifier.DrawBlock
import editing.CommitTextOp
import editing.DeleteAllOp
import editing.DeleteSurroundingCodePointsOp
import editing.DeleteSurroundingTextOp
import editing.FinishComposingTextOp
import editing.SetComposingRegionOp
import editing.SetComposingTextOp
import editing.SetSelectionOp
import editing.TextEditCommand
import geometry.PackedOffset
import geometry.PackedSize
import gestures.DragDelta
import gestures.DragEvent
import gestures.ScrollAxis
import gestures.ScrollConfig
import gestures.ScrollTarget
import graphics.ColorValue
import graphics.FillBrush
import graphics.OutlineShape
import graphics.PathOutline
import graphics.ShapeOutline
import graphics.ShapePath
import graphics.SolidFill
import handler.HandlerDispatcher
import interaction.EndInteraction
import interaction.InteractionChannel
import interaction.StopInteraction
import keys.KeyFactory
import lazylist.FixedValueBlock
import lazylist.ItemBlock
import lazylist.ListInterval
import lazylist.ListScope
import locking.SuspendLock
import node.NodeDrawScope
import prompt.CloseCondition
import runtime.ChangeCoordinator
import runtime.MutableValue
import runtime.ProcessState
import runtime.ReadRecorder
import saveable.StateHolder
import saveable.StateRegistry
import selection.SelectionLayout
import selection.SelectionSnapshot
import selection.SelectionSource
import tasks.TaskLauncher
import tasks.TaskScope
import text.ContentBlock
import text.FieldState
import text.KeyBlock
import tracking.LayoutTracker
import widgets.AnimatedColors
import widgets.ColorSource
import widgets.ViewCallback
import widgets.WidgetScope
import java.util.concurrent.CancellationException

/**
 * Casts happen only inside invoke, so a kind paired with target or extra values of the wrong types
 * still constructs and then throws ClassCastException on its first call.
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    /**
     * Fixes kind 11, so target must be the AnimatedValue whose fraction scales sizes and extra the
     * MutableValue that receives them; owner is not stored.
     */
    constructor(owner: WidgetScope, target: AnimatedValue, extra: MutableValue) : this(kind = 11, target = target, extra = extra)

    /**
     * The result depends on the kind: Unit for side effects, a disposal object for registrations,
     * a String for kind 19, and whatever drawBehind returns for kind 12.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // ---------- Release subscription and complete the pending signal ----------
            0 -> {
                val holder = target as SubscriptionHolder
                // Both holders are cleared after use and accessed with safe calls, so a second
                // call finds nulls and does nothing.
                holder.subscription?.cancel()
                holder.subscription = null
                val completion = extra as CompletionHolder
                completion.pending?.complete(Unit)
                completion.pending = null
                Unit
            }

            // Adds extra to the entry's members and returns a PairDisposal carrying the entry and
            // that member for the caller to dispose later.
            1 -> {
                val entry = target as StateEntry
                entry.members.add(extra)
                PairDisposal(0, entry, extra)
            }

            // p1 is the map handed in at call time; it is combined with the captured holder and
            // registry into a new StateEntry.
            2 -> {
                val map = p1 as Map<*, *>
                val registry = extra as StateRegistry
                val holder = target as StateHolder
                StateEntry(holder, map, registry)
            }

            // ---------- Draw content, then fill when highlighted or selected ----------
            3 -> {
                val scope = p1 as NodeDrawScope
                // Content is drawn first, so the fill rectangle is painted over it rather than
                // hidden beneath it.
                scope.drawContent()
                val state = target as FieldState
                // Both flags are read through casts, so a non-Boolean value throws instead of
                // counting as false.
                if (state.highlighted.value as Boolean || state.selected.value as Boolean) {
                    scope.drawRect(extra as FillBrush)
                }
                Unit
            }

            // Nothing happens at call time; the captured pair is only wrapped in a PairDisposal.
            4 -> PairDisposal(1, target, extra)

            5 -> {
                (target as HandlerDispatcher).handler.removeCallbacks(extra as Runnable)
                Unit
            }

            // ---------- Close unless the condition says otherwise ----------
            6 -> {
                val scope = p1 as DialogScope
                (target as () -> Any?).invoke()
                val condition = extra as CloseCondition?
                if (condition == null || condition.invoke() as Boolean) {
                    scope.close()
                }
                Unit
            }

            7 -> {
                val view = target as View
                val callback = extra as () -> Unit
                SingleDisposal(7, ViewCallback(view, callback))
            }

            8 -> {
                val scope = p1 as NodeDrawScope
                scope.drawContent()
                // The color is read from the animation on every draw, so each frame shows its
                // current value; the !! throws if no animation is attached.
                val animation = (extra as AnimatedColors).colorAnimation!!
                val color = (animation.currentValue() as ColorValue).packed
                scope.drawPath(target as ShapePath, SolidFill(color))
                Unit
            }

            9 -> {
                val layout = p1 as SelectionLayout
                val snapshot = SelectionSnapshot(extra as SelectionSource, layout)
                (target as LayoutTracker).current.value = snapshot
                Unit
            }

            10 -> {
                (target as SuspendLock).unlock(null)
                Unit
            }

            // ---------- Scale the size by the animated fraction; store it only when it changed ----------
            11 -> {
                val size = p1 as PackedSize
                val fraction = ((target as AnimatedValue).fraction.value as Number).toFloat()
                // Width sits in the high 32 bits and height in the low 32 bits as raw float bits;
                // for example, 100 by 50 with fraction 0.5 gives 50 by 25.
                val width = Float.fromBits((size.packedValue shr 32).toInt()) * fraction
                val height = Float.fromBits((size.packedValue and 0xffffffffL).toInt()) * fraction
                val scaledSize = extra as MutableValue
                // The stored size is written only when a component differs, so repeated identical
                // sizes produce no new write.
                if (Float.fromBits(((scaledSize.value as PackedSize).packedValue shr 32).toInt()) != width ||
                    Float.fromBits(((scaledSize.value as PackedSize).packedValue and 0xffffffffL).toInt()) != height
                ) {
                    // The mask on the height bits is needed because toLong sign-extends; a
                    // negative height would otherwise fill the high half with ones and corrupt the
                    // width.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    scaledSize.value = PackedSize(packed)
                }
                Unit
            }

            12 -> {
                val cacheScope = p1 as DrawCacheScope
                val size = cacheScope.drawParams.size()
                val layoutDirection = cacheScope.drawParams.layoutDirection
                // The outline is built from the cache scope's current size and layout direction,
                // so it follows the size of the draw area.
                val outline = (target as OutlineShape).createOutline(size, layoutDirection, cacheScope)
                val colorSource = extra as ColorSource
                val draw = ActionLambda(
                    kind = 13,
                    target = outline,
                    extra = colorSource
                )
                cacheScope.drawBehind(DrawBlock(21, draw))
            }

            13 -> {
                val scope = p1 as DrawingScope
                // The color is fetched inside the draw call, not when the outline is built.
                val color = (extra as ColorSource).color()
                ShapeOutline.drawOutline(scope, target as ShapeOutline, color)
                Unit
            }

            14 -> {
                (target as ReadRecorder).recordRead(p1)
                (extra as ElementSet?)?.insert(p1)
                Unit
            }

            // ---------- Store the close cause and mark the coordinator as shut down ----------
            15 -> {
                val coordinator = target as ChangeCoordinator
                var cause = extra as Throwable?
                var error = p1 as Throwable?
                synchronized(coordinator.stateLock) {
                    // The incoming error is attached only as a suppressed exception of an existing
                    // cause, and cancellations are dropped; for example, an IOException cause with
                    // an IllegalStateException error keeps the IOException with the other
                    // suppressed on it. With no cause, the error is discarded.
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                cause!!.addSuppressed(error!!)
                            }
                        }
                    } else {
                        cause = null
                    }
                    coordinator.closeCause = cause
                    coordinator.stateFlow.updateState(null, ProcessState.ShutDown)
                }
                Unit
            }

            // ---------- Header item when empty, then one item per entry ----------
            16 -> {
                val scope = p1 as ListScope
                val vm = target as ChatViewModel
                // With no messages, a single header interval for the contact is added; the
                // messages interval that follows is still added, with size zero.
                if (vm.messages.isEmpty()) {
                    val contact = extra as Contact
                    val header = ContentBlock(7, contact)
                    val headerContent = ComposableBlock(1269836726, header, true)
                    val contentType = FixedValueBlock(0)
                    val item = ItemBlock(0, headerContent)
                    val itemContent = ComposableBlock(-857469575, item, true)
                    scope.intervals.add(1, ListInterval(null, contentType, itemContent))
                }
                val list = vm.messages
                val keyFactory = KeyFactory(4)
                val size = list.size
                val key = KeyBlock(3, keyFactory, list)
                val contentType = ListItemGetter(0, list)
                val renderer = ListItemRenderer(list)
                val itemContent = ComposableBlock(802480018, renderer, true)
                // The interval count is the list size read at this moment; keys and content types
                // look up items in that same list.
                scope.intervals.add(size, ListInterval(key, contentType, itemContent))
                Unit
            }

            17 -> {
                sendInput(target as ChatViewModel, extra as androidx.compose.runtime.MutableState<String>)
                Unit
            }

            18 -> {
                val scope = p1 as ListScope
                val list = (target as ChatViewModel).contacts.value as List<*>
                val keyFactory = KeyFactory(5)
                val size = list.size
                val key = KeyBlock(4, keyFactory, list)
                val contentType = ListItemGetter(1, list)
                val callback = extra as (Any?) -> Any?
                val renderer = ContactItemRenderer(list, callback)
                val itemContent = ComposableBlock(802480018, renderer, true)
                scope.intervals.add(size, ListInterval(key, contentType, itemContent))
                Unit
            }

            // ---------- Log line for an edit command; the current one is marked ----------
            19 -> {
                val command = p1 as TextEditCommand
                // The match uses identity, not equality, and both prefixes are three characters
                // wide, so lines stay aligned.
                val prefix = if (target === command) " > " else "   "
                val description = when (command) {
                    is CommitTextOp ->
                        "CommitTextCommand(text.length=" + command.text.text.length +
                            ", newCursorPosition=" + command.newCursorPosition + ')'
                    is SetComposingTextOp ->
                        "SetComposingTextCommand(text.length=" + command.text.text.length +
                            ", newCursorPosition=" + command.newCursorPosition + ')'
                    is SetComposingRegionOp -> command.toString()
                    is DeleteSurroundingTextOp -> command.toString()
                    is DeleteSurroundingCodePointsOp -> command.toString()
                    is SetSelectionOp -> command.toString()
                    is FinishComposingTextOp -> "FinishComposingTextCommand()"
                    is DeleteAllOp -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                prefix + description
            }

            // ---------- Register the back callback ----------
            20 -> {
                val host = target as BackHandlerHost
                val registry = host.registry
                val request = extra as BackRequest
                // With a registry on the host, the request's entry is registered there directly;
                // otherwise the callback is wrapped in a cancellable, recorded on the callback and
                // registered with the owner's dispatcher.
                if (registry != null) {
                    CallbackRegistry.register(registry, request.entry)
                } else {
                    val owner = host.owner
                        ?: throw IllegalStateException("Unreachable")
                    val callback = request.callback
                    val remover = CallbackRemover(callback)
                    val cancellable = CallbackCancellable(callback, remover)
                    (callback.cancellables as ArrayList<Any?>).add(cancellable)
                    CallbackRegistry.register((owner.dispatcher.value as BackDispatcher).registry, cancellable)
                }
                PairDisposal(4, host, request)
            }

            21 -> {
                val host = target as TransitionRegistry
                val entry = extra as TransitionEntry
                host.transitions.add(entry)
                // The running flag is set to true on every add, even when other transitions are
                // already present.
                host.isRunning.value = true
                PairDisposal(5, host, entry)
            }

            22 -> {
                val task = AnimationTask(extra as AnimationGroup, null)
                // The task is launched in the target scope, and the returned NoOpDisposal holds no
                // reference to it.
                TaskLauncher.launch(target as TaskScope, null, task, 1)
                NoOpDisposal()
            }

            23 -> {
                val group = target as AnimationGroup
                val animation = extra as AnimatedValue
                group.animations.add(animation)
                // The returned disposal pairs the group with the animation just added to it.
                PairDisposal(6, group, animation)
            }

            24 -> {
                (target as InteractionChannel).send(extra as EndInteraction)
                Unit
            }

            25 -> {
                val scope = p1 as NodeDrawScope
                scope.drawContent()
                // The fill is drawn over the content and clipped to the given path.
                scope.drawPath(target as ShapePath, extra as SolidFill)
                Unit
            }

            26 -> {
                val scope = p1 as NodeDrawScope
                scope.drawContent()
                scope.drawPath((target as PathOutline).path, extra as SolidFill)
                Unit
            }

            27 -> {
                (target as InteractionChannel).send(extra as StopInteraction)
                Unit
            }

            28 -> {
                (target as EventSource).events.remove(extra as DragEvent)
                Unit
            }

            // ---------- Project the drag offset on the scroll axis and scroll by it ----------
            else -> {
                // Any kind outside 0 to 28 also lands here, and p1 is then cast to DragDelta.
                val delta = p1 as DragDelta
                // A reversed delta flips the sign of the whole scaled offset.
                val direction = if (delta.reverse) -1.0f else 1.0f
                val orientation = (extra as ScrollConfig).orientation
                val offset = delta.offset
                // The copy variant is chosen by the configured orientation, and the result is then
                // multiplied by the direction before scrolling.
                val scaled = PackedOffset.scale(
                    direction,
                    if (orientation == ScrollAxis.Horizontal) PackedOffset.copyWith(offset, 0.0f, 1)
                    else PackedOffset.copyWith(offset, 0.0f, 2)
                )
                (target as ScrollTarget).scrollBy(1, scaled)
                Unit
            }
        }
    }
}
