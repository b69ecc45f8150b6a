/*
 * Sidebar tab for a gift category: a type id and name, an index that starts at 0, and a selection
 * flag that starts false.
 */
package com.ixlevex.utakemeapp.data.bean;

/**
 * 类描述：礼物侧边栏实体
 */

public class GiftTitleBean {
    public int index;
    public int type_id;
    public String type_name;
    public boolean isSelect;

    public GiftTitleBean(int type_id, String type_name) {
        this.type_id = type_id;
        this.type_name = type_name;
        this.index = 0;
    }
}
