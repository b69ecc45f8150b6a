/*
 * Request that passes game ids packed into one string rather than a list.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class CheckGameIdsRqst extends BaseRqst{
    /**
     * 直播间游戏展示时使用
     */
    public String game_ids;

    public CheckGameIdsRqst(String game_ids) {
        this.game_ids = game_ids;
    }
}
