/*
 * initData reads a sex and an age string from the intent, and decides once, in mNeedAge, whether
 * an age still has to be asked for. That flag controls whether the age row is shown, whether
 * commit() checks the age, and whether a birthday goes into the SettingRqst. The row clicks and
 * the AgeDialog only change mSex and mAge. commit() shows the loading dialog before the request
 * and hides it in onFinish. UserDataCenter and the event bus are touched only in onSuccess.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.ActivitySetUserInfoBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.dialog.AgeDialog;
import com.ixlevex.utakemeapp.utils.CommonUtil;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

/**
 * 完善资料: asks for the sex, and for the age too when the account has none (age 0 or less).
 * Commit saves them on the server (request 2010); once accepted, the local user data is updated,
 * TYPE_GET_AGE_TIPS (profile complete) is posted and the screen closes.
 */
public class SetUserInfoActivity extends BaseActivity<ActivitySetUserInfoBinding> implements View.OnClickListener {
    /**
     * The intent keys; the sex travels as an int, the age as a string.
     */
    private static final String EXTRA_SEX = "user_sex";
    private static final String EXTRA_AGE = "user_age";

    /**
     * 0 means no sex chosen yet. The two rows set it to 1 (male) or 2 (female).
     */
    private int mSex;
    private int mAge;
    /**
     * Fixed in initData from the incoming age. An age picked later in the dialog does not change
     * it, so the row stays visible and a birthday is still sent.
     */
    private boolean mNeedAge;
    private AgeDialog mAgeDialog;

    /**
     * May be called with the application context, so the screen opens in a new task.
     */
    public static void start(Context context, int sex, String age) {
        Intent intent = new Intent(context, SetUserInfoActivity.class);
        intent.putExtra(EXTRA_SEX, sex);
        intent.putExtra(EXTRA_AGE, age);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        int sex = intent.getIntExtra(EXTRA_SEX, 0);
        // A sex that CommonUtil.isSexLegal rejects becomes 0, so neither row shows as selected
        // until the user taps one.
        mSex = CommonUtil.isSexLegal(sex) ? sex : 0;
        mAge = parseAge(intent.getStringExtra(EXTRA_AGE));
        // Example: "25" gives mAge 25, so no age is asked. Null, "", "abc", "0" and "-3" all give
        // mAge of 0 or less, so the age row is shown.
        mNeedAge = mAge <= 0;
    }

    private static int parseAge(String age) {
        // Null or empty text and any text that is not a number all count as 0, the same as having
        // no age. The trim lets " 25 " parse as 25.
        if (TextUtils.isEmpty(age)) return 0;
        try {
            return Integer.parseInt(age.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.titleBar.setTitle(getString(R.string.text_set_user_info));
        mContentBinding.cipUserAge.setVisibility(mNeedAge ? View.VISIBLE : View.GONE);
        if (mAge > 0) {
            mContentBinding.cipUserAge.setDescribe(String.valueOf(mAge));
        }
        mContentBinding.llMale.setOnClickListener(this);
        mContentBinding.llFemale.setOnClickListener(this);
        mContentBinding.cipUserAge.setOnClickListener(this);
        mContentBinding.btnCommit.setOnClickListener(this);
        showSex();
    }

    private void showSex() {
        // With mSex 0, both rows stay unselected.
        mContentBinding.llMale.setSelected(mSex == 1);
        mContentBinding.llFemale.setSelected(mSex == 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_male:
                mSex = 1;
                showSex();
                break;
            case R.id.ll_female:
                mSex = 2;
                showSex();
                break;
            case R.id.cip_user_age:
                showAgeDialog();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    private void showAgeDialog() {
        // The dialog is built once, with the age known at that moment, and reused on later opens.
        // The listener is set again on each open, replacing the earlier one.
        if (mAgeDialog == null) {
            mAgeDialog = new AgeDialog(this, mAge > 0 ? String.valueOf(mAge) : "");
        }
        mAgeDialog.setOnButtonClickListener(age -> {
            // The row shows the raw text from the dialog, but mAge gets the parsed value. Text
            // that does not parse leaves mAge at 0, so commit() still asks for an age.
            mAge = parseAge(age);
            mContentBinding.cipUserAge.setDescribe(age);
        });
        mAgeDialog.show();
    }

    private void commit() {
        if (!CommonUtil.isSexLegal(mSex)) {
            ToastUtil.show(getString(R.string.text_choose_sex_hint));
            return;
        }
        // The age is checked only when mNeedAge is set. Accounts that already have an age send
        // just the sex.
        if (mNeedAge && mAge <= 0) {
            ToastUtil.show(getString(R.string.text_choose_age_hint));
            return;
        }
        SettingRqst rqst = new SettingRqst();
        rqst.setSex(mSex);
        if (mNeedAge) {
            // The helper returns a string that Long.parseLong turns into the birthday, so that
            // string must be a plain decimal number.
            rqst.setBirthday(Long.parseLong(TimeUtils.getBirthdayTimeStamp(String.valueOf(mAge))));
        }
        LoadingUtil.showLoadingDialog(this);
        TakeMeHttp.request(2010, rqst, TAG, new AppHttpCallBack<SettingResp>() {
            @Override
            public void onSuccess(SettingResp data) {
                // Local user data changes only once the server accepts the request. Without
                // onSuccess the screen stays open and nothing local changes.
                UserDataCenter.getInstance().setUserSex(mSex);
                UserDataCenter.getInstance().setUserAge(mAge);
                // TYPE_USER_INFO carries an empty UserInfoChange. It is posted before
                // TYPE_GET_AGE_TIPS on the same "base_event_key" channel.
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));
                LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_GET_AGE_TIPS));
                finish();
            }

            @Override
            public void onFinish() {
                LoadingUtil.hideDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_user_info;
    }
}
