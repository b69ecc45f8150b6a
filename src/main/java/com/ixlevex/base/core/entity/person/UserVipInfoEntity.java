/*
 * Holds VIP level, box switch and end time, plus an integer privilege list that starts empty, so
 * it is non-null when absent.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserVipInfoEntity implements Serializable {

    public int user_vip;

    public int vip_box_switch;

    // VIP特权
    public List<Integer> privileges = new ArrayList<>();

    public long end_time;

}
