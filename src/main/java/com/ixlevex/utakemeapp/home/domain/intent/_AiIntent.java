/*
 * Declares one method per AiIntent message, with parameters matching each message's fields in
 * order.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.home.bean.entity.AiTemplateEntity;

public interface _AiIntent {
    //对应意图和数据处理函数都存放在此,此处无需实现
    void changeAiTemplate(String paramUserId, AiTemplateEntity paramParam);
    void changeAiBindUser(UserEntity paramParam);

}
