package com.ixlevex.utakemeapp.bean.http;

/**
 * There is no constructor, so every field is null until the caller sets it.
 */
public class DraftRqst extends BaseRqst {

    public String channel_name;//": "道具图片地址",
    public String live_id;// vj_id(live_id),
    public String tag;//": "标签",
    public String draft;//": "草稿",
    public String cover;//封面
}
