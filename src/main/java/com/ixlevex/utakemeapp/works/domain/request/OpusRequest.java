/*
 * Turns OpusApi intents into network calls and answers each one by sending back a copy of the same
 * intent carrying a CommonHttpResp. onHandle routes by the intent's id string. The list, like,
 * unlike, play-finished, link-info and gift intents each make one TakeMeHttp request. Publishing
 * runs a chain instead: word filter, cover upload, upload-token request, sliced video upload, then
 * the publish request. Helper intents for upload progress, finished refresh and finished loading
 * are fed back through input, so they pass through onHandle before reaching observers. The publish
 * chain shares one PublishRqst and rewrites its cover and source_url as each upload succeeds.
 */
package com.ixlevex.utakemeapp.works.domain.request;

import android.text.TextUtils;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.App;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.base.WangsuTokenResp;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusGetListResp;
import com.ixlevex.utakemeapp.net.bean.http.GetUploadTokenRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayResp;
import com.ixlevex.utakemeapp.net.message.http.PublishRqst;
import com.ixlevex.utakemeapp.net.message.http.SendGiftResp;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.utils.filter.WordFilterPost;
import com.ixlevex.utakemeapp.works.domain.intent.OpusApi;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.HashSet;

public class OpusRequest extends MviDispatcher<OpusApi> {
    @Override
    protected void onHandle(OpusApi intent) {
        // Matches on id, which holds the nested OpusApi class's binary name with the $ separator.
        // Renaming or moving one of those classes makes its intent fall to the default branch,
        // where it is echoed back without any request being made.
        switch (intent.id) {
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$OpusPlayFinished":
                opusPlayFinished(intent);
                break;
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetOpusList":
                getOpusList(intent);
                break;
            // Progress intents come from the upload callback via input and need no work, so they
            // are forwarded as they are.
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$Progressing":
                sendResult(intent);
                break;
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$OpusLike":
                opusLike(intent);
                break;
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$OpusUnlike":
                opusUnlike(intent);
                break;
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$PublishVideo":
                publishVideo(intent);
                break;
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetLinkInfoGame":
                getLinkInfoGame(intent);
                break;
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetLinkInfoOpenFan":
                getLinkInfoOpenFan(intent);
                break;
            case "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$SendRewardGift":
                sendRewardGift(intent);
                break;
            // Any id not listed above is echoed back unchanged, without a request.
            default:
                sendResult(intent);
                break;
        }
    }

    /**
     * Sends the like request and, on success, returns the intent with isSuccess set to true. No
     * failure handler is overridden, so this class sends nothing back when the request fails.
     */
    private void opusLike(OpusApi intent) {
        OpusApi.OpusLike newIntent = (OpusApi.OpusLike) intent;
        TakeMeHttp.request(171, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = true;
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Mirrors opusLike with a different request id: only success is reported back.
     */
    private void opusUnlike(OpusApi intent) {
        OpusApi.OpusUnlike newIntent = (OpusApi.OpusUnlike) intent;
        TakeMeHttp.request(172, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = true;
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests the list with the intent's parameters and wraps the OpusGetListResp in a
     * CommonHttpResp through its data constructor.
     */
    private void getOpusList(OpusApi intent) {
        OpusApi.GetOpusList newIntent = (OpusApi.GetOpusList) intent;
        TakeMeHttp.request(2301, newIntent.paramParam, new AppHttpCallBack<OpusGetListResp>() {
            @Override
            public void onSuccess(OpusGetListResp data) {
                CommonHttpResp dataResp = new CommonHttpResp(data);
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFinish() {
                // Queued back through input, so a FinishRefresh result reaches observers whenever
                // the callback finishes, separately from the list result itself.
                input(OpusApi.FinishRefresh());
            }
        });
    }

    /**
     * Starts the publish chain. Each stage calls the next only on success, and every failure ends
     * the chain by sending a copy of the PublishVideo intent with isSuccess false.
     */
    private void publishVideo(final OpusApi intent) {
        OpusApi.PublishVideo newIntent = (OpusApi.PublishVideo) intent;
        PublishRqst paramParam = newIntent.paramParam;

        // A non-empty second element of the filter result stops the publish before any upload;
        // that element is shown in the toast through text_include_sus_word.
        String[] resultFilter = WordFilterPost.doFilter(paramParam.content);
        if (!TextUtils.isEmpty(resultFilter[1])) {
            CommonHttpResp dataResp = new CommonHttpResp();
            dataResp.isSuccess = false;
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, resultFilter[1]));
            // Data is set to false here. The cover failure leaves data unset, and the token and
            // slice failures put a BackData or an error set in it.
            dataResp.data = false;
            sendResult(newIntent.copy(dataResp));
            return;
        }
        uploadCover(newIntent, paramParam);
    }

    /**
     * Uploads the local cover path. On success the returned value replaces paramParam.cover in
     * place, so the later publish request sends the uploaded reference rather than the local path.
     */
    private void uploadCover(final OpusApi.PublishVideo newIntent, PublishRqst paramParam) {

        UploadClient.uploadSingleV2(paramParam.cover, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String result) {
                paramParam.cover = result;
                uploadVideo(newIntent);
            }

            @Override
            public void uploadFail(String error) {
                WriteLogUtil.write(
                        "OpenFans: ",
                        "uploadCover fail, " + error
                );
                // Cover failure carries only a fixed msg and leaves code unset.
                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.msg = "upload cover fail";
                sendResult(newIntent.copy(dataResp));
            }
        });
    }

    /**
     * Requests an upload token for an mp4 file, which must exist before the video can be uploaded;
     * the token response drives uploadFile. Both onFail overloads end the chain: the String one
     * fills msg, and the BackData one puts the raw BackData in data.
     */
    private void uploadVideo(final OpusApi.PublishVideo newIntent) {
        GetUploadTokenRqst rqst = new GetUploadTokenRqst();
        rqst.from = 0;
        rqst.ext = "mp4";
        TakeMeHttp.request(3001, rqst, new AppHttpCallBack<WangsuTokenResp>() {
            @Override
            public void onSuccess(final WangsuTokenResp wangsuTokenResp) {
                super.onSuccess(wangsuTokenResp);
                LogUtil.e("============= onSuccess");
                uploadFile(newIntent, wangsuTokenResp);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LogUtil.e("========== onFail, code = " + code + ", message = " + msg);

                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.msg = msg;
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                LogUtil.e("========== onFail, code = " + code + ", data = " + data);

                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.data = data;
                sendResult(newIntent.copy(dataResp));
            }
        });
    }

    /**
     * Uploads the video at the still-local source_url in slices using the token. The callback
     * reports progress, overall success or the set of slice errors.
     */
    private void uploadFile(final OpusApi.PublishVideo intent, final WangsuTokenResp wangsuTokenResp) {
        UploadClient.uploadFileToWangsu(App.getInstance().getBaseContext(), wangsuTokenResp, intent.paramParam.source_url,
                new UploadClient.WangsuUploadCallbackSimple() {
                    @Override
                    public void onSliceUploadSucceed(WangsuTokenResp resp, String response) {
                        WriteLogUtil.write(
                                "OpenFans: ",
                                "uploadVideo success, " + response
                        );
                        LogUtil.e("OpenFans: ", "============responseJSON1 : " + response);
                        // Replaces the local path with the token response's source_url, so the
                        // publish request sends the remote location.
                        intent.paramParam.source_url = wangsuTokenResp.source_url;

                        LogUtil.e("OpenFans: ", "request ============  onSliceUploadSucceed thread = " + Thread.currentThread());
                        // The publish request goes out only after the video location has been
                        // rewritten.
                        callPublishApi(intent);
                    }

                    @Override
                    public void onProgress(long uploadSize, long totalSize) {
                        // Computes a float percentage. For example, 512 of 2048 bytes gives 0.25,
                        // then 25.0, which is logged as 25.0%. A totalSize of 0 yields NaN or
                        // Infinity from float division, and that value only reaches the log.
                        float progress = uploadSize / (float) totalSize;
                        progress = progress * 100;
                        String progressStr = progress + "%";
                        progressStr = "当前: " + uploadSize + ", 总: " + totalSize + ", 比例: " + progressStr + "\r\n";
                        LogUtil.e("OpenFans: ", "request ============" + progressStr);
                        // Progress reaches observers via input and the Progressing case of
                        // onHandle. It carries the raw byte counts and the still-local source_url,
                        // not the percentage computed above.
                        input(OpusApi.Progressing(intent.paramParam.source_url, uploadSize, totalSize));
                    }

                    @Override
                    public void onSliceUploadFailured(HashSet<String> errorList) {
                        // Errors are joined with CRLF only for the logs, in the unspecified
                        // HashSet order. The result hands observers the set itself in data, even
                        // when it is empty.
                        StringBuilder errList = new StringBuilder();
                        for (String err : errorList) {
                            errList.append(err + "\r\n");
                        }
                        LogUtil.e("OpenFans: ", "uploadVideo fail, " + errList);
                        WriteLogUtil.write(
                                "OpenFans: ",
                                "uploadVideo fail, " + errList
                        );

                        CommonHttpResp dataResp = new CommonHttpResp();
                        dataResp.isSuccess = false;
                        dataResp.data = errorList;
                        sendResult(intent.copy(dataResp));
                    }
                }
        );
    }

    public interface uploadCoverCallback {
        void uploadVideoOk();

        void uploadVideoFail(String err);
    }

    /**
     * Final step: sends the PublishRqst, which now holds the uploaded cover and video locations.
     * It reports success, or either failure form, on the same PublishVideo intent.
     */
    private void callPublishApi(final OpusApi.PublishVideo newIntent) {
        PublishRqst paramParam = newIntent.paramParam;
        TakeMeHttp.request(168, paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                LogUtil.e("========== onSuccess data = " + "thread = " + Thread.currentThread());
                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = true;
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LogUtil.e("========== onFail, code = " + code + ", message = " + msg);

                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.msg = msg;
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                LogUtil.e("========== onFail, code = " + code + ", data = " + data);

                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.data = data;
                sendResult(newIntent.copy(dataResp));
            }
        });
    }

    /**
     * Fetches game link info, passing an extra argument 1 to TakeMeHttp.request unlike the other
     * calls. Success wraps the GamePlayResp, and failures follow the same msg or BackData split as
     * the publish calls.
     */
    private void getLinkInfoGame(OpusApi intent) {
        OpusApi.GetLinkInfoGame newIntent = (OpusApi.GetLinkInfoGame) intent;
        TakeMeHttp.request(2203, newIntent.paramParam, 1, new AppHttpCallBack<GamePlayResp>() {
            @Override
            public void onSuccess(GamePlayResp data) {
                super.onSuccess(data);
                CommonHttpResp dataResp = new CommonHttpResp(data);
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LogUtil.e("========== onFail, code = " + code + ", message = " + msg);

                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.msg = msg;
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                LogUtil.e("========== onFail, code = " + code + ", data = " + data);

                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.data = data;
                sendResult(newIntent.copy(dataResp));
            }
        });
    }

    /**
     * Same shape as getLinkInfoGame, but it wraps an OpenFansInfoEntity and its success path does
     * not call super.onSuccess.
     */
    private void getLinkInfoOpenFan(OpusApi intent) {

        OpusApi.GetLinkInfoOpenFan newIntent = (OpusApi.GetLinkInfoOpenFan) intent;
        TakeMeHttp.request(2602, newIntent.paramParam, new AppHttpCallBack<OpenFansInfoEntity>() {
            @Override
            public void onSuccess(OpenFansInfoEntity data) {
                CommonHttpResp dataResp = new CommonHttpResp(data);
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LogUtil.e("========== onFail, code = " + code + ", message = " + msg);

                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.msg = msg;
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                LogUtil.e("========== onFail, code = " + code + ", data = " + data);

                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.data = data;
                sendResult(newIntent.copy(dataResp));
            }
        });
    }

    /**
     * Reports that playback finished. Success wraps the Void response, which is null, through the
     * data constructor, and failures carry the code plus either msg or BackData.
     */
    private void opusPlayFinished(OpusApi intent) {
        OpusApi.OpusPlayFinished newIntent = (OpusApi.OpusPlayFinished) intent;
        TakeMeHttp.request(2305, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                CommonHttpResp dataResp = new CommonHttpResp(data);
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.msg = msg;
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                CommonHttpResp dataResp = new CommonHttpResp();
                dataResp.isSuccess = false;
                dataResp.code = code;
                dataResp.data = data;
                sendResult(newIntent.copy(dataResp));
            }
        });
    }

    /**
     * Sends a reward gift. On success the user's coupon value in UserDataCenter is set from the
     * response before the result goes out, so observers that read user data see the new value.
     */
    private void sendRewardGift(OpusApi intent) {
        OpusApi.SendRewardGift newIntent = (OpusApi.SendRewardGift) intent;
        TakeMeHttp.request(2, newIntent.paramParam, new AppHttpCallBack<SendGiftResp>() {
            @Override
            public void onSuccess(SendGiftResp data) {
                UserDataCenter.getInstance().getUserData().setCoupon(data.coupon);
                CommonHttpResp dataResp = new CommonHttpResp(data);
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFinish() {
                // FinishLoading is queued through input whenever the callback finishes, separately
                // from the gift result.
                input(OpusApi.FinishLoading());
            }
        });

    }
}
