/*
 * Item body for a list of contacts. For each index it takes the contact from the captured list and
 * remembers a ConnectionTask kind 0 that hands that contact to the captured function. It passes
 * both to ContactItem and then draws N0.c in a fixed color.
 */
package app.call.ui;

import T.N0;

import androidx.compose.runtime.Composer;

import app.api.Contact;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

public final class ContactItemRenderer implements Function4 {
    public final List items;
    public final Function1 onSelect;

    public ContactItemRenderer(List list, Function1 function1) {
        this.items = list;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        A.c_2 itemScope = (A.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 2 and 4 of the flags are both clear, 4 is added if f returns true for the
        // scope and 2 otherwise. Bits 16 and 32 are filled the same way for the index, using 32 or
        // 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((W.q_2) composer).f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((W.q_2) composer).d(intValue) ? 32 : 16;
        }
        int i = intValue2;
        boolean z = true;
        // Example: flags 146 (128 | 16 | 2) make z false. Flags 18 give 18 & 147 = 18, so z stays
        // true.
        if ((i & 147) == 146) {
            z = false;
        }
        int i2 = i & 1;
        W.q_2 composerImpl = (W.q_2) composer;
        if (composerImpl.O(i2, z)) {
            // get throws IndexOutOfBoundsException for an index outside the list.
            Contact device = (Contact) this.items.get(intValue);
            // This W is matched by the p(false) after the row.
            composerImpl.W(320074029);
            Function1 function1 = this.onSelect;
            // The callback is rebuilt when f returns true for either the function or the contact,
            // or the slot is empty. Otherwise the stored one is reused.
            boolean changed = composerImpl.f(function1) | composerImpl.f(device);
            Object rememberedValue = composerImpl.L();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ConnectionTask(function1, device);
                composerImpl.h0(rememberedValue);
            }
            CallScreenKt.ContactItem(device, (Function0) rememberedValue, composerImpl, 0);
            N0.c(null, 0.0f, r0.y_2.d(4294047225L), composerImpl, 384);
            composerImpl.p(false);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
