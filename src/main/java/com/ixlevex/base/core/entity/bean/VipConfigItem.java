/*
 * Holds one VIP level's configuration: display assets, a translation quota, a viewing quota and
 * the privilege codes that checkPrivilegeExist searches.
 */
package com.ixlevex.base.core.entity.bean;

import java.util.ArrayList;
import java.util.List;

public class VipConfigItem {

    public int vip_id;
    public List<Integer> privileges = new ArrayList<>();
    public String vip_label_url;//等级标签
    public String vip_box_url;//包厢图标
    public String vip_live_chat_bg;//直播间发言背景色，不带#
    public String discount_str;//商城折扣
    public int vip_trans_times;//翻译次数
    public int openfans_free_play_times;//openfans免费观看次数，小于0为不限

    /**
     * Scans privileges in order and returns false when the list is null or empty; each Integer is
     * unboxed for the == test, so a null element throws NullPointerException.
     */
    public boolean checkPrivilegeExist(int privilege) {
        if(privileges == null || privileges.size() == 0)
            return false;
        for (Integer integer : privileges) {
            if(privilege == integer)
                return true;
        }
        return false;
    }
}
