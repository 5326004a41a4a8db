/*
 * Holds a mutable int count, whose value alone decides equality, hash and the text form.
 */
package counter;

import strings.ToStrings;

public final class DeltaCounter {

    /**
     * Public and mutable, so changing it changes the equals and hashCode results of an instance
     * already stored in a hash set.
     */
    public int count;

    public DeltaCounter() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ToStrings.finish(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
