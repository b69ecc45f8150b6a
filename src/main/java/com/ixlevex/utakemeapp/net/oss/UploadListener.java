package com.ixlevex.utakemeapp.net.oss;

import java.util.List;

/**
 * 文件上传监听
 */
public interface UploadListener {

    /**
     * On success the listener gets the remote file URL; on failure it gets a readable error text.
     */
    interface UploadSingleListener {
        /**
         * 上传单个文件成功
         *
         * @param fileUrl 上传的文件网络地址
         */
        void uploadSuccess(String fileUrl);

        /**
         * 上传单个文件失败
         *
         * @param error 失败信息
         */
        void uploadFail(String error);
    }

    /**
     * Called once, with only the successful URLs. The list may be empty.
     */
    interface UploadListListener {
        /**
         * 上传文件列表成功
         *
         * @param success 上传成功的文件列表
         */
        void uploadSuccess(List<String> success);
    }
}
