/*
 * Declares one method per Api subclass, named after it in lower camel case, taking that subclass's
 * param fields in order followed by its result type.
 */
package com.ixlevex.utakemeapp.personal.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpEvent;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.personal.bean.http.ExpenseResp;

public interface _Api {
    void setCallSwitch(String key,boolean isOpen,CommonHttpEvent<SettingResp> apiResult);

    void setCallPrice(int callType,String price,CommonHttpEvent<SettingResp> apiResult);

    void setPuzzlePrice(String price,CommonHttpEvent<SettingResp> apiResult);

    /**
     * The only method whose reply is typed CommonHttpEvent<String>.
     */
    void test(int position,int price,CommonHttpEvent<String> apiResult);

    void getExpenseDetailList(NewPageRqst rqst,CommonHttpEvent<ExpenseResp> apiResult);

    /**
     * From here on, the SettingRqst methods take an untyped CommonHttpResp instead of a
     * CommonHttpEvent, matching their message classes.
     */
    void switchChatPrice(SettingRqst rqst,CommonHttpResp apiResult);

    void changeChatPrice(SettingRqst rqst,CommonHttpResp apiResult);

    void changeVoiceMsgPrice(SettingRqst rqst,CommonHttpResp apiResult);

    void changePicMsgPrice(SettingRqst rqst,CommonHttpResp apiResult);

    void changeVideoMsgPrice(SettingRqst rqst,CommonHttpResp apiResult);

    void updatePuzzleCallPrice(SettingRqst rqst,CommonHttpResp apiResult);

    void switchPuzzleCallMode(SettingRqst rqst,CommonHttpResp apiResult);

    /**
     * The two no-data messages map to methods with no arguments.
     */
    void finishRefresh();

    void finishLoading();
}
