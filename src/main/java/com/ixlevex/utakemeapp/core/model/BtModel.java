/*
 * Tracks one Bluetooth device session as a single observable integer state that the UI reads
 * through `btDrawable`, `canConnect`, `canClick` and `isFail`. `startSearchBt` fetches the device
 * list over HTTP, hands it to `BTManager` and starts searching. `sendCmdDataToBt` writes the start
 * bytes and keeps the end bytes. It then schedules `commandDelay` on the main looper to write
 * those end bytes once the command time runs out. `btFunctionEnd` and `onClick` can end the
 * session early, and `onCleared` cancels any pending stop.
 */
package com.ixlevex.utakemeapp.core.model;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.BtDeviceResp;
import com.ixlevex.utakemeapp.bean.message.BtMsgBean;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.manager.AppManager;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.utakemeapp.rong.live.ChatRoomKit;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.WriteLogUtil;

public class BtModel extends ViewModel {

    /**
     * The codes are ordered so that `>= BT_INVITE_SUCCESS` covers exactly invite success, command
     * running and command complete (5, 6, 7).
     */
    private static final int BT_NO_DEVICE = -1;
    private static final int BT_NONE = 0;
    private static final int BT_CONNECT_ING = 1;
    public static final int BT_CONNECT_SUCCESS = 2;
    public static final int BT_CONNECT_FAIL = 3;
    public static final int BT_CONNECT_BREAK = 4;

    public static final int BT_INVITE_SUCCESS = 5;
    private static final int BT_CMD_ING = 6;
    private static final int BT_CMD_COMPLETE = 7;

    /**
     * Starts at `BT_NONE`. The success, fail, break and invite codes are never assigned in this
     * class, so they reach this public field from callers.
     */
    public ObservableField<Integer> btState = new ObservableField<>(BT_NONE);
    private String connectUserId;
    /**
     * Stop command from the latest `sendCmdDataToBt`, kept so the delayed task or `btEnd` can
     * write it later; it is null until a first command arrives.
     */
    private byte[] endByte;
    /**
     * Runs once after a command's duration. It writes the stop bytes, reports completion to the
     * chat room for `connectUserId`, and marks the command complete.
     */
    private Runnable commandDelay = new Runnable() {
        @Override
        public void run() {
            BTManager.getInstance().write(endByte);
            ChatRoomKit.sendBtComplete(connectUserId);
            btState.set(BT_CMD_COMPLETE);
        }
    };

    public void setConnectUserId(String connectUserId) {
        this.connectUserId = connectUserId;
    }

    /**
     * Does nothing for the user package. A non-empty device list starts a search and sets
     * connecting. An empty list sets `BT_NO_DEVICE`, which makes `canClick` false.
     */
    public void startSearchBt() {
        if (AppManager.instance.isUserPackage())
            return;
        TakeMeDataManager.getBtDevice(new AppHttpCallBack<BtDeviceResp>() {
            @Override
            public void onSuccess(BtDeviceResp resp) {
                if (resp.list.size() > 0) {
                    BTManager.DEVICE_LIST = resp.list;
                    BTManager.getInstance().startSearch();
                    btState.set(BT_CONNECT_ING);
                } else {
                    btState.set(BT_NO_DEVICE);
                }
            }
        });
    }

    /**
     * States not listed here, namely `BT_NO_DEVICE` and `BT_INVITE_SUCCESS`, fall to the default
     * idle icon.
     */
    public Drawable btDrawable(int btState) {
        int id;
        switch (btState) {
            case BT_CONNECT_ING:
                id = R.drawable.ic_bt_search;
                break;
            case BT_CONNECT_BREAK:
            case BT_CONNECT_FAIL:
            case BT_NONE:
                id = R.drawable.ic_bt_init;
                break;
            case BT_CONNECT_SUCCESS:
            case BT_CMD_ING:
            case BT_CMD_COMPLETE:
                id = R.drawable.ic_bt_work;
                break;
            default:
                id = R.drawable.ic_bt_init;
                break;
        }
        return ContextCompat.getDrawable(AppUtil.getApp(), id);
    }

    /**
     * True only while connected and not mid-command, that is state 2 or 7.
     */
    public boolean canConnect() {
        return btState.get() == BT_CONNECT_SUCCESS || btState.get() == BT_CMD_COMPLETE;
    }

    public boolean canClick() {
        return btState.get() != BT_NO_DEVICE;
    }

    public boolean isFail() {
        return btState.get() == BT_NO_DEVICE || btState.get() == BT_CONNECT_FAIL || btState.get() == BT_CONNECT_BREAK;
    }

    /**
     * `time` must parse as an integer number of seconds, for example "5" gives 5000 ms. Each
     * command string must parse as a signed byte from -128 to 127, or `Byte.parseByte` throws
     * `NumberFormatException`.
     */
    public void sendCmdDataToBt(BtMsgBean.BtCmd btCmd) {
        WriteLogUtil.write("BtModel:sendCmdDataToBt enter");
        if (btCmd == null) return;
        btState.set(BT_CMD_ING);
        long time = Integer.valueOf(btCmd.time) * 1000;
        final byte[] startByte = new byte[btCmd.start_cmd.size()];
        for (int i = 0; i < btCmd.start_cmd.size(); i++) {
            startByte[i] = Byte.parseByte(btCmd.start_cmd.get(i));
        }
        endByte = new byte[btCmd.end_cmd.size()];
        for (int i = 0; i < btCmd.end_cmd.size(); i++) {
            endByte[i] = Byte.parseByte(btCmd.end_cmd.get(i));
        }
        LogUtil.e("bt time--->" + time);
        BTManager.getInstance().write(startByte);
        // Removing first cancels a stop still pending from an earlier command, so only the newest
        // delay fires and writes the newest `endByte`.
        HandlerUtil.removeCallBack(commandDelay);
        HandlerUtil.postMainLooperDelay(commandDelay, time);
    }

    /**
     * The two checks are independent. Any session state from 5 to 7 notifies the server, and a
     * command still running is also stopped on the device at once.
     */
    public void btFunctionEnd() {
        if (btState.get() >= BT_INVITE_SUCCESS) {
            TakeMeDataManager.btEnd();
        }
        if (btState.get() == BT_CMD_ING) {
            btEnd();
        }
    }

    /**
     * Writes the stop bytes immediately and cancels the pending delay so they are not sent a
     * second time. Unlike `commandDelay`, it sends no chat room message.
     */
    private void btEnd() {
        BTManager.getInstance().write(endByte);
        HandlerUtil.removeCallBack(commandDelay);
        btState.set(BT_CMD_COMPLETE);
    }

    /**
     * From idle, failed or broken it restarts the search, and from any session state it ends the
     * session and disconnects. Clicks while connecting, connected or with no device do nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_bt) {
            if (btState.get() == BT_NONE || btState.get() == BT_CONNECT_FAIL || btState.get() == BT_CONNECT_BREAK) {
                BTManager.getInstance().startSearch();
                btState.set(BT_CONNECT_ING);
            } else if (btState.get() >= BT_INVITE_SUCCESS) {
                btFunctionEnd();
                BTManager.getInstance().disConnectBluetooth();
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling here keeps the posted stop task from running after the ViewModel is gone.
        HandlerUtil.removeCallBack(commandDelay);
        BTManager.getInstance().clean();
    }
}
