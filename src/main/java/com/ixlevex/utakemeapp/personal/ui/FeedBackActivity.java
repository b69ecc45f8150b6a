/*
 * Sends the text typed into the feedback box with request 48. On success it shows a confirmation
 * toast and closes the screen.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityFeedBackBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.FeedBackRqst;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.ToastUtil;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    protected void setupView() {
        super.setupView();

        mContentBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                comment();
            }
        });
    }

    private void comment() {
        String content=mContentBinding.etFeedBack.getText().toString();

        // Empty input is ignored without any message to the user.
        if(TextUtils.isEmpty(content)) return ;

        FeedBackRqst rqst=new FeedBackRqst(content);
        // TAG is passed with the request, alongside the number and body.
        TakeMeHttp.request(48,rqst,TAG,new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {

                ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_commit_success));

                // The screen closes only in the success callback; the typed text stays in the box
                // if the request does not succeed.
                FeedBackActivity.this.finish();
            }
        });
    }

    /**************************属性获取**************************/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }
}
