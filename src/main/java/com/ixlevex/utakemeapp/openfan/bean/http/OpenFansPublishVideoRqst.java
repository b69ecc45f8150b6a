/*
 * Request body for publishing a video, filled either field by field through the empty constructor
 * or in one step from a saved draft entity.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;

public class OpenFansPublishVideoRqst extends BaseRqst {

    public long duration;
    public String video_url;
    public String video_pic_url;
    public String video_title;
    public int gift_id;
    public int gift_nums;
    public long expire_setting;
    public int tag_id;

    public OpenFansPublishVideoRqst(){
    }

    /**
     * Copies the draft's fields one to one except that desc becomes video_title; a null draft
     * throws NullPointerException.
     */
    public OpenFansPublishVideoRqst(OpenFansDraftEntity videoData) {
        this.video_url = videoData.video_url;
        this.video_pic_url = videoData.video_pic_url;
        this.video_title = videoData.desc;
        this.gift_id = videoData.gift_id;
        this.gift_nums = videoData.gift_nums;
        this.duration = videoData.duration;
        this.expire_setting = videoData.expire_setting;
        this.tag_id = videoData.tag_id;
    }
}
