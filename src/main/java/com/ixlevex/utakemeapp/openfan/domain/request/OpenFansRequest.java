/*
 * Turns OpenFansApi intents into network requests, uploads and downloads for the fan-video
 * screens, and sends each outcome back out as a copy of the incoming intent through sendResult.
 * onHandle routes each intent by its id string to one handler. Most handlers start a single
 * TakeMeHttp request and copy the response, a success flag or a CommonHttpResp into the intent.
 * Publishing is a chain: the word filter runs first, then an optional cover upload, then an
 * optional video upload with its own token request, and finally the publish request; each step
 * starts only from the previous step's success callback. Progress and finish signals are fed back
 * in through input. The one mutable field is the current download task, which downloadVideo sets
 * and cancelDownloadTask clears.
 */
package com.ixlevex.utakemeapp.openfan.domain.request;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.App;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.base.WangsuTokenResp;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.bean.http.GetUploadTokenRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftResp;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDeleteRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDraftsResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansGetTagListResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansGetUploadedResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansIndexResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansNavResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansPublishVideoResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansPublishVideoRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansRestockVideoRqst;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils.filter.WordFilterOpenFans;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.HashSet;

/**
 * Each handler returns as soon as it has started its request. Results arrive later through
 * callbacks that call sendResult or input, so requests of different kinds can be outstanding at
 * once, and nothing in this class orders their results.
 */
public class OpenFansRequest extends MviDispatcher<OpenFansApi> {

    /**
     * Handle of the download started by downloadVideo. It is null before any download and after
     * cancelDownloadTask. Only the latest task is held, because each new download replaces the
     * field.
     */
    private BaseDownloadTask downLoadTask;

    @Override
    protected void onHandle(OpenFansApi intent) {

        switch (intent.id) {
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansIndex":
                openFansIndex(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansList":
                getOpenFansList(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansDraftList":
                getOpenFansDraftList(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansInfo":
                getOpenFansInfo(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollow":
                addFollow(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollowAll":
                addFollowAll(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Unfollow":
                unfollow(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansCollect":
                openFansCollect(intent);
                break;
            // Share intents stop here with no request and no result, so observers never see them
            // echoed.
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansShare":
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$PublishVideo":
                publishVideo(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$RestockVideo":
                restockVideo(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$DownloadVideo":
                downloadVideo(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$CancelDownload":
                cancelDownloadTask();
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$CancelUpload":
                cancelUploadTask();
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansDelete":
                openFansDelete(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansNav":
                openFansNav(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansIndexDetail":
                openFansIndexDetail(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansGetUploadedNum":
                openFansGetUploadedNum(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansFreePlay":
                openFansFreePlay(intent);
                break;
            // Interact intents likewise end here without a request or a result.
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Interact":
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$SendRewardGift":
                sendRewardGift(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansTagList":
                getOpenFansTagList(intent);
                break;
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansBuy":
                openFansBuy(intent);
                break;
            // Progressing is grouped with default so that progress updates fed back from
            // uploadFile and downloadVideo go out unchanged through sendResult.
            case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Progressing":
            default:
                sendResult(intent);
                break;
        }
    }

    /**
     * Sends request code 2607 with the intent's own parameters and reports only a boolean:
     * copy(true) on success and copy(false) on either failure overload. Beyond the log line, the
     * caller learns nothing of the failure code or message.
     */
    private void openFansBuy(OpenFansApi intent) {
        OpenFansApi.OpenFansBuy newIntent = (OpenFansApi.OpenFansBuy) intent;
        TakeMeHttp.request(2607, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                sendResult(newIntent.copy(true));
            }

            // AppHttpCallBack has two failure overloads, one with a message string and one with a
            // BackData body. Both are overridden so that a failure of either shape still produces
            // a result.
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
                sendResult(newIntent.copy(false));
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
                sendResult(newIntent.copy(false));
            }
        });
    }

    /**
     * Fetches the list with code 2601. Only success publishes data; failures are logged and
     * nothing else is sent, so the FinishRefresh signal is the only thing observers receive after
     * a failed load.
     */
    private void getOpenFansList(OpenFansApi intent) {
        OpenFansApi.GetOpenFansList newIntent = (OpenFansApi.GetOpenFansList) intent;
        TakeMeHttp.request(2601, newIntent.paramParam, new AppHttpCallBack<OpenFansListResp>() {
            @Override
            public void onSuccess(OpenFansListResp dataResp) {
                super.onSuccess(dataResp);
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
            }

            // FinishRefresh is sent from onFinish rather than onSuccess, because the failure
            // branches here publish nothing that a refresh indicator could stop on.
            @Override
            public void onFinish() {
                super.onFinish();
                input(OpenFansApi.FinishRefresh());
            }
        });

    }

    /**
     * Loads one item's info with code 2602, passing the extra "OpenFansPlayFragment" string to
     * TakeMeHttp alongside the parameters. On failure only a log line is written; no result and no
     * finish signal are sent.
     */
    private void getOpenFansInfo(OpenFansApi intent) {
        OpenFansApi.GetOpenFansInfo newIntent = (OpenFansApi.GetOpenFansInfo) intent;

        TakeMeHttp.request(2602, newIntent.paramParam, "OpenFansPlayFragment", new AppHttpCallBack<OpenFansInfoEntity>() {
            @Override
            public void onSuccess(OpenFansInfoEntity detailRespVid) {
                super.onSuccess(detailRespVid);
                sendResult(newIntent.copy(detailRespVid));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
            }
        });
    }

    /**
     * Request code 10, reporting a boolean result. Each failure overload sends copy(false) first
     * and then logs.
     */
    private void addFollow(OpenFansApi intent) {
        OpenFansApi.AddFollow newIntent = (OpenFansApi.AddFollow) intent;
        TakeMeHttp.request(10, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                sendResult(newIntent.copy(true));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                sendResult(newIntent.copy(false));
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
            }


            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                sendResult(newIntent.copy(false));
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
            }
        });
    }

    /**
     * Same shape as addFollow, but it uses code 11 and the Unfollow intent type, so the boolean
     * comes back on an Unfollow result.
     */
    private void unfollow(OpenFansApi intent) {
        OpenFansApi.Unfollow newIntent = (OpenFansApi.Unfollow) intent;
        TakeMeHttp.request(11, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                sendResult(newIntent.copy(true));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                sendResult(newIntent.copy(false));
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
            }


            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                sendResult(newIntent.copy(false));
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
            }
        });
    }

    /**
     * Uses the same request code 10 as addFollow. Only the AddFollowAll type of the copied result
     * lets observers tell its outcome apart from addFollow. Failures here send copy(false) without
     * logging.
     */
    private void addFollowAll(OpenFansApi intent) {
        OpenFansApi.AddFollowAll newIntent = (OpenFansApi.AddFollowAll) intent;

        TakeMeHttp.request(10, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                sendResult(newIntent.copy(true));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                sendResult(newIntent.copy(false));
            }


            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                sendResult(newIntent.copy(false));
            }
        });
    }

    /**
     * Request code 2606 with the boolean result pattern: copy(true) on success and copy(false) on
     * either failure.
     */
    private void openFansCollect(OpenFansApi intent) {
        OpenFansApi.OpenFansCollect newIntent = (OpenFansApi.OpenFansCollect) intent;

        TakeMeHttp.request(2606, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                sendResult(newIntent.copy(true));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                sendResult(newIntent.copy(false));
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
            }


            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                sendResult(newIntent.copy(false));
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
            }
        });
    }

    /**
     * Fetches the draft list with code 2605. Like getOpenFansList, it publishes only on success
     * and sends FinishRefresh from onFinish.
     */
    private void getOpenFansDraftList(OpenFansApi intent) {
        OpenFansApi.GetOpenFansDraftList newIntent = (OpenFansApi.GetOpenFansDraftList) intent;

        TakeMeHttp.request(2605, newIntent.paramParam, new AppHttpCallBack<OpenFansDraftsResp>() {
            @Override
            public void onSuccess(OpenFansDraftsResp dataResp) {
                super.onSuccess(dataResp);
                LogUtil.e("========== onSuccess data = " + dataResp.list.size());
                sendResult(newIntent.copy(dataResp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                input(OpenFansApi.FinishRefresh());
            }
        });

    }

    /**
     * Entry of the publish chain, whose steps run in a fixed order. The text filter comes first,
     * so a draft with a flagged description uploads nothing. Then come checkCover and checkVideo,
     * which ends in callPublishApi. Any failure along the way publishes a CommonHttpResp with
     * isSuccess false and stops the chain.
     */
    private void publishVideo(OpenFansApi intent) {

        OpenFansApi.PublishVideo newIntent = (OpenFansApi.PublishVideo) intent;

        // doFilter returns an array whose element 1 holds the flagged words. A null or empty
        // element means the description passed, and TextUtils.isEmpty treats both the same way.
        String[] filterResult = WordFilterOpenFans.doFilter(newIntent.paramParam.desc);

        if (!TextUtils.isEmpty(filterResult[1])) {
            //包含敏感词后，弹出提示，阻止发布
            CommonHttpResp resp = new CommonHttpResp();
            resp.isSuccess = false;
            // The "banFilter" message and false data mark a filter rejection. This lets observers
            // tell it apart from the "upload cover fail" message or an HTTP failure code.
            resp.msg = "banFilter";

            // Before the result is sent, the toast shows the flagged words through the
            // text_include_sus_word format string.
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, filterResult[1]));
            resp.data = false;
            sendResult(newIntent.copy(resp));
            return;
        }

        // When the cover is already remote, checkCover calls back at once. In that case checkVideo
        // runs inside this call; otherwise it runs later from the upload callback.
        checkCover(newIntent.paramParam, new CheckCoverCallback() {
            @Override
            public void checkCoverOk() {
                checkVideo(newIntent);
            }

            @Override
            public void checkCoverFail(String message) {
                LogUtil.e("============", " uploadCover fail, " + message);
                WriteLogUtil.write("OpenFans: ", "uploadCover fail, " + message);

                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                // No code is set on a cover failure; only this fixed message identifies it.
                resp.msg = "upload cover fail";
                sendResult(newIntent.copy(resp));
            }
        });

    }

    /**
     * Uploads the cover only when isCoverLocal is set, then writes the returned URL into the same
     * draft and clears the flag before reporting success. Because the draft object itself is
     * changed, a retry with the same entity skips the upload, and restockVideo can read
     * video_pic_url after checkCoverOk. A remote cover goes straight to checkCoverOk on the
     * caller's thread.
     */
    private void checkCover(OpenFansDraftEntity paramParam, CheckCoverCallback checkCoverCallback) {
        if (paramParam.isCoverLocal) {
            LogUtil.e("============ upload cover, url = " + paramParam.video_pic_url);
            WriteLogUtil.write("OpenFans: ", "upload cover, url = " + paramParam.video_pic_url);
            UploadClient.uploadSingleV2(paramParam.video_pic_url, new UploadListener.UploadSingleListener() {
                @Override
                public void uploadSuccess(String url) {
                    // The URL swap must come before checkCoverOk, because later steps read
                    // video_pic_url from this entity instead of receiving it as an argument.
                    paramParam.video_pic_url = url;
                    paramParam.isCoverLocal = false;
                    checkCoverCallback.checkCoverOk();
                }

                @Override
                public void uploadFail(String message) {
                    checkCoverCallback.checkCoverFail(message);
                }
            });
        } else {
            checkCoverCallback.checkCoverOk();
        }
    }

    /**
     * For a local video, first requests an upload token with code 3001 and passes it to
     * uploadFile; a remote video goes straight to callPublishApi. A token failure publishes
     * isSuccess false with the HTTP code and either the message or the BackData.
     */
    private void checkVideo(OpenFansApi.PublishVideo newIntent){

        if (newIntent.paramParam.isVideoLocal) {
            GetUploadTokenRqst getUploadTokenRqst = new GetUploadTokenRqst();
            // The token request's ext is fixed to "mp4", so the token is requested for mp4
            // whatever the local file is.
            getUploadTokenRqst.from = 0;
            getUploadTokenRqst.ext = "mp4";
            TakeMeHttp.request(3001, getUploadTokenRqst, new AppHttpCallBack<WangsuTokenResp>() {
                @Override
                public void onSuccess(WangsuTokenResp wangsuTokenResp) {
                    super.onSuccess(wangsuTokenResp);
                    // Logs the whole token response, serialized with Gson.
                    LogUtil.e("============= onSuccess : " + new Gson().toJson(wangsuTokenResp));
                    uploadFile(newIntent, wangsuTokenResp);
                }

                @Override
                public void onFail(int code, String message) {
                    super.onFail(code, message);
                    LogUtil.e("========== onFail, code = " + code + ", message = " + message);

                    CommonHttpResp resp = new CommonHttpResp();
                    resp.isSuccess = false;
                    resp.code = code;
                    resp.msg = message;
                    sendResult(newIntent.copy(resp));
                }

                @Override
                public void onFail(int code, BackData backData) {
                    super.onFail(code, backData);
                    LogUtil.e("========== onFail, code = " + code + ", data = " + backData);

                    CommonHttpResp resp = new CommonHttpResp();
                    resp.isSuccess = false;
                    resp.code = code;
                    resp.data = backData;
                    sendResult(newIntent.copy(resp));
                }
            });
        } else {
            callPublishApi(newIntent);
        }
    }

    /**
     * Uploads the local file named by video_url, using the token and the application's base
     * context. Progress goes out as Progressing intents. On success the draft is rewritten and
     * publishing continues in callPublishApi; on failure the collected error messages are
     * published.
     */
    private void uploadFile(OpenFansApi.PublishVideo intent, WangsuTokenResp wangsuTokenResp) {

        UploadClient.uploadFileToWangsu(App.getInstance().getBaseContext(), wangsuTokenResp, intent.paramParam.video_url, new UploadClient.WangsuUploadCallbackSimple() {
            @Override
            public void onSliceUploadSucceed(WangsuTokenResp WangsuTokenResp, String responseJSON) {
                WriteLogUtil.write("OpenFans: ", "uploadVideo success, " + responseJSON);
                LogUtil.e("============responseJSON1 : " + responseJSON);

                // The token's source_url replaces the local path, and isVideoLocal is cleared
                // before publishing. OpenFansPublishVideoRqst is therefore built from the remote
                // address, and a retry on the same draft skips the upload. The value comes from
                // the token passed to uploadFile, not from the callback parameter of the same
                // name.
                intent.paramParam.video_url = wangsuTokenResp.source_url;
                intent.paramParam.isVideoLocal = false;
                LogUtil.e("request ============  onSliceUploadSucceed thread = " + Thread.currentThread());

                callPublishApi(intent);
            }

            @Override
            public void onProgress(long uploadedSize, long totalSize) {
                // The percentage uses float division: 512 of 2048 bytes gives 0.25 * 100, which
                // becomes "25.0%". A total of 0 yields NaN or Infinity rather than an exception.
                String suf = (float) uploadedSize / totalSize * 100f + "%";
                String str = "当前: " + uploadedSize + ", 总: " + totalSize + ", 比例: " + suf + "\r\n";
                LogUtil.e("request ============" + str);
                // Progress is fed back through input, tagged with the still-local video path, and
                // reaches observers through the Progressing case in onHandle.
                input(OpenFansApi.Progressing(intent.paramParam.video_url, uploadedSize, totalSize));
            }

            @Override
            public void onSliceUploadFailured(HashSet<String> errorMessages) {
                // Joins each error message on its own line for the log. The set itself, not the
                // joined string, is sent as resp.data.
                StringBuilder sb = new StringBuilder();
                for (String err : errorMessages) {
                    sb.append(err + "\r\n");
                }

                LogUtil.e("OpenFans: ", "uploadVideo fail, " + sb);
                WriteLogUtil.write("OpenFans: ", "uploadVideo fail, " + sb);

                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                resp.data = errorMessages;
                sendResult(intent.copy(resp));
            }
        });
    }

    /**
     * Final publishing step, using code 2603 and an OpenFansPublishVideoRqst built from the draft;
     * the earlier steps may have replaced its cover and video URLs. Success wraps the response as
     * data with isSuccess true, and failures carry the code plus either the message or the
     * BackData.
     */
    private void callPublishApi(OpenFansApi.PublishVideo newIntent) {
        TakeMeHttp.request(2603, new OpenFansPublishVideoRqst(newIntent.paramParam), new AppHttpCallBack<OpenFansPublishVideoResp>() {
            @Override
            public void onSuccess(OpenFansPublishVideoResp dataResp) {
                super.onSuccess(dataResp);
                LogUtil.e("========== onSuccess data = thread = " + Thread.currentThread());

                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = true;
                resp.data = dataResp;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                resp.code = code;
                resp.msg = message;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                resp.code = code;
                resp.data = backData;
                sendResult(newIntent.copy(resp));
            }
        });
    }

    /**
     * Runs the same word filter as publishVideo, then builds an OpenFansRestockVideoRqst without
     * uploading any video. vid, expire_setting and tag_id are sent in every case.
     */
    private void restockVideo(OpenFansApi intent) {
        OpenFansApi.RestockVideo newIntent = (OpenFansApi.RestockVideo) intent;

        String[] filterResult = WordFilterOpenFans.doFilter(newIntent.paramParam.desc);

        // Uses the same "banFilter" message and false data as publishVideo, so observers can
        // handle both rejections the same way.
        if (!TextUtils.isEmpty(filterResult[1])) {
            //包含敏感词后，弹出提示，阻止发布
            CommonHttpResp resp = new CommonHttpResp();
            resp.isSuccess = false;
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, filterResult[1]));
            resp.data = false;
            resp.msg = "banFilter";
            sendResult(newIntent.copy(resp));
            return;
        }

        OpenFansDraftEntity paramParam = newIntent.paramParam;

        final OpenFansRestockVideoRqst rqst = new OpenFansRestockVideoRqst();
        rqst.vid = paramParam.vid;
        rqst.expire_setting = paramParam.expire_setting;
        rqst.tag_id = paramParam.tag_id;

        // getVideoStatus combines is_check, is_expired and upstatus into one status. For status 6
        // only the three fields above are sent and the cover is not checked. Any other status also
        // sends the title, gift id and gift count, and goes through checkCover first.
        int video_status = TranslateUtil.getVideoStatus(paramParam.is_check, paramParam.is_expired, paramParam.upstatus);
        if (video_status == 6) {
            callRestockApi(newIntent, rqst);
        } else {
            rqst.video_title = paramParam.desc;
            rqst.gift_id = paramParam.gift_id;
            rqst.gift_nums = paramParam.gift_nums;

            checkCover(paramParam, new CheckCoverCallback() {
                @Override
                public void checkCoverOk() {
                    // The cover URL is read from the draft after checkCover, so it is the uploaded
                    // address when the cover was local.
                    rqst.video_pic_url = paramParam.video_pic_url;
                    callRestockApi(newIntent, rqst);
                }

                @Override
                public void checkCoverFail(String message) {
                    WriteLogUtil.write("OpenFans: ", "uploadCover fail, " + message);

                    CommonHttpResp resp = new CommonHttpResp();
                    resp.isSuccess = false;
                    resp.msg = "upload cover fail";
                    sendResult(newIntent.copy(resp));
                }
            });
        }
    }

    /**
     * Sends the restock request with code 2609. Success has no body, so its result carries only
     * isSuccess true; failures carry the code plus either the message or the BackData.
     */
    private void callRestockApi(OpenFansApi.RestockVideo newIntent, final OpenFansRestockVideoRqst rqst) {
        TakeMeHttp.request(2609, rqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);
                LogUtil.e("========== onSuccess data = ");

                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = true;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                resp.code = code;
                resp.msg = message;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                resp.code = code;
                resp.data = backData;
                sendResult(newIntent.copy(resp));
            }
        });
    }

    /**
     * Starts a FileUtil download of video_url named after vid, and keeps the task so it can be
     * cancelled. Byte progress goes out as Progressing intents. Completion and error each publish
     * a CommonHttpResp whose only set field is isSuccess.
     */
    private void downloadVideo(OpenFansApi intent) {
        OpenFansApi.DownloadVideo newIntent = (OpenFansApi.DownloadVideo) intent;
        OpenFansDraftEntity item = newIntent.paramParam;

        // Concatenating with "" turns the vid into a string whatever its type.
        downLoadTask = FileUtil.downloadVideo(item.video_url, "" + item.vid, new FileUtil.DownloadListener() {
            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                input(OpenFansApi.Progressing(item.video_url, soFarBytes, totalBytes));
            }

            @Override
            public void completed(BaseDownloadTask task) {
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = true;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                // The Throwable is not passed on, so observers learn only that the download
                // failed.
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }
        });
    }

    /**
     * Pauses the task and forgets it. A call with no download started, or a repeated call, does
     * nothing.
     */
    private void cancelDownloadTask() {
        if (downLoadTask != null) {
            downLoadTask.pause();
            downLoadTask = null;
        }
    }

    /**
     * Holds no upload handle of its own; cancellation is left to UploadClient with the application
     * context. No result is published for this intent.
     */
    private void cancelUploadTask(){
        UploadClient.cancel(AppUtil.getApp());
    }

    /**
     * Deletes by vid with code 2604, sending the intent's paramType as the request type. The
     * result carries only isSuccess; unlike the publish calls, the failure code and message are
     * only logged.
     */
    private void openFansDelete(OpenFansApi intent) {
        OpenFansApi.OpenFansDelete newIntent = (OpenFansApi.OpenFansDelete) intent;

        OpenFansDeleteRqst rqst = new OpenFansDeleteRqst();
        rqst.vid = newIntent.paramParam.vid;
        rqst.type = newIntent.paramType;

        TakeMeHttp.request(2604, rqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);

                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = true;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail, code = " + code + ", message = " + message);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail, code = " + code + ", data = " + backData);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }
        });

    }

    /**
     * Fetches data with code 2613, taking no parameters from the intent. Success wraps the
     * response through the CommonHttpResp constructor, failures only log, and FinishRefresh is
     * sent from onFinish.
     */
    private void openFansNav(OpenFansApi intent) {
        OpenFansApi.OpenFansNav newIntent = (OpenFansApi.OpenFansNav) intent;
        TakeMeHttp.request(2613, new AppHttpCallBack<OpenFansNavResp>() {
            @Override
            public void onSuccess(OpenFansNavResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail , code = " + code + ", message = " + message);
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail , code = " + code + ", data = " + backData);
            }

            @Override
            public void onFinish() {
                input(OpenFansApi.FinishRefresh());
            }
        });
    }

    /**
     * Code 2611 with the intent's parameters. Unlike openFansNav, failures here also publish a
     * CommonHttpResp holding the code and either the message or the BackData. Its isSuccess is
     * left at whatever CommonHttpResp sets by default.
     */
    private void openFansIndex(OpenFansApi intent) {
        OpenFansApi.OpenFansIndex newIntent = (OpenFansApi.OpenFansIndex) intent;
        TakeMeHttp.request(2611, newIntent.paramParam, new AppHttpCallBack<OpenFansIndexResp>() {
            @Override
            public void onSuccess(OpenFansIndexResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail , code = " + code + ", message = " + message);
                CommonHttpResp resp = new CommonHttpResp();
                resp.code = code;
                resp.msg = message;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail , code = " + code + ", data = " + backData);
                CommonHttpResp resp = new CommonHttpResp();
                resp.code = code;
                resp.data = backData;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFinish() {
                input(OpenFansApi.FinishRefresh());
            }
        });
    }

    /**
     * Same pattern as openFansIndex, using code 2612 and an OpenFansDetailResp: both failure
     * shapes publish, and FinishRefresh follows.
     */
    private void openFansIndexDetail(OpenFansApi intent) {
        OpenFansApi.OpenFansIndexDetail newIntent = (OpenFansApi.OpenFansIndexDetail) intent;
        TakeMeHttp.request(2612, newIntent.paramParam, new AppHttpCallBack<OpenFansDetailResp>() {
            @Override
            public void onSuccess(OpenFansDetailResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail , code = " + code + ", message = " + message);
                CommonHttpResp resp = new CommonHttpResp();
                resp.code = code;
                resp.msg = message;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail , code = " + code + ", data = " + backData);
                CommonHttpResp resp = new CommonHttpResp();
                resp.code = code;
                resp.data = backData;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFinish() {
                input(OpenFansApi.FinishRefresh());
            }
        });
    }

    /**
     * Code 2614 without parameters. Only success publishes, failures log, and FinishRefresh is
     * sent from onFinish.
     */
    private void openFansGetUploadedNum(OpenFansApi intent) {
        OpenFansApi.OpenFansGetUploadedNum newIntent = (OpenFansApi.OpenFansGetUploadedNum) intent;
        TakeMeHttp.request(2614, new AppHttpCallBack<OpenFansGetUploadedResp>() {
            @Override
            public void onSuccess(OpenFansGetUploadedResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail , code = " + code + ", message = " + message);
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail , code = " + code + ", data = " + backData);
            }

            @Override
            public void onFinish() {
                input(OpenFansApi.FinishRefresh());
            }
        });
    }

    /**
     * Code 2615 with the intent's parameters, returning the FreeExtra part of OpenFansInfoEntity.
     * Failures are only logged, and FinishRefresh follows from onFinish.
     */
    private void openFansFreePlay(OpenFansApi intent) {
        OpenFansApi.OpenFansFreePlay newIntent = (OpenFansApi.OpenFansFreePlay) intent;
        TakeMeHttp.request(2615, newIntent.paramParam, new AppHttpCallBack<OpenFansInfoEntity.FreeExtra>() {
            @Override
            public void onSuccess(OpenFansInfoEntity.FreeExtra dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                LogUtil.e("========== onFail , code = " + code + ", message = " + message);
            }

            @Override
            public void onFail(int code, BackData backData) {
                super.onFail(code, backData);
                LogUtil.e("========== onFail , code = " + code + ", data = " + backData);
            }

            @Override
            public void onFinish() {
                input(OpenFansApi.FinishRefresh());
            }
        });
    }

    /**
     * Sends a gift with code 2. Before publishing, it stores the response's coupon in the shared
     * user data, so anything reading UserDataCenter after the result already sees the new value.
     * No failure overrides are given, so failures get only AppHttpCallBack's own handling.
     */
    private void sendRewardGift(OpenFansApi intent) {
        OpenFansApi.SendRewardGift newIntent = (OpenFansApi.SendRewardGift) intent;
        TakeMeHttp.request(2, newIntent.paramParam, new AppHttpCallBack<SendGiftResp>() {
            @Override
            public void onSuccess(SendGiftResp dataResp) {
                UserDataCenter.getInstance().getUserData().setCoupon(dataResp.coupon);
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFinish() {
                // This handler and getOpenFansTagList signal FinishLoading, not FinishRefresh.
                input(OpenFansApi.FinishLoading());
            }
        });
    }

    /**
     * Code 2616 without parameters. Only success publishes, and FinishLoading is sent from
     * onFinish.
     */
    private void getOpenFansTagList(OpenFansApi intent) {
        OpenFansApi.GetOpenFansTagList newIntent = (OpenFansApi.GetOpenFansTagList) intent;
        TakeMeHttp.request(2616, new AppHttpCallBack<OpenFansGetTagListResp>() {
            @Override
            public void onSuccess(OpenFansGetTagListResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFinish() {
                input(OpenFansApi.FinishLoading());
            }
        });
    }




    /**
     * Continuation that lets publishVideo and restockVideo share the cover step. checkCoverOk
     * means the draft now holds a remote cover URL, and checkCoverFail carries the upload error
     * message.
     */
    public interface CheckCoverCallback{
        void checkCoverOk();
        void checkCoverFail(String message);
    }
}
