/*
 * Defers creating a fill: each invoke casts source to SizedFill and calls create with the stored
 * key, so a source of any other type throws ClassCastException.
 */
package text;

import kotlin.jvm.functions.Function0;

import graphics.Fill;
import graphics.SizedFill;

public final class ValueInvoker implements Function0 {
    public final Fill source;
    public final long key;

    public ValueInvoker(Fill source, long key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        return ((SizedFill) this.source).create(this.key);
    }
}
