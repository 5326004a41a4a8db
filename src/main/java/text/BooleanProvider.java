/*
 * Supplies a fixed boolean as a ValueSource; getValue boxes it to a Boolean on each call.
 */
package text;

import state.ValueSource;

public final class BooleanProvider implements ValueSource {
    public final boolean value;

    public BooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
