package com.ixlevex.utakemeapp.record.bean.entity;

import com.ixlevex.base.core.entity.Selectable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bill type with its scenes. The selection flags live on the entities, and the adapters read them
 * on every bind.
 */
public class BillSceneTypeEntity implements Serializable, Selectable {
    public int type;
    public String name;
    /**
     * Empty by default, so callers can iterate without a null check.
     */
    public List<BillScene> scenes = new ArrayList<>();
    public boolean isSelected;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static class BillScene implements Serializable, Selectable {
        public int scene;
        public String name;
        public boolean isSelected;

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
