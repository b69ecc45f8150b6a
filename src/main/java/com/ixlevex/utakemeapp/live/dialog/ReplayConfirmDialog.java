/*
 * Asks the user to confirm saving a live replay. It shows a cover image and a title field, and on
 * confirm sends request 2110 with the live id and the typed title. Back, outside taps and the
 * dismiss-by-event switch are all turned off, so the close icon or a successful save are what
 * close it. A loading dialog tied to the activity covers the request and is hidden when the
 * callback finishes.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.app.Activity;
import android.view.View;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.live.ReplaySaveRqst;
import com.ixlevex.utakemeapp.databinding.DialogReplayConfirmBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

public class ReplayConfirmDialog extends BaseDialogV2<DialogReplayConfirmBinding>
implements View.OnClickListener{

    /**
     * Kept as an Activity because LoadingUtil.showLoadingDialog is given this reference.
     */
    private final Activity activity;
    private String videoCoverPath;
    private String liveId;

    public ReplayConfirmDialog(Activity context, String videoCoverPath, String liveId) {
        super(context, R.style.dialogTranslucent);
        this.activity = context;
        this.videoCoverPath = videoCoverPath;
        this.liveId = liveId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_replay_confirm;
    }

    @Override
    public void initData() {
        // With no cover path, the current user's avatar is shown instead.
        if (StringUtil.isEmpty(videoCoverPath)) {
            ImageUtils.loadImage(getContext(), UserDataCenter.getInstance().getUserLogo(),mContentBinding.drcIvCover);
        }else {
            ImageUtils.loadImage(getContext(), videoCoverPath,mContentBinding.drcIvCover);
        }

        mContentBinding.drcTvConfirm.setOnClickListener(this);
        mContentBinding.ivClose.setOnClickListener(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setCanDismissByEvent(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.drc_tv_confirm:
                callApiSave();
                break;
        }
    }

    private void callApiSave() {
        LoadingUtil.showLoadingDialog(activity);
        ReplaySaveRqst rqst = new ReplaySaveRqst();
        rqst.live_id = liveId;
        // The title is sent exactly as typed and may be empty.
        rqst.title = mContentBinding.drcEtContent.getText().toString();
        TakeMeHttp.request(2110, rqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                // The toast and dismiss happen only on success; otherwise the dialog stays open so
                // the user can confirm again.
                super.onSuccess(resp);
                ToastUtil.show(getContext().getString(R.string.text_upload_replay_success));
                dismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.hideDialog();
            }
        });
    }
}
