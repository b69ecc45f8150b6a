/*
 * Request to start a game, built from its id, checksum and scene, and optionally the source and
 * live room ids.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class GamePlayRqst extends BaseRqst {
    /**
     * Without a source or room, both ids are sent as the string "0". is_notice stays 0 in both
     * constructors unless set afterwards.
     */
    public GamePlayRqst(int game_id, String chksum,int scene) {
        this.game_id = game_id;
        this.chksum = chksum;
        this.scene = scene;
        from_id = "0";
        live_id = "0";
    }

    public GamePlayRqst(int game_id, String chksum,int scene, String from_id, String live_id) {
        this.game_id = game_id;
        this.chksum = chksum;
        this.scene = scene;
        this.from_id = from_id;
        this.live_id = live_id;
    }

    public int game_id;
    public String chksum;
    //1是H5，2原生游戏
    public int scene;
    public int is_notice;
    public String from_id;
    public String live_id;
}
