/*
 * Pairs a label with a duration in milliseconds as one option in a picker wheel.
 */
package com.ixlevex.utakemeapp.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class DurationBean implements IPickerViewData {
    public String content;
    public long duration; //通话时长 毫秒

    public DurationBean(String content, long duration) {
        this.content = content;
        this.duration = duration;
    }

    /**
     * The picker shows content as the row text; duration plays no part in display.
     */
    @Override
    public String getPickerViewText() {
        return content;
    }
}
