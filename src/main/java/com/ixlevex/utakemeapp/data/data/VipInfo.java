/*
 * Serializable holder for a user's VIP status, end time, box switch and privilege ids; privileges
 * starts as an empty list.
 */
package com.ixlevex.utakemeapp.data.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipInfo implements Serializable {
    public int user_vip;
    public String end_time;
    public int vip_box_switch;
    public List<Integer> privileges = new ArrayList<>();
}
