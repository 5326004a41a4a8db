/*
 * Bundles twenty-nine small callbacks, plus a fallback, into one function object. invoke switches
 * on the integer kind fixed at construction. It casts the captured value and the argument to the
 * types that branch expects, so a kind paired with the wrong captured type fails with a
 * ClassCastException. The class holds no state of its own: each branch reads or changes the
 * captured object, such as a scroll state, a view model, a recompose loop or a read observer. Some
 * branches hand work on to ActionLambda or SingleDisposal, or to another LambdaDispatcher. The
 * fallback returns "(this Collection)" when the argument is the captured collection itself, so a
 * collection that contains itself does not print itself forever.
 */
package ui.dispatch

import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.lifecycle.viewModelScope

import animation.AnimatedItem

import app.api.Contact

import app.session.loadMessageList

import app.ui.ActionLambda
import app.ui.SingleDisposal
import app.ui.EffectSource
import app.ui.EffectTarget
import app.ui.PrefetchState
import app.ui.PrefetchStateNode

import cache.CacheScope

import checks.Preconditions

import collectionkit.HashedSet
import collectionkit.IntValueMap

import collections.Idle
import collections.SimpleCollection

import com.ddvit.meet.MainActivity

import drawing.DrawingScope

import effects.EffectHandle

import events.Event

import fonts.FontRequest
import fonts.FontResolver

import graphics.Canvases
import graphics.ColorValue
import graphics.GraphicsUtils
import graphics.LayerScope
import graphics.PathOutline
import graphics.RectOutline
import graphics.RoundedOutline

import handlers.EventHandler

import kotlin.jvm.internal.Ref

import layout.PlaceScope
import layout.PlaceableItem

import listutil.Lists

import material.IndicatorLineNode
import material.ShapeSet
import material.ShapeTokens

import menu.MenuBuilder

import menunode.MenuDataNode
import menunode.MenuNode

import node.NodeLocals
import node.TraversalNode
import node.TraverseAction

import platform.Locals

import pointer.PointerChange
import pointer.SelectionGestureHandler

import producers.Producer

import runtime.ComposerState
import runtime.LoopState
import runtime.RecomposeLoop
import runtime.ValueState

import saveable.SaveableHolder
import saveable.StateRegistry

import selection.CursorHandle
import selection.HandleAnchor
import selection.HandleInfo
import selection.SelectionAdjustments
import selection.SelectionKeys
import selection.TextSelectionManager

import semantics.PropertyReceiver
import semantics.SemanticKeys
import semantics.SemanticProperties

import serialdesc.DescriptorImpl

import snapshots.StateObserver
import snapshots.TrackedState

import kotlinx.coroutines.launch

import text.HandleKind
import text.ScrollPosition
import text.TextContext

import tokens.ShapeKeys

import units.DpValue

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Runs one of several small callbacks on its argument, chosen by [kind],
 * using the [captured] value.
 */
class LambdaDispatcher(val kind: Int, val captured: Any?) : (Any?) -> Any? {

    // Traversal callback that forwards each menu builder to another dispatcher; the context is not stored.
    constructor(captured: LambdaDispatcher?, textContext: TextContext?) : this(10, captured)

    /**
     * Each branch returns its own kind of result: a Float, a Boolean, a traversal action, a
     * String, a disposal object or Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Scrolls by the negated delta and returns the negated amount consumed.
            var amount = -(p1 as Float)
            val state = captured as ScrollableListState
            var consumed = 0.0f
            // Scrolling goes ahead only if the view can move that way. A negative amount needs
            // canScrollForward and a positive one needs canScrollBackward. Otherwise consumed
            // stays 0 and the branch returns -0.0f.
            if ((!(amount < 0.0f) || state.canScrollForward()) && (!(amount > 0.0f) || state.canScrollBackward())) {
                // A drag must start with at most half a pixel left over from earlier.
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) Preconditions.throwIllegalState("entered drag with non-zero pending scroll")
                state.hasScrolled = true
                state.pendingScroll += amount
                // Moves of half a pixel or less only build up in pendingScroll. No layout work is
                // done until they add up to more.
                if (Math.abs(state.pendingScroll) > 0.5f) {
                    val pending = state.pendingScroll
                    val pixels = Math.round(pending)
                    // Shifting the current layout by whole pixels avoids a remeasure. For example,
                    // a pendingScroll of -10.4 rounds to -10.
                    val shifted = state.layoutInfoState.value.copyWithScrollDelta(pixels, !state.hasLookaheadOccurred)
                    var applied: ListMeasureResult? = null
                    if (shifted != null) {
                        // When an approach layout exists, both copies must shift. If the approach
                        // copy can't, applied stays null and the code falls back to a forced
                        // remeasure.
                        val approach = state.approachLayoutInfo
                        if (approach != null) {
                            val approachShifted = approach.copyWithScrollDelta(pixels, true)
                            if (approachShifted != null) {
                                state.approachLayoutInfo = approachShifted
                                applied = shifted
                            }
                        } else applied = shifted
                    }
                    if (applied != null) {
                        state.applyMeasureResult(applied, state.hasLookaheadOccurred, true)
                        state.measurementInvalidator.value = Unit
                        // pending minus the remaining pendingScroll is the amount actually
                        // consumed, which is what prefetch is told about.
                        state.notifyPrefetch(pending - state.pendingScroll, applied)
                    } else {
                        // This happens when the shift failed. It asks for a full remeasure and
                        // gives prefetch the current layout info instead of a shifted copy.
                        state.remeasurement?.forceRemeasure()
                        state.notifyPrefetch(pending - state.pendingScroll, state.layoutInfo())
                    }
                }
                // Any remainder over half a pixel counts as not consumed. For example, an input of
                // 10 gives amount -10. If -3 is left pending, amount becomes -7, pendingScroll
                // resets and the branch returns 7.
                if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                    amount -= state.pendingScroll
                    state.pendingScroll = 0.0f
                }
                consumed = amount
            }
            -consumed
        }
        1 -> SingleDisposal(0, captured as EffectSource)
        2 -> SingleDisposal(2, captured as EffectTarget)
        // With no registry, every value counts as saveable.
        3 -> with(captured as StateRegistry?) { this?.canBeSaved(p1) ?: true }
        4 -> {
            // Used during traversal: it collects each node's prefetch state into the list held by
            // the Ref. The list is created on the first hit.
            val prefetchState = (p1 as PrefetchStateNode).prefetchState
            val holder = captured as Ref.ObjectRef<MutableList<PrefetchState>?>
            var list = holder.element
            if (list != null) {
                list.add(prefetchState)
            } else {
                list = Lists.mutableListOf(prefetchState)
            }
            holder.element = list
            // Skipping the subtree means nodes nested under a match are not collected.
            TraverseAction.SkipSubtreeAndContinueTraversal
        }

        // Reports the cursor handle's current position in the middle anchor as semantic handle
        // info.
        5 -> {
            (p1 as PropertyReceiver).set(SelectionKeys.handleInfo, HandleInfo(HandleKind.Cursor, (captured as CursorHandle).position(), HandleAnchor.Middle, true))
            Unit
        }
        // Moves the offset by the delta, clamped to the range 0 to maximum, and returns the part
        // actually applied.
        6 -> {
            val delta = p1 as Float
            val position = captured as ScrollPosition
            val offset = position.offset
            var applied = delta
            val newOffset = offset.get() + delta
            val maximum = position.maximum
            // With offset 80, maximum 100 and delta 30, newOffset would be 110. So applied becomes
            // 20 and the offset stops at 100.
            if (newOffset > maximum.get()) {
                applied = maximum.get() - offset.get()
            } else {
                // With offset 80 and delta -90, applied becomes -80 and the offset stops at 0.
                if (newOffset < 0.0f) {
                    applied = -offset.get()
                }
            }
            offset.set(offset.get() + applied)
            applied
        }
        7 -> (captured as Producer).invoke()

        8 -> {
            val scope = p1 as DrawingScope
            val canvas = scope.drawContext().canvas()
            // The packed size holds the width's float bits in its upper 32 bits and the height's
            // in its lower 32, as the shift and mask read them.
            val width = java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt())
            val height = java.lang.Float.intBitsToFloat((scope.size() and 4294967295L).toInt())
            (captured as Drawable).apply {
                // Bounds are cut to whole pixels, so a width of 99.7 gives 99.
                setBounds(0, 0, width.toInt(), height.toInt())
                draw(Canvases.toNative(canvas))
            }
            Unit
        }
        9 -> {
            val builder = p1 as MenuBuilder
            val node = captured as MenuNode
            // Passes the builder together with the context menu value read from the node's locals.
            node.onApply.invoke(builder, NodeLocals.currentValueOf(node, Locals.contextMenu))
            Unit
        }
        10 -> {
            val node = p1 as TraversalNode
            // Any other node type reached with this traversal key is an error, not a skip.
            if (node !is MenuDataNode) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            (captured as LambdaDispatcher).invoke(node.builder)
            true
        }

        11 -> {
            (p1 as (Any?) -> Any?).invoke(captured as MenuBuilder)
            Unit
        }
        12 -> SingleDisposal(5, captured as EffectHandle)
        13 -> {
            (captured as EventHandler).handle(p1 as Event)
            Unit
        }
        14 -> {
            val change = p1 as PointerChange
            val position = change.position
            val handler = captured as SelectionGestureHandler
            val manager = handler.manager as TextSelectionManager
            var selectionUpdated = false
            // Selection changes only in an editable field with non-empty text whose layout result
            // is ready. Otherwise the pointer change is left unconsumed.
            if (manager.isEditable() && manager.value().annotatedString.text.length != 0) {
                val fieldState = manager.fieldState
                if (fieldState != null && fieldState.layoutResult() != null) {
                    handler.updateSelection(manager.value(), position, false, SelectionAdjustments.standard)
                    selectionUpdated = true
                }
            }
            if (selectionUpdated) change.consume()
            Unit
        }

        15 -> {
            val placeScope = p1 as PlaceScope
            val placeables = captured as ArrayList<*>
            // Places the items in list order, each at offset 0, 0.
            for (i in 0 until placeables.size) {
                PlaceScope.place(placeScope, placeables[i] as PlaceableItem, 0, 0)
            }
            Unit
        }

        16 -> {
            val scope = p1 as DrawingScope
            val color = ((captured as ValueState).value as ColorValue).packed
            // An unset color draws nothing.
            if (!ColorValue.same(color, ColorValue.unset)) DrawingScope.drawRect(scope, color, 0L, 126)
            Unit
        }
        17 -> {
            val scope = p1 as PropertyReceiver
            val description = captured as String
            // Sets a one-item description list and a role.
            scope.set(SemanticKeys.description, Lists.listOf(description))
            SemanticProperties.setRole(scope, 5)
            Unit
        }
        18 -> {
            // Draws only the strip of the shape's outline that lies within the bottom border height.
            val scope = p1 as CacheScope
            val node = captured as IndicatorLineNode
            val borderSize = (node.thickness.currentValue() as DpValue).value
            // Converts the Dp thickness to pixels. For example, a thickness of 1 at density 2.5
            // gives 2.5 px.
            val borderSizePx = scope.density() * borderSize
            val outerBorderPath = GraphicsUtils.createPath()
            // With no shape set on the node, the default token is read from the theme shapes found
            // in the node's locals.
            val shape = node.shape ?: ShapeTokens.fromToken(NodeLocals.currentValueOf(node, ShapeTokens.shapesLocal) as ShapeSet, ShapeKeys.defaultKey)
            val outline = shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope)
            when (outline) {
                is RectOutline -> graphics.PathWrapper.addRectOutline(outerBorderPath, outline.rect)
                is RoundedOutline -> graphics.PathWrapper.addRoundedOutline(outerBorderPath, outline.roundRect)
                is PathOutline -> graphics.PathWrapper.addPathOutline(outerBorderPath, outline.path)
                else -> throw NoWhenBranchMatchedException()
            }
            val innerBorderPath = GraphicsUtils.createPath()
            val left = 0.0f
            // The rectangle spans the full width and the last borderSizePx of the height. For
            // example, a height of 56 with 2.5 px gives a top of 53.5.
            val top = java.lang.Float.intBitsToFloat((scope.params.size() and 4294967295L).toInt()) - borderSizePx
            val right = java.lang.Float.intBitsToFloat((scope.params.size() shr 32).toInt())
            val bottom = java.lang.Float.intBitsToFloat((scope.params.size() and 4294967295L).toInt())
            if (java.lang.Float.isNaN(left) || java.lang.Float.isNaN(top) || java.lang.Float.isNaN(right) || java.lang.Float.isNaN(bottom)) {
                GraphicsUtils.fail("Invalid rectangle, make sure no value is NaN")
            }
            // The RectF is created once and reused on later calls.
            if (innerBorderPath.rect == null) innerBorderPath.rect = RectF()
            innerBorderPath.rect!!.set(left, top, right, bottom)
            innerBorderPath.path.addRect(innerBorderPath.rect!!, Path.Direction.CCW)
            val resultPath = GraphicsUtils.createPath()
            resultPath.op(innerBorderPath, outerBorderPath, 1)
            // The combined path and the node are handed to the drawing callback that runs with the
            // content.
            scope.onDrawWithContent(ActionLambda(8, resultPath, node))
        }

        19 -> {
            val contact = p1 as Contact
            // Selects the contact and resets the view state to Idle before anything loads.
            val viewModel = (captured as MainActivity).viewModel
            val selected = viewModel.selectedContact
            selected.value = contact
            viewModel.updateState(Idle)
            val value = selected.value
            // Message loading starts only when a contact is selected. It runs in the view model's
            // scope, so it is cancelled with the view model.
            if (value != null) {
                viewModel.viewModelScope.launch { loadMessageList(viewModel, value) }
            }
            Unit
        }

        20 -> {
            (p1 as LayerScope).applyFraction(((captured as AnimatedItem).progress.value as Number).toFloat())
            Unit
        }

        21 -> {
            (captured as ComposerState).recordValue(p1)
            Unit
        }
        22 -> {
            val loop = captured as RecomposeLoop
            val failure = p1 as Throwable
            // The failure becomes the cause of a CancellationException, so the runner job is
            // cancelled with the original error attached.
            val cause = CancellationException("Recomposer effect job completed")
            cause.initCause(failure)
            // State changes happen under stateLock so they don't race with other changes to the
            // loop state.
            synchronized(loop.stateLock) {
                val runnerJob = loop.runnerJob
                if (runnerJob != null) {
                    // Whatever state was recorded before, the loop is now shutting down.
                    loop.stateFlow.updateState(null, LoopState.ShuttingDown)
                    runnerJob.cancel(cause)
                    loop.workContinuation = null
                    // Work that must wait until the runner job has really finished goes into a
                    // completion callback.
                    runnerJob.invokeOnCompletion(ActionLambda(15, loop, failure))
                } else {
                    // With no runner job there is nothing to wait for, so the cause is stored and
                    // the loop goes straight to ShutDown.
                    loop.closeCause = cause
                    loop.stateFlow.updateState(null, LoopState.ShutDown)
                }
            }
            Unit
        }

        23 -> {
            if (p1 is TrackedState) {
                // Only tracked states are marked as read, but every argument is added to the set.
                p1.markRead(4)
            }
            (captured as HashedSet).add(p1)
            Unit
        }
        // Formats element p1 as its name, a colon and its descriptor's text.
        24 -> with(captured as DescriptorImpl) { "${elementNames[p1 as Int]}: ${elementDescriptors[p1].b()}" }
        // Formats element p1 as its name and the serial name of its descriptor.
        25 -> with(captured as SerialDescriptor) { "${getElementName(p1 as Int)}: ${getElementDescriptor(p1).serialName}" }
        26 -> {
            val request = p1 as FontRequest
            // Drops only the family and keeps weight, style, synthesis and cache key, so any font
            // that matches those can be resolved.
            val withoutFamily = FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)
            val resolver = captured as FontResolver
            resolver.resolve(withoutFamily).value
        }
        // Reads through the holder's registry. A missing registry allows saving.
        27 -> with(captured as SaveableHolder) { registry?.canBeSaved(p1) ?: true }
        28 -> {
            val observer = captured as StateObserver
            synchronized(observer.lock) {
                // Both an active map and a current scope are required here. The non-null
                // assertions throw if a read is recorded outside an observed scope.
                val scopeMap = observer.currentMap!!
                val scope = scopeMap.currentScope!!
                val token = scopeMap.currentToken
                var reads = scopeMap.currentReads
                // The reads map for the current scope is created on the first read and also
                // registered in scopeReads.
                if (reads == null) {
                    reads = IntValueMap()
                    scopeMap.currentReads = reads
                    scopeMap.scopeReads.set(scope, reads)
                }
                // Records the read together with the current token, so the scope can be matched to
                // this read later.
                scopeMap.recordRead(p1, token, scope, reads)
            }
            Unit
        }
        else -> if (p1 === captured as SimpleCollection) "(this Collection)" else p1.toString()
    }
}
