/*
 * Gson model for gift settings: red packet entries that default to an empty list when absent, and
 * a recently-gift config that stays null when absent.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.bean.RecentlyGiftConfig;
import com.ixlevex.base.core.entity.bean.RedPacketConfigItem;

import java.util.ArrayList;
import java.util.List;

public class Gift {

    @Expose
    @SerializedName("red_packets")
    public List<RedPacketConfigItem> redPackets = new ArrayList<>();

    @Expose
    @SerializedName("recently_gift")
    public RecentlyGiftConfig recentlyGift;

}
