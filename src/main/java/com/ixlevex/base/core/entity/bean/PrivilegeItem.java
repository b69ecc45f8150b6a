package com.ixlevex.base.core.entity.bean;

import java.io.Serializable;

/**
 * One VIP privilege: its id, the names and icons shown when the level has it or lacks it, and the
 * extra name and icon used while the user hides the VIP identity.
 */
public class PrivilegeItem implements Serializable {

    public int privileges_id;//特权id
    public String privileges_name;//特权名称
    public String privileges_disable_name;//未拥有时名称
    public String privileges_extra_name;//隐身时名称
    public String icon_enable;//拥有时图标
    public String icon_disable;//未拥有时图标
    public String icon_extra;//隐身时图标
}
