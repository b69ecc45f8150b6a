/*
 * Picker wheel entry: the wheel shows content through getPickerViewText, and the numeric duration
 * travels with the entry for whoever reads the selection.
 */
package com.ixlevex.utakemeapp.data.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 类描述：滚轮选择器： 通话时间时间选择
 */
public class DurationBean implements IPickerViewData {
    public String content;
    public long duration;

    public DurationBean( String content, long duration) {
        this.content = content;
        this.duration = duration;
    }

    @Override
    public String getPickerViewText() {
        return this.content;
    }
}
