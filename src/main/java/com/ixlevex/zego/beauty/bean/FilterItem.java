/*
 * Names a filter with its icon id, stored as icon, and a model string.
 */
package com.ixlevex.zego.beauty.bean;

public class FilterItem {

    public String name;
    public int icon;
    public String model;

    public FilterItem(String name, int iconId, String model) {
        this.name = name;
        this.icon = iconId;
        this.model = model;
    }
}
