package com.ixlevex.utakemeapp.utils.filter;

/**
 * Set of non-negative ints below 65536 (the converted first characters of the filter words), one
 * bit each, so a lookup is a shift and a mask. Values outside the range are never contained.
 */
public class FilterSet {
    private static final int MAX = 1 << 16;

    private final long[] elements = new long[MAX >>> 6];

    public void add(final int no) {
        if (no < 0 || no >= MAX) {
            return;
        }
        elements[no >>> 6] |= (1L << (no & 63));
    }

    public boolean contains(final int no) {
        if (no < 0 || no >= MAX) {
            return false;
        }
        return (elements[no >>> 6] & (1L << (no & 63))) != 0;
    }
}
