/*
 * Stores a growable list of doubles in a primitive array e, whose first f slots hold the elements,
 * and exposes them through List methods that box to and from Double. Every changing method calls
 * a() before it touches state, and index checks go through c, which allows 0 through f-1. When the
 * array is full, single inserts grow it to size*3/2+1, while addAll of another u_2 grows it to
 * exactly the combined size. Equality and hashing compare raw bit patterns, but indexOf compares
 * with ==, so NaN equals NaN in equals yet is never found by indexOf or contains.
 */
package com.google.protobuf;

import app.ui.StringBuilders;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class u_2 extends d_2 implements M_2, RandomAccess, x0_2 {
    /**
     * Empty instance built with the flag false on a zero-length array.
     */
    public static final u_2 g = new u_2(new double[0], 0, false);
    /**
     * Backing array; slots at or beyond f are spare capacity.
     */
    public double[] e;
    public int f;

    @Override
    public final void add(int position, Object o) {
        double value = ((Double) o).doubleValue();
        a();
        int size = this.f;
        // position may equal size, which appends.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(StringBuilders.of(position, "Index:", ", Size:").append(this.f).toString());
        }
        double[] array = this.e;
        if (size < array.length) {
            // There is spare room, so the tail shifts right by one in place.
            System.arraycopy(array, position, array, position + 1, size - position);
        } else {
            // A full array is copied around the gap in one pass; for example, size 4 and capacity
            // 4 with position 1 gives a 7-slot array, with element 0 kept and elements 1..3 moved
            // to slots 2..4.
            double[] grown = new double[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, position);
            System.arraycopy(this.e, position, grown, position + 1, this.f - position);
            this.e = grown;
        }
        this.e[position] = value;
        this.f++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object o) {
        b(((Double) o).doubleValue());
        return true;
    }

    public u_2(double[] array, int size, boolean isMutable) {
        super(isMutable);
        this.e = array;
        this.f = size;
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        Charset charset = X_2.a;
        // getClass makes a null collection throw NullPointerException.
        collection.getClass();
        if (!(collection instanceof u_2)) {
            return super.addAll(collection);
        }
        u_2 other = (u_2) collection;
        int otherSize = other.f;
        // Appending an empty u_2 changes nothing and reports false.
        if (otherSize == 0) {
            return false;
        }
        int size = this.f;
        // Checks before adding, so that size + otherSize cannot wrap past Integer.MAX_VALUE.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        double[] array = this.e;
        if (newSize > array.length) {
            this.e = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.e, 0, this.e, this.f, other.f);
        this.f = newSize;
        this.modCount++;
        return true;
    }

    public final void b(double d) {
        a();
        int size = this.f;
        double[] array = this.e;
        if (size == array.length) {
            // A full array grows by half plus one; for example, size 10 becomes capacity 16, and
            // size 0 becomes 1.
            double[] grown = new double[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, size);
            this.e = grown;
        }
        double[] current = this.e;
        int index = this.f;
        this.f = index + 1;
        current[index] = d;
    }

    public final void c(int i) {
        if (i < 0 || i >= this.f) {
            throw new IndexOutOfBoundsException(StringBuilders.of(i, "Index:", ", Size:").append(this.f).toString());
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final W_2 d(int capacity) {
        // Arrays.copyOf zero-fills the slots past f, and a capacity below f would drop elements,
        // so it is refused.
        if (capacity >= this.f) {
            return new u_2(Arrays.copyOf(this.e, capacity), this.f, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        double[] otherArray;
        if (!(obj instanceof u_2)) {
            return super.equals(obj);
        }
        u_2 other = (u_2) obj;
        if (this.f != other.f) {
            return false;
        }
        otherArray = other.e;
        for (int i = 0; i < this.f; i++) {
            // Comparing bits treats NaN as equal to NaN and 0.0 as different from -0.0.
            if (Double.doubleToLongBits(this.e[i]) != Double.doubleToLongBits(otherArray[i])) {
                equal = false;
                break;
            }
        }
        return equal;
    }

    @Override
    public final Object get(int i) {
        c(i);
        return Double.valueOf(this.e[i]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.f; index++) {
            // Starts at 1 and multiplies by 31 per element, feeding each element's bit pattern
            // through X_2.b.
            hash = (hash * 31) + X_2.b(Double.doubleToLongBits(this.e[index]));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int size = this.f;
        int i = 0;
        while (i < size) {
            // The == test never matches NaN and does match 0.0 against -0.0.
            if (this.e[i] != doubleValue) {
                i++;
            } else {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        a();
        c(i);
        double[] array = this.e;
        double d = array[i];
        int size = this.f;
        // Removing the last element needs no shift.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, (size - i) - 1);
        }
        this.f--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        a();
        if (toIndex >= fromIndex) {
            double[] array = this.e;
            // Shifts the tail down over the range; for example, size 5 with range 1..3 moves
            // elements 3 and 4 to slots 1 and 2 and leaves size 3.
            System.arraycopy(array, toIndex, array, fromIndex, this.f - toIndex);
            this.f -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // The cast runs before a() and the index check, so a non-Double argument fails with
        // ClassCastException first.
        double d = ((Double) obj).doubleValue();
        a();
        c(i);
        double[] array = this.e;
        double previous = array[i];
        array[i] = d;
        return Double.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.f;
    }
}
