/*
 * Manages the current user's photo, video or cover materials: listing them, adding new ones
 * through the picture selector and file upload, deleting them, and opening them for viewing. The
 * type from the intent picks the title, the add, delete and list request ids, how many uploads
 * make one item, and the selection limit. Adding runs add() to choose a file, then
 * onActivityResult to start the uploads. uploadPic stores each uploaded value in the shared
 * materialRqst and counts successes, and addBack appends the saved item to the view. For a video,
 * the first frame and the video file both start uploading and share one counter, and only the
 * second success sends the add request.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorMaterialBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.MaterialDeleteRqst;
import com.ixlevex.utakemeapp.net.message.http.MaterialResp;
import com.ixlevex.utakemeapp.net.message.http.MaterialRqst;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils_ui.activity.VideoPlayActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.PolicyDialog;
import com.ixlevex.utakemeapp.utils_ui.view.SelectMediaView;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 素材管理页
 */
public class UserMaterialActivity extends BaseActivity<ActivityAnchorMaterialBinding> {

    private static final String TYPE_PARAM = "type";

    /**
     * Type values passed to start(): photo and cover upload one image per item, while video
     * uploads a first-frame image plus the video file.
     */
    public static final int TYPE_PHOTO = 1;//写真

    public static final int TYPE_VIDEO = 2;//视频

    public static final int TYPE_COVER = 3;//封面

    private int type;

    /**
     * Number of successful uploads needed before the add request is sent: 1 for images, and 2 for
     * video (first frame plus file).
     */
    private int flagEnd = 1;

    /**
     * Largest selection the media view allows; only the cover type for a non-VJ user lowers it to
     * 2.
     */
    private int maxSelect = 10;

    /**
     * Request ids for add, delete and list, all three set from the type in initData.
     */
    private int requestAddId;
    private int requestDeleteId;
    private int requestGetId;


    private static final String TYPE_VJ = "isVj";

    public static void start(Context context, int type) {
        start(context, type, false);
    }

    public static void start(Context context, int type, boolean isVj) {
        Intent intent = new Intent(context, UserMaterialActivity.class);
        intent.putExtra(TYPE_PARAM, type);
        intent.putExtra(TYPE_VJ, isVj);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        type = intent.getIntExtra(TYPE_PARAM, -1);
        boolean isVj = intent.getBooleanExtra(TYPE_VJ, false);
        // A type other than the three constants leaves the title unset, flagEnd at 1, maxSelect at
        // 10 and all three request ids at 0.
        switch (type) {
            case TYPE_PHOTO:
                mContentBinding.titleBar.setTitle(getString(R.string.text_photo_manager));
                flagEnd = 1;
                requestAddId = 36;
                requestDeleteId = 37;
                requestGetId = 49;
                break;
            case TYPE_VIDEO:
                mContentBinding.titleBar.setTitle(getString(R.string.text_video_manager));
                flagEnd = 2;
                requestAddId = 38;
                requestDeleteId = 39;
                requestGetId = 50;
                mContentBinding.tvTips.setVisibility(View.VISIBLE);
                break;
            case TYPE_COVER:
                mContentBinding.titleBar.setTitle(getString(R.string.text_cover_manager));
                flagEnd = 1;
                requestAddId = 40;
                requestDeleteId = 41;
                requestGetId = 51;
                if (!isVj) {
                    maxSelect = 2;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_material;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.smvMedia.setMaxSelect(maxSelect);
        mContentBinding.smvMedia.setOperateCallBack(new SelectMediaView.MaterialOperateCallBack() {
            @Override
            public void add() {
                // Until AppSp.isPolicyUploadTips() returns true, tapping add shows the policy
                // dialog instead of opening the picker.
                if (!AppSp.isPolicyUploadTips()) {
                    //上传提示
                    PolicyDialog policyDialog = new PolicyDialog(mBaseActivity, 2);
                    policyDialog.show();
                } else {
                    if (type == TYPE_VIDEO) {
                        PicSelectTool.selectVideo(mBaseActivity);
                    } else {
                        PicSelectTool.selectLogoCrop(mBaseActivity, true);
                    }

                }
            }

            @Override
            public void delete(int position) {
                // Reuses the shared deleteRqst, overwriting its id with the tapped item's id
                // before sending.
                MaterialResp.MaterialItem item = mContentBinding.smvMedia.getItem(position);
                deleteRqst.id = item.id;
                TakeMeHttp.request(requestDeleteId, deleteRqst, TakeMeHttp.COMMON_VOID_BACK);
            }

            @Override
            public void onItemClick(int position, View v) {
                // A video opens in the player with its image and video values; other types open
                // the photo viewer on a copy of all picture paths at the tapped position.
                if (type == TYPE_VIDEO) {
                    MaterialResp.MaterialItem item = mContentBinding.smvMedia.getItem(position);
                    VideoPlayActivity.start(mBaseActivity, item.img, item.video);
                } else {
                    ArrayList<String> list = new ArrayList<>(mContentBinding.smvMedia.getPicPath());
                    PhotoActivity.start(mBaseActivity, list, position);
                }
            }
        });
        // Loads the existing list once, while the view is set up, and fills the media view from
        // the response list.
        TakeMeHttp.request(requestGetId, TAG, new AppHttpCallBack<MaterialResp>() {
            @Override
            public void onSuccess(MaterialResp materialResp) {
                mContentBinding.smvMedia.setData(materialResp.list);
            }
        });
    }

    /**
     * Shared delete request, whose id is overwritten by each delete.
     */
    private MaterialDeleteRqst deleteRqst = new MaterialDeleteRqst();

    /**
     * Shared add request that uploads write img or video into, so each field keeps its earlier
     * value until an upload overwrites it.
     */
    private MaterialRqst materialRqst = new MaterialRqst();

    /**
     * Counts finished uploads for the current item, compared with flagEnd in uploadPic.
     */
    private AtomicInteger atomicInteger = new AtomicInteger();



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the first selected item is used, even when several were returned.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                LocalMedia media = selectList.get(0);
                if (type == TYPE_VIDEO) {
                    //视频
                    String path = PicSelectTool.getMediaFilePath(media);
                    // A video needs its first-frame image: if extraction gives an empty path, a
                    // toast shows and nothing is uploaded.
                    String firstPath = FileUtil.getFirstFramePath(path);
                    if (!TextUtils.isEmpty(firstPath)) {
                        // The counter is cleared before the two uploads start, so both must
                        // succeed for it to reach 2.
                        atomicInteger.set(0);
                        uploadPic(firstPath, false);
                        uploadPic(path, true);
                    } else {
                        ToastUtil.show("fail");
                    }
                } else {
                    //图片
                    uploadPic(PicSelectTool.getMediaFilePath(media), false);
                }
            }
        }
    }

    private void uploadPic(final String filePath, final boolean isVideo) {
        // Each call shows the loading dialog, so a video shows it twice; it is hidden on upload
        // failure, in addBack and in onDestroy.
        LoadingUtil.showLoadingDialog(this);
        // The upload kind is 2 for a video and 1 for an image.
        UploadClient.uploadSingleV2(filePath, isVideo ? 2 : 1, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(final String data) {
                if (isVideo) {
                    materialRqst.video = data;
                } else {
                    materialRqst.img = data;
                }
                // 所有文件都上传完成后再提交
                if (atomicInteger.incrementAndGet() == flagEnd) {
                    atomicInteger.set(0);
                    TakeMeHttp.request(requestAddId, materialRqst, addBack);
                }
            }

            @Override
            public void uploadFail(String msg) {
                // A failed upload does not raise the count, so this item's add request is not
                // sent.
                ToastUtil.show(msg);
                LoadingUtil.hideDialog();
            }
        });
    }

    /**
     * On success, the returned item gets img and video from materialRqst before it is appended, so
     * the view shows the values the uploads returned.
     */
    private AppHttpCallBack<MaterialResp.MaterialItem> addBack = new AppHttpCallBack<MaterialResp.MaterialItem>() {
        @Override
        public void onSuccess(MaterialResp.MaterialItem media) {
            LoadingUtil.hideDialog();
            media.img = materialRqst.img;
            media.video = materialRqst.video;
            mContentBinding.smvMedia.addData(media);
            ToastUtil.show(getResources().getString(R.string.text_upload_success));
        }

        @Override
        public void onFinish() {
            LoadingUtil.hideDialog();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading dialog still showing when the activity is destroyed, for example
        // during an upload.
        LoadingUtil.hideDialog();
    }
}
