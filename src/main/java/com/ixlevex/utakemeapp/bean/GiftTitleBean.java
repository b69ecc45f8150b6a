/*
 * Holds one gift category tab: type id, name, selection flag and an index.
 */
package com.ixlevex.utakemeapp.bean;

public class GiftTitleBean {

    public boolean isSelect;

    public int type_id;
    public String type_name;

    public int index;

    /**
     * index starts at 0 and isSelect at false.
     */
    public GiftTitleBean(int type_id, String type_name) {
        this.type_id = type_id;
        this.type_name = type_name;
        index = 0;
    }
}
