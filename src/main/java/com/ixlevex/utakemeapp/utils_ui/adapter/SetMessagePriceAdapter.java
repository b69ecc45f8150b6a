/*
 * Supplies a wheel with no items: zero count, null for any index, and index 0 for any object.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import com.bigkoo.pickerview.adapter.WheelAdapter;

public class SetMessagePriceAdapter implements WheelAdapter {

    @Override
    public int getItemsCount() {
        return 0;
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public int indexOf(Object o) {
        return 0;
    }
}
