/*
 * Plays back a recorded call video from videoPath and offers a save button. Saving hands the file
 * to AppFileUtils, which saves it to the system album and then deletes it. Closing the dialog any
 * other way deletes the file. The isSave flag connects saveVideo to the dismiss override so the
 * file is removed only when it was not saved.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.app.Activity;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogCallRecordSaveBinding;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.utakemeapp.utils_ui.view.video.BaseVideo;

import java.util.concurrent.atomic.AtomicInteger;

public class CallRecordSaveDialog extends BaseDialogV2<DialogCallRecordSaveBinding> {

    private final String videoPath;
    private String videoCoverPath;
    private final AtomicInteger atomicInteger = new AtomicInteger();
    private final Activity activity;
    /**
     * Must be set before dismiss runs, because the override deletes the recording whenever this
     * flag is false.
     */
    boolean isSave = false;

    public CallRecordSaveDialog(Activity activity, String videoPath) {
        super(activity, R.style.dialogTranslucent);
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_record_save;
    }

    @Override
    public void initData() {
        videoCoverPath = FileUtil.getFirstFramePath(videoPath);
        mContentBinding.bvRecord.setUp(videoPath, true);
        mContentBinding.bvRecord.startVideo(true);
        mContentBinding.tvSave.setOnClickListener(v -> saveVideo());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases every player held by BaseVideo once the window is gone, including the one
        // started in initData.
        BaseVideo.releaseAllVideos();

    }

    private void saveVideo() {
        isSave = true;
        AppFileUtils.saveVideoToSystemAlbumThenDelete(videoPath, getContext());
        dismiss();
    }

    @Override
    public void dismiss() {
        // Whatever the dismissal path, an unsaved recording is deleted after the window closes, so
        // discarding is the default outcome.
        super.dismiss();
        if (!isSave) {
            AppFileUtils.deleteFile(videoPath);
        }

    }

}
