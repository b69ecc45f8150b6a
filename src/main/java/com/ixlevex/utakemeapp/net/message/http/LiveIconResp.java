/*
 * Viewer list of a live room, with totals and robot settings such as max_robot, robot_weight and
 * live_robot_cycles; the user list starts empty.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveIconResp implements Serializable {

    public List<UserListResp.UserItem> list = new ArrayList<>();
    public int total;
    public int auto_num;
    public int real_people;
    public String today_coupon;
    public int max_robot;
    public int robot_weight;
    public String live_robot_cycles;
}
