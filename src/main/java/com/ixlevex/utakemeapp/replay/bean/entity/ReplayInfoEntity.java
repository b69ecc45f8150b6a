/*
 * Gson-mapped model of one replay as sent by the server, where @SerializedName ties each field to
 * its JSON key and @Expose marks it for a Gson configured to honour that annotation. It also acts
 * as an IndexCell.BaseCell and a MultiItemEntity, reporting a fixed item type and id.
 */
package com.ixlevex.utakemeapp.replay.bean.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;

import java.io.Serializable;

public class ReplayInfoEntity extends IndexCell.BaseCell implements Serializable, MultiItemEntity {

    /**
     * Review-state codes compared against state; ReplayListAdapter shows a state label for every
     * value except STATE_CHECKED.
     */
    public static final int STATE_CHECKING = 1; // 待审核
    public static final int STATE_CHECKED = 2;  // 已审核
    public static final int STATE_UNCHECKED = 3;  // 未通过

    @Expose
    @SerializedName("cover")
    public String cover;

    @Expose
    @SerializedName("state")
    public int state;// 审核状态: 1-待审核, 2-审核通过, 3-未通过

    @Expose
    @SerializedName("create_time")
    public long create_time;

    @Expose
    @SerializedName("user")
    public UserEntity user;

    @Expose
    @SerializedName("play_num")
    public int play_num;

    @Expose
    @SerializedName("is_delete")
    public int is_delete;// 逻辑删除 1-删除

    @Expose
    @SerializedName("rerun_id")
    public int rerun_id;

    @Expose
    @SerializedName("is_like")
    public int is_like;  // 回放 是否点过赞 1-是 0-否

    @Expose
    @SerializedName("source_url")
    public String source_url;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("like_num")
    public int like_num;

    @Expose
    @SerializedName("duration")
    public long duration;

    @Expose
    @SerializedName("reward_gift")
    public OpenFansInfoEntity.UnlockGift reward_gift;


    @Expose
    @SerializedName("is_cancel")
    public int is_cancel;

    @Expose
    @SerializedName("audit_time")
    public long audit_time;

    @Expose
    @SerializedName("audit_remark")
    public String audit_remark;


    /**
     * Always 1, so every replay falls into the same view type in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Returns 0 for every instance, so this id cannot tell replays apart; the replay's own id is
     * in rerun_id.
     */
    @Override
    public long getUniId() {
        return 0;
    }
}
