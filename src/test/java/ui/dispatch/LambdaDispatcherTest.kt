/*
 * Tests LambdaDispatcher, which is built from a numeric kind and one captured object and is then
 * invoked as a function. Each test checks the result and side effects of one kind, or of two
 * related kinds. Kind 0 scrolls a lazy list state, 6 scrolls a text position, 4 collects prefetch
 * states, 29 names collection elements, 24 and 25 describe serial descriptor elements, 26 resolves
 * typefaces, 18 draws an indicator line and 22 shuts a recompose loop down. Hand-built objects
 * implement the interfaces that these lambdas read.
 */
package ui.dispatch

import android.graphics.RectF
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.ActionLambda
import cache.CacheParams
import cache.CacheScope
import graphics.NativePath
import graphics.RectOutline
import material.IndicatorLineNode
import androidx.compose.ui.layout.Remeasurement
import app.ui.PrefetchState
import app.ui.PrefetchStateNode
import fonts.FontRequest
import fonts.FontResolver
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlin.jvm.internal.Ref
import node.TraverseAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import runtime.ProcessFlow
import runtime.ProcessState
import runtime.RecomposeLoop
import runtime.RunnerJob
import serialdesc.DescriptorImpl
import serialdesc.ElementDescriptor
import text.ScrollPosition
import java.util.concurrent.CancellationException
import widgets.ColorAnimation

/**
 * NATIVE graphics mode gives real android.graphics.Path geometry, which the indicator line test
 * reads back through computeBounds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LambdaDispatcherTest {
    // Ten items of 100 pixels in a 250 pixel viewport, scrolled [offset] pixels from the top.
    private fun list(offset: Int) = ScrollableListState(ListMeasureResult(10, 100, 250, offset))

    @Test
    fun listScrollMovesWholePixelsAndCarriesTheFraction() {
        val state = list(0)
        // Over a list state, kind 0 maps a scroll delta to the amount consumed, returned as Any.
        val scroll = LambdaDispatcher(0, state)
        // At the top a positive delta scrolls forward; 0.4 of a pixel stays pending.
        assertEquals(30.4f, scroll(30.4f) as Float, 1e-4f)
        assertEquals(30, state.layoutInfo().scrollOffset)
        // Pending is what moved minus what was asked: 30 − 30.4 = −0.4.
        assertEquals(-0.4f, state.pendingScroll, 1e-4f)
        // The asserted 3, and later 4, is each the first item past the viewport's end: 30 + 250 =
        // 280 lies in item 2 (200–300), and 131 + 250 = 381 lies in item 3.
        assertEquals(3, state.prefetchIndex)
        // The pending fraction adds to the next delta: 0.6 moves one pixel.
        assertEquals(0.2f, scroll(0.2f) as Float, 1e-4f)
        assertEquals(31, state.layoutInfo().scrollOffset)
        // The move of 1 pixel against the 0.6 asked leaves 1 − 0.6 = 0.4 pending.
        assertEquals(0.4f, state.pendingScroll, 1e-4f)
        // A move past the first item needs a measure, which consumes it.
        state.remeasurement = object : Remeasurement {
            // The forced measure sets the offset straight to 131, which is 31 + 100.
            override fun forceRemeasure() = state.applyMeasureResult(ListMeasureResult(10, 100, 250, 131, -100f), false, false)
        }
        assertEquals(100f, scroll(100f) as Float, 1e-4f)
        assertEquals(131, state.layoutInfo().scrollOffset)
        assertEquals(4, state.prefetchIndex)
        // With no measure to run, what the layout cannot take is given back and not kept pending.
        state.remeasurement = null
        assertEquals(0.4f, scroll(300f) as Float, 1e-4f)
        assertEquals(0f, state.pendingScroll, 0f)
    }

    @Test
    fun listScrollIsRefusedAtAnEdgeOrWithAPixelPending() {
        val top = list(0)
        // 750 is the largest offset: 10 × 100 − 250.
        val end = list(750)
        assertEquals(0f, LambdaDispatcher(0, top)(-5f) as Float, 0f)
        assertEquals(0f, LambdaDispatcher(0, end)(5f) as Float, 0f)
        for (state in listOf(top, end)) {
            // A refused delta leaves no trace: neither the scrolled flag nor a pending fraction is
            // set.
            assertFalse(state.hasScrolled)
            assertEquals(0f, state.pendingScroll, 0f)
        }
        end.pendingScroll = 0.6f
        // A backward delta from the end has room to move, yet with 0.6 pending the call throws
        // with this message.
        val e = assertThrows(IllegalStateException::class.java) { LambdaDispatcher(0, end)(-5f) }
        assertEquals("entered drag with non-zero pending scroll", e.message)
    }

    @Test
    fun textScrollIsClampedBetweenZeroAndTheMaximum() {
        val position = ScrollPosition(90f).apply { maximum.set(100f) }
        val scroll = LambdaDispatcher(6, position)
        // 90 + 20 is clamped to the maximum of 100, so only 10 is consumed.
        assertEquals(10f, scroll(20f) as Float, 0f)
        assertEquals(100f, position.offset.get(), 0f)
        assertEquals(-30f, scroll(-30f) as Float, 0f)
        // 70 − 150 = −80 is clamped to 0, so −70 is consumed.
        assertEquals(-70f, scroll(-150f) as Float, 0f)
        assertEquals(0f, position.offset.get(), 0f)
    }

    @Test
    fun prefetchStatesAreCollectedWithoutTheirSubtrees() {
        val found = Ref.ObjectRef<MutableList<PrefetchState>?>()
        // The ref starts with no list; after two visits it holds both states in visit order, and
        // each visit asks the traversal to skip that node's subtree.
        val collect = LambdaDispatcher(4, found)
        val first = PrefetchState()
        val second = PrefetchState()
        assertEquals(TraverseAction.SkipSubtreeAndContinueTraversal, collect(PrefetchStateNode(first)))
        collect(PrefetchStateNode(second))
        assertEquals(listOf(first, second), found.element)
    }

    @Test
    fun collectionElementsNameTheCollectionItself() {
        val items = object : AbstractList<Any?>() {
            override val size = 2
            // Element 0 is the list itself, which AbstractCollection.toString also prints as (this
            // Collection) to avoid endless recursion.
            override fun get(index: Int): Any? = if (index == 0) this else 7
        }
        val name = LambdaDispatcher(29, items)
        assertEquals("(this Collection)", name(items))
        assertEquals("7", name(7))
    }

    @Test
    fun descriptorElementsReadAsNameAndSerialName() {
        val point = buildClassSerialDescriptor("Point") { element("x", Int.serializer().descriptor) }
        // An element index reads as the element's name followed by its descriptor's serial name: x
        // and kotlin.Int.
        assertEquals("x: kotlin.Int", LambdaDispatcher(25, point)(0))
        // Kind 24 reads the same pair from DescriptorImpl's name array and its element
        // descriptors, here at index 1.
        assertEquals("y: kotlin.Long", LambdaDispatcher(24, DescriptorImpl(arrayOf("x", "y"), arrayOf(ElementDescriptor { "kotlin.Int" }, ElementDescriptor { "kotlin.Long" })))(1))
    }

    @Test
    fun defaultTypefaceIsResolvedWithoutTheFamily() {
        var asked: FontRequest? = null
        val resolver = FontResolver { request -> asked = request; mutableStateOf<Any?>("typeface") }
        // The resolver gets the request with family cleared to null and weight, style, synthesis
        // and cache key unchanged, and the value of the state it returns comes back.
        assertEquals("typeface", LambdaDispatcher(26, resolver)(FontRequest("serif", 700, 1, 2, "key")))
        assertNull(asked!!.family)
        assertEquals(listOf<Any?>(700, 1, 2, "key"), asked!!.run { listOf(weight, style, synthesis, cacheKey) })
    }

    @Test
    fun indicatorLineIsTheShapesBottomStripOfTheLinesThickness() {
        var drawn: ActionLambda? = null
        val scope = object : CacheScope {
            override val params = object : CacheParams {
                override fun size() = Size(120f, 40f).packedValue
                override fun getLayoutDirection() = LayoutDirection.Ltr
            }
            override fun density() = 2f
            override fun onDrawWithContent(block: (Any?) -> Any?): Any { drawn = block as ActionLambda; return Unit }
        }
        val line = object : IndicatorLineNode {
            override val thickness = object : ColorAnimation { override fun currentValue(): Any? = 2.dp }
            override val shape = graphics.OutlineShape { _, _, _ -> RectOutline(Rect(0f, 0f, 120f, 40f)) }
            override val colorAnimation: ColorAnimation? = null
            // This getter throws, so the test also fails if building the drawing reads node.
            override val node get() = error("not attached")
        }
        LambdaDispatcher(18, line)(scope)
        // The draw block is captured through onDrawWithContent, and the path it targets is
        // measured.
        val bounds = RectF().also { (drawn!!.target as NativePath).path.computeBounds(it, true) }
        // 2.dp at density 2 is 4 pixels, so the strip runs from 40 − 4 = 36 to 40 across the full
        // width of 120.
        assertEquals(RectF(0f, 36f, 120f, 40f), bounds)
    }

    @Test
    fun effectJobEndShutsTheLoopDownFromAnyState() {
        class Loop(override val runnerJob: RunnerJob?) : RecomposeLoop {
            override val stateLock = Any()
            override var closeCause: Throwable? = null
            override var workContinuation: Any? = "continuation"
            var state: Any? = "Idle"
            override val stateFlow = object : ProcessFlow {
                override fun updateState(expected: Any?, state: ProcessState) { this@Loop.state = state }
            }
        }
        val failure = IllegalStateException("effect failed")
        var cancelled: Throwable? = null
        val running = Loop(object : RunnerJob {
            override fun cancel(cause: CancellationException?) { cancelled = cause }
            override fun invokeOnCompletion(handler: (Any?) -> Any?): Any? = null
        })
        // With a runner job, the loop moves to ShuttingDown, cancels the job with a
        // CancellationException caused by the failure and drops its work continuation.
        LambdaDispatcher(22, running)(failure)
        assertEquals(ProcessState.ShuttingDown, running.state)
        assertEquals(failure, cancelled!!.cause)
        assertNull(running.workContinuation)
        val idle = Loop(null)
        // With no job, the loop goes straight to ShutDown and keeps an exception caused by the
        // failure as closeCause.
        LambdaDispatcher(22, idle)(failure)
        assertEquals(ProcessState.ShutDown, idle.state)
        assertEquals(failure, idle.closeCause!!.cause)
    }
}
