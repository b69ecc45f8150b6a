/*
 * Lets the user report another user by picking one reason from a server list, optionally attaching
 * one picture, then submitting. The target id from the launching intent is fixed in the ReportRqst
 * built in initData. The rest of the request is filled in as the user acts: the selected reason's
 * id goes into complaint_type, and the uploaded picture's URL goes into pic once its upload
 * succeeds. Submitting sends whatever the request holds at that moment and closes the screen on
 * success.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.ReportAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.ReportReasonResp;
import com.ixlevex.utakemeapp.bean.http.ReportRqst;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.databinding.ActivityReportBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.oss.UploadClient;
import com.ixlevex.utakemeapp.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> implements View.OnClickListener {
    private ReportAdapter reportAdapter;
    private ReportReasonResp.ReportReasonItem selectItem,lastItem;
    private ReportRqst reportRqst;
    private String targetId;

    /**
     * The target id travels as the "targetId" extra, which initData reads back.
     */
    public static void start(Context context,String targetId){
        Intent intent =new Intent(context,ReportActivity.class);
        intent.putExtra("targetId",targetId);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        targetId=intent.getStringExtra("targetId");
        // Built here so both the reason fetch in setupView and the final report carry the same
        // target id.
        reportRqst = new ReportRqst(targetId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.rvReport.setNestedScrollingEnabled(false);
        mContentBinding.ivReportAdd.setOnClickListener(this);
        mContentBinding.tvReport.setOnClickListener(this);

        reportAdapter =new ReportAdapter();
        mContentBinding.rvReport.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvReport.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectItem = reportAdapter.getItem(position);
                if(selectItem==null){
                    return;
                }
                // Choosing the reason that is already selected returns early. Otherwise the new
                // reason is flagged, the previous one is cleared and the whole list is redrawn.
                if(lastItem!=null&&selectItem.id == lastItem.id){
                    return;
                }
                reportRqst.complaint_type = selectItem.id;
                selectItem.select = true;
                if(lastItem!=null){
                    lastItem.select = false;
                }
                lastItem=selectItem;
                reportAdapter.notifyDataSetChanged();
            }
        });

        TakeMeHttp.request(68,new TargetUserIdRqst(targetId),TAG,new AppHttpCallBack<ReportReasonResp>(){
            @Override
            public void onSuccess(ReportReasonResp reportReasonResp) {
                // The reason list is fetched for the target user, which is why this request
                // carries the target id.
                reportAdapter.setNewData(reportReasonResp.complaintlist);
            }
        });
    }

    private void report(){
        // Without a chosen reason nothing is sent; a picture alone is not enough, while a reason
        // without a picture is accepted.
        if(selectItem==null){
            return;
        }
        reportRqst.complaint_type = selectItem.id;
        // If the picture upload has not finished yet, the report goes out without pic.
        TakeMeHttp.request(69,reportRqst,TAG,new AppHttpCallBack<Void>(){
            @Override
            public void onSuccess(Void aVoid) {
                ToastUtil.show(getString(R.string.text_user_report));
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_report_add:
                PicSelectTool.selectPic(this,true);
                break;
            case R.id.tv_report:
                report();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 188 is handled; any other result, such as a
        // cancelled pick, leaves the preview and the request unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used: its compressed path is shown as a preview on
            // the add button, while the path from getMediaFilePath is the one uploaded.
            LocalMedia media = result.get(0);
            ImageUtils.loadImage(this,media.getCompressPath(), mContentBinding.ivReportAdd);
            uploadPic(PicSelectTool.getMediaFilePath(media));
        }
    }
    /**
     * Shows a loading dialog for the upload and hides it in both outcomes. On success the returned
     * URL replaces any earlier pic, so picking again swaps the attached picture. On failure the
     * message is shown and pic keeps its previous value.
     */
    private void uploadPic(String path) {
        LoadingUtil.showLoadingDialog(this);
        UploadClient.uploadSingleV2(path, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String picUrl) {
                LoadingUtil.hideDialog();
                reportRqst.pic = picUrl;
            }
            @Override
            public void uploadFail(String msg) {
                ToastUtil.show(msg);
                LoadingUtil.hideDialog();
            }
        });
    }

}
