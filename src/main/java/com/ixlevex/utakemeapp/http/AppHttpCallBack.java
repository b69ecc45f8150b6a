/*
 * Shared HTTP callback whose start, success, completion and finish hooks do nothing, so subclasses
 * override only what they need and inherit the failure handling. A plain-message failure is
 * toasted only while AppData.FORE_GROUND is set. A structured failure is sorted by code: the
 * re-login codes open the landing page, the lock code builds a ban or lock notice from data.type
 * and data.time, and server-message codes toast the text ErrorCodeUtils maps from data.errorCode.
 * Observers of the "back_error" LiveDataBus channel then receive the code.
 */
package com.ixlevex.utakemeapp.http;

import android.text.TextUtils;

import com.ixlevex.http.back.CallBack;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.LandActivity;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.manager.AppManager;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class AppHttpCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onFail(int code, String message) {
        if (AppData.FORE_GROUND) {
            ToastUtil.show(message);
        }
    }

    @Override
    public void onFail(int code, BackData data) {
        LogUtil.e("onFail----->code" + code + "message-->" + data.errorCode);
        switch (code) {
            case HttpConstant.ERROR_CODE_USER_NOT_EXIST:
            case HttpConstant.ERROR_SERVE_DEFEND:               //需要重登
                // The landing page opens only when the top activity's name does not contain
                // LandActivity, so a failure raised while already on that page does not open it
                // again.
                if (!AppUtil.getTopActivity().contains(LandActivity.class.getSimpleName())) {
                    AppManager.instance.toLandPage();
                }
                if (!TextUtils.isEmpty(data.content)) {
                    ToastUtil.show(data.content);
                }
                break;
            case HttpConstant.ERROR_RET_CODE_LOCK:
                LogUtil.e("onFail----->code" + code + "  data.type=" + data.type);
                // data.time is read as seconds. 31536000 is 365 × 24 × 3600, so 31536000 or more
                // shows the permanent text, while 3600 shows strTime followed by
                // TimeUtils.formatTimeS(3600). An unmatched type leaves strTime empty, and a
                // non-numeric time makes Long.parseLong throw.
                String strTime = "";
                switch (data.type) {
                    case 1:
                        strTime = ResourceUtil.getStringFromRes(R.string.text_user_ban, data.user_id);
                        if (!AppUtil.getTopActivity().contains(LandActivity.class.getSimpleName())) {
                            AppManager.instance.toLandPage();
                        }
                        break;
                    case 21://封禁中
                    case 22:
                        strTime = ResourceUtil.getStringFromRes(R.string.text_user_lock);
                        LiveDataBus.get().with("back_error", Integer.class, true).setValue(code);
                        break;
                    case 2:
                        strTime = ResourceUtil.getStringFromRes(R.string.text_user_lock);
                        LiveDataBus.get().with("back_error", Integer.class, true).setValue(code);
                        break;
                    case 3:
                        strTime = ResourceUtil.getStringFromRes(R.string.text_user_kicked);
                        LiveDataBus.get().with("back_error", Integer.class, true).setValue(code);
                        break;
                }
                //超过一年直接展示为永久封禁
                ToastUtil.show(Long.parseLong(data.time) >= 31536000 ? ResourceUtil.getStringFromRes(R.string.text_user_lock_forever) : strTime + TimeUtils.formatTimeS(Long.parseLong(data.time)));
                // Types 21 and 22 therefore post twice on back_error: first the code 9999 inside
                // the switch, then the type itself.
                if (data.type == 22 || data.type == 21) {
                    LiveDataBus.get().with("back_error", Integer.class, true).setValue(data.type);
                }
                break;
            case HttpConstant.ERROR_RET_CODE_FAIL:                //后台提示信息的错误码
            case HttpConstant.ERROR_CODE_COUPON_NOT_ENOUGH:
            case HttpConstant.ERROR_CODE_TIME_NOT_ENOUGH:
            case HttpConstant.ERROR_CODE_KICK:
            case HttpConstant.ERROR_CODE_TOKEN_EXPIRED:
                if (!TextUtils.isEmpty(data.errorCode)) {
                    ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg(data.errorCode));
                }
                break;

        }
        // The lock code is left out because its branch already posted for the types that need it.
        // Type 1 and unmatched types post nothing.
        if (code != HttpConstant.ERROR_RET_CODE_LOCK) {
            LiveDataBus.get().with("back_error", Integer.class, true).setValue(code);
        }
    }

    @Override
    public void onFinish() {

    }
}
