/*
 * Request for sending on-screen bullet text. scene_id is private, so only the constructors set it.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SendBulletRqst extends BaseRqst {

    public String target_id;
    private String scene_id;
    public String barrage;
    public int scene_type;

    /**
     * Delegates with scene_type fixed at 1.
     */
    public SendBulletRqst(String target_id, String scene_id, String barrage) {
        this(target_id, scene_id, barrage, 1);
    }

    public SendBulletRqst(String target_id, String scene_id, String barrage, int scene_type) {
        this.target_id = target_id;
        this.scene_id = scene_id;
        this.barrage = barrage;
        this.scene_type = scene_type;
    }
}
