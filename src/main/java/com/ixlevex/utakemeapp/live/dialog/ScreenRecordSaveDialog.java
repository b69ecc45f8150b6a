/*
 * Previews a finished screen recording and lets the user either copy it to the system album or
 * save it on the server as a draft. initData works out the first-frame cover path and starts
 * looped playback. Tapping save runs uploadVideo, which uploads the video and its cover in
 * parallel through uploadFile; a large video is compressed first. Each successful upload fills one
 * field of the shared draftRqst and bumps atomicInteger, and only the second success sends the
 * draft request, so both uploads must finish before anything is submitted.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.DialogScreenRecordSaveBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.DraftRqst;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.AppScreenUtils;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.compressor.VideoCompress;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.utakemeapp.utils_ui.view.video.BaseVideo;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.WriteLogUtil;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class ScreenRecordSaveDialog extends BaseDialogV2<DialogScreenRecordSaveBinding> {
    private final Activity activity;
    private final String videoPath;
    private String videoCoverPath;
    /**
     * Counts the finished uploads for one save attempt; a count of 2 means both the video URL and
     * the cover URL are in draftRqst.
     */
    private final AtomicInteger atomicInteger = new AtomicInteger();
    /**
     * Holds the request sent once both uploads are done: tag and live_id are fixed here, while
     * draft and cover are filled in by uploadFile.
     */
    private final DraftRqst draftRqst = new DraftRqst();

    public ScreenRecordSaveDialog(Activity context, String videoUrl, String liveId) {
        super(context, R.style.dialogTranslucent);
        this.activity = context;
        this.videoPath = videoUrl;
        draftRqst.tag = AppScreenUtils.getScreenRecordFileName();
        draftRqst.live_id = liveId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_record_save;
    }

    @Override
    public void initData() {
        // Computed before any tap so the cover path is ready when save is pressed; uploadVideo
        // uploads this file as the cover.
        videoCoverPath = FileUtil.getFirstFramePath(videoPath);
        mContentBinding.bvRecord.setUp(videoPath, true);
        mContentBinding.bvRecord.startVideo(true);
        mContentBinding.tvSave.setOnClickListener(view -> uploadVideo());
        mContentBinding.tvDownload.setOnClickListener(view -> {
            AppFileUtils.saveVideoToSystemAlbum(videoPath, activity);
            // The success toast appears 300 ms after the save call is issued; nothing here checks
            // the result of the save.
            mContentBinding.tvDownload.postDelayed(() -> ToastUtil.show(getContext().getString(R.string.text_save_success)), 300);
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops and releases the player started in initData once the dialog is gone.
        BaseVideo.releaseAllVideos();
    }

    private void uploadVideo() {
        if (TextUtils.isEmpty(videoPath)) return;
        // Starts each attempt from 0, so a count of 1 left over from an earlier failed upload does
        // not trigger the request too early.
        atomicInteger.set(0);
        LoadingUtil.showLoadingDialog(activity);
        //压缩
        if (PersonHelper.isMoreXMb(videoPath, 20)) {
            // Reached when PersonHelper.isMoreXMb(videoPath, 20) returns true: the compressed copy
            // goes to a new file under Url.recordPath, named by System.currentTimeMillis(), and
            // the original stays untouched.
            String newPath = Url.recordPath + File.separator + System.currentTimeMillis() + ".mp4";
            WriteLogUtil.write("compressVideoLow");
            VideoCompress.compressVideoLow(videoPath, newPath, new VideoCompress.CompressListenerAdapter() {
                @Override
                public void onSuccess() {
                    WriteLogUtil.write("compressVideoLow onSuccess");
                    // 上传视频
                    uploadFile(newPath, true);
                }

                @Override
                public void onFail() {
                    // If compression fails, loading is hidden and the dialog closes, so the video
                    // is never uploaded.
                    LoadingUtil.hideDialog();
                    ToastUtil.show(getContext().getString(R.string.text_over_size));
                    dismiss();
                }
            });
        } else {
            //原始Path
            uploadFile(videoPath, true);
        }
        // The cover upload starts at once, whichever video path is taken, so either upload can
        // finish first; the one that succeeds second triggers the draft request.
        uploadFile(videoCoverPath, false);

    }

    /**
     * 上传图片（视频）文件
     *
     * @param url       图（视频）片地址
     * @param isVideo   是否是视频
     */
    private void uploadFile(String url, boolean isVideo) {
        // Upload type 2 is used for the video and 1 for the cover image.
        UploadClient.uploadSingleV2(url, isVideo ? 2 : 1, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String mUrl) {
                if (isVideo) {
                    draftRqst.draft = mUrl;
                } else {
                    draftRqst.cover = mUrl;
                }
                // Example: the cover finishes first, so the count is 1 and nothing is sent; the
                // video finishes later, so the count is 2, the counter is reset to 0 and the draft
                // request goes out with both URLs.
                int andIncrement = atomicInteger.incrementAndGet();
                if (andIncrement == 2) {
                    atomicInteger.set(0);
                    TakeMeHttp.request(186, draftRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            ToastUtil.show(getContext().getString(R.string.text_upload_success));
                            dismiss();
                        }

                        @Override
                        public void onFinish() {
                            // Loading is cleared here; the dialog itself is dismissed only in
                            // onSuccess.
                            LoadingUtil.hideDialog();
                        }
                    });
                }
            }

            @Override
            public void uploadFail(String error) {
                // A failed upload hides loading but leaves the dialog open, so the user can tap
                // save again, which resets the counter.
                ToastUtil.show("Upload Fail Please Try again later");
                LoadingUtil.hideDialog();
            }

        });
    }
}
