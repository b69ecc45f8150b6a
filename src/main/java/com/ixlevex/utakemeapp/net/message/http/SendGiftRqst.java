/*
 * Request for sending a gift. The no-arg constructor presets give_scene to 1 and scene_id to "0".
 * The five-argument constructor sets those from its arguments but never sets gift_icon, which
 * stays null.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SendGiftRqst extends BaseRqst {
    public String target_id;
    public String gift_id;
    public String gift_icon;
    /**
     * The count is a string.
     */
    public String count;
    public int give_scene;
    public String scene_id;

    public SendGiftRqst() {
        give_scene=1;
        scene_id="0";
    }

    public SendGiftRqst(String target_id, String gift_id, String count, int give_scene, String scene_id) {
        this.target_id = target_id;
        this.gift_id = gift_id;
        this.count = count;
        this.give_scene = give_scene;
        this.scene_id = scene_id;
    }
}
