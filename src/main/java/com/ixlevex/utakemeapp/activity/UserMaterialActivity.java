/*
 * Manages one list of the user's media, photos, videos or covers, chosen by the type extra.
 * initData maps the type to a title and to request ids for add, delete and fetch. It also sets
 * flagEnd, the number of uploads that must succeed before an add request is sent. setupView
 * fetches the existing items and wires the media view. Add opens the picker, or a policy dialog
 * until the upload tip is recorded. Delete sends the item's id, and a tap opens the video player
 * or the photo viewer. A picker result uploads the chosen file, plus the first frame for videos.
 * uploadPic fills the shared materialRqst, and addBack appends the created item.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.MaterialDeleteRqst;
import com.ixlevex.utakemeapp.bean.http.MaterialResp;
import com.ixlevex.utakemeapp.bean.http.MaterialRqst;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorMaterialBinding;
import com.ixlevex.utakemeapp.dialog.PolicyDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.oss.UploadClient;
import com.ixlevex.utakemeapp.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.view.SelectMediaView;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class UserMaterialActivity extends BaseActivity<ActivityAnchorMaterialBinding>{

    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_COVER = 3;

    private static final String TYPE_VJ = "isVj";
    private static final String TYPE_PARAM = "type";
    private int type;
    private int requestAddId;
    private int requestDeleteId;
    private int requestGetId;
    /**
     * Successful uploads that complete one item: 1 for an image, 2 for a video plus its first
     * frame.
     */
    private int flagEnd = 1;
    /**
     * Default selection cap; initData lowers it to 2 for covers when isVj is false.
     */
    private int maxSelect = 10;


    /**
     * Both request objects are reused for every call; materialRqst keeps img and video from
     * earlier uploads until they are overwritten.
     */
    private MaterialDeleteRqst deleteRqst = new MaterialDeleteRqst();
    private MaterialRqst materialRqst = new MaterialRqst();
    /**
     * Counts finished uploads of the current item against flagEnd.
     */
    private AtomicInteger atomicInteger = new AtomicInteger();


    public static void start(Context context,int type){
        start(context,type,false);
    }

    public static void start(Context context,int type,boolean isVj){
        Intent intent = new Intent(context,UserMaterialActivity.class);
        intent.putExtra(TYPE_PARAM,type);
        intent.putExtra(TYPE_VJ,isVj);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // An unknown type leaves all three request ids at 0.
        type = intent.getIntExtra(TYPE_PARAM,-1);
        boolean isVj = intent.getBooleanExtra(TYPE_VJ,false);
        switch (type){
            case TYPE_PHOTO:
                // initData already writes to mContentBinding, so the binding has to exist before
                // initData is called.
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
                if(!isVj){
                    maxSelect = 2;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.smvMedia.setMaxSelect(maxSelect);
        mContentBinding.smvMedia.setOperateCallBack(new SelectMediaView.MaterialOperateCallBack() {
            @Override
            public void add() {
                // Until AppSp records the upload policy tip, add shows PolicyDialog instead of the
                // picker.
                if(!AppSp.isPolicyUploadTips()){
                    new PolicyDialog(mBaseActivity,2).show();
                }else {
                    if(type == TYPE_VIDEO){
                        PicSelectTool.selectVideo(mBaseActivity);
                    }else {
                        PicSelectTool.selectPic(mBaseActivity,true);
                    }
                }
            }

            @Override
            public void delete(int position) {
                MaterialResp.MaterialItem item = mContentBinding.smvMedia.getItem(position);
                // Only the item's id is sent, through the reused deleteRqst, with no reply
                // handling.
                deleteRqst.id = item.id;
                TakeMeHttp.request(requestDeleteId, deleteRqst, TakeMeHttp.COMMON_VOID_BACK);
            }

            @Override
            public void onItemClick(int position,View view) {
                if(type == TYPE_VIDEO){
                    MaterialResp.MaterialItem item = mContentBinding.smvMedia.getItem(position);
                    VideoPlayActivity.start(mBaseActivity,item.img,item.video);
                }else {
                    // Photos and covers open the viewer over all picture paths, starting at the
                    // tapped index.
                    PhotoActivity.start(mBaseActivity,mContentBinding.smvMedia.getPicPath(),position);
                }
            }
        });
        TakeMeHttp.request(requestGetId, TAG, new AppHttpCallBack<MaterialResp>() {
            @Override
            public void onSuccess(MaterialResp o) {
                mContentBinding.smvMedia.setData(o.list);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Only the first selected media item is used.
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = mediaList.get(0);
                    if(type == TYPE_VIDEO){
                        String videoPath = PicSelectTool.getMediaFilePath(localMedia);
                        String firstFramePath = FileUtil.getFirstFramePath(videoPath);
                        // Without a first frame, neither the frame nor the video is uploaded.
                        if(TextUtils.isEmpty(firstFramePath)){
                            ToastUtil.show("fail");
                            return;
                        }
                        // The counter is reset before the two uploads start, so both count toward
                        // a flagEnd of 2.
                        atomicInteger.set(0);
                        uploadPic(firstFramePath,false);
                        uploadPic(videoPath,true);
                    }else {
                        uploadPic(PicSelectTool.getMediaFilePath(localMedia),false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadPic(final String filePath,final boolean isVideo){
        // For a video the loading dialog is requested twice, once per upload.
        LoadingUtil.showLoadingDialog(this);
        // The upload kind is 2 for a video and 1 for an image.
        UploadClient.uploadSingleV2(filePath, isVideo ? 2 : 1, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String url) {
                if(isVideo){
                    materialRqst.video = url;
                }else {
                    materialRqst.img = url;
                }
                // The add request is sent only when the count reaches flagEnd. For a video,
                // whichever upload finishes second sends it: the frame finishing gives 1 and the
                // video finishing gives 2. The reset prepares the next item.
                if(atomicInteger.incrementAndGet() == flagEnd){
                    atomicInteger.set(0);
                    TakeMeHttp.request(requestAddId,materialRqst,addBack);
                }
            }

            @Override
            public void uploadFail(String errorTips) {
                // Shows the error and hides the loading dialog; no add request is sent for this
                // item.
                ToastUtil.show(errorTips);
                LoadingUtil.hideDialog();
            }
        });

    }


    /**
     * The created item gets img and video copied from materialRqst before it is added, so the view
     * shows the uploaded urls.
     */
    private AppHttpCallBack addBack = new AppHttpCallBack<MaterialResp.MaterialItem>() {
        @Override
        public void onSuccess(MaterialResp.MaterialItem o) {
            LoadingUtil.hideDialog();
            o.img = materialRqst.img;
            o.video = materialRqst.video;
            mContentBinding.smvMedia.addData(o);
            ToastUtil.show(getResources().getString(R.string.text_upload_success));
        }

        @Override
        public void onFinish() {
            // Hides the dialog again in onFinish, covering replies that don't reach onSuccess.
            LoadingUtil.hideDialog();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a loading dialog still showing if the screen is destroyed during an upload.
        LoadingUtil.hideDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_material;
    }

}
