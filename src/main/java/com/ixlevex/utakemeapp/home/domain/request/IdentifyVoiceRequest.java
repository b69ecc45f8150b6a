/*
 * Handles intents for identify voice data: fetching it, deleting it and uploading a new take.
 * onHandle routes each intent by id to a method that starts an asynchronous TakeMeHttp call or
 * file upload. On success, that method sends the intent's copy built with a CommonHttpResp marked
 * successful. Upload runs in two steps: UploadClient stores the file first, and only the returned
 * path is then registered with the server together with the duration. The end of each call is
 * reported separately by feeding FinishRefresh or FinishLoading back through input.
 */
package com.ixlevex.utakemeapp.home.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.home.bean.http.IdentifyVoiceGetResp;
import com.ixlevex.utakemeapp.home.bean.http.IdentifyVoiceSetRqst;
import com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

public class IdentifyVoiceRequest extends MviDispatcher<IdentifyVoiceApi> {


    @Override
    protected void onHandle(IdentifyVoiceApi identifyApi) {
        // Intent ids are the binary class names of the intent subtypes
        switch (identifyApi.id) {
            case "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$GetIdentifyVoice":
                getIdentifyVoice(identifyApi);
                break;
            case "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$DelIdentifyVoice":
                delIdentifyVoice(identifyApi);
                break;
            case "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$UploadIdentifyVoice":
                uploadIdentifyVoice(identifyApi);
                break;
            // Any id not listed here, such as the FinishRefresh and FinishLoading intents fed back
            // through input, is sent to observers unchanged.
            default:
                sendResult(identifyApi);
                break;
        }
    }

    private void getIdentifyVoice(IdentifyVoiceApi identifyApi) {
        IdentifyVoiceApi.GetIdentifyVoice newIntent = (IdentifyVoiceApi.GetIdentifyVoice) identifyApi;
        // Only onSuccess sends a result for this intent. Both onFail overloads just defer to the
        // base callback and print a marker line.
        TakeMeHttp.request(2021, new AppHttpCallBack<IdentifyVoiceGetResp>() {
            @Override
            public void onSuccess(IdentifyVoiceGetResp dataResp) {
                CommonHttpResp data = new CommonHttpResp();
                data.isSuccess = true;
                data.data = dataResp;
                sendResult(newIntent.copy(data));
            }

            @Override
            public void onFinish() {
                // The fetch ends with FinishRefresh, whereas delete and upload end with
                // FinishLoading.
                input(IdentifyVoiceApi.FinishRefresh());
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                System.out.println("=========");
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                System.out.println("=========");
            }
        });
    }

    private void delIdentifyVoice(IdentifyVoiceApi identifyApi) {
        IdentifyVoiceApi.DelIdentifyVoice newIntent = (IdentifyVoiceApi.DelIdentifyVoice) identifyApi;
        // Only success is reported for a delete. It has no onFail override, so a failure gets the
        // default handling of AppHttpCallBack and sends no DelIdentifyVoice result.
        TakeMeHttp.request(2020, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void dataResp) {
                CommonHttpResp data = new CommonHttpResp();
                data.isSuccess = true;
                // dataResp is typed Void, so data.data holds no payload and the outcome is carried
                // by isSuccess alone.
                data.data = dataResp;
                sendResult(newIntent.copy(data));
            }

            @Override
            public void onFinish() {
                input(IdentifyVoiceApi.FinishLoading());
            }
        });
    }

    private void uploadIdentifyVoice(IdentifyVoiceApi identifyApi) {
        IdentifyVoiceApi.UploadIdentifyVoice newIntent = (IdentifyVoiceApi.UploadIdentifyVoice) identifyApi;
        // The local file at paramParam.url is uploaded first, with 4 passed as an argument to
        // uploadSingleV2. The server is told about it only after uploadSuccess supplies the stored
        // path.
        UploadClient.uploadSingleV2(newIntent.paramParam.url, 4, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String ossPath) {
                callServerUploaded(newIntent, ossPath);
            }

            @Override
            public void uploadFail(String errMsg) {
                // On upload failure the server step never runs, so its onFinish cannot clear the
                // loading state; the error is shown, the dialog is hidden and FinishLoading is sent
                // here instead. No upload result is sent: its observer treats any result as a
                // successful upload and deletes the local take.
                ToastUtil.show(errMsg);
                LoadingUtil.hideDialog();
                input(IdentifyVoiceApi.FinishLoading());
            }
        });

    }

    /**
     * This is the second upload step. It registers the uploaded path and the intent's duration
     * with the server through an IdentifyVoiceSetRqst. On success it sends the UploadIdentifyVoice
     * copy, and onFinish sends FinishLoading.
     */
    private void callServerUploaded(IdentifyVoiceApi.UploadIdentifyVoice newIntent, String url) {
        TakeMeHttp.request(2019, new IdentifyVoiceSetRqst(url, newIntent.paramParam.duration), new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void dataResp) {

                CommonHttpResp data = new CommonHttpResp();
                data.isSuccess = true;
                data.data = dataResp;
                sendResult(newIntent.copy(data));
            }

            @Override
            public void onFinish() {
                input(IdentifyVoiceApi.FinishLoading());
            }
        });
    }

}
