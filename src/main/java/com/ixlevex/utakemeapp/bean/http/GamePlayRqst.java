/*
 * Request to play a game, built from a game id, a checksum and a scene; the language comes from
 * PersonHelper when the request is built.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.helper.PersonHelper;

public class GamePlayRqst extends BaseRqst {
    public int game_id;
    public String chksum;
    public int is_notice;
    public int language;
    public int scene;

    /**
     * The constructor does not set is_notice, so it stays 0 unless assigned afterwards.
     */
    public GamePlayRqst(int game_id, String chksum, int scene) {
        this.game_id = game_id;
        this.chksum = chksum;
        this.scene = scene;
        this.language = PersonHelper.getLanguageType();
    }
}
