/*
 * Answers each Api intent from the view layer by switching on its id string; most handlers send a
 * TakeMeHttp request with a numeric code and emit, through sendResult, a copy of the intent
 * carrying the outcome. Settings changes use code 2010 and on success write the returned user into
 * the UserDataCenter singleton before emitting; the expense list uses 2011 and leaves shared state
 * alone. The first four network handlers wrap outcomes in CommonHttpEvent, the rest in
 * CommonHttpResp. The three puzzle handlers also feed FinishLoading back through input when done,
 * and unmatched intents are emitted unchanged.
 */
package com.ixlevex.utakemeapp.personal.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpEvent;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.bean.http.ExpenseResp;
import com.ixlevex.utakemeapp.personal.domain.intent.Api;
import com.ixlevex.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 负责处理 View 层的数据需求(发起 http 请求)等
 */
public class HttpRequest extends MviDispatcher<Api> {

    /**
     * Call-type values read from SetCallPrice.paramCallType; setCallPrice maps video (1) to the
     * setting key "user_gold" and voice (2) to "voice_price".
     */
    public static final int CALL_PRICE_TYPE_VIDEO = 1;
    public static final int CALL_PRICE_TYPE_VOICE = 2;
    public static final int CALL_PRICE_TYPE_PUZZLE = 3;

    /**
     * Each case casts to the matching nested Api type inside its handler, so an intent whose id
     * names one type but whose object is another would throw ClassCastException there.
     */
    @Override
    protected void onHandle(Api requestValue) {
        switch (requestValue.id) {
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$Test":
                test(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetCallSwitch":
                setCallSwitch(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetCallPrice":
                setCallPrice(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SwitchChatPrice":
                switchChatPrice(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeChatPrice":
                changeChatPrice(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeVoiceMsgPrice":
                changeVoiceMsgPrice(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangePicMsgPrice":
                changePicMsgPrice(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeVideoMsgPrice":
                changeVideoMsgPrice(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$UpdatePuzzleCallPrice":
                updatePuzzleCallPrice(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetPuzzlePrice":
                setPuzzlePrice(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SwitchPuzzleCallMode":
                switchPuzzleCallMode(requestValue);
                break;
            case "com.ixlevex.utakemeapp.personal.domain.intent.Api$GetExpenseDetailList":
                getExpenseDetailList(requestValue);
                break;
            // Ids with no handler are emitted unchanged; unless FinishLoading's id matches a case
            // above, this is where the intent fed back by input in onFinish ends up and reaches
            // observers.
            default:
                sendResult(requestValue);
                break;
        }
    }

    /*
     * 作为小 demo, 仅做基本示例演示
     */
    private void test(Api requestValue) {
        LogUtil.e("======== do test");
        // Captured by the timer lambda below, which copies it with the event once the timer fires.
        Api.Test newIntent = (Api.Test) requestValue;

        // A single timer fires after 1000 ms, scheduled on the io scheduler and observed on the
        // Android main thread, so sendResult runs on the main thread.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    LogUtil.e("======== result run");
                    // Example: paramPosition 3 and paramPrice 10 produce the event text "position
                    // = 3, price = 10".
                    sendResult(newIntent.copy(new CommonHttpEvent<>("position = " + newIntent.paramPosition + ", price = " + newIntent.paramPrice)));
                });
    }

    private void setCallSwitch(Api requestValue) {
        Api.SetCallSwitch newIntent = (Api.SetCallSwitch) requestValue;
        // The switch state is sent as an Integer, for example paramIsOpen true becomes
        // SettingRqst(paramKey, 1) and false becomes SettingRqst(paramKey, 0), under request code
        // 2010.
        TakeMeHttp.request(2010,
                new SettingRqst(newIntent.paramKey, Integer.valueOf(newIntent.paramIsOpen ? 1 : 0)),
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        //update data center
                        UserDataCenter.getInstance().updateCallData(apiResp.user);
                        // Emitted after updateCallData so observers reading UserDataCenter when
                        // this result arrives already see the user values the server returned.
                        sendResult(newIntent.copy(new CommonHttpEvent<>(apiResp)));
                    }

                    // Two failure overloads exist, one with a state and BackData and one with a
                    // code and message; each runs the base handling first, then emits a copy of
                    // the intent carrying a failure CommonHttpEvent built from the same values.
                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(state, backData)));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(code, msg)));
                    }
                });
    }

    private void setCallPrice(Api requestValue) {
        Api.SetCallPrice newIntent = (Api.SetCallPrice) requestValue;
        // The price is passed on as the String it arrives in; no parsing or range check is done
        // here.
        String paramPrice = newIntent.paramPrice;
        int paramCallType = newIntent.paramCallType;

        // Example: paramCallType 2 (CALL_PRICE_TYPE_VOICE) selects "voice_price", so the request
        // becomes SettingRqst("voice_price", paramPrice).
        String key = "";
        switch (paramCallType) {
            case CALL_PRICE_TYPE_VIDEO:
                key = "user_gold";
                break;
            case CALL_PRICE_TYPE_VOICE:
                key = "voice_price";
                break;
        }
        // Same request code and callback handling as setCallSwitch; only the key and value differ.
        TakeMeHttp.request(2010,
                new SettingRqst(key, paramPrice),
                new AppHttpCallBack<SettingResp>() {
                    // As in setCallSwitch, updateCallData receives the returned user before the
                    // copy is emitted.
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        //update data center
                        UserDataCenter.getInstance().updateCallData(apiResp.user);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(apiResp)));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(state, backData)));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(code, msg)));
                    }
                });
    }

    /**
     * 设置拼图接单的单价钱
     */
    private void setPuzzlePrice(Api requestValue) {
        Api.SetPuzzlePrice newIntent = (Api.SetPuzzlePrice) requestValue;
        String paramPrice = newIntent.paramPrice;

        // Unlike setCallPrice, the key is fixed, so no call type is read from the intent.
        String key = "puzzle_price";
        TakeMeHttp.request(2010,
                new SettingRqst(key, paramPrice),
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        //update data center
                        UserDataCenter.getInstance().updateCallData(apiResp.user);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(apiResp)));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(state, backData)));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(code, msg)));
                    }

                    // Runs besides the success or failure handling: it pushes FinishLoading back
                    // through input, which re-enters onHandle, so observers get a separate
                    // completion signal alongside the result.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Unlike the result copies, this is a new intent, and its own id decides
                        // where onHandle routes it.
                        input(Api.FinishLoading());
                    }
                });
    }

    private void getExpenseDetailList(Api requestValue) {
        Api.GetExpenseDetailList newIntent = (Api.GetExpenseDetailList) requestValue;
        // Sends the caller-built request object as is under code 2011; unlike the settings
        // handlers, success touches no UserDataCenter state.
        TakeMeHttp.request(2011,
                newIntent.paramRqst,
                new AppHttpCallBack<ExpenseResp>() {
                    @Override
                    public void onSuccess(ExpenseResp apiResp) {
                        // The whole ExpenseResp is handed to observers without any local
                        // processing.
                        sendResult(newIntent.copy(new CommonHttpEvent<>(apiResp)));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(state, backData)));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        sendResult(newIntent.copy(new CommonHttpEvent<>(code, msg)));
                    }
                });
    }

    private void switchChatPrice(Api requestValue) {
        Api.SwitchChatPrice newIntent = (Api.SwitchChatPrice) requestValue;
        // From here on the caller supplies the full SettingRqst in paramRqst, and results are
        // wrapped in CommonHttpResp rather than CommonHttpEvent.
        TakeMeHttp.request(2010,
                newIntent.paramRqst,
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        // The response is wrapped before the data center is touched, but emitted
                        // only after both fields below are copied.
                        CommonHttpResp resp = new CommonHttpResp(apiResp);

                        // Only base and state are replaced on the shared user object returned by
                        // getUserDataNew; its other fields keep their old values. apiResp.user
                        // must be non-null here, or this line throws.
                        UserDataCenter.getInstance().getUserDataNew().base = apiResp.user.base;
                        UserDataCenter.getInstance().getUserDataNew().state = apiResp.user.state;

                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        // Failures build an empty CommonHttpResp and fill it by hand: isSuccess
                        // false, code set to the state, and the BackData stored in data, leaving
                        // msg unset.
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = state;
                        resp.data = backData;
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // The code-and-message failure stores msg instead of data, so observers
                        // must check which of the two fields is present.
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = code;
                        resp.msg = msg;
                        sendResult(newIntent.copy(resp));
                    }
                });
    }

    private void changeChatPrice(Api requestValue) {
        Api.ChangeChatPrice newIntent = (Api.ChangeChatPrice) requestValue;
        // Same request code, shared-state update and failure handling as switchChatPrice; only the
        // intent type in the emitted copy differs.
        TakeMeHttp.request(2010,
                newIntent.paramRqst,
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        UserDataCenter.getInstance().getUserDataNew().base = apiResp.user.base;
                        UserDataCenter.getInstance().getUserDataNew().state = apiResp.user.state;

                        CommonHttpResp resp = new CommonHttpResp(apiResp);

                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = state;
                        resp.data = backData;
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = code;
                        resp.msg = msg;
                        sendResult(newIntent.copy(resp));
                    }
                });
    }

    private void changeVoiceMsgPrice(Api requestValue) {
        Api.ChangeVoiceMsgPrice newIntent = (Api.ChangeVoiceMsgPrice) requestValue;
        // Sends the caller's SettingRqst unchanged under code 2010; which price setting it changes
        // depends entirely on how the caller built paramRqst.
        TakeMeHttp.request(2010,
                newIntent.paramRqst,
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        // Server values overwrite the local base and state on success, so the data
                        // center reflects the server's view even if it differs from what was
                        // requested.
                        UserDataCenter.getInstance().getUserDataNew().base = apiResp.user.base;
                        UserDataCenter.getInstance().getUserDataNew().state = apiResp.user.state;

                        CommonHttpResp resp = new CommonHttpResp(apiResp);

                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        // Failure results carry no server user data, so the data center is left
                        // untouched and keeps its earlier values.
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = state;
                        resp.data = backData;
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = code;
                        resp.msg = msg;
                        sendResult(newIntent.copy(resp));
                    }
                });
    }

    private void changePicMsgPrice(Api requestValue) {
        Api.ChangePicMsgPrice newIntent = (Api.ChangePicMsgPrice) requestValue;
        // Identical handling to changeVoiceMsgPrice apart from the intent type, so a change to the
        // shared callback pattern must be made in each of these handlers separately.
        TakeMeHttp.request(2010,
                newIntent.paramRqst,
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        UserDataCenter.getInstance().getUserDataNew().base = apiResp.user.base;
                        UserDataCenter.getInstance().getUserDataNew().state = apiResp.user.state;

                        CommonHttpResp resp = new CommonHttpResp(apiResp);

                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = state;
                        resp.data = backData;
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = code;
                        resp.msg = msg;
                        sendResult(newIntent.copy(resp));
                    }
                });
    }

    private void changeVideoMsgPrice(Api requestValue) {
        Api.ChangeVideoMsgPrice newIntent = (Api.ChangeVideoMsgPrice) requestValue;
        TakeMeHttp.request(2010,
                newIntent.paramRqst,
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        UserDataCenter.getInstance().getUserDataNew().base = apiResp.user.base;
                        UserDataCenter.getInstance().getUserDataNew().state = apiResp.user.state;

                        CommonHttpResp resp = new CommonHttpResp(apiResp);

                        // Observers tell this result apart from the other price changes only by
                        // the intent type of the copy, since the request code and response shape
                        // are the same.
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = state;
                        resp.data = backData;
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = code;
                        resp.msg = msg;
                        sendResult(newIntent.copy(resp));
                    }
                });
    }

    private void updatePuzzleCallPrice(Api requestValue) {
        Api.UpdatePuzzleCallPrice newIntent = (Api.UpdatePuzzleCallPrice) requestValue;
        // Like the chat and message price handlers, but also adds an onFinish step, matching
        // setPuzzlePrice and switchPuzzleCallMode.
        TakeMeHttp.request(2010,
                newIntent.paramRqst,
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        UserDataCenter.getInstance().getUserDataNew().base = apiResp.user.base;
                        UserDataCenter.getInstance().getUserDataNew().state = apiResp.user.state;

                        CommonHttpResp resp = new CommonHttpResp(apiResp);

                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = state;
                        resp.data = backData;
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = code;
                        resp.msg = msg;
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish issues FinishLoading through input, so observers get this
                        // signal besides the success or failure copy.
                        input(Api.FinishLoading());
                    }
                });
    }

    private void switchPuzzleCallMode(Api requestValue) {
        Api.SwitchPuzzleCallMode newIntent = (Api.SwitchPuzzleCallMode) requestValue;
        // Sends the caller's SettingRqst under code 2010; the mode change itself is encoded in
        // paramRqst, not decided here.
        TakeMeHttp.request(2010,
                newIntent.paramRqst,
                new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp apiResp) {
                        // Updates the same shared base and state as the other settings handlers,
                        // so if several requests are in flight, whichever success callback assigns
                        // last wins.
                        UserDataCenter.getInstance().getUserDataNew().base = apiResp.user.base;
                        UserDataCenter.getInstance().getUserDataNew().state = apiResp.user.state;

                        CommonHttpResp resp = new CommonHttpResp(apiResp);

                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = state;
                        resp.data = backData;
                        sendResult(newIntent.copy(resp));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        CommonHttpResp resp = new CommonHttpResp();
                        resp.isSuccess = false;
                        resp.code = code;
                        resp.msg = msg;
                        sendResult(newIntent.copy(resp));
                    }

                    // One of three handlers that signal completion; the other price handlers emit
                    // only their result.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Fed back through input rather than sendResult, so it passes through
                        // onHandle's switch like any new intent.
                        input(Api.FinishLoading());
                    }
                });
    }

}
