package th.zenbeno.v2.http;

import com.ixlevex.http.back.CallBack;
import com.ixlevex.http.model.BackData;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

/**
 * Callback of a login provider request. onSuccess receives the provider's answer as JSON text;
 * failures are logged (the pages show them to the user themselves).
 */
public class LoginHttpCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onFail(int code, String message) {
        LogUtil.e("LoginHttp onFail code = " + code + ", message = " + message);
        WriteLogUtil.write("LoginHttp onFail code = " + code + ", message = " + message);
    }

    @Override
    public void onFail(int code, BackData data) {
        LogUtil.e("LoginHttp onFail code = " + code + ", errorCode = " + (data == null ? null : data.errorCode));
        WriteLogUtil.write("LoginHttp onFail code = " + code);
    }

    @Override
    public void onFinish() {
    }
}
