package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the privilege codes for one VIP level, given by vip_id.
 */
public class VipConfigItem {

    public int vip_id;
    public List<Integer> privileges = new ArrayList<>();

    /**
     * Returns false when the list is null or empty, and true on the first match.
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
