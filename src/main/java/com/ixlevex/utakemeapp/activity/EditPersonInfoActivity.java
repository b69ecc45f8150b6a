/*
 * Shows the current user's profile from a UserInfoResp passed in the launching Intent and lets the
 * user change the avatar, nickname, age, sex, signature, country, cover and works. initData reads
 * the response before setupView fills the rows from it. detailResp is then shared state that later
 * handlers read and update. Age, sex and avatar edits go straight to TakeMeHttp through
 * changePersonInfo and the shared voidBack callback, and the nickname edit sends its own request.
 * Signature and country open other screens whose results come back in onActivityResult by request
 * code. A new avatar is uploaded with UploadClient first, and the returned file name is then sent
 * as a profile change.
 */
package com.ixlevex.utakemeapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.CountryBean;
import com.ixlevex.utakemeapp.bean.UserInfoChange;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.AuthAnchorRqst;
import com.ixlevex.utakemeapp.bean.http.BaseRqst;
import com.ixlevex.utakemeapp.bean.http.ChangeAgeRqst;
import com.ixlevex.utakemeapp.bean.http.ChangeNickRqst;
import com.ixlevex.utakemeapp.bean.http.ChangeSexRqst;
import com.ixlevex.utakemeapp.bean.http.UserInfoResp;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityEditPersonInfoBinding;
import com.ixlevex.utakemeapp.dialog.AgeDialog;
import com.ixlevex.utakemeapp.dialog.EditDialog;
import com.ixlevex.utakemeapp.dialog.PolicyDialog;
import com.ixlevex.utakemeapp.dialog.SexDialog;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.oss.UploadClient;
import com.ixlevex.utakemeapp.oss.UploadListener;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

/**
 * Describe : 编辑个人信息
 */
public class EditPersonInfoActivity extends BaseActivity<ActivityEditPersonInfoBinding> implements View.OnClickListener {

    /**
     * Intent extra key written by start and read by initData; both sides must use the same key or
     * detailResp ends up null.
     */
    private static final String KEY_USER_DATA = "user_data";

    /**
     * Request bodies are kept as fields and reused: each edit overwrites the relevant field just
     * before sending.
     */
    private AuthAnchorRqst anchorRqst = new AuthAnchorRqst();
    private ChangeAgeRqst ageRqst = new ChangeAgeRqst();
    private ChangeSexRqst sexRqst = new ChangeSexRqst();
    /**
     * Read back inside the nickname success callback, so it must still hold the value that was
     * sent.
     */
    ChangeNickRqst nickRqst = new ChangeNickRqst();
    /**
     * setupView dereferences this without a check, so the screen must be launched through start
     * with a non-null response.
     */
    UserInfoResp detailResp;

    /**
     * Dialogs are created on first use and reused; their listeners are reattached on every open.
     */
    private AgeDialog ageDialog;
    private SexDialog sexDialog;
    private EditDialog editDialog;

    public static void start(Context context, UserInfoResp userInfoResp) {
        Intent starter = new Intent(context, EditPersonInfoActivity.class);
        starter.putExtra(KEY_USER_DATA, userInfoResp);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        detailResp = (UserInfoResp) intent.getSerializableExtra(KEY_USER_DATA);
    }

    @Override
    protected void setupView() {
        super.setupView();

        mContentBinding.cipUserAge.setOnClickListener(this);
        mContentBinding.cipUserCover.setOnClickListener(this);
        mContentBinding.cipUserNick.setOnClickListener(this);
        mContentBinding.cipUserSex.setOnClickListener(this);
        mContentBinding.cipUserCountry.setOnClickListener(this);
        mContentBinding.cipWorks.setOnClickListener(this);
        mContentBinding.rlUserLogo.setOnClickListener(this);
        mContentBinding.tvUserSign.setOnClickListener(this);

        mContentBinding.tvReviewing.setVisibility(detailResp.logo_identity_state == 1
                ? View.VISIBLE : View.GONE);

        ImageUtils.loadCircleImage(this, detailResp.user_logo,
                mContentBinding.ivUserLogo);

        // Concatenating with an empty string turns the numeric id into the String that setDescribe
        // takes.
        mContentBinding.cipUserId.setDescribe(detailResp.user_id + "");
        mContentBinding.cipUserAge.setDescribe(detailResp.user_age);
        mContentBinding.cipUserSex.setDescribe(PersonHelper.getSex(detailResp.user_sex));
        mContentBinding.tvUserSign.setText(detailResp.user_describe);
        mContentBinding.cipUserNick.setDescribe(detailResp.user_name);

        // The works row is shown only for anchor users, but its count is filled in either way.
        mContentBinding.cipWorks.setVisibility(User.isUserAnchor() ? View.VISIBLE : View.GONE);
        mContentBinding.cipWorks.setDescribe(detailResp.opus_total);

        // When no country matches, the row keeps its layout defaults.
        CountryBean countryBean = PersonHelper.getCountry(detailResp.user_country,
                true);
        if (countryBean != null) {
            mContentBinding.cipUserCountry.setTvLeftIcon(countryBean.flagRes);
            mContentBinding.cipUserCountry.setDescribe(countryBean.countryName);
        }
        // The global country code is overwritten only when the profile has a country, so an empty
        // value keeps whatever was stored before.
        if (!TextUtils.isEmpty(detailResp.user_country)) {
            AppData.CountryCode = detailResp.user_country;
        }
    }

    @Override
    public void onClick(View v) {
        // Request codes 13 and 16 used here must match the cases in onActivityResult.
        switch (v.getId()) {
            case R.id.rl_user_logo:
                //更换头像
                if (!AppSp.isPolicyUploadTips()) {
                    new PolicyDialog(mBaseActivity, 2).show();
                } else {
                    PicSelectTool.selectPic(this);
                }
                break;
            case R.id.tv_user_sign:
                //个性签名
                if (detailResp != null) {
                    EditActivity.start(this,detailResp.user_describe,13);
                }
                break;
            case R.id.cip_user_nick:
                //修改昵称
                showEditDialog();
                break;
            case R.id.cip_user_age:
                //修改年龄
                showAgeDialog();
                break;
            case R.id.cip_user_sex:
                //修改性别
                if (detailResp.user_sex == 3) {
                    showSexDialog();
                } else {
                    ToastUtil.show(getString(R.string.text_set_sex_hint2));
                }
                break;
            case R.id.cip_user_cover:
                //背景设置
                UserMaterialActivity.start(this, 3,
                        detailResp.user_flag == 2);
                break;
            case R.id.cip_user_country:
                //选择国家
                SelectCountryActivity.start(this, 16);
                break;
            case R.id.cip_works:
                //作品展示
                WorksActivity.start(mBaseActivity);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //编辑照片之后的回调
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    LocalMedia localMedia = medias.get(0);
                    // The compressed-file preview and the reviewing label appear before the upload
                    // starts, and they stay if the upload then fails.
                    ImageUtils.loadImage(this, localMedia.getCompressPath(), mContentBinding.ivUserLogo);
                    mContentBinding.tvReviewing.setVisibility(View.VISIBLE);
                    //上传图片
                    String media = PicSelectTool.getMediaFilePath(localMedia);
                    uploadPic(media);
                    break;
                case 16:
                    //选择国家
                    CountryBean countryBean = (CountryBean) data.getSerializableExtra("country");
                    if (countryBean != null) {
                        mContentBinding.cipUserCountry.setTvLeftIcon(countryBean.flagRes);
                        mContentBinding.cipUserCountry.setDescribe(countryBean.countryName);
                    }
                    break;

                case 13:
                    //判断是否为签名
                    String content = data.getStringExtra("change_content");
                    detailResp.user_describe = content;
                    mContentBinding.tvUserSign.setText(content);
                    break;
            }
        }
    }

    /**
     * The loading dialog is hidden on both outcomes. On success, the uploaded file name goes into
     * anchorRqst.img and is sent with request id 35.
     */
    private void uploadPic(final String filePath) {
        LoadingUtil.showLoadingDialog(this);
        UploadClient.uploadSingleV2(filePath, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String fileName) {
                LoadingUtil.hideDialog();
                anchorRqst.img = fileName;
                changePersonInfo(35, anchorRqst);
            }

            @Override
            public void uploadFail(String msg) {
                ToastUtil.show(msg);
                LoadingUtil.hideDialog();
            }
        });
    }

    /**
     * Shared by the avatar, age and sex updates. On success it posts a type-3 BaseEvent carrying
     * UserInfoChange on the "base_event_key" bus so observers can refresh. onFinish hides any
     * loading dialog in either case.
     */
    private final AppHttpCallBack<Void> voidBack = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void unused) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(3,
                    new UserInfoChange()));
            ToastUtil.show(getString(R.string.text_commit_success_hint));
        }

        @Override
        public void onFinish() {
            LoadingUtil.hideDialog();
        }
    };

    private void showAgeDialog() {
        if (ageDialog == null) {
            // The dialog is built once from the age at that moment; later opens reuse it.
            ageDialog = new AgeDialog(this, detailResp.user_age);
        }
        ageDialog.setOnButtonClickListener(timeText -> {
            // The row changes before the request is sent, so it shows the new age even if the
            // request fails. The chosen text is turned into a birthday timestamp and sent with
            // request id 54.
            mContentBinding.cipUserAge.setDescribe(timeText);
            ageRqst.birthday = TimeUtils.getBirthdayTimeStamp(timeText);
            changePersonInfo(54, ageRqst);
        });
        ageDialog.show();
    }

    private void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new SexDialog(this);
        }
        sexDialog.setOnButtonClickListener(sex -> {
            // A choice of 3 sends nothing and leaves the row unchanged.
            if (sex == 3) return;
            mContentBinding.cipUserSex.setDescribe(PersonHelper.getSex(sex));
            sexRqst.sex = sex;
            detailResp.user_sex = sex;
            changePersonInfo(55, sexRqst);
        });
        sexDialog.show();
    }

    private void showEditDialog() {
        if (editDialog == null) {
            editDialog = new EditDialog(this, getResources().getString(R.string.text_change_nickname));
        }
        // Unlike age and sex, the row and detailResp change only after the server accepts the
        // nickname.
        editDialog.setOnCommitClickListener((nicknameText) -> {
            nickRqst.nickname = nicknameText;
            TakeMeHttp.request(53,
                    nickRqst,
                    TAG,
                    new AppHttpCallBack<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            LiveDataBus.get().with("base_event_key", BaseEvent.class)
                                    .setValue(new BaseEvent<>(3, new UserInfoChange()));
                            ToastUtil.show(getString(R.string.text_commit_success_hint));
                            mContentBinding.cipUserNick.setDescribe(nickRqst.nickname);
                            detailResp.user_name = nickRqst.nickname;

                        }
                    });

        });
        // Prefills the dialog with the current nickname.
        editDialog.show(detailResp.user_name);
    }

    //修改信息
    private void changePersonInfo(int requestId, BaseRqst baseRqst) {
        // Tags the request with this activity's TAG and reports through voidBack.
        TakeMeHttp.request(requestId, baseRqst, TAG, voidBack);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading dialog still showing so it does not outlive the activity.
        LoadingUtil.hideDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_person_info;
    }
}
