/*
 * A tab in the visit-record navigation, holding a title, a record type code and a selection flag.
 * The flag is exposed through Selectable, and ViewRecordNavAdapter uses it for styling.
 */
package com.ixlevex.utakemeapp.record.bean.entity;

import com.ixlevex.base.core.entity.Selectable;

import java.io.Serializable;

public class ViewRecordNavEntity implements Serializable, Selectable {
    public String title;
    public int recordType;
    public boolean isSelected;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The no-argument constructor leaves title null, recordType 0 and the tab unselected.
     */
    public ViewRecordNavEntity() {
    }

    public ViewRecordNavEntity(String title, int recordType) {
        this.title = title;
        this.recordType = recordType;
    }
}
