/*
 * Drives a Bluetooth device from a ViewModel through one integer state in btState, which bindings
 * read through btDrawable, canConnect, canClick and isFail. Construction fetches the device list
 * from the server and, if it is not empty, starts a search. Clicks either restart the search after
 * a failure or end an active session. sendCmdDataToBt writes a start command; after the command's
 * time in seconds, the commandDelay runnable writes the stored end command, reports completion to
 * the chat room and marks the command complete. endByte is shared between that runnable and btEnd,
 * so it always holds the end command of the latest call.
 */
package com.ixlevex.utakemeapp.live.model;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.live.rong.ChatRoomKit;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.message.http.BtDeviceResp;
import com.ixlevex.utakemeapp.net.message.rong.BtMsgBean;
import com.ixlevex.utakemeapp.utils.BTManager;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

public class BtModel extends ViewModel
{
    /**
     * This class never sets these four public states itself; it only sets NO_DEVICE, CONNECT_ING,
     * CMD_ING and CMD_COMPLETE. The numeric order matters: btFunctionEnd and onClick treat every
     * value of 5 or more (INVITE_SUCCESS, CMD_ING, CMD_COMPLETE) as an active session.
     */
    public static final int BT_CONNECT_BREAK = 4;
    public static final int BT_CONNECT_SUCCESS = 2;
    public static final int BT_CONNECT_FAIL = 3;
    public static final int BT_INVITE_SUCCESS = 5;

    private static final int BT_NO_DEVICE = -1;
    private static final int BT_NONE = 0;
    private static final int BT_CONNECT_ING = 1;
    private static final int BT_CMD_ING = 6;
    private static final int BT_CMD_COMPLETE = 7;

    private String connectUserId;
    /**
     * Holds the end command of the latest sendCmdDataToBt call and stays null until that first
     * call.
     */
    private byte[] endByte;

    public ObservableField<Integer> btState = new ObservableField<>(BT_NONE);
    /**
     * Runs once per command, after that command's delay, unless btEnd or onCleared removes it
     * first.
     */
    private final Runnable commandDelay = new Runnable() {
        @Override
        public void run()
        {
            BTManager.getInstance().write(endByte);
            ChatRoomKit.sendBtComplete(connectUserId);
            btState.set(BT_CMD_COMPLETE);
        }
    };

    public BtModel()
    {
        startSearchBt();
    }

    public void setConnectUserId(String connectUserId)
    {
        this.connectUserId = connectUserId;
    }

    public void startSearchBt()
    {
        // For a user package no device is fetched, so btState stays BT_NONE.
        if(AppManager.isUserPackage()){
            return;
        }
        TakeMeDataManager.getBtDevice(new AppHttpCallBack<BtDeviceResp>()
        {
            @Override
            public void onSuccess(BtDeviceResp btDeviceResp)
            {
                // An empty list moves the state to BT_NO_DEVICE, which disables clicks through
                // canClick and makes onClick ignore the button.
                if(btDeviceResp.list.size() > 0)
                {
                    BTManager.DEVICE_LIST = btDeviceResp.list;
                    BTManager.getInstance().startSearch();
                    btState.set(BT_CONNECT_ING);
                }
                else
                {
                    btState.set(BT_NO_DEVICE);
                }
            }
        });
    }

    /**
     * Maps a state to its icon: searching for CONNECT_ING, working for CONNECT_SUCCESS, CMD_ING
     * and CMD_COMPLETE, and the initial icon for every other value.
     */
    public Drawable btDrawable(int state)
    {
        int resId;
        switch (state)
        {
            case BT_CONNECT_ING:
                resId = R.drawable.ic_bt_search;
                break;
            case BT_CONNECT_SUCCESS:
            case BT_CMD_COMPLETE:
            case BT_CMD_ING:
                resId = R.drawable.ic_bt_work;
                break;
            default:
                resId = R.drawable.ic_bt_init;
        }
        return ContextCompat.getDrawable(AppUtil.getApp(), resId);
    }

    public boolean canConnect()
    {
        // Only CONNECT_SUCCESS and CMD_COMPLETE allow a new command, so a command that is still
        // running blocks the next one.
        return btState.get() == BT_CONNECT_SUCCESS || btState.get() == BT_CMD_COMPLETE;
    }

    public boolean canClick()
    {
        return btState.get() != BT_NO_DEVICE;
    }

    public boolean isFail(){
        return btState.get() == BT_NO_DEVICE
                || btState.get() == BT_CONNECT_FAIL
                || btState.get() == BT_CONNECT_BREAK;
    }


    /**
     * Marks CMD_ING, writes the start bytes at once and schedules the end bytes after btCmd.time
     * seconds. A null command changes nothing.
     */
    public void sendCmdDataToBt(BtMsgBean.BtCmd btCmd){
        WriteLogUtil.write("BtModel:sendCmdDataToBt enter");
        if (btCmd == null) {
            return;
        }
        btState.set(BT_CMD_ING);
        // The time string is in seconds, so "5" gives a 5000 ms delay.
        long btMsgTime = Integer.valueOf(btCmd.time) * 1000;
        byte[] startByte = new byte[btCmd.start_cmd.size()];
        for (int i = 0; i < btCmd.start_cmd.size(); i++) {
            String data = btCmd.start_cmd.get(i);
            // Each entry must be a decimal number from -128 to 127; anything else makes
            // Byte.parseByte throw NumberFormatException.
            byte tmp = Byte.parseByte(data);
            startByte[i] = tmp;
        }
        endByte = new byte[btCmd.end_cmd.size()];
        for (int i = 0; i < btCmd.end_cmd.size(); i++) {
            String data = btCmd.end_cmd.get(i);
            byte tmp = Byte.parseByte(data);
            endByte[i] = tmp;
        }
        LogUtil.e("bt time--->" + btMsgTime);
        BTManager.getInstance().write(startByte);
        // Removing the callback before posting keeps a single pending end, so a new command
        // replaces the previous one's timer.
        HandlerUtil.removeCallBack(commandDelay);
        HandlerUtil.postMainLooperDelay(commandDelay, btMsgTime);
    }

    /**
     * Any state of 5 or more tells the server the session ended; a command still running (CMD_ING)
     * also has its end bytes written at once.
     */
    public void btFunctionEnd()
    {
        if(btState.get() >= BT_INVITE_SUCCESS)
        {
            TakeMeDataManager.btEnd();
        }
        if(btState.get() == BT_CMD_ING)
        {
            btEnd();
        }
    }

    /**
     * Does the same work as commandDelay but skips the chat room completion message.
     */
    private void btEnd(){
        BTManager.getInstance().write(endByte);
        HandlerUtil.removeCallBack(commandDelay);
        btState.set(BT_CMD_COMPLETE);
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_bt:
                // BT_NO_DEVICE passes this test but is caught just below, so only NONE,
                // CONNECT_FAIL and CONNECT_BREAK restart the search.
                if(btState.get() == BT_NONE || btState.get() == BT_CONNECT_FAIL || btState.get() == BT_CONNECT_BREAK || btState.get() == BT_NO_DEVICE)
                {
                    if (btState.get() == BT_NO_DEVICE){
                        break;
                    }
                    BTManager.getInstance().startSearch();
                    btState.set(BT_CONNECT_ING);
                }
                else if(btState.get() >= BT_INVITE_SUCCESS)
                {
                    btFunctionEnd();
                    BTManager.getInstance().disConnectBluetooth();
                }
                break;
        }
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        // Drops any pending end command so it cannot run after the model is gone.
        HandlerUtil.removeCallBack(commandDelay);
        BTManager.getInstance().clean();
    }
}
