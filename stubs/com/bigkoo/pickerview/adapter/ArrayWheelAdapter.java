/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served by any registry: only the members this project calls. */
package com.bigkoo.pickerview.adapter;

import java.util.List;

/**
 * A wheel adapter over a list; the list is read live, not copied.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    @Override
    public int indexOf(T o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
