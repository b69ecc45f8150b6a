/*
 * Lets the signed-in user view and edit their own profile: avatar, nickname, age, sex, country,
 * signature, about-me text, recommended topic and language tags. The UserEntity passed in by
 * either start overload becomes detailRespNew, a working copy that fills the rows in setupView and
 * is updated in place as edits succeed, so later dialogs and screens start from the edited values.
 * Row clicks open dialogs or other screens, and those screens report back through onActivityResult
 * by request code. Edits are sent with TakeMeHttp under numeric request types, and each success
 * posts a user-info BaseEvent on LiveDataBus. EventBus is registered in initEvent and unregistered
 * in onDestroy, and a registration lets open-fans switch events re-check the open-fans row.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.person.LanguageSignEntity;
import com.ixlevex.base.core.entity.person.RecommendTopUpEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.layout_manager.recycler.MyFlexboxLayoutManager;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.bean.UserInfoChange;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.bean.event.OpenFansEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.ActivityEditPersonInfoBinding;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.AuthAnchorRqst;
import com.ixlevex.utakemeapp.net.message.http.BaseRqst;
import com.ixlevex.utakemeapp.net.message.http.LangSignResp;
import com.ixlevex.utakemeapp.net.message.http.LangSignRqst;
import com.ixlevex.utakemeapp.net.message.http.RecommendAndAboutResp;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.net.oss.UploadListener;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansEditActivity;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.adapter.LanguageSignAdapter;
import com.ixlevex.utakemeapp.personal.dialog.AgeDialog;
import com.ixlevex.utakemeapp.personal.dialog.RecommendTopUpSelectDialog;
import com.ixlevex.utakemeapp.personal.dialog.SexDialog;
import com.ixlevex.utakemeapp.replay.ui.activity.ReplaySelfListActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.DeleteLangSignDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.EditDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.PolicyDialog;
import com.ixlevex.utakemeapp.works.activity.WorksActivity;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imkit.RongIM;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 编辑个人资料
 */
public class EditPersonInfoActivity extends BaseActivity<ActivityEditPersonInfoBinding> implements View.OnClickListener {

    /**
     * Extra key that both start overloads write and initData reads, so the three uses must stay
     * the same string.
     */
    private static final String KEY_USER_DATA = "user_data";

    /**
     * Request code used by both start overloads, which callers match in their own
     * onActivityResult; setupView sets RESULT_OK up front, so the caller sees OK even if nothing
     * was changed.
     */
    public static final int EDIT_PERSON_INFO_ACTIVITY_REQUEST_CODE = 10002;

    /**
     * The age, sex and nickname dialogs are built on first use and then reused; their listeners
     * are set again before each show.
     */
    private AgeDialog ageDialog;
    private SexDialog sexDialog;
    private EditDialog editDialog;
    /**
     * Working copy of the user read from the intent; about_me, user_sex, user_name and
     * detail.c_lang are written back into it after edits, and many methods read it without a null
     * check.
     */
    private UserEntity detailRespNew;
    private LanguageSignAdapter mLangSignAdapter;
    /**
     * Set only after request 2017 succeeds; while it is null, clicks on the about-me text and the
     * topic row do nothing.
     */
    private RecommendAndAboutResp mRecommendResp;
    /**
     * The entry of mRecommendResp.list that is currently marked selected, or null when none is;
     * setRecommendTopUp shows its topic or clears the label.
     */
    private RecommendTopUpEntity currentTopUp = null;
    /**
     * Reused for every avatar upload; only its img field is filled, with the uploaded URL, before
     * it is sent as request type 35.
     */
    private AuthAnchorRqst anchorRqst = new AuthAnchorRqst();

    /**
     * One settings request per field, each reused across edits; the field is overwritten and the
     * object is sent as request type 2010.
     */
    private SettingRqst ageSettingRqst = new SettingRqst();
    private SettingRqst sexSettingRqst = new SettingRqst();
    private SettingRqst nickSettingRqst = new SettingRqst();

    private List<LanguageSignEntity> mLanguageList = new ArrayList<>();

    /**
     * Starts the editor for a result from an activity; the user goes in as a Serializable extra.
     */
    public static void start(Activity context, UserEntity detailResp) {
        Intent intent = new Intent(context, EditPersonInfoActivity.class);
        intent.putExtra(KEY_USER_DATA, detailResp);
        context.startActivityForResult(intent, EDIT_PERSON_INFO_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Fragment variant, so the result is delivered to the fragment with the same request code.
     */
    public static void start(Fragment context, UserEntity detailResp) {
        Intent intent = new Intent(context.getContext(), EditPersonInfoActivity.class);
        intent.putExtra(KEY_USER_DATA, detailResp);
        context.startActivityForResult(intent, EDIT_PERSON_INFO_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_person_info;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The cast matches the putExtra in start; addFlagForSignList, called next, and setupView
        // both dereference the result directly, so the extra is required.
        detailRespNew = (UserEntity) intent.getSerializableExtra(KEY_USER_DATA);
        // Runs before setupView passes c_lang to the adapter, so the list already holds the
        // trailing add placeholder when it is first drawn.
        addFlagForSignList();
    }


    String testStr = "Can I just say, I really love your smile.\n" +
            "Has anybody ever told you that" +
            "you have the best smile?\n" +
            "I just can't stop thinking about you.\n" +
            "I've had a crush on you.\r\n2 X Can I just say, I really love your smile.\n" +
            "Has anybody ever told you that" +
            "you have the best smile?\n" +
            "I just can't stop thinking about you.\n" +
            "I've had a crush on you.\r\n3 X Can I just say, I really love your smile.\n" +
            "Has anybody ever told you that" +
            "you have the best smile?\n" +
            "I just can't stop thinking about you.\n" +
            "I've had a crush on you.";

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.cipUserAge.setOnClickListener(this);
        mContentBinding.cipUserCover.setOnClickListener(this);
        mContentBinding.cipUserNick.setOnClickListener(this);
        mContentBinding.cipUserSex.setOnClickListener(this);
        mContentBinding.cipUserCountry.setOnClickListener(this);
        mContentBinding.cipWorks.setOnClickListener(this);
        mContentBinding.cipOpenFans.setOnClickListener(this);
        mContentBinding.cipReplay.setOnClickListener(this);
        mContentBinding.rlUserLogo.setOnClickListener(this);

        mContentBinding.tvUserSign.setOnClickListener(this);

        // If identity or logo_identity is missing, the exception is swallowed and the reviewing
        // badge stays hidden.
        boolean isReview = false;
        try {
            isReview = TranslateUtil.isSwitchOn(detailRespNew.identity.logo_identity);
        } catch (Exception e) {

        }
        mContentBinding.tvReviewing.setVisibility(isReview ? View.VISIBLE : View.GONE);
        ImageUtils.loadCircleImage(this, detailRespNew.base.user_logo, mContentBinding.ivUserLogo);

        // Prefixing with "" turns numeric fields into strings for setDescribe.
        mContentBinding.cipUserId.setDescribe("" + detailRespNew.base.user_id);
        mContentBinding.cipUserAge.setDescribe("" + detailRespNew.base.user_age);
        mContentBinding.cipUserSex.setDescribe(PersonHelper.getSex(detailRespNew.base.user_sex));
        mContentBinding.tvUserSign.setText(detailRespNew.base.about_me);
        mContentBinding.cipUserNick.setDescribe(detailRespNew.base.user_name);
        // The works row is shown only to anchors; the open-fans and replay rows use their own
        // checks in the two helpers that follow.
        mContentBinding.cipWorks.setVisibility(UserDataCenter.getInstance().isUserAnchor() ? View.VISIBLE : View.GONE);
        setOpenFansVisibility();
        setReplayVisibility();
        mContentBinding.cipWorks.setDescribe("" + detailRespNew.extra.album.opus_total);
        mContentBinding.cipOpenFans.setDescribe("" + detailRespNew.openfans.openfans_total);
        mContentBinding.cipReplay.setDescribe("" + detailRespNew.extra.rerun.total);

        // getCountry can return null for an unmatched code, and the country row then keeps its
        // layout defaults.
        CountryBean country = PersonHelper.getCountry(detailRespNew.base.user_country, true);
        if(country != null) {
            mContentBinding.cipUserCountry.setTvLeftIcon(country.flagRes);
            mContentBinding.cipUserCountry.setDescribe(country.countryName);
        }
        // Writes process-wide state; an empty country code leaves the previous global value in
        // place.
        if (!TextUtils.isEmpty(detailRespNew.base.user_country)) {
            AppGlobalData.CountryCode = detailRespNew.base.user_country;
        }

        // Builds the tag list, then sends request 2017, whose response arrives later and fills the
        // topic and about-me rows.
        initLangUi();
        initRecommendAndAboutUi();
        getData();
        // Set right away with the launching intent, so the caller gets RESULT_OK whenever this
        // screen closes.
        setResult(RESULT_OK, getIntent());
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(OpenFansEvent eventBean) {
        LogUtil.e("onBaseEvent, type = " + eventBean.type);

        // Only TYPE_OPEN_FANS_SWITCH_CHANGED re-checks the open fans row. Other types are only
        // logged.
        if (eventBean.type == OpenFansEvent.TYPE_OPEN_FANS_SWITCH_CHANGED) {
            LogUtil.e("============ new editActivity fragment changed");
            setOpenFansVisibility();
        }
    }


    private void initLangUi() {
        // Flexbox with wrapping rows lets the tags flow left to right and break onto new lines.
        MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        mContentBinding.aepiRvLangContainer.setLayoutManager(manager);
        mLangSignAdapter = new LanguageSignAdapter();
        mContentBinding.aepiRvLangContainer.setAdapter(mLangSignAdapter);
        // Tapping the placeholder opens the tag editor, and tapping a real tag asks to delete it.
        mLangSignAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // id -1 marks the trailing "add" placeholder item
                if (((LanguageSignEntity) adapter.getData().get(position)).id == -1) {
                    gotoEditLanguageSignActivity();
                } else {
                    showDeleteLanguageSignDialog(adapter, position);
                }
            }
        });
        // doEditLangSignResult and the delete callback edit c_lang and adapter.getData()
        // interchangeably and then only call notifyDataSetChanged, so they expect the adapter to
        // keep this list object.
        mLangSignAdapter.setNewData(detailRespNew.detail.c_lang);
    }

    private void initRecommendAndAboutUi() {
        mContentBinding.aepiRlTopUp.setOnClickListener(this);
        // Long about-me text scrolls inside the TextView instead of growing the layout.
        mContentBinding.aepiTvAboutMeContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mContentBinding.aepiTvAboutMeContent.setOnClickListener(this);

        // Request type 2017 supplies the topic list and the about-me length limits; only success
        // is handled, so on failure both rows stay inert.
        TakeMeHttp.request(2017, new AppHttpCallBack<RecommendAndAboutResp>() {
            @Override
            public void onSuccess(RecommendAndAboutResp resp) {
                super.onSuccess(resp);
                refreshRecommendAndAbout(resp);
            }
        });
    }

    private void refreshRecommendAndAbout(RecommendAndAboutResp resp) {
        this.mRecommendResp = resp;
        // The topic row is shown only when the user is an anchor and the app is not in check mode;
        // otherwise it is hidden and currentTopUp stays unchanged.
        boolean isC = UserDataCenter.getInstance().getUserDataNew().isUserAnchor();
        boolean inCheck = BaseAppConfig.getInstance().isInCheck();
        if (isC && !inCheck) {
            mContentBinding.aepiRlTopUp.setVisibility(View.VISIBLE);
            // Takes the first entry flagged selected; if none is flagged, currentTopUp keeps its
            // previous value, null at first, and the label is cleared.
            for (RecommendTopUpEntity entity : resp.list) {
                if (entity.isSelected()) {
                    currentTopUp = entity;
                    break;
                }
            }
            setRecommendTopUp();
        } else {
            mContentBinding.aepiRlTopUp.setVisibility(View.GONE);
        }
        // Filled from the local copy rather than from the response, so edits already saved under
        // request code 20 are kept.
        mContentBinding.aepiTvAboutMeContent.setText(detailRespNew.base.about_me);
    }

    /**
     * 给推荐话题赋值
     */
    private void setRecommendTopUp() {
        if (currentTopUp != null) {
            mContentBinding.aepiTvTopUpContent.setText(currentTopUp.topic);
        } else {
            mContentBinding.aepiTvTopUpContent.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_logo:
                // Until AppSp.isPolicyUploadTips() is true a PolicyDialog appears instead of the
                // picker; the picked image is handled under PictureConfig.CHOOSE_REQUEST in
                // onActivityResult.
                if (!AppSp.isPolicyUploadTips()) {
                    new PolicyDialog(mBaseActivity, 2).show();
                } else {
                    PicSelectTool.selectLogoCrop(EditPersonInfoActivity.this);
                }
                break;
            case R.id.cip_user_age:
                showAgeDialog();
                break;
            case R.id.cip_user_cover:
                UserMaterialActivity.start(this, 3,
                        detailRespNew.base.user_flag == 2);
                break;
            case R.id.cip_user_nick:
                showEditDialog();
                break;
            case R.id.cip_user_sex:
                // Sex can be picked only while user_sex is 3, and showSexDialog ignores a pick of
                // 3, so once another value is saved this branch shows the hint toast instead.
                if (detailRespNew.base.user_sex == 3) {
                    showSexDialog();
                } else {
                    ToastUtil.show(getString(R.string.text_set_sex_hint2));
                }
                break;
            case R.id.cip_user_country:
                // The chosen country comes back under request code 16.
                SelectCountryActivity.start(this, 16);
                break;
            case R.id.cip_works:
                intentToAlbum();
                break;
            case R.id.cip_open_fans:
                checkAlbumPolicyThenOpenWorks();
                break;
            case R.id.cip_replay:
                ReplaySelfListActivity.start(this);
                break;
            case R.id.tv_user_sign://编辑签名
                if (detailRespNew != null) {
                    // The edited text comes back under request code 13.
                    EditActivity.start(EditPersonInfoActivity.this, detailRespNew.base.about_me, 13);
                }
                break;
            case R.id.aepi_tv_about_me_content:
                if (mRecommendResp != null) {
                    // The server's min and max limits from request 2017 go to the editor; the text
                    // comes back under request code 20.
                    EditAboutMeActivity.start(this, detailRespNew.base.about_me, mRecommendResp.about_me_title_limit.min, mRecommendResp.about_me_title_limit.max,
                            20);
                }
                break;
            case R.id.aepi_rl_top_up:
                if (mRecommendResp != null) {
                    showRecommendTopUpSelectDialog();
                }
                break;
        }
    }

    /**
     * 弹出推荐话题选择窗
     */
    private void showRecommendTopUpSelectDialog() {
        // The dialog gets the live topic list and the current choice.
        RecommendTopUpSelectDialog recommendTopUpSelectDialog = new RecommendTopUpSelectDialog(this, mRecommendResp.list, currentTopUp, new RecommendTopUpSelectDialog.Callback() {
            @Override
            public void onConfirm(RecommendTopUpEntity selectedItem) {
                // Marks by id: the entry whose id equals selectedItem.id becomes selected and
                // every other entry is cleared, and currentTopUp points at the list's own entry.
                // The choice is kept in memory and shown in the label only.
                for (RecommendTopUpEntity entity : mRecommendResp.list) {
                    if (entity.id == selectedItem.id) {
                        currentTopUp = entity;
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                }
                setRecommendTopUp();
            }

            @Override
            public void onCancel() {

            }


        });
        recommendTopUpSelectDialog.show();
    }

    /**
     * AppSp keeps a list of user ids that accepted the in-app policy, shared with
     * checkAlbumPolicyThenOpenWorks, so accepting in either place unlocks both for that user.
     */
    private void intentToAlbum() {
        List policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())) {
            WorksActivity.start(mBaseActivity);
        } else {
            // The dialog is attached to the application's current activity; exiting leaves the
            // list unchanged and opens nothing.
            InAppPolicyDialog dialog = new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    // The id is stored and saved before the screen opens, so the next tap skips
                    // the dialog.
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    WorksActivity.start(mBaseActivity);
                }

                @Override
                public void onExitClicked(View view) {

                }
            });
            dialog.show();
        }
    }

    /**
     * Same consent gate as intentToAlbum, but it leads to OpenFansEditActivity.
     */
    private void checkAlbumPolicyThenOpenWorks() {
        List policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())) {
            OpenFansEditActivity.start(this);
        } else {
            InAppPolicyDialog dialog = new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View view) {
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    OpenFansEditActivity.start(mBaseActivity);
                }

                @Override
                public void onExitClicked(View view) {

                }
            });
            dialog.show();
        }
    }

    /**
     * Called from setupView and again whenever the open-fans switch event arrives.
     */
    private void setOpenFansVisibility() {
        mContentBinding.cipOpenFans.setVisibility(OpenFansUtil.isOpenFansAuthor() ? View.VISIBLE : View.GONE);
    }

    private void setReplayVisibility() {
        mContentBinding.cipReplay.setVisibility(UserDataCenter.getInstance().getAllDataNew().hasPermissionReplay() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled screen leaves the rows and
        // detailRespNew as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Only the first picked item is used.
                    LocalMedia media = selectList.get(0);
                    ImageUtils.loadImage(this, PicSelectTool.getMediaFilePath(media), mContentBinding.ivUserLogo);
                    // The local preview and the reviewing badge appear before the upload finishes.
                    mContentBinding.tvReviewing.setVisibility(View.VISIBLE);
                    uploadPic(PicSelectTool.getMediaFilePath(media));
                    break;
                // 10001 is the code gotoEditLanguageSignActivity starts the tag editor with.
                case 10001:
                    doEditLangSignResult(data, resultCode);
                    break;
                case 13:
                    // Codes 13 and 20 both store "change_content" into the same about_me field but
                    // refresh different TextViews.
                    String aboutMe = data.getStringExtra("change_content");
                    detailRespNew.base.about_me = aboutMe;
                    mContentBinding.tvUserSign.setText(aboutMe);
                    break;
                case 16:
                    // Only the row changes here; neither detailRespNew nor the server is updated
                    // in this method.
                    CountryBean serializableExtra = (CountryBean) data.getSerializableExtra("country");
                    if (serializableExtra != null) {
                        mContentBinding.cipUserCountry.setTvLeftIcon(serializableExtra.flagRes);
                        mContentBinding.cipUserCountry.setDescribe(serializableExtra.countryName);
                    }
                    break;
                case 20:
                    aboutMe = data.getStringExtra("change_content");
                    detailRespNew.base.about_me = aboutMe;
                    mContentBinding.aepiTvAboutMeContent.setText(aboutMe);
                    break;
            }
        }
    }

    private void doEditLangSignResult(Intent data, int resultCode) {
        // Checks again so the method works with any result code passed in.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The editor returns the tag list as JSON under "result".
        String langSignContent = data.getStringExtra("result");
        // Cleared before parsing: an empty result leaves c_lang empty, and addFlagForSignList is
        // then not called for it.
        detailRespNew.detail.c_lang.clear();
        if (!StringUtil.isEmpty(langSignContent)) {
            try {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<LanguageSignEntity> type
                // for Gson.
                Type type = new TypeToken<List<LanguageSignEntity>>() {
                }.getType();
                List<LanguageSignEntity> response = gson.fromJson(langSignContent, type);
                detailRespNew.detail.c_lang.addAll(response);
                addFlagForSignList();
            } catch (Exception e) {
            }
        }

        // Redraws from the shared list after it was cleared and refilled.
        mLangSignAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the "add" placeholder item when fewer than 5 entries exist and none is present at the end.
     */
    private void addFlagForSignList() {
        // The add placeholder is added only at the end. Worked case: 4 real tags plus a
        // placeholder make 5 items and no more is added, while 5 real tags get no placeholder. An
        // empty list always gets one.
        if (detailRespNew.detail.c_lang.size() < 5) {
            if (detailRespNew.detail.c_lang.size() == 0) {
                detailRespNew.detail.c_lang.add(new LanguageSignEntity());
            } else {
                if (detailRespNew.detail.c_lang.get(detailRespNew.detail.c_lang.size() - 1).id != -1) {
                    detailRespNew.detail.c_lang.add(new LanguageSignEntity());
                }
            }
        }
    }

    /**
     * position is captured here and used again after the request succeeds to remove the same row.
     */
    private void showDeleteLanguageSignDialog(BaseQuickAdapter adapter, final int position) {
        LanguageSignEntity data = (LanguageSignEntity) adapter.getData().get(position);
        DeleteLangSignDialog deleteLangSignDialog = new DeleteLangSignDialog(this, data);
        deleteLangSignDialog.setOnCommitClickListener(new DeleteLangSignDialog.OnCommitClickListener() {
            @Override
            public void onCommitClick(LanguageSignEntity lang) {
                // Request type 195 deletes the tag by id; the local list changes only on success.
                TakeMeHttp.request(195, new LangSignRqst(lang.id), new AppHttpCallBack<LangSignResp>() {
                    @Override
                    public void onSuccess(LangSignResp o) {
                        super.onSuccess(o);
                        // Removing an item drops the count, so addFlagForSignList may restore the
                        // placeholder; for example, 5 real tags with one removed become 4 plus the
                        // placeholder.
                        adapter.getData().remove(position);
                        addFlagForSignList();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        deleteLangSignDialog.show();
    }

    private void gotoEditLanguageSignActivity() {
        // Sends the adapter's current list as JSON, including the placeholder when present; the
        // result returns under 10001.
        EditLangSignActivity.startForResult(this, new Gson().toJson(mLangSignAdapter.getData()),
                10001);
    }

    private void uploadPic(String filePath) {
        // The loading dialog is hidden when the upload ends, and voidBackOld's onFinish hides it
        // again after request 35.
        LoadingUtil.showLoadingDialog(this);
        UploadClient.uploadSingleV2(filePath, new UploadListener.UploadSingleListener() {
            @Override
            public void uploadSuccess(String url) {
                LoadingUtil.hideDialog();
                anchorRqst.img = url;
                changePersonInfo(35, anchorRqst);
            }

            @Override
            public void uploadFail(String msg) {
                ToastUtil.show(msg);
                LoadingUtil.hideDialog();
            }
        });
    }


    private void showAgeDialog() {
        // The age is used only when the dialog is first built; later opens reuse that dialog.
        String age = "" + detailRespNew.base.user_age;
        if (ageDialog == null) {
            ageDialog = new AgeDialog(this, age);
        }
        ageDialog.setOnButtonClickListener(tag -> {
            // The label changes before the request; if the birthday string is not a valid long,
            // the exception is swallowed and nothing is sent.
            mContentBinding.cipUserAge.setDescribe(tag);

            String birthdayTimeStamp = TimeUtils.getBirthdayTimeStamp(tag);

            try {
                long newTimeStamp = Long.parseLong(birthdayTimeStamp);
                ageSettingRqst.setBirthday(newTimeStamp);
                changePersonInfo(ageSettingRqst);
            } catch (Exception e) {

            }
        });
        ageDialog.show();
    }

    private void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new SexDialog(this);
        }
        // A pick of 3 is ignored; any other value updates the label and the local copy, then is
        // sent as request 2010.
        sexDialog.setOnButtonClickListener(user_sex -> {
            if (user_sex == 3) {
                return;
            }
            mContentBinding.cipUserSex.setDescribe(PersonHelper.getSex(user_sex));
            sexSettingRqst.setSex(user_sex);
            detailRespNew.base.user_sex = user_sex;
            changePersonInfo(sexSettingRqst);
        });
        sexDialog.show();
    }

    private void showEditDialog() {
        if (editDialog == null) {
            editDialog = new EditDialog(this, getResources().getString(R.string.text_change_nickname));
        }
        editDialog.setOnCommitClickListener(s -> {
            nickSettingRqst.setNickName(s);
            // The nickname uses request 2010 with its own callback, so the label and local copy
            // change only after success and take the name from the request object.
            TakeMeHttp.request(2010, nickSettingRqst, TAG, new AppHttpCallBack<SettingResp>() {
                @Override
                public void onSuccess(SettingResp aVoid) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));
                    ToastUtil.show(getString(R.string.text_commit_success_hint));
                    String nickName = nickSettingRqst.getNickName();
                    mContentBinding.cipUserNick.setDescribe(nickName);
                    //同步信息
                    detailRespNew.base.user_name = nickName;
                }
            });
        });
        // The dialog opens prefilled with the current name.
        editDialog.show(detailRespNew.base.user_name);
    }

    /**
     * Used with an explicit request type; the avatar upload sends 35 through it.
     */
    private void changePersonInfo(int type, BaseRqst baseRqst) {
        TakeMeHttp.request(type, baseRqst, TAG, voidBackOld);
    }

    /**
     * The settings path always uses request type 2010; the age and sex edits go through here.
     */
    private void changePersonInfo(SettingRqst baseRqst) {
        TakeMeHttp.request(2010, baseRqst, TAG, voidBackNew);
    }

    @Deprecated
    private final AppHttpCallBack<Void> voidBackOld = new AppHttpCallBack<Void>() {

        @Override
        public void onSuccess(Void aVoid) {
            // Posts a user-info-change event on "base_event_key" so that listeners
            // elsewhere can refresh after a successful edit.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));

            ToastUtil.show(getString(R.string.text_commit_success_hint));
        }

        @Override
        public void onFinish() {
            LoadingUtil.hideDialog();
        }
    };

    private final AppHttpCallBack<SettingResp> voidBackNew = new AppHttpCallBack<SettingResp>() {

        @Override
        public void onSuccess(SettingResp aVoid) {
            // Sends the same event as voidBackOld, so listeners do not need to know which
            // request type made the change.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent(BaseEvent.TYPE_USER_INFO, new UserInfoChange()));
            ToastUtil.show(getString(R.string.text_commit_success_hint));
        }

        @Override
        public void onFinish() {
            LoadingUtil.hideDialog();
        }
    };

    private void getData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Refreshes RongIM's cached info for the current user from UserDataCenter as the screen
        // closes.
        RongIM.getInstance().refreshUserInfoCache(RongManager.getUserInfo(UserDataCenter.getInstance().getUserDataNew()));
        // Pairs with the guarded register in initEvent.
        EventBus.getDefault().unregister(this);
        // Hides a loading dialog that may still be up when the screen closes mid-upload.
        LoadingUtil.hideDialog();
    }
}
