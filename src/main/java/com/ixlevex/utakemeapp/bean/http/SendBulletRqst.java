/*
 * Carries target_id, scene_id, barrage and scene_type. scene_id is private and can be set only
 * through a constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SendBulletRqst extends BaseRqst {
    public String target_id;
    private String scene_id;
    public String barrage;
    public int scene_type;

    public SendBulletRqst(String target_id, String scene_id, String barrage) {
        // Defaults scene_type to 1, so the three-argument form equals calling the four-argument
        // one with 1.
        this(target_id, scene_id, barrage, 1);
    }

    public SendBulletRqst(String target_id, String scene_id, String barrage, int scene_type) {
        this.target_id = target_id;
        this.scene_id = scene_id;
        this.barrage = barrage;
        this.scene_type = scene_type;
    }
}
