/*
 * Edits the user's status text, started for a result with the current text prefilled. On commit an
 * empty text is refused, the rest goes through WordFilterStatus, and only when no word is flagged
 * is the filtered text sent as the describe field with request type 2010. On success that text is
 * returned under change_content and the screen closes.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.ActivityEditBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.filter.WordFilterStatus;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.ToastUtil;

public class EditActivity extends BaseActivity<ActivityEditBinding> {
    public static void start(Activity context, String status, int requestCode) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("status", status);
        context.startActivityForResult(intent, requestCode);
    }

    private String status;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        status = intent.getStringExtra("status");
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.etSign.setText(status);
        mContentBinding.btnCommit.setOnClickListener(view -> comment());
    }

    private void comment() {
        // Unlike the about-me screen there is no length limit here; only the empty string is
        // refused, while whitespace-only text still passes TextUtils.isEmpty.
        String content = mContentBinding.etSign.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getString(R.string.text_statue_not_empty));
            return;
        }

        // 过滤文字
        String[] signResult = WordFilterStatus.doFilter(content);
        // Index 1 holds the flagged word, empty when nothing matched; index 0 is the text to save.
        String filterWord = signResult[1];

        if (TextUtils.isEmpty(filterWord)) {
            SettingRqst settingRqst = new SettingRqst();
            settingRqst.setDescribe(signResult[0]);
            TakeMeHttp.request(2010, settingRqst, TAG, new AppHttpCallBack<SettingResp>() {
                @Override
                public void onSuccess(SettingResp obj) {
                    // Returns the saved, filtered text rather than what was typed, and finish is
                    // reached only on success.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("change_content", signResult[0]));
                    finish();
                }
            });
        } else {
            ToastUtil.show(getString(R.string.text_include_sus_word, filterWord));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }
}
