/*
 * Lets the user type feedback and submit it with request id 48. On success it shows a confirmation
 * toast and closes the screen.
 */
package com.ixlevex.utakemeapp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.FeedBackRqst;
import com.ixlevex.utakemeapp.databinding.ActivityFeedBackBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;

/**
 * describe: 意见反馈页面
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {


    public static void start(Context context) {
        Intent starter = new Intent(context, FeedBackActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment();
            }
        });
    }

    private void comment() {
        String text = mContentBinding.etFeedBack.getText().toString();
        // Empty input is silently ignored, but text made only of spaces is not empty and is sent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        FeedBackRqst rqst = new FeedBackRqst(text);
        TakeMeHttp.request(48,
                rqst,
                TAG,
                new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_commit_success));
                        // The screen closes only on success, so after a failure the typed text
                        // stays for another try.
                        finish();
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }
}
