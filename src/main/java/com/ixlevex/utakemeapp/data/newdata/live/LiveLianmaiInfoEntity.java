/*
 * Plain holder with no Gson annotations that bundles a UserEntity, a LiveLianmaiEndInfoResp
 * summary, a type code and a live id string.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.base.core.entity.person.UserEntity;

public class LiveLianmaiInfoEntity {
    public UserEntity userInfo;
    public LiveLianmaiEndInfoResp lianmaiEndInfo;
    public int type;
    public String liveId;
}
