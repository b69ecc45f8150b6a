/*
 * Mirrors ClearCache: the clear-type int, then the reply.
 */
package com.ixlevex.utakemeapp.personal.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;

public interface _SettingMessage {
    void clearCache(int claerType,CommonHttpResp result);
}
