/*
 * Item body for a list of Msg values. For each index it takes the message and renders TextBubble
 * when the type is exactly "text". Otherwise it renders MessagePill with only the body. The flags
 * are derived the same way as in ContactItemRenderer.
 */
package app.call.ui;

import androidx.compose.runtime.Composer;

import app.api.Msg;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class ListItemRenderer implements Function4 {
    public final List items;

    public ListItemRenderer(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        A.c_2 itemScope = (A.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((W.q_2) composer).f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((W.q_2) composer).d(intValue) ? 32 : 16;
        }
        int i = intValue2;
        boolean z = true;
        if ((i & 147) == 146) {
            z = false;
        }
        int i2 = i & 1;
        W.q_2 composerImpl = (W.q_2) composer;
        if (composerImpl.O(i2, z)) {
            Msg msg = (Msg) this.items.get(intValue);
            composerImpl.W(-707511466);
            // equals is case-sensitive, so a type of "Text" takes the MessagePill branch. Calling
            // equals on a null type would throw NullPointerException.
            if (!msg.getType().equals("text")) {
                composerImpl.W(-438464280);
                CallScreenKt.MessagePill(msg.getBody(), composerImpl, 0);
            } else {
                composerImpl.W(-438463521);
                CallScreenKt.TextBubble(msg, composerImpl, 0);
            }
            // The two p(false) calls match the outer W and the W of the chosen branch.
            composerImpl.p(false);
            composerImpl.p(false);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
