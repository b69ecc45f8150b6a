/*
 * Gson model of a viewer list page: real and auto counts, a total, the live and target ids, robot
 * settings, UserEntity rows and an isNull flag.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewLiveUserListResp implements Serializable {
    @Expose
    @SerializedName("real_people")
    public int real_people;
    @Expose
    @SerializedName("auto_num")
    public int auto_num;
    @Expose
    @SerializedName("total")
    public int total;
    @Expose
    @SerializedName("live_id")
    public int live_id;
    @Expose
    @SerializedName("target_id")
    public int target_id;
    /**
     * Nested LiveRobotConfigEntity, which is null when its key is absent.
     */
    @Expose
    @SerializedName("live_robot_config")
    public LiveRobotConfigEntity live_robot_config;
    /**
     * Starts empty, so a reply without a list key gives an empty list.
     */
    @Expose
    @SerializedName("list")
    public List<UserEntity> list = new ArrayList<>();
    @Expose
    @SerializedName("isNull")
    public int isNull;
}
