/*
 * Shows the user's per-message prices for text chat, voice, picture and video messages plus the
 * chat price switch, and lets the user change them. refreshUi reads every value from
 * UserDataCenter's user entity into UiStates, which the layout binds. Each edit builds a
 * SettingRqst with a setting key and value and sends it through HttpRequest.input; the observer in
 * onOutput routes each result by api.id, and on success closes the dialog and calls refreshUi
 * again. One dialog field is reused, so each show method dismisses the previous dialog first.
 */
package com.ixlevex.utakemeapp.personal.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SwitchChangeProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.personal.dialog.CommonEditPriceDialog;
import com.ixlevex.utakemeapp.personal.domain.intent.Api;
import com.ixlevex.utakemeapp.personal.domain.request.HttpRequest;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;

/**
 * 设置消息费用
 */
public class SetMessageFragment extends BaseMviFragment {
    public static final String TAG = "SetMessageFragment";
    private UiStates mUiState;
    //按钮点击事件
    private ClickProxy mClickProxy;
    /**
     * Fragment-scoped; carries both the price requests and their results.
     */
    private HttpRequest mHttpRequest;
    //开关切换回调
    private SwitchChangeProxy mSwitchChangeProxy;
    /**
     * Shared by all four price dialogs; holds the last one shown so a successful result can
     * dismiss it.
     */
    private CommonEditPriceDialog commonEditPriceDialog;

    /**
     * Returns a fresh instance with no arguments on each call.
     */
    public static SetMessageFragment getInstance() {
        return new SetMessageFragment();

    }

    @Override
    protected void initViewModel() {
        mUiState = getFragmentScopeViewModel(UiStates.class);
        mHttpRequest = getFragmentScopeViewModel(HttpRequest.class);

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // mSwitchChangeProxy and mClickProxy are created here and used by onInput, so binding
        // setup must come first.
        return new DataBindingConfig(R.layout.fragment_set_message, 30, mUiState)
                .addBindingParam(32, mSwitchChangeProxy = new SwitchChangeProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    /**
     * Closes the host activity instead of popping back, and returns true to report the press as
     * handled; the back icon routes here too.
     */
    @Override
    protected boolean onBackPressed() {
        getActivity().finish();
        return true;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Fills the states from the stored user data before any request is made.
        refreshUi();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mHttpRequest.output(this, new Observer<Api>() {
            @Override
            public void onChanged(Api api) {
                // api.id holds the nested Api class name; each handler casts to the matching
                // subclass.
                switch (api.id) {
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SwitchChatPrice":
                        // Runs whether or not the switch request succeeded, so
                        // setMessagePriceSwitch is set again from the stored value either way.
                        refreshUi();
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeChatPrice":
                        outputChangeChatPrice(api);
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeVoiceMsgPrice":
                        outputChangeVoiceMsgPrice(api);
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangePicMsgPrice":
                        outputChangePicMsgPrice(api);
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$ChangeVideoMsgPrice":
                        outputChangeVideoMsgPrice(api);
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                switch (v.getId()) {
                    case R.id.fsm_iv_back:
                        onBackPressed();
                        break;
                    case R.id.fsm_ll_album_price_set:
                        showEditPicPriceDialog();
                        break;
                    case R.id.fsm_ll_message_price_set:
                        showEditMessagePriceDialog();
                        break;
                    case R.id.fsm_ll_sight_price_set:
                        showEditSightPriceDialog();
                        break;
                    case R.id.fsm_ll_voice_price_set:
                        showEditVoicePriceDialog();
                        break;
                }
            }
        });

        mSwitchChangeProxy.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.fsm_switch_puzzle_call:
                        //开关状态不相同时再发起请求
                        if (mUiState.setMessagePriceSwitch.get() != isChecked) {
                            // setMessagePriceSwitch is not changed here; it keeps the old value
                            // until refreshUi runs after SwitchChatPrice, and when refreshUi sets
                            // it and the switch reports that same value, the check above stops a
                            // second request. The value is sent as 1 or 0.
                            SettingRqst settingRqst = new SettingRqst("chat_price_switch", isChecked ? 1 : 0);
                            mHttpRequest.input(Api.SwitchChatPrice(settingRqst));
                        }
                        break;
                }
            }
        });
    }

    private void refreshUi() {
        // Reads user data, not the request response, so the shown prices are only as current as
        // UserDataCenter's copy.
        UserEntity userEntity = UserDataCenter.getInstance().getUserDataNew();
        //开关状态
        mUiState.setMessagePriceSwitch.set(TranslateUtil.isSwitchOn(userEntity.base.chat_price_switch));
        //文字拼图
        mUiState.messagePrice.set(getString(R.string.text_message_price_format, userEntity.base.chat_price));
        //语音
        mUiState.voicePrice.set(getString(R.string.text_message_price_format, userEntity.base.voice_msg_price));
        //自建图片
        mUiState.albumPrice.set(getString(R.string.text_message_price_format, userEntity.base.pic_msg_price));
        // The video message price backs the sight entry; every price uses the same format string.
        mUiState.sightPrice.set(getString(R.string.text_message_price_format, userEntity.base.video_msg_price));
    }

    /**
     * All four output handlers share one pattern: on failure the dialog stays open so the user can
     * try again; on success it is dismissed and refreshUi reloads the values.
     */
    private void outputChangeChatPrice(Api api) {
        Api.ChangeChatPrice changeChatPrice = (Api.ChangeChatPrice) api;
        if (changeChatPrice.resultApiResult.isSuccess) {
            //执行接口成功
            DialogUtil.dismissDialog(commonEditPriceDialog);
            refreshUi();
        }
    }

    private void outputChangeVoiceMsgPrice(Api api) {
        Api.ChangeVoiceMsgPrice changeVoiceMsgPrice = (Api.ChangeVoiceMsgPrice) api;
        if (changeVoiceMsgPrice.resultApiResult.isSuccess) {
            //执行接口成功
            DialogUtil.dismissDialog(commonEditPriceDialog);
            refreshUi();
        }
    }

    private void outputChangePicMsgPrice(Api api) {
        Api.ChangePicMsgPrice changePicMsgPrice = (Api.ChangePicMsgPrice) api;
        if (changePicMsgPrice.resultApiResult.isSuccess) {
            //执行接口成功
            DialogUtil.dismissDialog(commonEditPriceDialog);
            refreshUi();
        }
    }

    private void outputChangeVideoMsgPrice(Api api) {
        Api.ChangeVideoMsgPrice changeVideoMsgPrice = (Api.ChangeVideoMsgPrice) api;
        if (changeVideoMsgPrice.resultApiResult.isSuccess) {
            //执行接口成功
            DialogUtil.dismissDialog(commonEditPriceDialog);
            refreshUi();
        }
    }

    /**
     * Dismisses any dialog still open so only one price dialog exists, then opens one given the
     * current chat price; the callback sends the entered amount under the chat_price key.
     */
    private void showEditMessagePriceDialog() {
        DialogUtil.dismissDialog(commonEditPriceDialog);
        UserEntity userEntity = UserDataCenter.getInstance().getUserDataNew();
        // The second argument is a type code that differs in each of the four dialogs.
        commonEditPriceDialog = new CommonEditPriceDialog(getContext(), 1, userEntity.base.chat_price, (dialog, which, moneyValue) -> {
            //当前修改的文字拼图价格
            SettingRqst settingRqst = new SettingRqst("chat_price", moneyValue);
            mHttpRequest.input(Api.ChangeChatPrice(settingRqst));
        });
        commonEditPriceDialog.show();
    }

    private void showEditVoicePriceDialog() {
        DialogUtil.dismissDialog(commonEditPriceDialog);
        UserEntity userEntity = UserDataCenter.getInstance().getUserDataNew();

        // Same flow as showEditMessagePriceDialog, using voice_msg_price.
        commonEditPriceDialog = new CommonEditPriceDialog(getContext(), 2, userEntity.base.voice_msg_price, (dialog, which, moneyValue) -> {
            //当前修改的语音价格
            SettingRqst settingRqst = new SettingRqst("voice_msg_price", moneyValue);
            mHttpRequest.input(Api.ChangeVoiceMsgPrice(settingRqst));
        });
        commonEditPriceDialog.show();
    }

    private void showEditPicPriceDialog() {
        DialogUtil.dismissDialog(commonEditPriceDialog);
        UserEntity userEntity = UserDataCenter.getInstance().getUserDataNew();

        // Same flow for pic_msg_price, opened from the album row.
        commonEditPriceDialog = new CommonEditPriceDialog(getContext(), 3, userEntity.base.pic_msg_price, (dialog, which, moneyValue) -> {
            //当前修改的自建图片价格
            SettingRqst settingRqst = new SettingRqst("pic_msg_price", moneyValue);
            mHttpRequest.input(Api.ChangePicMsgPrice(settingRqst));
        });
        commonEditPriceDialog.show();
    }


    private void showEditSightPriceDialog() {
        DialogUtil.dismissDialog(commonEditPriceDialog);
        UserEntity userEntity = UserDataCenter.getInstance().getUserDataNew();

        // Same flow for video_msg_price, opened from the sight row.
        commonEditPriceDialog = new CommonEditPriceDialog(getContext(), 4, userEntity.base.video_msg_price, (dialog, which, moneyValue) -> {
            //当前修改的视频价格
            SettingRqst settingRqst = new SettingRqst("video_msg_price", moneyValue);
            mHttpRequest.input(Api.ChangeVideoMsgPrice(settingRqst));
        });
        commonEditPriceDialog.show();
    }

    /**
     * 当前界面的数据，外部只能读取不能改变值
     */
    public static class UiStates extends StateHolder {
        //标题
        public final State<String> title = new State<>(ResourceUtil.getStringFromRes(R.string.text_message_price));
        /**
         * Driven by the chat_price_switch value in refreshUi and read by the toggle listener to
         * skip redundant requests.
         */
        public final State<Boolean> setMessagePriceSwitch = new State<>(false);
        /**
         * Starts true and is not changed by this fragment.
         */
        public final State<Boolean> messagePriceVisibility = new State<>(true);
        /**
         * Formatted price texts filled by refreshUi; empty until it first runs.
         */
        public final State<String> messagePrice = new State<>("");
        public final State<String> voicePrice = new State<>("");
        public final State<String> albumPrice = new State<>("");
        public final State<String> sightPrice = new State<>("");
    }
}
