/*
 * In-room message request. The camelCase constructor parameters fill the snake_case fields, and
 * live_id is private so it is set only here.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RoomMsgNewRqst extends BaseRqst {

    public String from_id;
    public String to_id;
    private String live_id;

    public String content;

    public RoomMsgNewRqst(String fromId, String toId, String liveId, String content) {
        this.from_id = fromId;
        this.to_id = toId;
        this.live_id = liveId;
        this.content = content;
    }
}
