/*
 * Implements many small deferred actions as one Function0 whose invoke picks a branch by kind and
 * casts receiver and payload to the types that branch expects. A kind paired with the wrong
 * receiver or payload types fails with ClassCastException only when invoke runs, not at
 * construction. Most branches act by side effect and return Unit. Kinds 0, 3, 7, 11 and 13 return
 * a computed value instead. The secondary constructor fixes kind 6, which launches a block in a
 * coroutine scope.
 */
package app.ui

import P.r0_2
import W.E0_2
import W.M0
import W.t0_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kind selects the branch in invoke; receiver and payload stay untyped until that branch casts
 * them.
 */
class DeferredAction(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?
) : Function0<Any?> {

    /**
     * Binds kind 6, so invoke launches the block in the scope; the block is cast when the object
     * is built, so a lambda of another type fails here rather than in invoke.
     */
    constructor(scope: CoroutineScope, block: (Any?) -> Any?) : this(6, scope, block as t2.i_2)

    override fun invoke(): Any? {
        // One empty map serves two branches: it is the initial map given to SaveableRegistry in
        // kind 0 and the result of kind 11 when no names were found.
        val empty = emptyMap<Any?, Any?>()
        val unit = Unit
        when (kind) {
            0 -> {
                val holder = payload as h0.d_2
                val registry = receiver as h0.f_2
                return SaveableRegistry(registry, empty, holder)
            }
            1 -> {
                val source = receiver as a1.w_2
                val sink = payload as MutableState<Any?>
                val currentText = (sink.value as a1.w_2).b
                // Writes source into the state only when V0.N_2.b reports a text mismatch or the c
                // fields differ, so an equal value causes no state write.
                if (!V0.N_2.b(source.b, currentText) || source.c != (sink.value as a1.w_2).c) {
                    sink.value = source
                }
                return unit
            }
            2 -> {
                // Kind 2 runs the payload and stores its result in the ObjectRef, which hands a
                // value computed inside a lambda back to the code holding the ref.
                val updated = (payload as Function0<Any?>).invoke()
                (receiver as Ref.ObjectRef<Any?>).element = updated
                return unit
            }
            3 -> {
                // The payload is called on every invoke, so the result follows the coordinates
                // current at that moment rather than at construction.
                val coordinates = (payload as Function0<Any?>).invoke() as I0.u_2
                val position = (receiver as L.f_2).k0(coordinates)
                return h1.j_2(k3.d_2.i0(position))
            }
            4 -> {
                (receiver as H.d_2).d.invoke(payload as H.g_2)
                return unit
            }
            5 -> {
                val classification = payload as TextClassification
                // The request code is the hash of the classified text, or 0 when there is no text.
                // With FLAG_UPDATE_CURRENT, two classifications of the same text can share one
                // PendingIntent and have its extras replaced.
                val intent = PendingIntent.getActivity(
                    receiver as Context,
                    classification.text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // Below API 34 the intent is sent without options, and a CanceledException
                // propagates to the caller. From API 34 on, options built from makeBasic are
                // passed through J.r_2.h, and a cancellation is only logged.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.send()
                } else {
                    try {
                        intent.send(J.r_2.h(ActivityOptions.makeBasic()).toBundle())
                    } catch (ex: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $intent error: $ex")
                    }
                }
                return unit
            }
            6 -> {
                // The payload is wrapped by r0_2 with a null second argument; launch returns at
                // once, so invoke does not wait for the block.
                val block = r0_2(payload as (Any?) -> Any?, null)
                (receiver as CoroutineScope).launch(block = block)
                return unit
            }
            7 -> {
                // Packed value for an unspecified offset.
                val unspecified = 9205357640488583168L
                val magnifierSize = ((payload as MutableState<Any?>).value as h1.l_2).a
                val manager = receiver as P.i0_2
                // Each missing input returns the unspecified value: no drag position, no field
                // value, empty text, no handle, no layout or no laid-out text.
                val dragPosition = manager.i() ?: return q0.b_2(unspecified)
                val fieldValue = manager.m() ?: return q0.b_2(unspecified)
                if (fieldValue.b.isEmpty()) return q0.b_2(unspecified)
                val handle = manager.r.value as E.P_2?
                val handleCase = if (handle == null) -1 else P.k0_2.`$SwitchMap$E$P_2`[handle.ordinal]
                if (handleCase == -1) return q0.b_2(unspecified)
                val rawOffset = when (handleCase) {
                    // Handle cases 1 and 2 read the upper 32 bits, case 3 the lower. For
                    // (5 shl 32) or 9 that gives 5 or 9.
                    1, 2 -> manager.n().b shr 32
                    3 -> manager.n().b and 4294967295L
                    else -> throw NoWhenBranchMatchedException()
                }.toInt()
                val layoutState = manager.d ?: return q0.b_2(unspecified)
                val layoutProxy = layoutState.d() ?: return q0.b_2(unspecified)
                val currentLayoutState = manager.d ?: return q0.b_2(unspecified)
                val laidText = currentLayoutState.a.a ?: return q0.b_2(unspecified)
                // The raw offset is mapped through manager.b.k before clamping, so the clamp
                // applies to the mapped offset, not the raw one.
                val transformedOffset = manager.b.k(rawOffset)
                // Clamps the offset into 0..length of the node text.
                val textOffset = transformedOffset.coerceIn(0, laidText.b.length)
                // Reinterprets the upper 32 bits of the packed position as float bits to get the
                // horizontal drag coordinate.
                val dragX = Float.fromBits((layoutProxy.d(dragPosition.a) shr 32).toInt())
                val layoutResult = layoutProxy.a
                val paragraph = layoutResult.b
                val lineIndex = paragraph.d(textOffset)
                val lineStart = layoutResult.d(lineIndex)
                val lineEnd = layoutResult.e(lineIndex)
                // Using min and max allows a line whose start is past its end: with start 40, end
                // 10 and dragX 55, clamped is 40.
                val clamped = dragX.coerceIn(Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                // Gives a position when magnifierSize equals 0 or dragX is at most half the upper
                // half of magnifierSize away from clamped.
                if (h1.l_2.a(magnifierSize, 0L) || !(Math.abs(dragX - clamped) > (magnifierSize shr 32).toInt() / 2)) {
                    val top = paragraph.f(lineIndex)
                    // Takes the point halfway between paragraph.f and paragraph.b for the line:
                    // with 20 and 50 this gives 35.
                    val offset = (paragraph.b(lineIndex) - top) / 2 + top
                    // Packs clamped into the upper 32 bits and offset into the lower 32, matching
                    // the layout read for dragX; the mask stops the sign bits of offset from
                    // overwriting the upper half.
                    return q0.b_2((clamped.toRawBits().toLong() shl 32) or (offset.toRawBits().toLong() and 4294967295L))
                }
                return q0.b_2(unspecified)
            }
            8 -> {
                // Kind 8 runs the payload only while the counter read by get() is 0; any other
                // value skips it.
                if (((receiver as A.g_2).a as e0.a_2).get() == 0) {
                    (payload as t0_2).invoke()
                }
                return unit
            }
            9 -> {
                // Visit every occupied slot; each metadata byte below 0x80 marks a filled slot.
                val set = receiver as Any
                val visitor = payload as W.x_2
                val elements = (set as o.H_2).b
                val metadata = set.a
                // Words 0 through size minus 2 are scanned; an array with fewer than two words
                // visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // A word that fails this test is skipped whole; only words that pass are
                        // examined byte by byte.
                        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            // Every word before lastIndex gives 8 bytes, and the word at lastIndex
                            // gives 7: there index minus lastIndex is 0, its inverse is -1, and -1
                            // ushr 31 is 1.
                            val byteCount = 8 - ((index - lastIndex).inv() ushr 31)
                            var byteIndex = 0
                            while (byteIndex < byteCount) {
                                if ((word and 255L) < 128L) {
                                    // Each word covers eight elements, so byte 3 of word 2 reads
                                    // element 19.
                                    val value = elements[(index shl 3) + byteIndex]
                                    visitor.A(value)
                                }
                                // Moves the next metadata byte into the low 8 bits for the check
                                // above.
                                word = word shr 8
                                byteIndex++
                            }
                            // A 7-byte word is only ever the one at lastIndex, so returning here
                            // ends the scan.
                            if (byteCount != 8) return unit
                        }
                        if (index == lastIndex) return unit
                        index++
                    }
                }
                return unit
            }
            10 -> {
                val textInputService = receiver as V1.u_2
                val focusedNode = payload as MutableState<Any?>
                W1.u_2.d(textInputService, focusedNode)
                return unit
            }
            11 -> {
                // Kind 11 maps every accepted alternative name of each descriptor element to that
                // element's index.
                val nameIndices = LinkedHashMap<Any?, Any?>()
                val json = payload as Z2.c_2
                val descriptor = receiver as SerialDescriptor
                val namingStrategy = a3.n_2.m(json, descriptor)
                for (i in 0 until descriptor.elementsCount) {
                    val annotations = descriptor.getElementAnnotations(i)
                    val jsonNames = ArrayList<Any>()
                    for (annotation in annotations) {
                        if (annotation is Z2.p_2) jsonNames.add(annotation)
                    }
                    // The names annotation is used only when an element carries exactly one
                    // Z2.p_2; elements with none or with several add no alternative names.
                    val jsonName = if (jsonNames.size == 1) jsonNames[0] else null
                    val names = (jsonName as Z2.p_2?)?.names()
                    if (names != null) {
                        for (name in names) a3.n_2.f(nameIndices, descriptor, name, i)
                    }
                    // When a naming strategy is present, the element's name as transformed by that
                    // strategy is also registered for the same index.
                    val transformedName = if (namingStrategy != null) namingStrategy.a(descriptor, descriptor.getElementName(i)) else null
                    if (transformedName != null) {
                        a3.n_2.f(nameIndices, descriptor, transformedName, i)
                    }
                }
                // Returns the shared empty map instead of the new LinkedHashMap when nothing was
                // registered.
                return if (nameIndices.isEmpty()) empty else nameIndices
            }
            12 -> {
                val scope = receiver as g.g_2
                // Kind 12 only stores the payload as the scope's c callback; nothing runs here.
                scope.c = payload as Function0<Any?>
                return unit
            }
            13 -> {
                val groups = (receiver as j0.d_2).d
                val slotTable = groups.c
                val reader = slotTable.g()
                val target = payload
                var result: j0.i_2? = null
                val searchLimit = slotTable.e

                // Find the group, or the slot within a group, that holds the payload.
                try {
                    // Scans groups from 0 up to searchLimit, checking the group's own symbol (when
                    // reader.l allows it) before its slots. A symbol matches if it is the payload
                    // itself or an E0_2 whose a is the payload.
                    var groupIndex = 0
                    while (groupIndex < searchLimit) {
                        if (reader.l(groupIndex)) {
                            val symbol = reader.n(groupIndex)
                            val same = symbol === target || ((symbol as? E0_2)?.a === target)
                            if (same) {
                                // A match on the group itself stores a null slot; a match in a
                                // slot stores the slot index.
                                result = j0.i_2(groupIndex, null)
                                break
                            }
                        }
                        val baseSlots = M0.c(reader.b, groupIndex)
                        val nextGroup = groupIndex + 1
                        // A group's slots end where the next group's five-int record begins them,
                        // read at field 4, or at reader.e for the last group. The count of slots
                        // is that end minus the group's own base.
                        val end = if (nextGroup < reader.c) reader.b[nextGroup * 5 + 4] else reader.e
                        val count = end - baseSlots
                        var slotIndex = 0
                        var foundHere = false
                        while (slotIndex < count) {
                            val symbol = reader.h(groupIndex, slotIndex)
                            val same = symbol === target || ((symbol as? E0_2)?.a === target)
                            if (same) {
                                result = j0.i_2(groupIndex, slotIndex)
                                foundHere = true
                                break
                            }
                            slotIndex++
                        }
                        if (foundHere) break
                        groupIndex = nextGroup
                    }
                } finally {
                    // The reader is closed in finally, so it is released after a break, after a
                    // full scan and after an exception.
                    reader.c()
                }

                val matched = result
                if (matched != null) {
                    val group = matched.a
                    val slot = matched.b
                    // A second reader is opened to build the path to the match and is closed in
                    // finally as well.
                    val reader = slotTable.g()
                    val pathList = try {
                        k3.d_2.r0(reader, group, slot)
                    } finally {
                        reader.c()
                    }
                    val fromComposition = groups.E()
                    // The result is the path from groups.E() followed by the path inside the
                    // table; without a match it is an empty list.
                    return j0.a_2(fromComposition + pathList)
                }
                return j0.a_2(emptyList())
            }
            14 -> {
                (receiver as N2.i_2).p(payload)
                return unit
            }
            15 -> {
                val node = receiver as t.x_2
                val drawScope = payload as K0.J_2
                // Kind 15 recomputes node.z on every invoke from the current size, layout
                // direction and draw scope.
                node.z = node.u.a(drawScope.d.c(), drawScope.layoutDirection, drawScope)
                return unit
            }
            else -> {
                // Every kind outside 0 through 15 ends here.
                val focusableNode = payload as t.T_2
                val local = I0.c0_2.a
                val result = K0.k.h(focusableNode, local)
                (receiver as Ref.ObjectRef<Any?>).element = result
                return unit
            }
        }
    }
}
