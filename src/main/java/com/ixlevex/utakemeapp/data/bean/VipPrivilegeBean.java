package com.ixlevex.utakemeapp.data.bean;

/**
 * Text, icon address and privilege id of one entry. Accessors use camelCase names over snake_case
 * fields.
 */
public class VipPrivilegeBean {
    private String desc;
    private String icon_url;
    private int privilege_id;


    /**
     * The order is desc, icon, privilege.
     */
    public VipPrivilegeBean(String desc, String iconUrl, int privilege_id) {
        this.desc = desc;
        this.icon_url = iconUrl;
        this.privilege_id = privilege_id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public void setIconUrl(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getPrivilegeId() {
        return privilege_id;
    }

    public void setPrivilegeId(int privilege_id) {
        this.privilege_id = privilege_id;
    }
}
