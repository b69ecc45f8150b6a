/*
 * Lets the user edit the about-me text within a minimum and maximum length given by the caller,
 * with a live character counter and an input length cap. On commit the text is length-checked, run
 * through WordFilterStatus and, if no word is flagged, sent as the about-me field with request
 * type 2010. On success the filtered text is returned to the caller under change_content and the
 * screen closes.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.ActivityEditAboutMeBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.filter.WordFilterStatus;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.ToastUtil;

/**
 * 修改关于我
 */
public class EditAboutMeActivity extends BaseActivity<ActivityEditAboutMeBinding> {
    public static final String PARAM_CONTENT = "param_content";
    public static final String PARAM_LIMIT_MIN = "param_limit_min";
    public static final String PARAM_LIMIT_MAX = "param_limit_max";

    /**
     * 打开来自“关于我”的修改界面
     */
    public static void start(Activity context, String content, int limitMin, int limitMax, int requestCode) {
        // Started for a result so the caller receives the saved text in onActivityResult under
        // change_content.
        Intent intent = new Intent(context, EditAboutMeActivity.class);
        intent.putExtra(PARAM_CONTENT, content);
        intent.putExtra(PARAM_LIMIT_MIN, limitMin);
        intent.putExtra(PARAM_LIMIT_MAX, limitMax);
        context.startActivityForResult(intent, requestCode);
    }

    private String content;
    private int mLimitMin;
    private int mLimitMax;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        content = intent.getStringExtra(PARAM_CONTENT);
        mLimitMin = intent.getIntExtra(PARAM_LIMIT_MIN, 0);
        // Missing extras fall back to a range of 0 to 500, so without limits any length up to 500
        // characters is accepted.
        mLimitMax = intent.getIntExtra(PARAM_LIMIT_MAX, 500);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.aeamEtContent.setText(content);
        // The counter is filled once here and then kept current by afterTextChanged, e.g. 12
        // characters with the default limit reads 12/500.
        mContentBinding.aeamTvLimit.setText(content.length() + "/" + mLimitMax);

        mContentBinding.aeamEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mContentBinding.aeamTvLimit.setText(s.length() + "/" + mLimitMax);
            }
        });
        // The filter caps further typing at mLimitMax characters; it is installed after setText,
        // so preloaded text longer than the limit is not cut here and is caught instead by the
        // check in comment().
        InputFilter[] filters = {
                new InputFilter.LengthFilter(mLimitMax)
        };
        mContentBinding.aeamEtContent.setFilters(filters);

        mContentBinding.btnCommit.setOnClickListener(view -> comment());
    }

    private void comment() {
        // This local content shadows the field, so the check uses what is currently typed, not the
        // text passed in.
        String content = mContentBinding.aeamEtContent.getText().toString();
        // Both bounds are inclusive: with limits 10 and 500, 10 characters pass while 9 show the
        // limit toast and nothing is sent.
        if (content.length() < mLimitMin || content.length() > mLimitMax) {
            ToastUtil.show(getString(R.string.text_about_me_limit, mLimitMin, mLimitMax));
            return;
        }
        // signResult[0] is the text that gets saved and signResult[1] the flagged word; a
        // non-empty flagged word blocks the save and is shown to the user.
        String[] signResult = WordFilterStatus.doFilter(content);
        String filterWord = signResult[1];
        if (TextUtils.isEmpty(filterWord)) {
            SettingRqst settingRqst = new SettingRqst();
            settingRqst.setAboutMe(signResult[0]);
            TakeMeHttp.request(2010, settingRqst, TAG, new AppHttpCallBack<SettingResp>() {
                @Override
                public void onSuccess(SettingResp obj) {
                    // The screen closes only here, returning the filtered text that was saved
                    // rather than the raw input.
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
        return R.layout.activity_edit_about_me;
    }
}
