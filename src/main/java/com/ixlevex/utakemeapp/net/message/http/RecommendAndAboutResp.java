/*
 * Response with a recharge switch, a list of recommendation entities and a limit entity. Gson's
 * @SerializedName and @Expose bind each JSON key to the field of the same name.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.CommonLimitEntity;
import com.ixlevex.base.core.entity.person.RecommendTopUpEntity;

import java.util.ArrayList;
import java.util.List;

public class RecommendAndAboutResp {
    @Expose
    @SerializedName("rec_topup_switch")
    public int rec_topup_switch;
    @Expose
    @SerializedName("list")
    public List<RecommendTopUpEntity> list = new ArrayList<>();
    @Expose
    @SerializedName("about_me_title_limit")
    public CommonLimitEntity about_me_title_limit;

}
