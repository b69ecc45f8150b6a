/*
 * Shows the last step of putting a fan video up for sale. It fills UiStates from an
 * OpenFansDraftEntity passed in the arguments and lets the user change the gift and the expiry
 * days, which both write into the shared draft mVideoData. refreshUi then copies the draft into
 * the bound states. On submit, the activity's shelve type picks PublishVideo (0) or RestockVideo
 * (1), sent through OpenFansRequest. onOutput routes upload progress and the two results back, and
 * a success finishes the activity.
 */
package com.ixlevex.utakemeapp.openfan.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.entity.config.OpenFans;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.oss.UploadClient;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi;
import com.ixlevex.utakemeapp.openfan.domain.request.OpenFansRequest;
import com.ixlevex.utakemeapp.openfan.ui.dialog.OpenFansLockDialog;
import com.ixlevex.utakemeapp.openfan.ui.dialog.SetExpireTimeDialog;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.progress.LoadingProgressUtil;
import com.ixlevex.util.progress.ProgressDialog;

public class OpenFansShelve2Fragment extends BaseMviFragment {

    public static final String TAG = "OpenFansShelve0Fragment";
    public static final String PARAM_OPEN_FANS2_VIDEO_DATA = "param_open_fans2_video_data";

    //page state
    private UiStates mUiState;

    //bind data
    private ClickProxy mClickProxy;

    //request
    private OpenFansRequest mRequest;

    //model
    private OpenFansDraftEntity mVideoData;
    private int mShelveType;//0是添加无货视频；1是修改无货视频

    /**
     * Page state bound to the layout. It is written by refreshUi, refreshTags and the expiry
     * dialog callback.
     */
    public static class UiStates extends StateHolder {

        public final State<String> title = new State<>("标题");

        public final State<String> actionText = new State<>("");

        public final State<String> coverUrl = new State<>("");

        public final State<String> desc = new State<>("");
        public final State<String> descCheck = new State<>("");

        public final State<Boolean> expiredVisible = new State<>(true);
        public final State<String> selectedDesc = new State<>("");

        public final State<String> giftUrl = new State<>("");
        public final State<String> giftNumber = new State<>("");
        public final State<Integer> canGiftModify = new State<>(0);//0可修改 or 8不可修改

        public final State<Boolean> tagButtonVisibility = new State<>(true);
        /**
         * Starts as the literal text "null" and only changes when the draft has a non-zero tag_id.
         */
        public final State<String> tagName = new State<>("null");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Consume clicks so they don't reach views underneath this fragment
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        // mRequest takes commands in publishVideo and emits events observed in onOutput.
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mRequest = getFragmentScopeViewModel(OpenFansRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // 30 = uiState binding variable, 5 = click binding variable
        return new DataBindingConfig(R.layout.fragment_open_fans_shelve_2, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        Bundle bundle = getArguments();
        // With no arguments the page works on a new, empty draft.
        if(bundle == null){
            mVideoData = new OpenFansDraftEntity();
        }else {
            mVideoData = (OpenFansDraftEntity) bundle.get(PARAM_OPEN_FANS2_VIDEO_DATA);
        }

        // The shelve type comes from the hosting activity's intent, not from the fragment
        // arguments, and defaults to 0.
        mShelveType = getActivity().getIntent().getIntExtra("param_open_fans_shelve_type", 0);

        // A gift_id of 0 means the draft has no gift yet, so it gets the configured default.
        // gift_price holds the total: num 3 at price 10 gives 30.
        if (mVideoData.gift_id == 0) {
            //默认礼物
            OpenFans.Gift defaultGift = null;
            // Any missing link in the config chain throws, and the exception leaves defaultGift
            // null.
            try {
                defaultGift = NewAppConfig.getInstance().appConfig.openfans.gift;
            } catch (Exception e) {
            }
            // Without a default gift the method returns before refreshUi, so the bound states keep
            // their initial values.
            if (defaultGift == null) {
                return;
            }
            mVideoData.gift_id = defaultGift.gift_id;
            mVideoData.gift_nums = defaultGift.num;
            mVideoData.gift_price = defaultGift.num * defaultGift.gift_price;
            mVideoData.gift_name = defaultGift.gift_name;
            mVideoData.gift_icon = defaultGift.gift_icon;
        }
        refreshUi();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // Events are matched by their id string against the full names of the OpenFansApi
        // variants, and any other id is ignored.
        mRequest.output(this, openFansApi -> {
            switch (openFansApi.id) {
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$RestockVideo":
                    restockVideoResult(openFansApi);
                    break;
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Progressing":
                    refreshProgressing(openFansApi);
                    break;
                case "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$PublishVideo":
                    publishVideoResult(openFansApi);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(v -> {
            int id = v.getId();
            switch (id) {
                case R.id.fofs2_iv_back:

                    // Type 1 closes the whole activity. Other types go through the status-aware
                    // back handling.
                    if(mShelveType == 1){
                        getActivity().finish();
                    }else {
                        onBackPressed();
                    }
                    break;
                case R.id.fofs2_tv_next_step:
                    publishVideo();
                    break;
                case R.id.fofs2_iv_gift_modify:
                    // The gift can only change when canShelveGiftEdit allows it for the draft's
                    // check, expiry and up status. The same test drives canGiftModify in
                    // refreshUi.
                    if(!TranslateUtil.canShelveGiftEdit(mVideoData.is_check, mVideoData.is_expired, mVideoData.upstatus)){
                        return;
                    }
                    new OpenFansLockDialog(getContext(), new OpenFansLockDialog.OnConfirmClickedListener() {
                        @Override
                        public void onConfirmClicked(GiftListResp.GiftItem clickedItem) {

                            // A null selection leaves the draft and the page unchanged.
                            if(clickedItem == null){
                                return;
                            }
                            updateGiftInfo(clickedItem);
                            refreshUi();
                        }
                    }).show();
                    break;
                case R.id.fofs2_cl_set_expire:
                    showSetExpireTimeDialog();
                    break;
            }
        });
    }

    /**
     * Opens with the current expire_setting. A commit writes the days back and updates only
     * selectedDesc, without a full refreshUi.
     */
    private void showSetExpireTimeDialog() {
        SetExpireTimeDialog dialog = new SetExpireTimeDialog(getContext(), mVideoData.expire_setting);
        dialog.setOnButtonClickListener(new SetExpireTimeDialog.OnButtonClickListener() {
            @Override
            public void onCommitClick(int inputDays) {
                mVideoData.expire_setting = inputDays;
                mUiState.selectedDesc.set(getString(R.string.text_set_expire_format, mVideoData.expire_setting));
            }
        });
        dialog.show();
    }

    @Override
    protected boolean onBackPressed() {

        // Status 6 closes the activity. Any other status navigates up and then defers to the base
        // class.
        int status = TranslateUtil.getVideoStatus(mVideoData.is_check, mVideoData.is_expired, mVideoData.upstatus);
        if (status != 6) {
            nav().navigateUp();
            return super.onBackPressed();
        }else {
            getActivity().finish();
            return true;
        }
    }

    @Override
    public void onResume() {
        // Lifecycle callbacks here only log and delegate.
        LogUtil.e("============ fragment onResume = " + this);
        super.onResume();

    }

    @Override
    public void onPause() {
        LogUtil.e("============ fragment onPause = " + this);
        super.onPause();

    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        LogUtil.e("============ fragment onHiddenChanged, isHidden = " + isHidden + ", this is " + this);
    }

    /**
     * Copies the chosen gift into the draft. Unlike the default-gift path, gift_price is stored as
     * getGiftPrice returns it, without multiplying by the count.
     */
    private void updateGiftInfo(GiftListResp.GiftItem clickedItem) {
        mVideoData.gift_nums = clickedItem.getGiftNum();
        mVideoData.gift_id = clickedItem.getGiftId();
        mVideoData.gift_price = clickedItem.getGiftPrice();
        mVideoData.gift_name = clickedItem.name;
        mVideoData.gift_icon = clickedItem.icon;
    }

    private void refreshUi() {
        // restockMode selects the title, the action text and whether the gift edit control is
        // shown.
        boolean restockMode = TranslateUtil.canShelveGiftEdit(mVideoData.is_check, mVideoData.is_expired, mVideoData.upstatus);
        mUiState.title.set(restockMode ? getString(R.string.text_title_and_cover) : getString(R.string.text_resell));
        // 0 and 8 equal View.VISIBLE and View.GONE.
        mUiState.canGiftModify.set(restockMode ? 0 : 8);
        mUiState.actionText.set(restockMode ? getString(R.string.text_on_sale) : getString(R.string.text_resell));

        mUiState.coverUrl.set(mVideoData.video_pic_url);

        mUiState.desc.set(mVideoData.desc);
        // A null desc counts as 0 characters. For example, "hello" with no readable config shows
        // "5/15".
        int hasLength = mVideoData.desc != null ? mVideoData.desc.length() : 0;
        int length = 15;
        try {
            // Any failure reading the configured limit keeps the fallback of 15.
            length = NewAppConfig.getInstance().getOpenFansConfig().words_limit.max;
        } catch (Exception e) {
        }
        mUiState.descCheck.set(hasLength + "/" + length);

        mUiState.giftUrl.set(mVideoData.gift_icon);
        String num = (mVideoData.gift_nums > 0 ? "X" + mVideoData.gift_nums : "");
        mUiState.giftNumber.set(num);

        boolean isExpireEnable = false;
        // Any failure reading the switch leaves expiry disabled.
        try {
            isExpireEnable = TranslateUtil.isSwitchOn(NewAppConfig.getInstance().appConfig.openfans.expire_switch);
        } catch (Exception e) {
        }
        // With expiry off, the draft itself is reset to 0, so a later submit sends 0 days.
        if (!isExpireEnable) {
            mVideoData.expire_setting = 0;
        }
        mUiState.expiredVisible.set(isExpireEnable);
        // 0 days shows the default text instead of a day count.
        if(mVideoData.expire_setting == 0){
            mUiState.selectedDesc.set(getString(R.string.text_set_expire_default));
        }else {
            mUiState.selectedDesc.set(getString(R.string.text_set_expire_format, mVideoData.expire_setting));
        }

        refreshTags();

    }

    public void refreshTags() {
        // A tag_id of 0 hides the tag button, and tagName keeps its previous value.
        if (mVideoData.tag_id != 0) {
            mUiState.tagButtonVisibility.set(true);
            mUiState.tagName.set(mVideoData.tag_name);
        } else {
            mUiState.tagButtonVisibility.set(false);
        }
    }

    private void publishVideoResult(OpenFansApi openFansApi) {
        LoadingProgressUtil.hideDialog();
        // The cast relies on onOutput routing only PublishVideo events to this method.
        CommonHttpResp resultResp = ((OpenFansApi.PublishVideo) openFansApi).resultResp;

        // On success the activity is closed right after the toast.
        if (resultResp.isSuccess) {
            ToastUtil.show(getString(R.string.hint_upload_vod_success));
            getActivity().finish();
        } else {
            // Failures are logged with the whole event serialized to JSON.
            WriteLogUtil.write("OpenFans: upload fail" + new Gson().toJson(openFansApi));
            // The failure toast shows for null data, BackData with an empty errorCode, Boolean
            // true, or any other type. BackData with an errorCode or Boolean false shows nothing.
            if (resultResp.data == null) {
                ToastUtil.show(getString(R.string.text_upload_vod_fail));
            } else if (resultResp.data instanceof BackData) {
                if (StringUtil.isEmpty(((BackData) resultResp.data).errorCode)) {
                    ToastUtil.show(getString(R.string.text_upload_vod_fail));
                }
            } else if (resultResp.data instanceof Boolean) {
                if ((boolean) resultResp.data) {
                    ToastUtil.show(getString(R.string.text_upload_vod_fail));
                }
            } else {
                ToastUtil.show(getString(R.string.text_upload_vod_fail));
            }
        }
    }

    private void restockVideoResult(OpenFansApi openFansApi) {
        LoadingProgressUtil.hideDialog();
        // Handled the same way as publishVideoResult, with the resell success text and a shorter
        // log prefix.
        CommonHttpResp resultResp = ((OpenFansApi.RestockVideo) openFansApi).resultResp;

        if (resultResp.isSuccess) {
            ToastUtil.show(getString(R.string.hint_resell_vod_success));
            getActivity().finish();
        } else {
            WriteLogUtil.write("OpenFans: " + new Gson().toJson(openFansApi));
            if (resultResp.data == null) {
                ToastUtil.show(getString(R.string.text_upload_vod_fail));
            } else if (resultResp.data instanceof BackData) {
                if (StringUtil.isEmpty(((BackData) resultResp.data).errorCode)) {
                    ToastUtil.show(getString(R.string.text_upload_vod_fail));
                }
            } else if (resultResp.data instanceof Boolean) {
                if ((boolean) resultResp.data) {
                    ToastUtil.show(getString(R.string.text_upload_vod_fail));
                }
            } else {
                ToastUtil.show(getString(R.string.text_upload_vod_fail));
            }
        }
    }

    private void publishVideo() {
        // Cancelling the dialog logs the event and cancels the upload through UploadClient.
        LoadingProgressUtil.showLoadingDialog(getActivity(), new ProgressDialog.OnCancelListener() {
            @Override
            public void onCancel(View view) {
                WriteLogUtil.write("OpenFans: ", " user cancel upload");
                UploadClient.cancel(AppUtil.getApp());
            }
        });

        // The shelve type picks the command: 0 publishes a new video and 1 restocks an existing
        // one.
        if (mShelveType == 0) {
            mRequest.input(OpenFansApi.PublishVideo(mVideoData));
        }else if(mShelveType == 1){
            mRequest.input(OpenFansApi.RestockVideo(mVideoData));
        }
    }

    private void refreshProgressing(OpenFansApi openFansApi) {
        OpenFansApi.Progressing progressing = (OpenFansApi.Progressing) openFansApi;
        // The 100L keeps the multiplication in long arithmetic, so a large current value cannot
        // overflow an int. For example, 512 of 1024 gives 50.
        int progress = (int) (progressing.resultCurrent * 100L / progressing.resultTotal);
        // Capped at 99, so 100 is never shown. The dialog is closed only when a result handler
        // hides it.
        if (progress > 99) {
            progress = 99;
        }
        LoadingProgressUtil.setProgress(progress);
    }
}
