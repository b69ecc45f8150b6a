/*
 * Gson model of the robot settings nested in NewLiveUserListResp: a maximum, a weight, a switch
 * and a cycles value.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveRobotConfigEntity implements Serializable {

    @Expose
    @SerializedName("max_robot")
    public int max_robot;
    @Expose
    @SerializedName("robot_weight")
    public int robot_weight;
    @Expose
    @SerializedName("robot_switch")
    public int robot_switch;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    @Expose
    @SerializedName("live_robot_cycles")
    public String live_robot_cycles;

}
