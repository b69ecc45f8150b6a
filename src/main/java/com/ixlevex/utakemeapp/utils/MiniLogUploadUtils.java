/*
 * Zips the app's silent log folder, uploads the archive, then reports its URL to the backend with
 * request 83 and deletes the local zip once that report succeeds. A failed upload only writes a
 * log line and keeps the zip. The no-argument overload sends no user fields and bug_type 0.
 */
package com.ixlevex.utakemeapp.utils;

import com.ixlevex.utakemeapp.data.newdata.login.NewLoginResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LogRecordRqst;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.util.log.WriteLogUtil;

public class MiniLogUploadUtils {
    public static void uploadLog() {
        uploadLog(null,false);
    }

    public static void uploadLog(NewLoginResp entity, boolean isFromCheck) {
        // Any exception from zipping or from starting the upload is printed, and the flow ends
        // without a report.
        try {
            String filePath = WriteLogUtil.getSilentZipPath();
            WriteLogUtil.ZipFolder(filePath);
            UploadClient.uploadSingleV2(filePath, 3, new UploadListener.UploadSingleListener() {
                @Override
                public void uploadSuccess(String url) {
                    recordServe(url, filePath, entity,isFromCheck);
                }

                @Override
                public void uploadFail(String msg) {
                    WriteLogUtil.write("serve notify upload log fail");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When entity is given, it supplies user_id and user_uid; isFromCheck selects bug_type 1
     * instead of 0.
     */
    private static void recordServe(String url, String filePath, NewLoginResp entity, boolean isFromCheck) {
        LogRecordRqst data = new LogRecordRqst(url);
        if (entity != null) {
            data.user_id = entity.user.getUserId();
            data.user_uid = entity.user.personal.user_uid;
        }
        data.bug_type = isFromCheck ? 1 : 0;
        TakeMeHttp.request(83, data, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Deletion waits for the server record, so a failed report leaves the zip on disk.
                WriteLogUtil.delete(filePath);
            }
        });
    }
}
