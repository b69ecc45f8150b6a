/*
 * Base class for chat plugins that send image and video messages through RongIM while doing the
 * upload with the app's own UploadClient. Each send method builds a RongIM media message, marks
 * its cost through RongMessageUtil, attaches the expansion map if one is given, and sends it with
 * a callback. RongIM then calls onAttached on that callback and hands over an uploader. The
 * callback starts the upload and forwards its outcome to the uploader: success with the returned
 * URL, progress, or error. It then sets the message's sent status to SENT or FAILED and stores it
 * through RongIM. Subclasses must set mConversationType and mTargetId before calling any send
 * method.
 */
package com.ixlevex.utakemeapp.utils_ui.rong;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.WangsuTokenResp;
import com.ixlevex.utakemeapp.net.bean.http.GetUploadTokenRqst;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.util.LogUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imkit.my.RongMessageUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

public abstract class BaseUploadPlugin {
    /**
     * Conversation type and target id are read at send time and passed to Message.obtain; both are
     * set by subclasses.
     */
    protected Conversation.ConversationType mConversationType;

    protected String mTargetId;

    /**
     * Upload type codes. updateFile maps 1 to the "jpg" extension and 2 to "mp4" for its token
     * request, and updateVideo passes 2 to UploadClient.
     */
    public static final int UPLOAD_TYPE_IMAGE = 1;
    public static final int UPLOAD_TYPE_VIDEO = 2;

    /**
     * 发送视频消息
     * @param media 视屏对象
     * @param expansion 消息扩展
     * @param isCost 是否计费
     */
    protected void sendVideoMessage(LocalMedia media, HashMap<String, String> expansion, boolean isCost){
        // Writes every path variant of the media to the log before anything is chosen, which shows
        // which paths are filled in.
        log(media);
        String oldPath;
        // Prefers the sandbox copy and falls back to the real path. TextUtils.isEmpty treats both
        // null and "" as missing.
        if(TextUtils.isEmpty(media.getSandboxPath())){
            oldPath = media.getRealPath();
        } else {
            oldPath = media.getSandboxPath();
        }

        File localFile = new File(oldPath);
        // When the file does not exist, the method returns without sending and without calling any
        // listener.
        if (localFile.exists()) {
            Uri localUri = Uri.fromFile(localFile);
            // The media duration is divided by 1000 and truncated before it goes into
            // SightMessage, so 12345 becomes 12.
            MessageContent messageContent = SightMessage.obtain(localUri, (int) (media.getDuration() / 1000));
            // While destruct mode is active, the sight content gets the fixed sight destruct time
            // before the message is built.
            if (DestructManager.isActive()) {
                messageContent.setDestructTime(DestructManager.SIGHT_DESTRUCT_TIME);
            }
            final Message msg = Message.obtain(mTargetId, mConversationType, messageContent);
            // Marks the content as billed or free according to isCost.
            RongMessageUtil.addMessageCost(messageContent, isCost);
            // Effectively final copy of the chosen path, so the anonymous callback can capture it.
            final String pathMy = oldPath;
            // Only onAttached is overridden; the other send callbacks stay empty through
            // IRongUploadCallbackSimple.
            IRongUploadCallbackSimple callback = new IRongUploadCallbackSimple() {
                @Override
                public void onAttached(Message message, IRongCallback.MediaMessageUploader uploader) {
                    // 在发起上传，通知 uploader，上传状态、结果的机会
                    // 上传接口可能是自己的服务，也可以是其它三方上传组件接口
                    updateFile(UPLOAD_TYPE_VIDEO, pathMy, new UploadListener() {
                        @Override public void success(String url) {
                            // 上传成功，需要调用 uploader.success(Uri)
                            // Uri 上传成功会接口返回的文件地址
                            uploader.success(Uri.parse(url));
                            // 还需要更新消息的发送状态
                            message.setSentStatus(Message.SentStatus.SENT);
                            RongIM.getInstance().setMessageSentStatus(message, null);
                        }
                        // updateFile reports progress as a fraction from 0 to 1, so multiplying by
                        // 100 gives a percentage: 0.42 becomes 42.
                        @Override public void update(float progress) {
                            // 上传进度回调
                            uploader.update((int) (progress * 100));
                        }
                        @Override public void onFail() {
                            // 上传失败，通知 Uploader
                            uploader.error();
                            // 更新消息发送状态
                            message.setSentStatus(Message.SentStatus.FAILED);
                            RongIM.getInstance().setMessageSentStatus(message, null);
                        }
                    });

                }

            };
            // Expansion is enabled only for a non-empty map; a null or empty map leaves the
            // message without one.
            if (expansion != null && expansion.size() > 0) {
                msg.setCanIncludeExpansion(true);
                msg.setExpansion(expansion);
            }
            // Sending starts here, with no push content or push data. The upload itself begins
            // later, when RongIM calls onAttached.
            RongIM.getInstance().sendMediaMessage(msg, null, null, callback);

        }
    }

    /**
     * 发送图片消息
     * @param media 文件对象
     * @param expansion 消息扩展
     * @param isCost 是否计费
     */
    protected void sendImageMessage(LocalMedia media, HashMap<String, String> expansion, boolean isCost){
        log(media);
        // 动态替换 imageUrl
        Uri imageUrl = Uri.parse(media.getPath());
        Uri thumbUrl = Uri.parse(media.getPath());
        // The file actually uploaded comes from PicSelectTool.getMediaFilePath, not from
        // media.getPath.
        final String updateUrl = PicSelectTool.getMediaFilePath(media);
        Conversation.ConversationType conversationType = mConversationType;
        // Unlike the video senders, this method does not check that the file exists before
        // sending.
        MessageContent messageContent = ImageMessage.obtain(thumbUrl, imageUrl);
        RongMessageUtil.addMessageCost(messageContent, isCost);
        final Message msg = Message.obtain(mTargetId, conversationType, messageContent);
        IRongUploadCallbackSimple callback = new IRongUploadCallbackSimple() {
            @Override
            public void onAttached(Message message, IRongCallback.MediaMessageUploader uploader) {
                // 在发起上传，通知 uploader，上传状态、结果的机会
                // 上传接口可能是自己的服务，也可以是其它三方上传组件接口
                updateImage(updateUrl, new UploadListener() {
                    @Override public void success(String myUrl) {
                        // 上传成功，需要调用 uploader.success(Uri)
                        // Uri 上传成功会接口返回的文件地址
                        uploader.success(Uri.parse(myUrl));
                        // 还需要更新消息的发送状态
                        message.setSentStatus(Message.SentStatus.SENT);
                        RongIM.getInstance().setMessageSentStatus(message, null);
                    }
                    // Progress is cast to int without scaling; updateImage itself only reports 0,
                    // before the upload starts.
                    @Override public void update(float progress) {
                        // 上传进度回调
                        uploader.update((int) progress);
                    }
                    @Override public void onFail() {
                        // 上传失败，通知 Uploader
                        uploader.error();
                        // 更新消息发送状态
                        message.setSentStatus(Message.SentStatus.FAILED);
                        RongIM.getInstance().setMessageSentStatus(message, null);
                    }
                });


            }

        };
        if (expansion != null && expansion.size()> 0){
            msg.setCanIncludeExpansion(true);
            msg.setExpansion(expansion);
        }
        RongIM.getInstance().sendMediaMessage(msg, null, null, callback);
    }

    /**
     * 录像消息
     * @param fileUrl 文件路径
     * @param recordTime 录像时长
     * @param expansion 消息扩展
     */
    protected void sendVideoMessage(String fileUrl, int recordTime, HashMap<String, String> expansion){
        // fileUrl must be a local file path. If nothing exists there, no message is sent.
        File localFile = new File(fileUrl);
        if (localFile.exists()) {
            Uri localUri = Uri.fromFile(localFile);
            final SightMessage sightMessage = SightMessage.obtain(localUri, recordTime);
            if (DestructManager.isActive()) {
                sightMessage.setDestructTime(DestructManager.SIGHT_DESTRUCT_TIME);
            }
            final Message msg = Message.obtain(mTargetId, mConversationType, sightMessage);
            // Recorded videos are always marked as billed; this overload takes no cost flag.
            RongMessageUtil.addMessageCost(sightMessage, true);
            IRongUploadCallbackSimple callback = new IRongUploadCallbackSimple() {
                @Override
                public void onAttached(Message message, IRongCallback.MediaMessageUploader uploader) {
                    // 在发起上传，通知 uploader，上传状态、结果的机会
                    // 上传接口可能是自己的服务，也可以是其它三方上传组件接口
                    updateFile(UPLOAD_TYPE_VIDEO, fileUrl, new UploadListener() {
                        @Override public void success(String url) {
                            // 上传成功，需要调用 uploader.success(Uri)
                            // Uri 上传成功会接口返回的文件地址
                            uploader.success(Uri.parse(url));
                            // 还需要更新消息的发送状态
                            message.setSentStatus(Message.SentStatus.SENT);
                            RongIM.getInstance().setMessageSentStatus(message, null);
                        }
                        @Override public void update(float progress) {
                            // 上传进度回调
                            uploader.update((int) (progress * 100));
                        }
                        @Override public void onFail() {
                            // 上传失败，通知 Uploader
                            uploader.error();
                            // 更新消息发送状态
                            message.setSentStatus(Message.SentStatus.FAILED);
                            RongIM.getInstance().setMessageSentStatus(message, null);
                        }
                    });
                }
            };

            if (expansion != null && expansion.size()> 0){
                msg.setCanIncludeExpansion(true);
                msg.setExpansion(expansion);
            }
            RongIM.getInstance().sendMediaMessage(msg, null, null, callback);
        }

    }


    /**
     * Adapter with empty bodies for every send-callback method, so the anonymous callbacks above
     * only need to override onAttached.
     */
    public static class IRongUploadCallbackSimple extends IRongCallback.ISendMediaMessageCallbackWithUploader {
        @Override public void onAttached(Message message, IRongCallback.MediaMessageUploader uploader) {}
        @Override public void onSuccess(Message message) {}
        @Override public void onProgress(Message message, int progress) {}
        @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) {}
        @Override public void onCanceled(Message message) {}
    }

    public static final String TAG = "BaseUploadPlugin";
    /**
     * 上传视频
     * @param path 文件路径
     * @param uploadListenerMy 上传监听器
     */
    protected void updateVideo(String path, final UploadListener uploadListenerMy){
        // Reports 0 before the request starts. The URL that UploadClient returns on success is
        // passed on as the final file address.
        uploadListenerMy.update(0);
        UploadClient.uploadSingleV2(path, UPLOAD_TYPE_VIDEO,  new com.ixlevex.utakemeapp.net.oss.UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String path) {
                // Success and failure are both logged at error level, and the failure message is
                // kept only in the log.
                LogUtil.e("========== updateVideo Success");
                uploadListenerMy.success(path);
            }

            @Override
            public void uploadFail(String message) {
                LogUtil.e("========== updateVideo Fail, message = " + message);
                uploadListenerMy.onFail();
            }
        });
    }

    /**
     * 上传图片
     * @param url 文件路径
     * @param uploadListenerMy 上传监听器
     */
    protected void updateImage(String url, UploadListener uploadListenerMy) {
        // Reports 0 first, then uses the uploadSingleV2 overload without a type argument.
        uploadListenerMy.update(0);
        UploadClient.uploadSingleV2(url, new com.ixlevex.utakemeapp.net.oss.UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String path) {
                // The listener is notified before the log line is written, on both the success and
                // the failure paths.
                uploadListenerMy.success(path);
                LogUtil.e( "========== uploadSuccess");
            }

            @Override
            public void uploadFail(String message) {
                uploadListenerMy.onFail();
                LogUtil.e("========== uploadFail, message = " + message);
            }
        });
    }

    /**
     * 上传文件
     * @param path 文件路径
     * @param uploadListener 上传监听器
     * @param type 上传类型
     */
    protected void updateFile(int type, String path, final UploadListener uploadListener){
        // Starts progress at 0 before the upload token is requested.
        uploadListener.update(0);

        GetUploadTokenRqst getUploadTokenRqst = new GetUploadTokenRqst();
        getUploadTokenRqst.from = 1;
        // Picks the file extension for the token request: 1 gives "jpg" and 2 gives "mp4". Any
        // other type leaves ext unset.
        switch (type){
            case 1:
                getUploadTokenRqst.ext = "jpg";
                break;
            case 2:
                getUploadTokenRqst.ext = "mp4";
                break;
        }
        UploadClient.uploadFileToWangsuFull(getUploadTokenRqst, path, new UploadClient.WangsuUploadCallbackSimple(){

            @Override
            public void onSliceUploadSucceed(WangsuTokenResp resp, String s) {
                LogUtil.e("============ onSliceUploadSucceed, Thread = " + Thread.currentThread() + " string = " + s + ", resp = " + new Gson().toJson(resp));
                // The source_url field of the token response is taken as the uploaded file's
                // address and handed to the listener.
                uploadListener.success(resp.source_url);
            }

            @Override
            public void onProgress(long uploaded, long total) {
                float progress = 0;
                // Guards against division by zero: a total of 0 gives 0, and 512 of 2048 bytes
                // gives 0.25.
                if (0 == total){
                    progress = 0;
                } else {
                    progress = (float)uploaded / total;
                }

                LogUtil.e("============ onProgress, Thread = " + Thread.currentThread() + " uploaded = " + uploaded + ", total = " + total + ", progress = " + progress);
                uploadListener.update(progress);
            }

            @Override
            public void onSliceUploadFailured(HashSet<String> hashSet) {
                LogUtil.e("============ onSliceUploadFailured : " + hashSet);
                // Any reported set of failed slices fails the whole upload.
                uploadListener.onFail();
            }

            @Override
            public void onGetTokenError(int code, BackData backData) {
                // Both token-error overloads fail the upload the same way; they differ only in
                // what they log.
                LogUtil.e("============ onGetTokenError, code = " + code + ", data" + backData);
                uploadListener.onFail();
            }

            @Override
            public void onGetTokenError(int code, String string) {
                LogUtil.e("============ onGetTokenError, code = " + code + ", message" + string);
                uploadListener.onFail();
            }
        });
    }


    /**
     * Logs the file name, every path variant and the compressed flag of a LocalMedia at error
     * level.
     */
    protected void log(LocalMedia localMedia){
        LogUtil.e("========== 文件名 : " + localMedia.getFileName());
        LogUtil.e("========== getPath : " + localMedia.getPath());
        LogUtil.e("========== getCompressPath : " + localMedia.getCompressPath());
        LogUtil.e("========== getRealPath : " + localMedia.getRealPath());
        LogUtil.e("========== getCutPath : " + localMedia.getCutPath());
        LogUtil.e("========== getOriginalPath : " + localMedia.getOriginalPath());
        LogUtil.e("========== getSandboxPath : " + localMedia.getSandboxPath());
        LogUtil.e("========== isCompressed : " + localMedia.isCompressed());
        LogUtil.e("==============================");
    }
}
