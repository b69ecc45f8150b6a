/*
 * Holds an end-of-live response and an index response together in one object.
 */
package com.ixlevex.utakemeapp.data.bean.live;

import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.live.NewEndLiveResp;

public class CombineEndLiveEntity {
    public NewEndLiveResp endLiveResp;
    public NewIndexResp indexDataResp;

    public CombineEndLiveEntity(NewEndLiveResp endLiveResp, NewIndexResp indexDataResp) {
        this.endLiveResp = endLiveResp;
        this.indexDataResp = indexDataResp;
    }

    /**
     * Leaves endLiveResp null, as does the no-arg constructor.
     */
    public CombineEndLiveEntity(NewIndexResp indexDataResp) {
        this.indexDataResp = indexDataResp;
    }

    public CombineEndLiveEntity() {
    }
}
