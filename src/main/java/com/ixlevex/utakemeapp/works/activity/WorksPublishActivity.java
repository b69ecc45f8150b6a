/*
 * Lets the user publish a new work from media picked earlier: the list arrives in the launching
 * Intent, is shown in a three-column grid, and is sent off when Confirm is tapped. The first
 * item's MIME type picks the mode. In video mode the video and its first-frame image are uploaded
 * separately, and a shared counter holds back request 168 until both have succeeded. In image mode
 * all paths are uploaded as one list, and the returned URLs are joined into the same shared
 * request. A successful request returns RESULT_OK and closes the screen.
 */
package com.ixlevex.utakemeapp.works.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityPublicWorksBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.PublishRqst;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.FullyGridLayoutManager;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.filter.WordFilterPost;
import com.ixlevex.utakemeapp.utils_ui.adapter.GridImageAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 作品发布
 */
public class WorksPublishActivity extends BaseActivity<ActivityPublicWorksBinding> implements View.OnClickListener {

    private List<LocalMedia> selectList;

    /**
     * The cast needs selectList to really be an ArrayList; any other List type throws
     * ClassCastException before the Intent is built.
     */
    public static void start(Activity context, List<LocalMedia> selectList, int requestCode) {
        Intent intent = new Intent(context, WorksPublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectList", (ArrayList<? extends Parcelable>) selectList);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity version, but the result is delivered to the fragment's onActivityResult
     * instead of the activity's.
     */
    public static void start(Fragment context, List<LocalMedia> selectList, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context.getActivity(), WorksPublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectList", (ArrayList<? extends Parcelable>) selectList);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Intent intent) {
        // Reads the list back under the key both start methods use; a launch without extras would
        // throw here.
        selectList = intent.getExtras().getParcelableArrayList("selectList");
    }

    //add image function
    private final GridImageAdapter.onAddPicClickListener addPicClickListener = () -> {

    };

    /**
     * Decided once in setupView from the first selected item only, then used by onClick to choose
     * the publish path.
     */
    private boolean isVideo;

    /**
     * Set only in video mode; the cover path may come back empty, and publishVideo checks for that
     * before uploading.
     */
    private String videoPath, videoCoverPath;

    @Override
    protected void setupView() {
        super.setupView();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        GridImageAdapter mAdapter = new GridImageAdapter(this, addPicClickListener);
        mContentBinding.rvWorks.setLayoutManager(manager);
        // Three columns with 6dp converted to pixels between cells; the false leaves the outer
        // edges without spacing.
        mContentBinding.rvWorks.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 6), false));
        mContentBinding.rvWorks.setAdapter(mAdapter);
        mAdapter.setList(selectList);

        mContentBinding.tvCancel.setOnClickListener(this);
        mContentBinding.tvConfirm.setOnClickListener(this);

        //isVideo
        LocalMedia item = selectList.get(0);
        isVideo = PictureMimeType.isHasVideo(item.getMimeType());
        if (isVideo) {
            videoPath = PicSelectTool.getMediaFilePath(item);
            // The cover is a frame extracted from the video file itself, not a separately picked
            // image.
            videoCoverPath = FileUtil.getFirstFramePath(videoPath);

            mContentBinding.rvWorks.setVisibility(View.GONE);

            // Glide is given the video file path and renders a frame of it as the preview.
            Glide.with(mBaseActivity).load(videoPath).into(mContentBinding.ivVideoCover);
        } else {
            mContentBinding.rlVideo.setVisibility(View.GONE);
            for (LocalMedia selectMedium : selectList) {
                // Paths are kept in selection order, which matters because the first uploaded URL
                // becomes the cover.
                uploadPath.add(PicSelectTool.getMediaFilePath(selectMedium));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_works;
    }

    /**
     * Counts finished uploads in video mode; publishing starts when it reaches 2.
     */
    private final AtomicInteger atomicInteger = new AtomicInteger();
    /**
     * One request object shared by both modes and filled in by the upload callbacks before it is
     * sent.
     */
    private final PublishRqst publishRqst = new PublishRqst();
    private final List<String> uploadPath = new ArrayList<>();

    /**
     * 提交审核
     */
    private void publishVideo() {
        if (TextUtils.isEmpty(videoCoverPath)) {
            ToastUtil.show("video cover null");
            return;
        }
        String content = mContentBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        // Index 1 of the filter result holds any flagged words; when it is empty the post goes
        // ahead and index 0 is sent as the content.
        String[] filterContent = WordFilterPost.doFilter(content);
        if (TextUtils.isEmpty(filterContent[1])) {
            LoadingUtil.showLoadingDialog(this);
            // opus_type 1 marks a video work; publishImages uses 2, and the list adapters read the
            // same field back.
            publishRqst.opus_type = 1;
            publishRqst.content = filterContent[0];
            // Resetting here lets a retry after an earlier attempt start counting from zero.
            atomicInteger.set(0);
            // Both uploads are started back to back and may finish in either order; each callback
            // writes its own field, so the order does not matter.
            uploadFile(videoPath, true);
            uploadFile(videoCoverPath, false);
        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, filterContent[1]));
        }
    }

    /**
     * Type code 2 is sent for the video and 1 for its cover image; the isVideo parameter shadows
     * the field of the same name.
     */
    private void uploadFile(String path, boolean isVideo) {
        UploadClient.uploadSingleV2(path, isVideo ? 2 : 1, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String url) {
                if (isVideo) {
                    publishRqst.source_url = url;
                } else {
                    publishRqst.cover = url;
                }
                // publish once both the video and its cover are uploaded
                if (atomicInteger.incrementAndGet() == 2) {
                    // Cleared before the request so a later submit counts afresh.
                    atomicInteger.set(0);
                    TakeMeHttp.request(168, publishRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            ToastUtil.show(getString(R.string.text_works_wait_check));
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFinish() {
                            // onFinish hides the loading dialog whether the request succeeds or
                            // not; only onSuccess closes the screen.
                            LoadingUtil.hideDialog();
                        }
                    });
                }
            }

            @Override
            public void uploadFail(String e) {
                // A failed upload only reports the error and hides the dialog; no request is sent
                // and the user can tap Confirm again.
                ToastUtil.show(e);
                LoadingUtil.hideDialog();
            }
        });

    }

    /**
     * 提交审核
     */
    private void publishImages() {
        String content = mContentBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        String[] filterContent = WordFilterPost.doFilter(content);
        if (TextUtils.isEmpty(filterContent[1])) {
            LoadingUtil.showLoadingDialog(this);
            publishRqst.opus_type = 2;
            publishRqst.content = content;
            // The callback receives the uploaded URLs; an empty list is treated as a failed
            // upload.
            UploadClient.uploadListV2(uploadPath, list -> {
                if (list.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // For URLs a, b and c this builds "a,b,c" with no trailing comma and sets the
                    // cover to a; a single URL gives "a" with cover a.
                    for (int i = 0; i < list.size(); i++) {
                        String url = list.get(i);
                        stringBuilder.append(url);
                        if (i != list.size() - 1) stringBuilder.append(",");
                        if (i == 0) {
                            // first url is the cover
                            publishRqst.cover = url;
                        }
                    }
                    publishRqst.source_url = stringBuilder.toString();
                    TakeMeHttp.request(168, publishRqst, new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            ToastUtil.show(getString(R.string.text_works_wait_check));
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFinish() {
                            LoadingUtil.hideDialog();
                        }
                    });

                } else {
                    LoadingUtil.hideDialog();
                    ToastUtil.show("上传失败");
                }
            });
        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, filterContent[1]));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without a result; Confirm calls publishVideo or publishImages depending on
        // the mode chosen in setupView.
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
