/*
 * Request checking gift ids for one scene. The constructor takes scene_type first, then gift_ids
 * and target_id, both Strings, so exchanging the last two compiles silently.
 */
package com.ixlevex.utakemeapp.bean.http;

public class CheckGiftIdsRqst extends BaseRqst {

    public int scene_type;//":"场景 1：直播间 2：通话",
    public String gift_ids;//": "用英文逗号连接的id 跟它之前串联规则一样",
    public String target_id;//": "通话中对象id"

    public CheckGiftIdsRqst(int scene_type, String gift_ids, String target_id) {
        this.scene_type = scene_type;
        this.gift_ids = gift_ids;
        this.target_id = target_id;
    }
}
