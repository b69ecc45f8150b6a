/*
 * Shows the two anchor verification items, a photo and an avatar, and lets the user submit either
 * one for review. On start it fetches request type 32, and updateView maps each item's review
 * state onto its label text, background, hint visibility, image and clickability. Tapping the
 * photo item opens PhotoAttestationActivity and, on its OK result, the camera; tapping the avatar
 * item opens a cropping picture selector. The chosen file comes back through onActivityResult, is
 * previewed at once, uploaded by uploadPic, and the path the upload reports is then sent with
 * request type 34 or 35; currentType, set along the way, decides which item all of this targets.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityAuthBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.AuthAnchorResp;
import com.ixlevex.utakemeapp.net.message.http.AuthAnchorRqst;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import java.util.List;

public class AuthAnchorActivity extends BaseActivity<ActivityAuthBinding> implements View.OnClickListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthAnchorActivity.class);
        context.startActivity(intent);
    }

    /**
     * Request code for PhotoAttestationActivity; only its OK result starts the camera in
     * onActivityResult.
     */
    private static final int REQUEST_PHOTO = 0x21;

    static final int TYPE_PHOTO = 1;
    static final int TYPE_HEAD = 2;

    /**
     * Which item the pending picture belongs to; it is 0 until a pick starts, and any value other
     * than TYPE_HEAD is treated as the photo item by onActivityResult and uploadPic.
     */
    private int currentType;

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.authPhotoLayout.setOnClickListener(this);
        mContentBinding.authHeadLayout.setOnClickListener(this);
        TakeMeHttp.request(32, TAG, new AppHttpCallBack<AuthAnchorResp>() {
            @Override
            public void onSuccess(AuthAnchorResp authAnchorResp) {
                updateView(authAnchorResp);
            }
        });
    }

    /**
     * Each item is handled on its own: state 2 (under review) and 3 (approved) show the server
     * image and disable the item's layout, state 4 re-enables it and restores the placeholder, and
     * any other state leaves that item's views unchanged.
     */
    private void updateView(AuthAnchorResp authAnchorResp) {
        switch (authAnchorResp.img_info.state) {
            case 2: // 审核中
                mContentBinding.tvAuthPhoto.setText(getString(R.string.text_auth_ing));
                mContentBinding.tvTake.setVisibility(View.GONE);
                mContentBinding.authPhotoLayout.setEnabled(false);
                mContentBinding.tvAuthPhoto.setBackgroundResource(R.drawable.bg_968da6_corner_20);
                ImageUtils.loadImage(this, authAnchorResp.img_info.img, mContentBinding.ivAuthPhoto);
                break;
            case 3: // 通过
                mContentBinding.tvAuthPhoto.setText(getString(R.string.text_auth_yes));
                mContentBinding.tvTake.setVisibility(View.GONE);
                mContentBinding.authPhotoLayout.setEnabled(false);
                mContentBinding.tvAuthPhoto.setBackgroundResource(R.drawable.bg_pink_corner_20);
                ImageUtils.loadImage(this, authAnchorResp.img_info.img, mContentBinding.ivAuthPhoto);
                break;
            case 4: // 未审核
                mContentBinding.tvAuthPhoto.setText(getString(R.string.text_go_to_auth));
                mContentBinding.tvTake.setVisibility(View.VISIBLE);
                mContentBinding.authPhotoLayout.setEnabled(true);
                mContentBinding.tvAuthPhoto.setBackgroundResource(R.drawable.bg_pink_corner_20);
                mContentBinding.ivAuthPhoto.setImageResource(R.drawable.ic_auth_photo);
                break;
        }
        switch (authAnchorResp.icon_info.state) {
            case 2: // 审核中
                mContentBinding.authHeadLayout.setEnabled(false);
                mContentBinding.tvAvatar.setVisibility(View.GONE);
                mContentBinding.tvAuthHead.setText(getString(R.string.text_auth_ing));
                mContentBinding.tvAuthHead.setBackgroundResource(R.drawable.bg_968da6_corner_20);
                ImageUtils.loadImage(this, authAnchorResp.icon_info.img, mContentBinding.ivAuthHead);
                break;
            case 3: // 通过
                mContentBinding.authHeadLayout.setEnabled(false);
                mContentBinding.tvAvatar.setVisibility(View.GONE);
                mContentBinding.tvAuthHead.setText(getString(R.string.text_auth_yes));
                mContentBinding.tvAuthHead.setBackgroundResource(R.drawable.bg_pink_corner_20);
                ImageUtils.loadImage(this, authAnchorResp.icon_info.img, mContentBinding.ivAuthHead);
                break;
            case 4: // 未审核
                mContentBinding.authHeadLayout.setEnabled(true);
                mContentBinding.tvAvatar.setVisibility(View.VISIBLE);
                mContentBinding.tvAuthHead.setText(getString(R.string.text_go_to_auth));
                mContentBinding.tvAuthHead.setBackgroundResource(R.drawable.bg_pink_corner_20);
                mContentBinding.ivAuthHead.setImageResource(R.drawable.ic_auth_head);
                break;
        }
    }

    /**
     * One request object serves both items; only img is set before each submit, so it carries
     * whichever upload finished last.
     */
    private AuthAnchorRqst anchorRqst = new AuthAnchorRqst();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auth_photo_layout: // 去认证
                PhotoAttestationActivity.start(this, REQUEST_PHOTO);
                break;
            case R.id.auth_head_layout: // 头像认证
                // The picked image comes back later through onActivityResult, so setting
                // currentType after the launch still takes effect before the result is handled.
                PicSelectTool.selectLogoCrop(this, true);
                currentType = TYPE_HEAD;
                break;
        }
    }

    /**
     * The loading dialog covers the whole upload-then-submit chain; it is hidden either by
     * uploadFail or by voidBack's onFinish once the submit request ends.
     */
    private void uploadPic(String path) {
        LoadingUtil.showLoadingDialog(this);
        UploadClient.uploadSingleV2(path, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String path) {
                anchorRqst.img = path;
                TextView tvAuth;
                int requestType;
                if (currentType == TYPE_HEAD) {
                    mContentBinding.tvAvatar.setVisibility(View.GONE);
                    tvAuth = mContentBinding.tvAuthHead;
                    requestType = 35;
                } else {
                    mContentBinding.tvTake.setVisibility(View.GONE);
                    tvAuth = mContentBinding.tvAuthPhoto;
                    requestType = 34;
                }
                // The item's label switches to the under-review look right away, before the submit
                // request has answered.
                tvAuth.setText(getString(R.string.text_auth_ing));
                tvAuth.setBackgroundResource(R.drawable.bg_968da6_corner_20);
                TakeMeHttp.request(requestType, anchorRqst, voidBack);
            }

            @Override
            public void uploadFail(String error) {
                ToastUtil.show(error);
                LoadingUtil.hideDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so currentType keeps its previous value.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                // An empty selection returns without touching the views or starting an upload.
                if (result == null || result.size() == 0) {
                    return;
                }
                // Only the first selected item is used; the local file is previewed in the current
                // item's image view before uploading, e.g. with currentType TYPE_HEAD it goes to
                // ivAuthHead, otherwise to ivAuthPhoto.
                String media = PicSelectTool.getMediaFilePath(result.get(0));
                ImageUtils.loadImage(this, media, currentType == TYPE_HEAD ? mContentBinding.ivAuthHead : mContentBinding.ivAuthPhoto);
                uploadPic(media);
            } else if (requestCode == REQUEST_PHOTO) {
                // PhotoAttestationActivity returning OK leads straight into taking a photo and
                // marks the next picture result as belonging to the photo item.
                PicSelectTool.takePhoto(this);
                currentType = TYPE_PHOTO;
            }
        }
    }

    /**
     * Shared callback for the submit requests 34 and 35: success shows a toast, and onFinish
     * closes the loading dialog opened in uploadPic.
     */
    private AppHttpCallBack voidBack = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            ToastUtil.show(getString(R.string.text_upload_success));
        }

        @Override
        public void onFinish() {
            LoadingUtil.hideDialog();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }
}
