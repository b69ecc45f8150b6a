/*
 * Lets the user edit a status text and hands the saved text back to the caller as an activity
 * result. The caller starts it with its own request code and, on RESULT_OK, reads
 * "change_content". Commit rejects empty text and runs the text through WordFilterName. It sends
 * the update request only when the filter reports no sensitive word, and the value saved and
 * returned is the filter's output, not the raw input.
 */
package com.ixlevex.utakemeapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.http.ChangeSignRqst;
import com.ixlevex.utakemeapp.databinding.ActivityEditBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.rong.filter.WordFilterName;
import com.ixlevex.util.ToastUtil;

public class EditActivity extends BaseActivity<ActivityEditBinding> {


    private String status;

    /**
     * Takes an Activity because startActivityForResult is needed for the caller to receive the
     * edited text.
     */
    public static void start(Activity context, String status, int requestId) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("status", status);
        context.startActivityForResult(intent, requestId);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        status = intent.getStringExtra("status");
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Pre-fills the current status; a missing extra leaves the field empty.
        mContentBinding.etSign.setText(status);
        mContentBinding.btnCommit.setOnClickListener(view -> comment());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    private void comment() {
        String content = mContentBinding.etSign.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getString(R.string.text_statue_not_empty));
            return;
        }
        // Index 0 is the text that is sent and returned; index 1, when non-empty, is shown to the
        // user as the offending word.
        String[] signResult = WordFilterName.doFilter(content);
        String sensitiveWord = signResult[1];
        if (TextUtils.isEmpty(sensitiveWord)) {
            TakeMeHttp.request(56, new ChangeSignRqst(signResult[0]), TAG, new AppHttpCallBack<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // Finishes only on success, so a failed request keeps the screen open for a
                    // retry.
                    setResult(RESULT_OK, new Intent().putExtra("change_content", signResult[0]));
                    finish();
                }
            });
        } else {
            // No request is sent, and the user stays on the screen to edit the word out.
            ToastUtil.show(getString(R.string.text_include_sus_word, sensitiveWord));
        }
    }
}
