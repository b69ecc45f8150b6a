/*
 * Pairs a stream id, private with no getter, with a public integer state.
 */
package com.ixlevex.zego.bean;

public class PullState {
    private String streamId;
    public int state;

    public PullState(String streamId, int state){
        this.streamId = streamId;
        this.state = state;
    }
}
