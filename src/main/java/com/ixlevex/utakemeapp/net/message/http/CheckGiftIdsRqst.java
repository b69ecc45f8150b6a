/*
 * Request checking gift ids for one target in a scene; gift_ids travels as one string, and
 * scene_type takes the codes 1 to 3.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class CheckGiftIdsRqst extends BaseRqst{
    //场景类型，1-视频 2-直播 3-投递
    public int scene_type;
    public String gift_ids;
    public String target_id;

    public CheckGiftIdsRqst(int scene_type, String gift_ids, String target_id) {
        this.scene_type = scene_type;
        this.gift_ids = gift_ids;
        this.target_id = target_id;
    }
}
