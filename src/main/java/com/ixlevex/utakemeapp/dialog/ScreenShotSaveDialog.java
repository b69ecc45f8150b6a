/*
 * Shows a captured image or a recorded video with its cover, and lets the user save it to the
 * system album, pass it to a share handler through the event bus, or publish it as a post. The
 * constructor that is used fixes the media kind in postType (2 for an image, 1 for a video), and
 * every click handler branches on it. Publishing checks the typed text, uploads the media, then
 * sends the shared publishRqst as request 168, with a loading dialog shown across the upload and
 * request. When the dialog leaves the window, the directory at Url.shotPath is deleted.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.PublishRqst;
import com.ixlevex.utakemeapp.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogScreenShotSaveBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.oss.UploadClient;
import com.ixlevex.utakemeapp.oss.UploadListener;
import com.ixlevex.utakemeapp.rong.filter.WordFilterName;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 截屏的保存、分享与发布
 */
public class ScreenShotSaveDialog extends BaseDialogV2<DialogScreenShotSaveBinding> {
    /**
     * Request body built up in steps: the video constructor sets cover, and each publish method
     * then sets opus_type, content, source_url and, for images, cover before sending.
     */
    private final PublishRqst publishRqst = new PublishRqst();

    private String imageUrl;
    private String videoPath;

    /**
     * Activity used for saving to the album, for showing the loading dialog and for string lookup
     * in the image publish callback.
     */
    final Activity context;
    private final int postType;

    public ScreenShotSaveDialog(Activity context, String imgUrl) {
        super(context, R.style.dialogTranslucent);
        imageUrl = imgUrl;
        this.context = context;
        // Image mode: initData and each click handler take the image path when postType is 2.
        postType = 2;
    }

    public ScreenShotSaveDialog(Activity context, String videoPath, String coverPath) {
        super(context, R.style.dialogTranslucent);
        this.videoPath = videoPath;
        this.publishRqst.cover = coverPath;
        this.context = context;
        // Video mode: the cover given here is used as the preview and is sent unchanged as
        // publishRqst.cover.
        postType = 1;
    }


    @Override
    public void initData() {
        // The preview shows the image itself in image mode and the cover in video mode.
        ImageUtils.loadImage(getContext(), postType == 2 ? imageUrl : publishRqst.cover, mContentBinding.ivCover);
        mContentBinding.tvPostAlbum.setOnClickListener(v -> {
            if (postType == 2) {
                publishImages();
            } else if (postType == 1) {
                publishVideo();
            }
        });
        mContentBinding.llSave.setOnClickListener(v -> {
            if (postType == 2) {
                AppFileUtils.saveImgToSystemAlbum(imageUrl, context);
            } else if (postType == 1) {
                AppFileUtils.saveVideoToSystemAlbum(videoPath, context);
            }
            ToastUtil.show(getContext().getString(R.string.text_save_success));
        });
        mContentBinding.llShare.setOnClickListener(v -> {
            if (postType == 2) {
                // Sharing is handed off: event code 79 carries the image path and code 80 carries
                // the video path to whatever observes base_event_key.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(79, imageUrl));
            } else if (postType == 1) {
                LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(80, videoPath));
            }
        });
    }

    private void publishVideo() {
        String content = mContentBinding.etContent.getText().toString();
        // Empty text stops publishing before any loading dialog or upload starts.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        String[] filterContent = WordFilterName.doFilter(content);
        // Index 1 of the filter result is read as the blocked word. When it is empty the text
        // passes and publishing continues; otherwise the word is shown in a toast and nothing is
        // uploaded.
        String kw = filterContent[1];
        if (TextUtils.isEmpty(kw)) {
            // The loading dialog shown here is hidden either in uploadFail or in the request's
            // onFinish.
            LoadingUtil.showLoadingDialog(context);
            publishRqst.opus_type = 1;
            publishRqst.content = content;
            UploadClient.uploadSingleV2(videoPath, 2, new UploadListener.UploadSingleListener() {
                @Override
                public void uploadSuccess(String url) {
                    // The uploaded URL is sent as source_url in place of the local path, while
                    // cover keeps the value passed to the constructor.
                    publishRqst.source_url = url;
                    TakeMeHttp.request(168, publishRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            ToastUtil.show(getContext().getString(R.string.text_works_wait_check));
                            dismiss();
                        }

                        @Override
                        public void onFinish() {
                            // Hides the loading dialog. The dialog itself is dismissed only from
                            // onSuccess.
                            LoadingUtil.hideDialog();
                        }
                    });
                }

                @Override
                public void uploadFail(String msg) {
                    ToastUtil.show(msg);
                    LoadingUtil.hideDialog();
                }
            });

        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, kw));
        }
    }

    private void publishImages() {
        String content = mContentBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        String[] filterContent = WordFilterName.doFilter(content);
        String kw = filterContent[1];
        if (TextUtils.isEmpty(kw)) {
            // A one-element list is built because uploadListV2 takes a list. With a single image,
            // the join below yields just that URL, which also becomes the cover.
            List<String> localImages = new ArrayList<>();
            localImages.add(imageUrl);
            LoadingUtil.showLoadingDialog(context);
            publishRqst.opus_type = 2;
            publishRqst.content = content;
            UploadClient.uploadListV2(localImages, strings -> {
                // An empty result list sends no request and only hides the loading dialog.
                if (strings.size() > 0) {
                    StringBuilder images = new StringBuilder();
                    // URLs are joined with commas and no trailing comma, and the first URL becomes
                    // the cover. For example, results [a, b] give source_url "a,b" and cover a.
                    for (int i = 0; i < strings.size(); i++) {
                        String urlS = strings.get(i);
                        images.append(urlS);
                        if (i != strings.size() - 1) images.append(",");
                        if (i == 0) {
                            publishRqst.cover = urlS;
                        }
                    }
                    publishRqst.source_url = images.toString();
                    TakeMeHttp.request(168, publishRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            ToastUtil.show(context.getString(R.string.text_works_wait_check));
                            dismiss();
                        }

                        @Override
                        public void onFinish() {
                            LoadingUtil.hideDialog();
                        }
                    });
                } else {
                    LoadingUtil.hideDialog();
                }
            });
        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, kw));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Deleting the screenshot directory on detach removes the files this dialog works with, so
        // saving, sharing and publishing happen while it is attached.
        WriteLogUtil.deleteDirectory(Url.shotPath);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_shot_save;
    }
}
