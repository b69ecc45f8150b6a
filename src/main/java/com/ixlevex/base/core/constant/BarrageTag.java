package com.ixlevex.base.core.constant;

/**
 * The package a barrage's sender uses (the from_user_tag of a barrage message). A live room drops
 * barrages from the other package; the older stream view dropped tag 3.
 */
public enum BarrageTag {
    CUTE(2),
    MEGO(3);

    private final int value;

    BarrageTag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a value no tag has.
     */
    public static BarrageTag getByValue(int value) {
        for (BarrageTag tag : values()) {
            if (tag.value == value) {
                return tag;
            }
        }
        return null;
    }
}
