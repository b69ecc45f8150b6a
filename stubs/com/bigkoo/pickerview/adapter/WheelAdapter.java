/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served by any registry: only the members this project calls. */
package com.bigkoo.pickerview.adapter;

/**
 * Supplies the items of a {@link com.bigkoo.pickerview.lib.WheelView}.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
