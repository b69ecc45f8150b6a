package com.ixlevex.utakemeapp.bean;

/**
 * Three int ids. Accessors use camelCase names over snake_case fields.
 */
public class VipPrivilegeBean {
    private int desc_id;
    private int icon_id;
    private int privilege_id;


    /**
     * The order is desc, icon, privilege. Swapped ints still compile, so check call sites.
     */
    public VipPrivilegeBean(int descId, int iconId, int privilege_id) {
        this.desc_id = descId;
        this.icon_id = iconId;
        this.privilege_id = privilege_id;
    }

    public int getDescId() {
        return desc_id;
    }

    public void setDescId(int desc_id) {
        this.desc_id = desc_id;
    }

    public int getIconId() {
        return icon_id;
    }

    public void setIconId(int icon_id) {
        this.icon_id = icon_id;
    }

    public int getPrivilegeId() {
        return privilege_id;
    }

    public void setPrivilegeId(int privilege_id) {
        this.privilege_id = privilege_id;
    }
}
