/*
 * Request for the gift list. get_all is set only by the one-argument constructor, while type,
 * scene and target are left for callers to fill.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class GiftListRqst extends BaseRqst {
    public GiftListRqst() {
    }

    public GiftListRqst(int get_all) {
        this.get_all = get_all;
    }

    @Deprecated
    public int get_all;
    public int type_id;
    public int scene_type;
    public String target_id;
    @Deprecated
    public int need_type_list;
}
