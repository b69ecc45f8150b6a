/*
 * Defines the AI feature's user-action messages as nested subclasses of AiIntent. Each is tagged
 * with an id equal to its binary class name and is built through a static factory of the same
 * name. Unlike the Api messages, these carry no response slot.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.home.bean.entity.AiTemplateEntity;

public class AiIntent {
    public final String id;

    public AiIntent(String id) {
        this.id = id;
    }

    public static class ChangeAiTemplate extends AiIntent {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.AiIntent$ChangeAiTemplate";
        public final String paramUserId;
        public final AiTemplateEntity paramParam;
        public ChangeAiTemplate(String paramUserId, AiTemplateEntity paramParam) {
            super(ID);
            this.paramUserId = paramUserId;
            this.paramParam = paramParam;
        }
        /**
         * Takes no arguments, so the result holds the same userId and template references as this
         * message. It is a shallow copy and cannot change any field.
         */
        public ChangeAiTemplate copy() {
            return new ChangeAiTemplate(paramUserId, paramParam);
        }
    }
    public static AiIntent ChangeAiTemplate(String paramUserId, AiTemplateEntity paramParam) {
        return new ChangeAiTemplate(paramUserId, paramParam);
    }

    public static class ChangeAiBindUser extends AiIntent {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.AiIntent$ChangeAiBindUser";
        public final UserEntity paramParam;
        public ChangeAiBindUser(UserEntity paramParam) {
            super(ID);
            this.paramParam = paramParam;
        }
        public ChangeAiBindUser copy() {
            return new ChangeAiBindUser(paramParam);
        }
    }
    public static AiIntent ChangeAiBindUser(UserEntity paramParam) {
        return new ChangeAiBindUser(paramParam);
    }

}
