/*
 * Declares one method per AiApi message, with parameters matching that message's fields in the
 * same order.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.home.bean.http.AiGetTemplateListRqst;
import com.ixlevex.utakemeapp.home.bean.http.AiSetTemplateRqst;
import com.ixlevex.utakemeapp.home.bean.http.AiSetUserStateRqst;

public interface _AiApi {
    //对应api和数据处理函数都存放在此,此处无需实现
    void finishLoading();
    void finishRefresh();
    void getBindUserList(CommonHttpResp resultResp);
    /**
     * The request is named param here rather than paramParam; only the name differs.
     */
    void getTemplateList(AiGetTemplateListRqst param, CommonHttpResp resultResp);
    void setUserState(AiSetUserStateRqst paramParam, CommonHttpResp resultResp);
    void setUserTemplate(AiSetTemplateRqst paramParam, CommonHttpResp resultResp);

}
