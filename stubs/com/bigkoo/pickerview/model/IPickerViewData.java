/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served by any registry: only the members this project calls. */
package com.bigkoo.pickerview.model;

/**
 * An item that tells the wheel which text to show for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
