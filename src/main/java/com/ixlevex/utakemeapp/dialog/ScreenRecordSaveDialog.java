/*
 * Previews a finished screen recording. It offers two actions: saving the video to the system
 * album, or uploading it as a draft. An upload sends the video and its first-frame cover as two
 * separate uploads. A counter sends request 186 only after both have succeeded and filled in their
 * URLs. Videos over 20 MB are first compressed into a new file. The loading dialog is hidden after
 * a failure or once request 186 finishes.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.DraftRqst;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogScreenRecordSaveBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.oss.UploadClient;
import com.ixlevex.utakemeapp.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.AppScreenUtils;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.compressor.VideoCompress;
import com.ixlevex.utakemeapp.view.video.BaseVideo;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class ScreenRecordSaveDialog extends BaseDialogV2<DialogScreenRecordSaveBinding> {

    private final Activity activity;
    private final String videoPath;
    private String videoCoverPath;
    /**
     * Counts successful uploads of the video-and-cover pair. It is reset at each upload start and
     * when it reaches 2.
     */
    private final AtomicInteger atomicInteger = new AtomicInteger();

    private final DraftRqst draftRqst = new DraftRqst();

    public ScreenRecordSaveDialog(@NonNull Activity context, String videoUrl, String liveId) {
        super(context, R.style.dialogTranslucent);
        this.activity = context;
        this.videoPath = videoUrl;
        // The draft tag is generated once at construction, so repeated uploads from one dialog
        // share it.
        this.draftRqst.tag = AppScreenUtils.getScreenRecordFileName();
        this.draftRqst.live_id = liveId;
    }

    @Override
    public void initData() {
        // The cover path comes from the video's first frame and is computed once here.
        videoCoverPath = FileUtil.getFirstFramePath(videoPath);
        mContentBinding.bvRecord.setUp(videoPath, true);
        mContentBinding.bvRecord.startVideo(true);
        mContentBinding.tvSave.setOnClickListener(v -> {
            uploadVideo();
        });
        mContentBinding.tvDownload.setOnClickListener(v -> {
            AppFileUtils.saveVideoToSystemAlbum(videoPath, activity);
            mContentBinding.tvDownload.postDelayed(() -> ToastUtil.show(getContext().getString(R.string.text_save_success)), 300);
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases all video players when the dialog leaves the window.
        BaseVideo.releaseAllVideos();
    }

    private void uploadVideo() {
        // With no video path the upload does nothing and shows no loading dialog.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        atomicInteger.set(0);
        LoadingUtil.showLoadingDialog(activity);
        // The compressed copy gets a millisecond-timestamp name in recordPath. If compression
        // fails, the dialog hides loading, shows the size toast and closes.
        if (PersonHelper.isMoreXMb(videoPath, 20)) {
            String newPath = Url.recordPath + File.separator + System.currentTimeMillis() + ".mp4";
            WriteLogUtil.write("compressVideoLow");
            VideoCompress.compressVideoLow(videoPath, newPath, new VideoCompress.CompressListenerAdapter() {
                @Override
                public void onSuccess() {
                    WriteLogUtil.write("compressVideoLow onSuccess");
                    uploadFile(newPath, true);
                }

                @Override
                public void onFail() {
                    LoadingUtil.hideDialog();
                    ToastUtil.show(getContext().getString(R.string.text_over_size));
                    dismiss();
                }
            });
        } else {
            uploadFile(videoPath, true);
        }
        // The cover upload starts at once, alongside compression or the video upload, so either
        // upload may finish first.
        uploadFile(videoCoverPath, false);
    }

    private void uploadFile(String path, boolean isVideo) {
        // 2: video, 1: image
        UploadClient.uploadSingleV2(path, isVideo ? 2 : 1, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String netPath) {
                if (isVideo) {
                    draftRqst.draft = netPath;
                } else {
                    draftRqst.cover = netPath;
                }
                // incrementAndGet returns 2 only for the second success, so request 186 is sent
                // once, with both draft and cover set.
                if (atomicInteger.incrementAndGet() == 2) {
                    atomicInteger.set(0);
                    TakeMeHttp.request(186, draftRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            ToastUtil.show(getContext().getString(R.string.text_upload_success));
                            dismiss();
                        }

                        @Override
                        public void onFinish() {
                            LoadingUtil.hideDialog();
                        }
                    });
                }
            }

            @Override
            public void uploadFail(String msg) {
                // A failure hides loading but leaves the counter as it is; a new tap on save
                // resets it in uploadVideo.
                ToastUtil.show("Upload Fail Please Try again later");
                LoadingUtil.hideDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_record_save;
    }
}
