/*
 * Gift list request. The int constructor sets only get_all; the empty constructor leaves every
 * field at its default.
 */
package com.ixlevex.utakemeapp.bean.http;

public class GiftListRqst extends BaseRqst {
    public int get_all;
    public int scene_type; //1直播间 2视频房 3聊天室
    public String target_id;
    public int need_type_list;
    public int type_id;

    public GiftListRqst(int get_all) {
        this.get_all = get_all;
    }

    public GiftListRqst() {

    }
}
