/*
 * Callback contract matching RecordMessage: one method per follow message, each taking that
 * message's payload.
 */
package com.ixlevex.utakemeapp.record.domain.intent;

import com.ixlevex.base.core.entity.person.UserEntity;

public interface _RecordMessage {

    void changeFollow(UserEntity param);

    void addFollow(String param);

    void removeFollow(String param);
}
