/*
 * Function over an index that reads the item at that index from the captured list and returns
 * null, whatever the kind. An index outside the list throws IndexOutOfBoundsException, and an
 * argument that is not a Number throws ClassCastException.
 */
package app.call.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int kind;
    public final List items;

    public ListItemGetter(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
