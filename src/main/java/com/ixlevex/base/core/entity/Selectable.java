package com.ixlevex.base.core.entity;

/**
 * An item that a list can mark as selected.
 */
public interface Selectable {

    boolean isSelected();

    void setSelected(boolean selected);
}
