/*
 * Runs anchor verification for two images, a photo and an avatar. setupView fetches their review
 * states with request 32, and updateView sets each row's text, background, picture and
 * clickability from them. Tapping the avatar row opens the picture picker. Tapping the photo row
 * first opens PhotoAttestationActivity and, when that returns OK, launches the camera.
 * onActivityResult treats code 188 as a picked image: it previews the file and passes it to
 * uploadPic, which uploads it and submits the stored path with request 35 for the avatar or 34 for
 * the photo. currentType is the shared state that tells the upload which image it belongs to.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.AuthAnchorResp;
import com.ixlevex.utakemeapp.bean.http.AuthAnchorRqst;
import com.ixlevex.utakemeapp.databinding.ActivityAuthBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.oss.UploadClient;
import com.ixlevex.utakemeapp.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import java.util.List;

public class AuthAnchorActivity extends BaseActivity<ActivityAuthBinding> implements View.OnClickListener {

    /**
     * Request code for PhotoAttestationActivity. It must differ from 188, which onActivityResult
     * uses for picker results.
     */
    private static final int REQUEST_PHOTO = 33;
    static final int TYPE_PHOTO = 1;
    static final int TYPE_HEAD = 2;

    /**
     * Shared by both images. Only img is set before each submit, so every request carries the most
     * recently uploaded path.
     */
    private AuthAnchorRqst anchorRqst = new AuthAnchorRqst();
    /**
     * Set when an image flow starts and read when its result arrives. The default 0 matches
     * neither type, so an upload with no type set is submitted as a photo with code 34.
     */
    private int currentType;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthAnchorActivity.class));
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.authPhotoLayout.setOnClickListener(this);
        mContentBinding.authHeadLayout.setOnClickListener(this);
        TakeMeHttp.request(32, TAG, new AppHttpCallBack<AuthAnchorResp>() {
            @Override
            public void onSuccess(AuthAnchorResp anchorResp) {
                updateView(anchorResp);
            }
        });
    }

    /**
     * The two images are handled independently. A state other than 2, 3 or 4 matches no case and
     * leaves that row as the layout defines it.
     */
    private void updateView(AuthAnchorResp anchorResp) {
        // state: 2 = under review, 3 = approved, 4 = not approved
        switch (anchorResp.img_info.state) {
            // Only the rejected state re-enables the row so the user can submit again. States 2
            // and 3 disable it and show the image returned by the server.
            case 4:
                mContentBinding.tvAuthPhoto.setText(getString(R.string.text_go_to_auth));
                mContentBinding.tvTake.setVisibility(View.VISIBLE);
                mContentBinding.authPhotoLayout.setEnabled(true);
                mContentBinding.tvAuthPhoto.setBackgroundResource(R.drawable.bg_pink_corner_20);
                mContentBinding.ivAuthPhoto.setImageResource(R.drawable.ic_auth_photo);
                break;
            case 2:
                mContentBinding.tvAuthPhoto.setText(getString(R.string.text_auth_ing));
                mContentBinding.tvTake.setVisibility(View.GONE);
                mContentBinding.authPhotoLayout.setEnabled(false);
                mContentBinding.tvAuthPhoto.setBackgroundResource(R.drawable.bg_968da6_corner_20);
                ImageUtils.loadImage(this, anchorResp.img_info.img, mContentBinding.ivAuthPhoto);
                break;
            case 3:
                mContentBinding.tvAuthPhoto.setText(getString(R.string.text_auth_yes));
                mContentBinding.tvTake.setVisibility(View.GONE);
                mContentBinding.authPhotoLayout.setEnabled(false);
                mContentBinding.tvAuthPhoto.setBackgroundResource(R.drawable.bg_pink_corner_20);
                ImageUtils.loadImage(this, anchorResp.img_info.img, mContentBinding.ivAuthPhoto);
                break;
        }

        switch (anchorResp.icon_info.state) {
            case 4:
                mContentBinding.authHeadLayout.setEnabled(true);
                mContentBinding.tvAvatar.setVisibility(View.VISIBLE);
                mContentBinding.tvAuthHead.setText(getString(R.string.text_go_to_auth));
                mContentBinding.tvAuthHead.setBackgroundResource(R.drawable.bg_pink_corner_20);
                mContentBinding.ivAuthHead.setImageResource(R.drawable.ic_auth_head);
                break;
            case 2:
                mContentBinding.authHeadLayout.setEnabled(false);
                mContentBinding.tvAvatar.setVisibility(View.GONE);
                mContentBinding.tvAuthHead.setText(getString(R.string.text_auth_ing));
                mContentBinding.tvAuthHead.setBackgroundResource(R.drawable.bg_968da6_corner_20);
                ImageUtils.loadImage(this, anchorResp.icon_info.img, mContentBinding.ivAuthHead);
                break;
            case 3:
                mContentBinding.authHeadLayout.setEnabled(false);
                mContentBinding.tvAvatar.setVisibility(View.GONE);
                mContentBinding.tvAuthHead.setText(getString(R.string.text_auth_yes));
                mContentBinding.tvAuthHead.setBackgroundResource(R.drawable.bg_pink_corner_20);
                ImageUtils.loadImage(this, anchorResp.icon_info.img, mContentBinding.ivAuthHead);
                break;
        }
    }

    private void uploadPic(String path) {
        LoadingUtil.showLoadingDialog(this);
        UploadClient.uploadSingleV2(path, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String filePath) {
                // Runs only after the file upload succeeds. The row switches to the under-review
                // look immediately, before request 34 or 35 is confirmed.
                int code;
                anchorRqst.img = filePath;
                if (currentType == TYPE_HEAD) {
                    code = 35;
                    mContentBinding.tvAvatar.setVisibility(View.GONE);
                    TextView view = mContentBinding.tvAuthHead;
                    view.setText(getString(R.string.text_auth_ing));
                    view.setBackgroundResource(R.drawable.bg_968da6_corner_20);
                } else {
                    code = 34;
                    mContentBinding.tvTake.setVisibility(View.GONE);
                    TextView view = mContentBinding.tvAuthPhoto;
                    view.setText(getString(R.string.text_auth_ing));
                    view.setBackgroundResource(R.drawable.bg_968da6_corner_20);
                }
                // The loading dialog opened in uploadPic stays visible until voidBack.onFinish
                // hides it, so it covers both the upload and this request.
                TakeMeHttp.request(code, anchorRqst, voidBack);
            }

            @Override
            public void uploadFail(String error) {
                // No request is sent after a failed upload, so the loading dialog is hidden here
                // instead of in voidBack.
                ToastUtil.show(error);
                LoadingUtil.hideDialog();
            }
        });
    }

    /**
     * Held in a field so both submit codes share one callback; its onFinish hides the loading
     * dialog opened in uploadPic.
     */
    private AppHttpCallBack<Void> voidBack = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void o) {
            ToastUtil.show(getString(R.string.text_upload_success));
        }

        @Override
        public void onFinish() {
            LoadingUtil.hideDialog();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auth_head_layout:
                // Setting currentType after selectPic is enough, because the picked image arrives
                // later through onActivityResult.
                PicSelectTool.selectPic(this, true);
                currentType = TYPE_HEAD;
                break;
            case R.id.auth_photo_layout:
                PhotoAttestationActivity.start(this, REQUEST_PHOTO);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored, and currentType
        // keeps its last value.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A missing or empty selection returns here without uploading; when there is a
                // selection, only the first item is used.
                if (selectList == null || selectList.size() == 0) {
                    return;
                }
                String path = PicSelectTool.getMediaFilePath(selectList.get(0));
                // The local file is shown as a preview before the upload starts, so the chosen
                // image appears while the upload is still running.
                ImageUtils.loadImage(this, path, currentType == TYPE_HEAD ? mContentBinding.ivAuthHead
                        : mContentBinding.ivAuthPhoto);
                uploadPic(path);
            } else if (requestCode == REQUEST_PHOTO) {
                PicSelectTool.takePhoto(this);
                currentType = TYPE_PHOTO;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }
}
