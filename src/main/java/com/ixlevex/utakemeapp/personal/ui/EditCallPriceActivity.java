/*
 * A settings screen for the user's video, voice and four-slot puzzle call prices, the three call
 * on/off switches and the puzzle mode. Clicks and switch toggles go into the HttpRequest view
 * model as Api intents. Results come back through its output observer, which dispatches on each
 * result's id and re-reads the stored user entity from UserDataCenter into UiStates. The price
 * dialogs share mActivityMessenger, whose RefreshCallPriceActivity event triggers a full refresh.
 * The UI shows the puzzle switch as on only while the voice switch is also on.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SwitchChangeProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.personal.dialog.EditPuzzleCallPriceDialog;
import com.ixlevex.utakemeapp.personal.dialog.VideoEditPriceDialogNew;
import com.ixlevex.utakemeapp.personal.dialog.VideoPriceDialogNew;
import com.ixlevex.utakemeapp.personal.domain.intent.Api;
import com.ixlevex.utakemeapp.personal.domain.intent.EditCallPrice;
import com.ixlevex.utakemeapp.personal.domain.message.EditCallPriceActivityMessenger;
import com.ixlevex.utakemeapp.personal.domain.request.HttpRequest;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

public class EditCallPriceActivity extends BaseMviActivity {

    public static final String TAG = "EditCallPriceActivity";

    HttpRequest mHttpRequest;
    EditCallPriceActivityMessenger             mActivityMessenger;
    EditCallPriceActivity.UiStates             mUiState;
    ClickProxy                                 mClickProxy;
    SwitchChangeProxy mSwitchChangeProxy;
    VideoPriceDialogNew                 mVideoPriceDialog;
    private VideoEditPriceDialogNew videoEditPriceDialog;
    private EditPuzzleCallPriceDialog videoPriceDialog;

    /**
     * Sends puzzle_type 0 or 1 and shows a loading dialog; the dialog is hidden when a
     * FinishLoading result arrives in onOutput, and the mode icons update when
     * SwitchPuzzleCallMode comes back.
     */
    private void switchPuzzleMode(int type) {
        SettingRqst rqst = new SettingRqst("puzzle_type",type);

        LoadingUtil.showLoadingDialog(this);
        mHttpRequest.input(Api.SwitchPuzzleCallMode(rqst));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditCallPriceActivity.class));
    }

    @Override
    protected void initViewModel() {
        // getDataBindingConfig hands mUiState to the binding, so these view models have to exist
        // before the config is built.
        mUiState = getActivityScopeViewModel(EditCallPriceActivity.UiStates.class);
        mActivityMessenger = getActivityScopeViewModel(EditCallPriceActivityMessenger.class);
        mHttpRequest = getActivityScopeViewModel(HttpRequest.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The two proxies are created here and kept in fields; onInput attaches its listeners to
        // these same instances, so it relies on this method having run first.
        return new DataBindingConfig(
                R.layout.activity_edit_call_price,
                30,
                mUiState
        )
                .addBindingParam(4, mSwitchChangeProxy = new SwitchChangeProxy())
                .addBindingParam(5, mClickProxy = new ClickProxy())
                ;
    }

    @Override
    protected void onInitData() {
        refreshUi();

        // Both dialogs get the shared messenger, and a RefreshCallPriceActivity event on it makes
        // this screen re-read every price and switch.
        mVideoPriceDialog = new VideoPriceDialogNew(this,mActivityMessenger);
        videoEditPriceDialog = new VideoEditPriceDialogNew(this, mActivityMessenger);
    }

    @Override
    protected void onOutput() {
        mHttpRequest.output(this, new Observer<Api>() {
            @Override
            public void onChanged(Api api) {
                // Matching uses the full binary name of each nested Api class, with '$' before the
                // inner name, so renaming or moving those classes silently stops the matching case
                // from firing.
                switch (api.id){
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetCallSwitch":
                        managerCallSwitchCallback(api);
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetCallPrice":
                        managerCallPriceCallback(api);
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SetPuzzlePrice":
                        managerPuzzlePriceCallback(api);
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$UpdatePuzzleCallPrice":
                        Api.UpdatePuzzleCallPrice apiResult=(Api.UpdatePuzzleCallPrice)api;

                        // The puzzle dialog closes only on success, but the prices are re-read
                        // either way, so a failed update shows the stored values again.
                        if(apiResult.resultApiResult.isSuccess) {
                            DialogUtil.dismissDialog(videoPriceDialog);
                        }
                        managerPuzzlePriceCallback(api);
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$FinishLoading":
                        LoadingUtil.hideDialog();
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$Test":
                        Api.Test test = (Api.Test) api;
                        String testResult = test.resultApiResult.data;
                        ToastUtil.show("test:: " + testResult);
                        break;
                    case "com.ixlevex.utakemeapp.personal.domain.intent.Api$SwitchPuzzleCallMode":
                        Api.SwitchPuzzleCallMode rqst=(Api.SwitchPuzzleCallMode)api;
                        // The success toast depends on the result, but the mode icons are re-read
                        // from stored user data in both cases.
                        if(rqst.resultApiResult.isSuccess){
                            ToastUtil.show(getString(R.string.text_set_success));
                        }

                        refreshPuzzleSwitch();
                        break;
                }
            }
        });

        mActivityMessenger.output(this, new Observer<EditCallPrice>() {
            @Override
            public void onChanged(EditCallPrice api) {
                switch (api.id){
                    case "com.ixlevex.utakemeapp.personal.domain.intent.EditCallPrice$RefreshCallPriceActivity":
                        refreshUi();
                        break;
                }
            }
        });

    }

    @Override
    protected void onInput() {
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                switch (v.getId()) {
                    // Type 1 opens the dialog for video and 2 for voice, the same codes
                    // managerCallPriceCallback uses to choose what to refresh.
                    case R.id.aecp_tv_set_price_video:
                        videoEditPriceDialog.show(1, 0, null);
                        break;
                    case R.id.aecp_tv_set_price_voice:
                        videoEditPriceDialog.show(2, 0, null);
                        break;
                    case R.id.aecp_iv_puzzle_logo_mode2:
                    case R.id.aecp_iv_puzzle_logo_mode1:
                        showPuzzlePriceDialog(v);
                        break;
                    // The mode1 button sends puzzle_type 0 and the mode2 button sends 1, matching
                    // the drawables refreshPuzzleSwitch chooses for each.
                    case R.id.aecp_iv_set_price_puzzle_mode1:

                        switchPuzzleMode(0);
                        break;
                    case R.id.aecp_iv_set_price_puzzle_mode2:

                        switchPuzzleMode(1);
                        break;
                }
            }
        });

        mSwitchChangeProxy.setSwitchChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.aecp_switch_video_call:

                        // A request goes out only when the toggle differs from the current state,
                        // so a change that already matches it sends nothing. The state itself
                        // changes only after the server result triggers refreshAllSwitch.
                        if (mUiState.videoCallSwitch.get() != isChecked) {
                            mHttpRequest.input(Api.SetCallSwitch("video_call_switch",isChecked));
                        }

                        break;
                    case R.id.aecp_switch_voice_call:
                        if (mUiState.voiceCallSwitch.get() != isChecked) {
                            mHttpRequest.input(Api.SetCallSwitch("voice_call_switch",isChecked));
                        }

                        break;
                    case R.id.aecp_switch_puzzle_call:

                        // Puzzle calls need voice calls on: with voice off, an attempt to turn
                        // puzzle on shows a toast, the state is forced back to false and no
                        // request is sent.
                        if(!mUiState.voiceCallSwitch.get()){

                            if(isChecked){
                                ToastUtil.show(getString(R.string.text_puzzle_switch_unavailable));
                            }
                            mUiState.puzzleCallSwitch.set(false);
                            break;
                        }

                        if (mUiState.puzzleCallSwitch.get() != isChecked) {
                            mHttpRequest.input(Api.SetCallSwitch("puzzle_call_switch",isChecked));
                        }
                        break;
                }
            }
        });
    }


    /**
     * Re-reads every price and switch from the stored user entity; onInitData and the messenger's
     * refresh event both call it.
     */
    private void refreshUi() {
        refreshVideoCall();
        refreshVoiceCall();
        refreshPuzzleCall();
    }

    private void refreshVideoCall() {
        refreshVideoPrice();
        refreshVideoSwitch();
    }

    private void refreshVoiceCall() {
        refreshVoicePrice();
        refreshVoiceSwitch();

    }

    private void refreshPuzzleCall() {
        refreshPuzzlePrice();
        refreshPuzzleSwitch();
    }

    /**
     * Switch results refresh all three switches, because the puzzle switch's shown value also
     * depends on the voice switch.
     */
    private void refreshAllSwitch() {
        refreshVideoSwitch();
        refreshVoiceSwitch();
        refreshPuzzleSwitch();
    }

    private void refreshVideoSwitch() {
        UserEntity userEntity = UserDataCenter.getInstance().getUserDataNew();
        mUiState.videoCallSwitch.set(TranslateUtil.isSwitchOn(userEntity.base.video_call_switch));
    }

    private void refreshVoiceSwitch() {
        UserEntity userEntity = UserDataCenter.getInstance().getUserDataNew();
        mUiState.voiceCallSwitch.set(TranslateUtil.isSwitchOn(userEntity.base.voice_call_switch));
    }

    private void refreshPuzzleSwitch() {
        UserEntity userEntity = UserDataCenter.getInstance().getUserDataNew();
        // The shown puzzle switch is the AND of both stored flags. For example, puzzle on with
        // voice off shows off.
        mUiState.puzzleCallSwitch.set(
                TranslateUtil.isSwitchOn(userEntity.base.puzzle_call_switch) && TranslateUtil.isSwitchOn(userEntity.base.voice_call_switch));

        mUiState.userLogo.set(userEntity.base.user_logo);

        // Exactly one mode icon is marked selected when puzzle_type is 0 or 1; any other value
        // leaves both unselected.
        mUiState.puzzleCallSwitchMode1.set(userEntity.base.puzzle_type==0?R.drawable.icon_puzzle_call_selected:R.drawable.icon_puzzle_call_unselected);
        mUiState.puzzleCallSwitchMode2.set(userEntity.base.puzzle_type==1?R.drawable.icon_puzzle_call_selected:R.drawable.icon_puzzle_call_unselected);
    }


    private void refreshVideoPrice() {
        int price = UserDataCenter.getInstance().getUserDataNew().base.user_gold;
        // A zero price is shown as an empty string rather than "0"; 300 becomes "300".
        mUiState.videoPrice.set(price == 0 ? "" : price + "");
    }


    private void refreshVoicePrice() {
        int price = UserDataCenter.getInstance().getUserDataNew().base.voice_price;
        mUiState.voicePrice.set(price == 0 ? "" : price + "");
    }


    private void refreshPuzzlePrice() {
        // getPuzzlePrice is expected to return at least four entries, read in the order left-top,
        // right-top, left-bottom, right-bottom.
        Integer[] prices = TranslateUtil.getPuzzlePrice(UserDataCenter.getInstance().getUserDataNew().base.puzzle_price);
        mUiState.puzzlePriceLeftTop.set(prices[0] == 0 ? "" : prices[0] + "");
        mUiState.puzzlePriceRightTop.set(prices[1] == 0 ? "" : prices[1] + "");
        mUiState.puzzlePriceLeftBottom.set(prices[2] == 0 ? "" : prices[2] + "");
        mUiState.puzzlePriceRightBottom.set(prices[3] == 0 ? "" : prices[3] + "");
    }

    private void showPuzzlePriceDialog(View v) {

        // The dialog is seeded with the current displayed strings, which are null before the first
        // refresh and "" for a zero price.
        String[] prices = new String[]{mUiState.puzzlePriceLeftTop.get(), mUiState.puzzlePriceRightTop.get(),
                mUiState.puzzlePriceLeftBottom.get(), mUiState.puzzlePriceRightBottom.get()};

        // Any earlier puzzle dialog is dismissed and replaced, so the field always points at the
        // latest one, which the UpdatePuzzleCallPrice handler closes.
        DialogUtil.dismissDialog(videoPriceDialog);

        videoPriceDialog = (new EditPuzzleCallPriceDialog(this, prices, value -> {

            StringBuilder sb=new StringBuilder();

            try{
                // The four values are joined with commas in slot order, e.g. 10, 20, 30, 40
                // becomes "10,20,30,40". If value is null or has fewer than four entries, the
                // exception is caught and nothing is sent.
                sb.append(value[0])
                        .append(",")
                        .append(value[1])
                        .append(",")
                        .append(value[2])
                        .append(",")
                        .append(value[3]);
            }catch (Exception e){
                return;
            }

            LoadingUtil.showLoadingDialog(this);

            SettingRqst rqst = new SettingRqst("puzzle_price", sb.toString());
            mHttpRequest.input(Api.UpdatePuzzleCallPrice(rqst));
        }));

        videoPriceDialog.show();
    }

    private void managerCallSwitchCallback(Api api) {
        refreshAllSwitch();
    }

    /**
     * paramCallType 1 refreshes the video price and switch and 2 the voice ones; any other type
     * changes nothing on screen.
     */
    private void managerCallPriceCallback(Api api) {
        Api.SetCallPrice callPriceApi = (Api.SetCallPrice) api;
        switch (callPriceApi.paramCallType) {
            case 1:
                refreshVideoCall();
                break;
            case 2:
                refreshVoiceCall();
                break;
        }
    }

    private void managerPuzzlePriceCallback(Api api) {
        refreshPuzzlePrice();
    }


    /**
     * Observable fields bound into activity_edit_call_price; refreshUi overwrites the price and
     * switch defaults as soon as onInitData runs.
     */
    public static class UiStates extends StateHolder {
        public final State<Boolean> videoCallSwitch        = new State<>(false);
        public final State<String>  videoPrice             = new State<>("500");
        public final State<String>  userLogo               = new State<>("");
        public final State<Boolean> voiceCallSwitch        = new State<>(false);
        public final State<String>  voicePrice             = new State<>("");
        public final State<Boolean> puzzleCallSwitch       = new State<>(false);
        /**
         * Hints are built once, when the holder is created, as "min-max" from NewAppConfig, e.g.
         * min 10 and max 200 give "10-200".
         */
        public final State<String>  hintVideoPrice         = new State<>(NewAppConfig.getInstance().getCallMinPrice() + "-" + NewAppConfig.getInstance().getCallMaxPrice());
        public final State<String>  hintVoicePrice         = new State<>(NewAppConfig.getInstance().getVoiceMinPrice() + "-" + NewAppConfig.getInstance().getVoiceMaxPrice());
        public final State<String>  hintPuzzlePrice        = new State<>(NewAppConfig.getInstance().getPuzzleMinPrice() + "-" + NewAppConfig.getInstance().getPuzzleMaxPrice());
        /**
         * Puzzle prices stay null until refreshPuzzlePrice fills them, which is why
         * showPuzzlePriceDialog can pass nulls to the dialog.
         */
        public final State<String>  puzzlePriceLeftTop     = new State<>(null);
        public final State<String>  puzzlePriceRightTop    = new State<>(null);
        public final State<String>  puzzlePriceLeftBottom  = new State<>(null);
        public final State<String>  puzzlePriceRightBottom = new State<>(null);

        public final State<Integer>  puzzleCallSwitchMode1=new State<>(R.drawable.icon_puzzle_call_unselected);
        public final State<Integer>  puzzleCallSwitchMode2=new State<>(R.drawable.icon_puzzle_call_unselected);
    }

}
