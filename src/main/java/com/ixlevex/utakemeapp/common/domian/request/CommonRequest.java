/*
 * Dispatcher that turns follow and unfollow requests into HTTP calls and publishes the outcome.
 * onHandle routes AddFollow and RemoveFollow to a request method, and the callbacks emit a copy of
 * the request carrying a CommonHttpResp. They then feed FinishRefresh back through input, and
 * onHandle's default branch emits it so observers can end a refresh. Any other message, including
 * FinishRefresh itself, is sent back unchanged.
 */
package com.ixlevex.utakemeapp.common.domian.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.common.domian.intent.CommonApi;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;

/**
 * @Desc：通用事件分发
 */
public class CommonRequest extends MviDispatcher<CommonApi> {
    @Override
    protected void onHandle(CommonApi intent) {
        // Matching works because each CommonApi subclass sets id to its own class name, which
        // equals its ID constant.
        switch (intent.id) {
            case CommonApi.AddFollow.ID:
                addFollow(intent);
                break;
            case CommonApi.RemoveFollow.ID:
                removeFollow(intent);
                break;
            default:
                sendResult(intent);
                break;
        }
    }

    private void addFollow(CommonApi intent) {
        // The cast holds because onHandle calls this method only for the AddFollow id.
        final CommonApi.AddFollow newIntent = (CommonApi.AddFollow) intent;
        TakeMeHttp.request(10, newIntent.paramParam, new AppHttpCallBack<Void>() {


            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                // On success a fresh response with isSuccess true is attached to a copy of the
                // original request, so observers get both the target and the outcome.
                CommonHttpResp resultVm = new CommonHttpResp ();
                resultVm.isSuccess = true;
                sendResult(newIntent.copy(resultVm));
            }

            @Override
            public void onFail(int code, String errMsg) {
                super.onFail(code, errMsg);
                // Both failure callbacks send a response whose isSuccess is left unset, and
                // neither the error code nor the message is carried into it.
                CommonHttpResp resultVm = new CommonHttpResp ();
                sendResult(newIntent.copy(resultVm));
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                CommonHttpResp resultVm = new CommonHttpResp ();
                sendResult(newIntent.copy(resultVm));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // FinishRefresh is queued through input rather than sendResult, so it passes
                // through onHandle and leaves by the default branch.
                input(CommonApi.FinishRefresh());
            }
        });
    }
    private void removeFollow(CommonApi intent) {
        // Mirrors addFollow, using request code 11 and RemoveFollow copies.
        final CommonApi.RemoveFollow newIntent = (CommonApi.RemoveFollow) intent;
        TakeMeHttp.request(11, newIntent.paramParam, new AppHttpCallBack<Void>() {


            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                CommonHttpResp resultVm = new CommonHttpResp ();
                resultVm.isSuccess=true;
                sendResult(newIntent.copy(resultVm));
            }

            @Override
            public void onFail(int code, String errMsg) {
                super.onFail(code, errMsg);
                CommonHttpResp resultVm = new CommonHttpResp ();
                sendResult(newIntent.copy(resultVm));
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                CommonHttpResp resultVm = new CommonHttpResp ();
                sendResult(newIntent.copy(resultVm));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                input(CommonApi.FinishRefresh());
            }
        });
    }
}
