/*
 * Lets the user publish picked media as a work. The media list arrives through the intent, and
 * setupView reads it, so initData must have stored it first. A non-empty list is required. The
 * first item decides the route. An mp4 video is uploaded together with a first-frame cover. Images
 * are uploaded as one list. Either route fills the shared publishRqst and sends request 168. On
 * success the activity finishes with RESULT_OK.
 */
package com.ixlevex.utakemeapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.GridImageAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.PublishRqst;
import com.ixlevex.utakemeapp.databinding.ActivityPublicWorksBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.oss.UploadClient;
import com.ixlevex.utakemeapp.oss.UploadListener;
import com.ixlevex.utakemeapp.rong.filter.WordFilterName;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.FullyGridLayoutManager;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves as the click listener for both the cancel and confirm buttons, and sends confirm to the
 * video route or the image route.
 */
public class WorksPublishActivity extends BaseActivity<ActivityPublicWorksBinding> implements View.OnClickListener {

    /**
     * setupView reads index 0 without a check, so callers must pass at least one item.
     */
    private List<LocalMedia> selectList;
    /**
     * Set from the first item's MIME type only, and only an exact "video/mp4" counts as video; any
     * other type takes the image route.
     */
    private boolean isVideo;
    private String videoPath;
    private String videoCoverPath;
    private final GridImageAdapter.onAddPicClickListener addPicClickListener = () -> {
    };
    /**
     * Counts successful uploads on the video route; the publish request fires only when it reaches
     * 2, meaning both the video and the cover have uploaded.
     */
    private final AtomicInteger atomicInteger = new AtomicInteger();
    /**
     * One request object is reused across confirm taps, so fields set by an earlier attempt stay
     * until they are overwritten.
     */
    private final PublishRqst publishRqst = new PublishRqst();
    /**
     * Filled once in setupView, and only on the image route.
     */
    private final List<String> uploadPath = new ArrayList<>();

    /**
     * The cast needs the caller's list to really be an ArrayList, otherwise a ClassCastException
     * is thrown here.
     */
    public static void start(Activity context, List<LocalMedia> selectList, int index) {
        Intent intent = new Intent(context, WorksPublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectList", (ArrayList<? extends Parcelable>) selectList);
        intent.putExtras(bundle);
        // The caller gets back the request code index, together with RESULT_OK once a publish
        // succeeds.
        context.startActivityForResult(intent, index);
    }


    /**
     * Same as the Activity version, but the result goes to the fragment's onActivityResult.
     */
    public static void start(Fragment context, List<LocalMedia> selectList, int index) {
        Intent intent = new Intent();
        intent.setClass(context.getActivity(), WorksPublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectList", (ArrayList<? extends Parcelable>) selectList);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_works;
    }

    @Override
    protected void initData(Intent intent) {
        // getExtras returns null if the activity was not started through start(), and the next
        // line would then throw.
        Bundle bundle = intent.getExtras();
        selectList = bundle.getParcelableArrayList("selectList");
    }

    @Override
    protected void setupView() {
        super.setupView();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        GridImageAdapter adapter = new GridImageAdapter(this, addPicClickListener);
        mContentBinding.rvWorks.setLayoutManager(manager);
        // Three columns spaced 6dp apart, to match the three-span layout manager.
        mContentBinding.rvWorks.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 6), false));
        mContentBinding.rvWorks.setAdapter(adapter);
        adapter.setList(selectList);
        mContentBinding.tvCancel.setOnClickListener(this);
        mContentBinding.tvConfirm.setOnClickListener(this);

        LocalMedia media = selectList.get(0);
        isVideo = media.getMimeType().equals("video/mp4");
        if (isVideo) {
            // Uses the Android Q copy path when one exists, and falls back to the original path.
            videoPath = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath();
            // If no frame can be extracted this stays empty, and publishVideo then refuses to
            // upload.
            videoCoverPath = FileUtil.getFirstFramePath(videoPath);
            mContentBinding.rvWorks.setVisibility(View.GONE);
            Glide.with(mBaseActivity).load(videoPath).into(mContentBinding.ivVideoCover);
        } else {
            mContentBinding.rlVideo.setVisibility(View.GONE);
            for (LocalMedia selected : selectList) {
                // Uses the compressed file when the picker compressed the image, and the original
                // otherwise.
                uploadPath.add(selected.isCompressed() ? selected.getCompressPath() : selected.getPath());
            }
        }
    }

    private void publishVideo() {
        // The cover is required because its upload is one of the two successes the publish waits
        // for.
        if (TextUtils.isEmpty(videoCoverPath)) {
            ToastUtil.show("video cover null");
            return;
        }
        String uploadText = mContentBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(uploadText)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        // Index 1 holds the blocked words found, and an empty value means the text passed; a
        // non-empty value is shown to the user in the else branch.
        String[] filterResult = WordFilterName.doFilter(uploadText);
        if (TextUtils.isEmpty(filterResult[1])) {
            LoadingUtil.showLoadingDialog(this);
            publishRqst.opus_type = 1;
            publishRqst.content = filterResult[0];
            publishRqst.content = uploadText;
            // Resets the counter before each attempt, because a failed attempt can leave it at 1.
            atomicInteger.set(0);
            // Starts the two uploads back to back without waiting, so they may finish in either
            // order; the counter handles both orders.
            uploadFile(videoPath, true);
            uploadFile(videoCoverPath, false);
        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, filterResult[1]));
        }
    }

    private void uploadFile(String path, boolean isVideo) {
        //上传视频或封面，两者都成功后发布
        UploadClient.uploadSingleV2(path, isVideo ? 2 : 1, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String url) {
                if (isVideo) {
                    publishRqst.source_url = url;
                } else {
                    publishRqst.cover = url;
                }
                // incrementAndGet is atomic, so the two callbacks cannot both see 1. If one upload
                // fails the count stops at 1 and nothing is published.
                if (atomicInteger.incrementAndGet() == 2) {
                    atomicInteger.set(0);
                    TakeMeHttp.request(168, publishRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            ToastUtil.show(getString(R.string.text_works_wait_check));
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFinish() {
                            LoadingUtil.hideDialog();
                        }
                    });
                }
            }

            @Override
            public void uploadFail(String errorMsg) {
                ToastUtil.show(errorMsg);
                LoadingUtil.hideDialog();
            }
        });
    }

    private void publishImages() {
        String uploadText = mContentBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(uploadText)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        String[] filterResult = WordFilterName.doFilter(uploadText);
        if (TextUtils.isEmpty(filterResult[1])) {
            LoadingUtil.showLoadingDialog(this);
            publishRqst.opus_type = 2;
            publishRqst.content = uploadText;
            // Uploads every path in uploadPath, and an empty result list means the upload failed.
            UploadClient.uploadListV2(uploadPath, uploadResult -> {
                if (uploadResult.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    // Joins the URLs with commas and takes the first one as the cover. For
                    // example, results a, b, c give source_url "a,b,c" and cover "a".
                    for (int i = 0; i < uploadResult.size(); i++) {
                        String s = uploadResult.get(i);
                        sb.append(s);
                        if (i != uploadResult.size() - 1) {
                            sb.append(",");
                        }
                        if (i == 0) {
                            publishRqst.cover = s;
                        }
                    }
                    publishRqst.source_url = sb.toString();
                    TakeMeHttp.request(168, publishRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            ToastUtil.show(getString(R.string.text_works_wait_check));
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFinish() {
                            LoadingUtil.hideDialog();
                        }
                    });
                } else {
                    // Hides the dialog here because no request is made, so no onFinish callback
                    // will run.
                    LoadingUtil.hideDialog();
                    ToastUtil.show("上传失败");
                }
            });
        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, filterResult[1]));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Cancel closes the screen without any result; confirm picks the upload route from the
        // isVideo flag set in setupView.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                if (isVideo) {
                    publishVideo();
                } else {
                    publishImages();
                }
                break;
        }
    }
}
