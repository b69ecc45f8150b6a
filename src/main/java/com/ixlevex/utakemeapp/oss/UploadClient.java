/*
 * Uploads local files through TakeMeHttp.uploadRequest and parses each JSON reply into an
 * UploadResp, whose image field holds the uploaded URL. A single upload reports through
 * UploadSingleListener with either the URL or a failure message. A list upload sends one request
 * per path and reports once, after every request has finished.
 */
package com.ixlevex.utakemeapp.oss;

import android.text.TextUtils;

import com.ixlevex.utakemeapp.bean.UploadResp;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadClient {

    /**
     * Uses upload type 1, the same type that uploadListV2 always sends.
     */
    public static void uploadSingleV2(String path, final UploadListener.UploadSingleListener listener) {
        uploadSingleV2(path, 1, listener);
    }

    public static void uploadSingleV2(String path, int upload_type, final UploadListener.UploadSingleListener listener) {
        TakeMeHttp.uploadRequest(path, upload_type, new AppHttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // A reply that parses but has an empty image counts as a failure and carries the
                // server's message. A reply that does not parse fails with the fixed text "upload
                // fail". A null listener is allowed and the result is dropped.
                UploadResp resp = (UploadResp) JsonUtil.getDataToBean(data, UploadResp.class);
                if (listener != null && resp != null) {
                    if (!TextUtils.isEmpty(resp.image)) {
                        listener.uploadSuccess(resp.image);
                    } else {
                        listener.uploadFail(resp.message);
                    }
                } else if (listener != null) {
                    listener.uploadFail("upload fail");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (listener != null) {
                    listener.uploadFail(msg);
                }
            }
        });
    }

    public static void uploadListV2(final List<String> paths, final UploadListener.UploadListListener listener) {
        // All callbacks of this call share these lists. success collects the returned URLs in the
        // order the requests finish, and failure collects the local paths that failed; together
        // they count the finished requests.
        final List<String> success = new ArrayList<>();
        final List<String> failure = new ArrayList<>();
        for (String path : paths) {
            TakeMeHttp.uploadRequest(path, 1, new AppHttpCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    UploadResp resp = (UploadResp) JsonUtil.getDataToBean(data, UploadResp.class);
                    if (resp == null) {
                        failure.add(path);
                    } else {
                        if (!TextUtils.isEmpty(resp.image)) {
                            success.add(resp.image);
                        } else {
                            failure.add(path);
                        }
                    }
                    // Only the last request to finish sees the sizes add up. For example, 3 paths
                    // with 2 URLs and 1 failure give 2 + 1 == 3, so the listener fires once with
                    // the 2 URLs and the failed path is not reported. The listener is called
                    // without a null check, so it must be non-null.
                    if (success.size() + failure.size() == paths.size()) {
                        listener.uploadSuccess(success);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                    failure.add(path);
                    if (success.size() + failure.size() == paths.size()) {
                        listener.uploadSuccess(success);
                    }
                }
            });
        }
    }

}
