/*
 * Callbacks for UploadClient: a single upload gets a URL or a failure message, and a list upload
 * gets only the URLs that succeeded.
 */
package com.ixlevex.utakemeapp.oss;

import java.util.List;

public interface UploadListener {

    interface UploadSingleListener {

        void uploadSuccess(String url);

        void uploadFail(String messgae);
    }

    interface UploadListListener {

        void uploadSuccess(List<String> urls);
    }

}
