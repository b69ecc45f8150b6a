/*
 * Drives the in-call Bluetooth button and relays Bluetooth commands, reacting to events posted on
 * the shared "base_event_key" bus. The constructor subscribes a forever observer, so onClear must
 * be called to unsubscribe it and drop any pending end command. Remote events show or hide the
 * button, store the device id, or carry a command whose start bytes are written at once and whose
 * end bytes follow after the command's time in seconds. Local events report connection,
 * disconnection and gift sends to the user state manager, and blueBtnState is mirrored into
 * btBtnState for the view.
 */
package com.ixlevex.utakemeapp.call.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.net.message.rong.BtMsgBean;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

public class CallBlueModel {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * BLUE_WORKING is reached only through the local connect event (action 6), never from a button
     * press.
     */
    public static final int BLUE_INIT = 0;
    public static final int BLUE_SEARCHING = 1;
    public static final int BLUE_WORKING = 2;

    public ObservableField<Boolean> btViewVisibility = new ObservableField<>();
    public ObservableField<Integer> btBtnState = new ObservableField<>();
    /**
     * Set to true when the button is pressed but checkBt fails and no send is in progress.
     */
    public MutableLiveData<Boolean> showCommandDialog = new MutableLiveData<>();

    private final VideoParamBean paramBean;
    /**
     * Only setBlueBtnState changes this; while true it blocks both the command dialog and a local
     * gift send (action 9).
     */
    private boolean isBtExecute;
    private int blueBtnState = BLUE_INIT;
    /**
     * Kept as a field because the delayed runnable writes it after sendCmdDataToBt has returned; a
     * newer command replaces it.
     */
    private byte[] endByte;
    public CallBlueModel(VideoParamBean paramBean) {
        this.paramBean = paramBean;
        LiveDataBus.get()
                .with("base_event_key",BaseEvent.class)
                .observeForever(callBlueObserver);
    }

    private String getOtherId(){
        // The caller's other party is destId; the callee's is fromId.
        return paramBean.isCaller ? paramBean.destId : paramBean.fromId;
    }

    private boolean checkBt(){
        // As caller, Bluetooth applies only when dest_is_vj is false and from_is_vj is true; as
        // callee, only when dest_is_vj is true.
        return  paramBean.isCaller
                ? !paramBean.dest_is_vj && paramBean.from_is_vj
                : paramBean.dest_is_vj;
    }

    private void setBlueBtnState(int state) {
        blueBtnState = state;
        // BLUE_WORKING leaves isBtExecute at its previous value.
        switch (state) {
            case BLUE_INIT:
                isBtExecute = false;
                break;
            case BLUE_SEARCHING:
                isBtExecute = true;
                break;
        }
        btBtnState.set(state);
    }
    /*蓝牙相关*/
    // ui 交互逻辑：根据当前状态，按钮样式会有变化。
    public void dealBtState() {
        if (checkBt()) {
            // Cycles INIT to SEARCHING (starting a search) and WORKING to INIT (disconnecting); a
            // press while SEARCHING changes nothing. These assignments bypass setBlueBtnState, so
            // isBtExecute is not updated here.
            switch (blueBtnState) {
                case BLUE_INIT:
                    blueBtnState = BLUE_SEARCHING;
                    BTManager.getInstance().startSearch();
                    break;
                case BLUE_WORKING:
                    BTManager.getInstance().disConnectBluetooth();
                    blueBtnState = BLUE_INIT;
                    break;
                default:
            }
            btBtnState.set(blueBtnState);
        } else {
            if (isBtExecute){
                return;
            }
            showCommandDialog.setValue(true);
        }
    }

    private void sendCmdDataToBt(BtMsgBean.BtCmd cmd) {
        WriteLogUtil.write("sendCmdDataToBt enter");
        if (cmd == null) {
            return;
        }
        // The time string is in seconds, for example "3" gives 3000 ms; a non-numeric value makes
        // parseInt throw.
        long time = Integer.parseInt(cmd.time) * 1000L;
        byte[] startByte = new byte[cmd.start_cmd.size()];
        for (int i = 0; i < cmd.start_cmd.size(); i++) {
            // Byte.parseByte accepts only -128 to 127; any other text throws
            // NumberFormatException.
            startByte[i] = Byte.parseByte(cmd.start_cmd.get(i));
        }
        endByte = new byte[cmd.end_cmd.size()];
        for (int i = 0; i < cmd.end_cmd.size(); i++) {
            endByte[i] = Byte.parseByte(cmd.end_cmd.get(i));
        }
        LogUtil.e("bt time--->" + time);
        // Removing the pending runnable first means a second command restarts the delay, and only
        // the latest end bytes are written, once.
        HandlerUtil.removeCallBack(commandDelay);
        HandlerUtil.postMainLooperDelay(commandDelay, time);
        BTManager.getInstance().write(startByte);
    }

    private final Runnable commandDelay = new Runnable() {
        @Override
        public void run() {
            // Runs on the main looper once the delay ends, then reports completion for this call
            // id.
            BTManager.getInstance().write(endByte);
            WriteLogUtil.write("sendCmdDataToBt Complete");
            UserStateManager.getInstance()
                    .callBtSendDataComplete(paramBean.call_id);
        }
    };

    private final Observer<BaseEvent> callBlueObserver = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            if (baseEvent == null) {
                return;
            }
            switch (baseEvent.type) {
                case BaseEvent.TYPE_BLUE_OPERATE_REMOTE: // 远端蓝牙操作
                    BtMsgBean blueTooth = (BtMsgBean) baseEvent.data;
                    if (blueTooth == null) {
                        return;
                    }
                    WriteLogUtil.write("VideoCallActivity: BLUE_OPERATE_REMOTE blue action = " + blueTooth.action
                            + ", device_id = " + blueTooth.device_id + ", gift_id = " + blueTooth.gift_id
                            + ", cmd = " + blueTooth.cmd
                    );
                    switch (blueTooth.action) {
                        case 1:
                            // The device id is stored globally and later reported with the connect
                            // event (action 6).
                            BTManager.DEVICE_ID = blueTooth.device_id;
                            btViewVisibility.set(true);
                            break;
                        case 2:
                            btViewVisibility.set(false);
                            setBlueBtnState(BLUE_INIT);
                            break;
                        case 3:
                            // The command arrives as JSON text; if it decodes to null,
                            // sendCmdDataToBt returns without writing.
                            BtMsgBean.BtCmd cmd = JsonUtil.toBean(blueTooth.cmd, BtMsgBean.BtCmd.class);
                            sendCmdDataToBt(cmd);
                            break;
                        case 4:
                            setBlueBtnState(BLUE_INIT);
                            break;
                    }
                    break;
                case BaseEvent.TYPE_BLUE_OPERATE_LOCAL: // 本地蓝牙操作
                    BtMsgLocal localMsg = (BtMsgLocal) baseEvent.data;
                    if (localMsg == null) {
                        return;
                    }
                    WriteLogUtil.write("VideoCallActivity: BLUE_OPERATE_LOCAL blue action = " + localMsg.action);
                    switch (localMsg.action) {
                        case 6:
                            setBlueBtnState(BLUE_WORKING);
                            UserStateManager.getInstance()
                                    .callBtConnectSuccess(paramBean.call_id,BTManager.DEVICE_ID);
                            break;
                        case 7:
                            UserStateManager.getInstance()
                                    .callBtConnectDismiss(paramBean.call_id);
                            break;
                        case 8:
                            setBlueBtnState(BLUE_INIT);
                            break;
                        case 9:
                            // A gift send is not reported while a search or send is in progress.
                            if (isBtExecute){
                                return;
                            }
                            LogUtil.e("bt gift send success");
                            UserStateManager.getInstance()
                                    .callBtSendData(paramBean.call_id,localMsg.giftItem.gift_id,getOtherId());
                            break;
                    }
                    break;
                case BaseEvent.TYPE_BT_SEND_SUCCESS:
                    // Moving to SEARCHING also sets isBtExecute, blocking further gift sends until
                    // an INIT event arrives.
                    setBlueBtnState(BLUE_SEARCHING);
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_give_success));

                    // This update goes to the same bus, so this observer receives it too, but it
                    // matches no case here.
                    LiveDataBus.get()
                            .with("base_event_key",BaseEvent.class)
                            .setValue(new BaseEvent<>(BaseEvent.TYPE_UPDATE_COUPON,
                                            UserDataCenter.getInstance().getUserData().getCoupon()));
                    break;
                case BaseEvent.TYPE_BT_DISMISS:
                    setBlueBtnState(BLUE_INIT);
                    break;
            }

        }
    };

    public void onClear(){
        // Cancelling the pending end command first keeps it from writing or reporting after the
        // model is cleared.
        HandlerUtil.removeCallBack(commandDelay);
        LiveDataBus.get()
                .with("base_event_key",BaseEvent.class)
                .removeObserver(callBlueObserver);
    }

}
