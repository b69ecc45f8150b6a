/*
 * Shows the result of a screenshot or a screen recording and lets the user save it to the system
 * album, share it or publish it as a post. The constructor used fixes postType, 2 for an image and
 * 1 for a video, and initData branches on it to pick the preview, the visible views and the
 * handler behind each button. Publishing checks the caption, uploads the media through
 * UploadClient and then sends publishRqst with request 168. Sharing posts a BaseEvent on the
 * shared base_event_key bus. The Url.shotPath directory is deleted when the dialog leaves the
 * window.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.databinding.DialogScreenShotSaveBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.PublishRqst;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.filter.WordFilterPost;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.List;

public class ScreenShotSaveDialog extends BaseDialogV2<DialogScreenShotSaveBinding> {
    private String imageUrl;
    private String videoPath;
    private final Activity context;
    /**
     * 2 means screenshot image and 1 means recorded video; every branch below compares against
     * these two values.
     */
    private final int postType;

    /**
     * Filled in across several steps: cover comes from the video constructor or from the first
     * uploaded image, while opus_type, content and source_url are set by the publish methods.
     */
    private final PublishRqst publishRqst = new PublishRqst();

    //截屏
    public ScreenShotSaveDialog(Activity context, String shotUrl) {
        super(context, R.style.dialogTranslucent);
        this.imageUrl = shotUrl;
        this.context = context;
        this.postType = 2;
    }

    // 录屏
    public ScreenShotSaveDialog(Activity context, String videoPath, String videoCover) {
        super(context, R.style.dialogTranslucent);
        this.videoPath = videoPath;
        // The cover goes straight into the request, and initData also loads it as the preview
        // image.
        publishRqst.cover = videoCover;
        this.context = context;
        this.postType = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_screen_shot_save;
    }

    @Override
    public void initData() {
        ImageUtils.loadImage(getContext(), postType == 2 ? imageUrl : publishRqst.cover, mContentBinding.ivCover);
        // The editable caption and the post button are shown only for a video; a screenshot gets
        // the read-only text view instead.
        if (postType == 1) {
            mContentBinding.etContent.setVisibility(View.VISIBLE);
            mContentBinding.tvContent.setVisibility(View.GONE);
            mContentBinding.tvPostAlbum.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.etContent.setVisibility(View.GONE);
            mContentBinding.tvContent.setVisibility(View.VISIBLE);
            mContentBinding.tvPostAlbum.setVisibility(View.GONE);
        }
        mContentBinding.tvPostAlbum.setOnClickListener(view -> {
            if (postType == 2) {
                publishImages();
            } else if (postType == 1) {
                publishVideo();
            }
        });

        mContentBinding.llSave.setOnClickListener(view -> {
            if (postType == 2) {
                AppFileUtils.saveImgToSystemAlbum(imageUrl, context);
            } else if (postType == 1) {
                AppFileUtils.saveVideoToSystemAlbum(videoPath, context);
            }
            // The toast is shown right after the save call, without checking whether the save
            // worked.
            ToastUtil.show(getContext().getString(R.string.text_save_success));
        });

        mContentBinding.llShare.setOnClickListener(view -> {
            if (postType == 2) {
                // postValue hands the share event to the main thread asynchronously; the dialog
                // stays open.
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_SHARE_IMAGE, imageUrl));
            } else if (postType == 1) {
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .postValue(new BaseEvent(BaseEvent.TYPE_SHARE_VIDEO, videoPath));
            }
        });
        // INVISIBLE rather than GONE keeps the share button's space in the layout while
        // BaseAppConfig reports it is in check.
        mContentBinding.llShare.setVisibility(BaseAppConfig.getInstance().isInCheck() ? View.INVISIBLE : View.VISIBLE);
    }

    private void publishVideo() {
        String content = mContentBinding.etContent.getText().toString();
        // An empty caption is rejected before any filtering or uploading.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        // A non-empty second element from WordFilterPost.doFilter is treated as the flagged words;
        // they are shown in the error toast and nothing is published.
        String[] areas = WordFilterPost.doFilter(content);
        if (TextUtils.isEmpty(areas[1])) {
            //上传动态
            LoadingUtil.showLoadingDialog(context);
            // opus_type 1 marks the post as a video; cover was already set by the constructor.
            publishRqst.opus_type = 1;
            publishRqst.content = content;
            // Upload type 2 is the video; the returned URL is written to source_url, and the post
            // request is sent, only after this upload succeeds.
            UploadClient.uploadSingleV2(videoPath, 2, new UploadListener.UploadSingleListener() {
                @Override
                public void uploadSuccess(String url) {
                    publishRqst.source_url = url;
                    TakeMeHttp.request(168, publishRqst,
                            new AppHttpCallBack<Void>() {
                                @Override
                                public void onSuccess(Void data) {
                                    ToastUtil.show(getContext().getString(R.string.text_works_wait_check));
                                    dismiss();
                                }

                                @Override
                                public void onFinish() {
                                    LoadingUtil.hideDialog();
                                }
                            });
                }

                @Override
                public void uploadFail(String s) {
                    // The upload error text is shown as it is and loading is cleared; the dialog
                    // stays open for another try.
                    ToastUtil.show(s);
                    LoadingUtil.hideDialog();
                }

            });
        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, areas[1]));
        }
    }

    private void publishImages() {
        String content = mContentBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        String[] areas = WordFilterPost.doFilter(content);
        if (TextUtils.isEmpty(areas[1])) {
            // The single screenshot is wrapped in a list because uploadListV2 takes a list.
            List<String> imgList = new ArrayList<>();
            imgList.add(imageUrl);
            //上传动态
            LoadingUtil.showLoadingDialog(context);
            publishRqst.opus_type = 2;
            publishRqst.content = content;
            UploadClient.uploadListV2(imgList, list -> {
                // An empty result list sends nothing and only hides loading.
                if (list.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    // Example: uploaded URLs [a, b] give source_url "a,b" and cover a; with the
                    // one screenshot here, source_url and cover are the same URL.
                    for (int i = 0; i < list.size(); i++) {
                        String url = list.get(i);
                        builder.append(url);
                        if (i != list.size() - 1)
                            builder.append(",");
                        if (i == 0)
                            publishRqst.cover = url;
                    }
                    //上传动态
                    publishRqst.source_url = builder.toString();
                    TakeMeHttp.request(168, publishRqst,
                            new AppHttpCallBack<Void>() {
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

                } else
                    LoadingUtil.hideDialog();
            });
        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, areas[1]));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Deletes the whole Url.shotPath directory each time the dialog is detached, so files
        // under it are gone afterwards.
        WriteLogUtil.deleteDirectory(Url.shotPath);
    }
}
