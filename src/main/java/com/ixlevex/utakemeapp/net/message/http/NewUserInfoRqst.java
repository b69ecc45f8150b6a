/*
 * Request parameters for fetching a user's profile: target_id names the user, is_personal_center
 * and scene are ints, and each constructor sets a different subset, leaving the other fields at
 * their Java defaults of null or 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class NewUserInfoRqst extends BaseRqst {
    /**
     * Int codes 0, 1 and 2, which no constructor here sets on any field.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SELF = 1;
    public static final int TYPE_PERSON_HOME = 2;
    public String target_id;
    public int scene;
    public int is_personal_center;
    public NewUserInfoRqst() {
    }

    public NewUserInfoRqst(String target_id) {
        this.target_id = target_id;

    }

    /**
     * With this constructor, target_id stays null.
     */
    public NewUserInfoRqst(int is_personal_center){
        this.is_personal_center = is_personal_center;
    }

    public NewUserInfoRqst(String target_id, int is_personal_center) {
        this.target_id = target_id;
        this.is_personal_center = is_personal_center;
    }

    /**
     * The intoScene argument is stored in the scene field; the other constructors leave scene at
     * 0.
     */
    public NewUserInfoRqst(String target_id, int is_personal_center, int intoScene) {
        this.target_id = target_id;
        this.is_personal_center = is_personal_center;
        this.scene = intoScene;
    }
}
