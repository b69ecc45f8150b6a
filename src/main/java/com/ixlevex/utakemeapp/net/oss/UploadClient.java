/*
 * Uploads local files in two ways. The first is the app's own HTTP upload request, whose JSON
 * reply is read for an image URL. The second is the WCS SDK's slice upload, which runs after an
 * upload token is fetched from the server. The single and list methods report through
 * UploadListener callbacks, and the direct path reports through WangsuUploadCallback. On the
 * direct path, uploadFileToWangsuFull must get the token first, because uploadFileToWangsu reads
 * the upload host and token from that response and writes them into FileUploader's static settings
 * before it starts.
 */
package com.ixlevex.utakemeapp.net.oss;

import android.content.Context;
import android.text.TextUtils;

import com.chinanetcenter.wcs.android.ClientConfig;
import com.chinanetcenter.wcs.android.api.FileUploader;
import com.chinanetcenter.wcs.android.api.ParamsConf;
import com.chinanetcenter.wcs.android.listener.SliceUploaderBase64Listener;
import com.kunminx.architecture.data.response.AsyncTask;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.App;
import com.ixlevex.utakemeapp.base.WangsuTokenResp;
import com.ixlevex.utakemeapp.data.bean.UploadResp;
import com.ixlevex.utakemeapp.net.bean.http.GetUploadTokenRqst;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.log.WriteLogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 文件上传工具类
 */
public class UploadClient {

    /**
     * 上传一个文件
     *
     * @param uploadFilePath 上传的本地路径
     * @param listener       上传成功监听
     */
    public static void uploadSingleV2(String uploadFilePath, final UploadListener.UploadSingleListener listener) {
        // Uses upload type 1, the same type that uploadListV2 sends for each item.
        uploadSingleV2(uploadFilePath, 1, listener);
    }

    /**
     * @param uploadFilePath 上传文件本地路径
     * @param uploadType     上传类型
     * @param listener       上传成功监听回调
     */
    public static void uploadSingleV2(String uploadFilePath, int uploadType, final UploadListener.UploadSingleListener listener) {
        // When a listener is given, each reply or failure ends in one listener call. A null
        // listener makes every outcome silent.
        TakeMeHttp.uploadRequest(uploadFilePath, uploadType, new AppHttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // The reply is read as UploadResp JSON. A null result from JsonUtil goes to the
                // fixed failure message in the else-if below.
                UploadResp resp = (UploadResp) JsonUtil.getDataToBean(data, UploadResp.class);
                if (listener != null && resp != null) {
                    // A parsed reply without an image counts as a failure even though the HTTP
                    // call succeeded. The error string carries the server's ret_code and message,
                    // e.g. "ret_code = 5, message = x".
                    if (!TextUtils.isEmpty(resp.image)) {
                        listener.uploadSuccess(resp.image);
                    } else {
                        String e = "ret_code = " + resp.ret_code + ", message = " + resp.message;
                        listener.uploadFail(e);
                    }
                } else if (listener != null) {
                    listener.uploadFail("upload fail, api return success");
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // The base class handling runs first. Then the code and message are joined into
                // one string for the listener.
                super.onFail(errorCode, errorMsg);
                String e = "code = " + errorCode + ", message = " + errorMsg;
                if (listener != null) {
                    listener.uploadFail(e);
                }
            }
        });
    }

    /**
     * 网宿直接分片上传
     *
     * @param rqst     请求文件字节流分片上传 Token
     * @param filepath 要上传文件路径
     * @param callback 进度回调接口
     */
    public static void uploadFileToWangsuFull(GetUploadTokenRqst rqst, String filepath, WangsuUploadCallback callback) {
        // Requests the token for the direct upload. The upload itself starts only from onSuccess,
        // so no slice upload is tried when the token call fails.
        TakeMeHttp.request(3001, rqst, new AppHttpCallBack<WangsuTokenResp>() {
            @Override
            public void onSuccess(WangsuTokenResp tokenResp) {
                super.onSuccess(tokenResp);
                // Uses the application's base context, since this method takes no context from the
                // caller.
                uploadFileToWangsu(App.getInstance().getBaseContext(), tokenResp, filepath, callback);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (callback != null) {
                    callback.onGetTokenError(code, msg);
                }
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                if (callback != null) {
                    callback.onGetTokenError(code, data);
                }
            }
        });
    }

    /**
     * 通过网宿直接分片上传
     *
     * @param context  上下文
     * @param wangsuResp 请求文件字节流分片上传 Token
     * @param filepath 要上传文件路径
     * @param callback 进度回调接口
     */
    public static void uploadFileToWangsu(
            Context context,
            WangsuTokenResp wangsuResp,
            String filepath,
            WangsuUploadCallback callback
    ) {
        WriteLogUtil.write("OpenFans: ", " filepath = " + filepath);
        String uploadTk = wangsuResp.uploadToken;
        File targetFile = new File(filepath);
        // These FileUploader setters are static, so each call replaces the upload URL, client
        // config and params left by any earlier upload. They must run before sliceUpload, which
        // uses them.
        FileUploader.setUploadUrl(wangsuResp.uploadHost);
        FileUploader.setClientConfig(new ClientConfig());
        FileUploader.setParams(new ParamsConf());
        // The path goes in both as a string and as a File. cancel(Context, String) takes the same
        // path string.
        FileUploader.sliceUpload(
                filepath,
                context,
                uploadTk,
                targetFile,
                null,
                new SliceUploaderBase64Listener() {
                    @Override
                    public void onSliceUploadSucceed(String response) {
                        // Every SDK event goes through AsyncTask.doAction: the first lambda only
                        // returns a placeholder object and the second forwards the event. The
                        // callback is used here without a null check, so it must not be null.
                        AsyncTask.doAction(() -> new Object(), o -> {
                            callback.onSliceUploadSucceed(wangsuResp, response);
                        });
                    }

                    @Override
                    public void onProgress(long uploadSize, long totalSize) {
                        // Both sizes are logged as the SDK reports them, e.g. 512000 of 2048000
                        // means a quarter is done.
                        WriteLogUtil.write("OpenFans: ", "onProgress, uploaded = " + uploadSize + ", total = " + totalSize);
                        AsyncTask.doAction(() -> new Object(), asyncTask -> {
                            callback.onProgress(uploadSize, totalSize);
                        });
                    }

                    @Override
                    public void onSliceUploadFailured(HashSet<String> files) {
                        // The set the SDK reports as failed is logged and then handed to the
                        // callback unchanged.
                        WriteLogUtil.write("OpenFans: ", " onSliceUploadFailured = " + files);
                        AsyncTask.doAction(() -> new Object(), o -> {
                            callback.onSliceUploadFailured(files);
                        });
                    }
                });
    }

    /**
     * Stops FileUploader requests for the given context. The overload below narrows this to one
     * file path.
     */
    public static void cancel(Context context) {
        FileUploader.cancelRequests(context);
    }

    public static void cancel(Context context, String filepath) {
        FileUploader.cancelRequests(context, filepath);
    }

    /**
     * The two onGetTokenError overloads match the two onFail overloads of the token request. The
     * success call also passes the token response, so the caller knows which host and token were
     * used.
     */
    public interface WangsuUploadCallback {
        void onGetTokenError(int code, BackData backData);
        void onGetTokenError(int code, String err);
        void onProgress(long uploaded, long total);
        void onSliceUploadFailured(HashSet<String> files);
        void onSliceUploadSucceed(WangsuTokenResp token, String response);
    }

    /**
     * Gives every method an empty body, so a caller can extend this class and override only the
     * events it needs.
     */
    public static class WangsuUploadCallbackSimple implements WangsuUploadCallback {

        @Override
        public void onGetTokenError(int code, BackData backData) {

        }

        @Override
        public void onGetTokenError(int code, String err) {

        }

        @Override
        public void onProgress(long uploaded, long total) {

        }

        @Override
        public void onSliceUploadFailured(HashSet<String> files) {

        }

        @Override
        public void onSliceUploadSucceed(WangsuTokenResp token, String response) {

        }
    }

    /**
     * 上传文件列表，逐个单张上传
     *
     * @param uploadList 待上传列表
     * @param listener   成功监听
     */
    public static void uploadListV2(final List<String> uploadList, final UploadListener.UploadListListener listener) {
        // sList collects image URLs and fList collects the local paths that failed. Their combined
        // size counts finished items, and the listener fires when that count reaches the list
        // size. Example: with three paths and one failure, the listener gets two URLs after the
        // third reply, in reply order rather than input order. An empty list starts no request and
        // never calls the listener.
        final List<String> sList = new ArrayList<>();
        final List<String> fList = new ArrayList<>();
        // Each path is uploaded on its own with type 1. Duplicate paths are uploaded and counted
        // once per occurrence.
        for (final String item : uploadList) {
            TakeMeHttp.uploadRequest(item, 1, new AppHttpCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    UploadResp resp = (UploadResp) JsonUtil.getDataToBean(data, UploadResp.class);
                    // A null parse counts as a failure. It runs the completion check itself,
                    // because the return skips the check further down.
                    if (resp == null) {
                        fList.add(item);
                        if (sList.size() + fList.size() == uploadList.size()) {
                            listener.uploadSuccess(sList);
                        }
                        return;
                    }
                    if (!TextUtils.isEmpty(resp.image)) {
                        sList.add(resp.image);
                    } else {
                        fList.add(item);
                    }
                    // Failures are not passed on. A caller sees them only as a returned list
                    // shorter than the input. The listener is called without a null check, so it
                    // must be set.
                    if (sList.size() + fList.size() == uploadList.size()) {
                        listener.uploadSuccess(sList);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    super.onFail(errorCode, errorMsg);
                    // A transport failure counts toward completion in the same way, so one failed
                    // item does not stop the final call.
                    fList.add(item);
                    if (sList.size() + fList.size() == uploadList.size()) {
                        listener.uploadSuccess(sList);
                    }
                }
            });

        }
    }
}
