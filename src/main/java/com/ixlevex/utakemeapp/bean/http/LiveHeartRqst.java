/*
 * Live heartbeat request keyed by live_id. clarity is optional and stays null with the
 * one-argument constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LiveHeartRqst extends BaseRqst{
    public String live_id;
    public String clarity;

    public LiveHeartRqst(String live_id) {
        this.live_id = live_id;
    }

    public LiveHeartRqst(String live_id, String clarity) {
        this.live_id = live_id;
        this.clarity = clarity;
    }

    public LiveHeartRqst(){

    }
}
