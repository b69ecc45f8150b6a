/*
 * Request for leaving a live session, naming a target and an int end_type_extra.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class QuitLiveRqst extends BaseRqst {
    public String target_id;
    public int end_type_extra;

    public QuitLiveRqst() {
    }

    public QuitLiveRqst(String target_id, int end_type_extra) {
        this.target_id = target_id;
        this.end_type_extra = end_type_extra;
    }
}
