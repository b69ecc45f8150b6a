/*
 * Messages for changes in follow state, built like the API intents: each subclass stores its
 * binary class name as id, matching its ID constant. ChangeFollow carries a whole UserEntity,
 * while AddFollow and RemoveFollow carry only a user ID string. Each copy builds a new message
 * with the same payload.
 */
package com.ixlevex.utakemeapp.record.domain.intent;

import com.ixlevex.base.core.entity.person.UserEntity;

public class RecordMessage {

    public final String id;

    public RecordMessage(String id) {
        this.id = id;
    }

    /**
     * Passes the entity through as given. Its fields are not read or copied here.
     */
    public static RecordMessage ChangeFollow(UserEntity param) {
        return new ChangeFollow(param);
    }

    public static RecordMessage AddFollow(String param) {
        return new AddFollow(param);
    }

    public static RecordMessage RemoveFollow(String param) {
        return new RemoveFollow(param);
    }

    public static class ChangeFollow extends RecordMessage {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.RecordMessage$ChangeFollow";
        public final UserEntity paramParam;

        public ChangeFollow(UserEntity paramParam) {
            super(ChangeFollow.class.getName());
            this.paramParam = paramParam;
        }

        /**
         * Copies only the reference to the same UserEntity, so the copy and the original share
         * that object.
         */
        public ChangeFollow copy() {
            return new ChangeFollow(paramParam);
        }
    }

    public static class AddFollow extends RecordMessage {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.RecordMessage$AddFollow";
        public final String paramUserId;

        public AddFollow(String paramUserId) {
            super(AddFollow.class.getName());
            this.paramUserId = paramUserId;
        }

        public AddFollow copy() {
            return new AddFollow(paramUserId);
        }
    }

    public static class RemoveFollow extends RecordMessage {
        public static final String ID = "com.ixlevex.utakemeapp.record.domain.intent.RecordMessage$RemoveFollow";
        public final String paramUserId;

        public RemoveFollow(String paramUserId) {
            super(RemoveFollow.class.getName());
            this.paramUserId = paramUserId;
        }

        public RemoveFollow copy() {
            return new RemoveFollow(paramUserId);
        }
    }
}
