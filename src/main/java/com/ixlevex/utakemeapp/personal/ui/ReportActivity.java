/*
 * Lets the user report another user by choosing one reason from a server-supplied list, optionally
 * attaching a picture, and submitting. initData reads the "targetId" extra and builds reportRqst,
 * which the later handlers fill in. A reason tap writes complaint_type, and a finished picture
 * upload writes pic. report() then sends the request, shows a toast on success and closes the
 * screen. The reason list is loaded in setupView with a request keyed by the same target id.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityReportBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.ReportReasonResp;
import com.ixlevex.utakemeapp.net.message.http.ReportRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.personal.adapter.ReportAdapter;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import java.util.List;

public class ReportActivity extends BaseActivity<ActivityReportBinding> implements View.OnClickListener {

    private ReportAdapter reportAdapter;
    private String targetId;
    /**
     * Tracks the tapped reason; lastItem is the one currently flagged as selected, so at most one
     * row shows as chosen.
     */
    private ReportReasonResp.ReportReasonItem selectItem;
    private ReportReasonResp.ReportReasonItem lastItem;
    private ReportRqst reportRqst;

    public static void start(Context context, String targetId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("targetId", targetId);
        // No flags are set, so each call stacks a new instance.
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // A missing extra leaves targetId null, and that null goes into both requests.
        targetId = intent.getStringExtra("targetId");
        // Built here because setupView's listeners and the upload callback write into it; initData
        // must run before them.
        reportRqst = new ReportRqst(targetId);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.rvReport.setNestedScrollingEnabled(false);
        mContentBinding.ivReportAdd.setOnClickListener(this);
        mContentBinding.tvReport.setOnClickListener(this);

        reportAdapter = new ReportAdapter();
        mContentBinding.rvReport.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvReport.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectItem = reportAdapter.getItem(position);
                if (selectItem == null) {
                    return;
                }
                // Re-tapping the current reason is ignored.
                if (lastItem != null && selectItem.id == lastItem.id) {
                    return;
                }
                reportRqst.complaint_type = selectItem.id;
                // The new flag is set before the previous one is cleared, and lastItem then moves
                // to the new reason, keeping exactly one row selected.
                selectItem.select = true;
                if (lastItem != null) {
                    lastItem.select = false;
                }
                lastItem = selectItem;
                reportAdapter.notifyDataSetChanged();
            }
        });

        TakeMeHttp.request(
                68,
                new TargetUserIdRqst(targetId),
                TAG,
                new AppHttpCallBack<ReportReasonResp>() {
                    @Override
                    public void onSuccess(ReportReasonResp reportReasonResp) {
                        // The list from the response replaces whatever the adapter held.
                        reportAdapter.setNewData(reportReasonResp.complaintlist);
                    }
                });
    }

    private void report() {
        // Without a chosen reason nothing is sent and no message is shown.
        if (selectItem == null) {
            return;
        }
        // The type is copied again from selectItem so the request always matches the current
        // choice.
        reportRqst.complaint_type = selectItem.id;
        TakeMeHttp.request(
                69,
                reportRqst,
                TAG,
                new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(getString(R.string.text_user_report));
                        // The screen closes only after a successful send; on failure it stays open
                        // with its inputs.
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_report_add:
                // The picked image comes back through onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PicSelectTool.selectLogoCrop(this, true);
                break;
            case R.id.tv_report:
                report();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request PictureConfig.CHOOSE_REQUEST is handled, and only the first
        // picked item is used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            String path = PicSelectTool.getMediaFilePath(selectList.get(0));
            // The preview is drawn from the local file before the upload, so it appears even if
            // the upload later fails.
            ImageUtils.loadImage(this, path, mContentBinding.ivReportAdd);
            uploadPic(path);
        }
    }

    private void uploadPic(String path) {
        LoadingUtil.showLoadingDialog(this);
        // report() does not wait for this upload, so a report sent before uploadSuccess carries
        // whatever pic held before, possibly none.
        UploadClient.uploadSingleV2(path, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String url) {
                LoadingUtil.hideDialog();
                // Only a successful upload sets the picture URL sent with the report.
                reportRqst.pic = url;
            }

            @Override
            public void uploadFail(String msg) {
                // On failure pic keeps its earlier value while the preview already shows the new
                // local image.
                ToastUtil.show(msg);
                LoadingUtil.hideDialog();
            }
        });

    }
}
