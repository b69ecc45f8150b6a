/*
 * Live room audience snapshot: counts, robot settings, a cycle string, today's coupon and a user
 * list that starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveIconResp implements Serializable{


    public int total;
    public int auto_num;
    public int real_people;
    public int robot_weight;
    public int max_robot;
    public String live_robot_cycles;
    public List<UserListResp.UserItem> list = new ArrayList<>();
    public String today_coupon;
}
