/*
 * A single message type, ClearCache, that pairs an int clear-type code with a CommonHttpResp
 * reply. The factory leaves the reply null, and copy makes a new instance that keeps the code and
 * adds the reply.
 */
package com.ixlevex.utakemeapp.personal.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;

public class SettingMessage {
    public final String id;

    public SettingMessage(String id) {
        this.id = id;
    }

    /**
     * The int is stored unchecked, so any value is accepted.
     */
    public static SettingMessage ClearCache(int claerType) {
        return new ClearCache(claerType,null);
    }

    public static class ClearCache extends SettingMessage {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.SettingMessage$ClearCache";
        public final int paramClaerType;
        public final CommonHttpResp resultResult;

        public ClearCache(int claerType,CommonHttpResp result) {
            super(ClearCache.class.getName());
            paramClaerType = claerType;
            resultResult = result;
        }

        public ClearCache copy(CommonHttpResp result) {
            return new ClearCache(paramClaerType, result);
        }
    }
}
