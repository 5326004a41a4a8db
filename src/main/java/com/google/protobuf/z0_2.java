/*
 * Keeps a growable list of object references in array e, whose first f slots are live, with bounds
 * checks in b that allow 0 through f-1. Each changing method calls a() first, and add, remove and
 * set all bump modCount. A full array grows to size*3/2+1, and d makes a mutable copy with a
 * chosen capacity, which must be at least f.
 */
package com.google.protobuf;

import app.ui.StringBuilders;

import java.util.Arrays;
import java.util.RandomAccess;

public final class z0_2 extends d_2 implements RandomAccess {
    /**
     * Empty instance built with the flag false.
     */
    public static final z0_2 g = new z0_2(new Object[0], 0, false);
    public Object[] e;
    public int f;

    @Override
    public final boolean add(Object element) {
        a();
        int size = this.f;
        Object[] array = this.e;
        if (size == array.length) {
            // For example, size 2 grows to capacity 4, and size 0 grows to 1.
            this.e = Arrays.copyOf(array, ((size * 3) / 2) + 1);
        }
        Object[] current = this.e;
        int index = this.f;
        this.f = index + 1;
        current[index] = element;
        this.modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        a();
        // index may equal f, which appends; negative or larger indexes fall through to the
        // exception below.
        if (index < 0 ? false : index <= this.f) {
            int size = this.f;
            Object[] array = this.e;
            Object[] grown;
            if (size < array.length) {
                System.arraycopy(array, index, array, index + 1, size - index);
            } else {
                // A full array is copied around the gap in one pass, instead of growing first and
                // then shifting.
                grown = new Object[((size * 3) / 2) + 1];
                System.arraycopy(array, 0, grown, 0, index);
                System.arraycopy(this.e, index, grown, index + 1, this.f - index);
                this.e = grown;
            }
            this.e[index] = element;
            this.f++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(StringBuilders.of(index, "Index:", ", Size:").append(this.f).toString());
    }

    public z0_2(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.e = array;
        this.f = size;
    }

    public final void b(int i) {
        if (i < 0 || i >= this.f) {
            throw new IndexOutOfBoundsException(StringBuilders.of(i, "Index:", ", Size:").append(this.f).toString());
        }
    }

    @Override
    public final W_2 d(int capacity) {
        if (capacity >= this.f) {
            // Arrays.copyOf pads the extra slots with null.
            return new z0_2(Arrays.copyOf(this.e, capacity), this.f, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int i) {
        b(i);
        return this.e[i];
    }

    @Override
    public final Object remove(int i) {
        a();
        b(i);
        Object[] array = this.e;
        Object obj = array[i];
        int size = this.f;
        // No shift is needed when the last element is removed.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, (size - i) - 1);
        }
        this.f--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        a();
        b(i);
        Object[] array = this.e;
        Object previous = array[i];
        array[i] = obj;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.f;
    }
}
