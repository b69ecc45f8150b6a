/*
 * Shows the red packet options from the app config as a list and lets the user pick one option and
 * a send mode, either now or after a delay. The choice is posted as request 108. initData wires
 * the click handlers and the list, and keeps lastSelectItem pointing at the chosen row. onClick
 * either switches the send mode or calls sendRedPacket, which copies lastSelectItem and
 * currentSendType into the shared sendRqst. On success, the gift item, if one was given, is stored
 * as a recent gift and the dialog closes.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.base.core.entity.bean.RedPacketConfigItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketSendBinding;
import com.ixlevex.utakemeapp.live.adapter.RedPacketAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketSendRqst;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

/**
 * 红包发送
 */
public class RedPacketSendDialog extends BaseDialogV2<DialogRedPacketSendBinding>
        implements View.OnClickListener {

    /**
     * Send mode values; sendRedPacket copies the current one into the request's tag_id.
     */
    private static final int SEND_TYPE_NOW = 1;
    private static final int SEND_TYPE_SECOND = 2;

    /**
     * Starts as send-now, which matches tvNow being marked selected in initData.
     */
    private int currentSendType = SEND_TYPE_NOW;
    private RedPacketConfigItem lastSelectItem;
    /**
     * One request object is reused for every send; each send overwrites all five of its fields
     * before the request goes out.
     */
    private final RedPacketSendRqst sendRqst = new RedPacketSendRqst();

    private String liveId;//房间id
    /**
     * Inserted into the tvSecondAfter label through text_second_after_send.
     */
    private String second;//默认时长
    /**
     * Stored as a recent gift after a successful send; may be null, which skips that step.
     */
    private GiftListResp.GiftItem item;

    public RedPacketSendDialog(Context context, String liveId, String second, GiftListResp.GiftItem item) {
        super(context, R.style.dialogTranslucent);
        this.liveId = liveId;
        this.second = second;
        this.item = item;
    }

    @Override
    public void initData() {
        mContentBinding.tvSend.setOnClickListener(this);
        mContentBinding.tvNow.setOnClickListener(this);
        mContentBinding.tvSecondAfter.setOnClickListener(this);
        mContentBinding.tvRedTips.setOnClickListener(this);
        mContentBinding.tvRedRecord.setOnClickListener(this);

        //默认选中的发送方式
        mContentBinding.tvNow.setSelected(true);

        mContentBinding.rvRedPacket.setLayoutManager(new LinearLayoutManager(getContext()));
        RedPacketAdapter redPacketAdapter = new RedPacketAdapter();
        mContentBinding.rvRedPacket.setAdapter(redPacketAdapter);

        // The rows come from the app config, so their order decides which row is the default
        // choice below.
        redPacketAdapter.setNewData(NewAppConfig.getInstance().getRedPacketData());

        // Moves the isSelect flag from the previous row to the clicked row, then redraws every row
        // so the old highlight is cleared.
        redPacketAdapter.setOnItemClickListener((adapter, view, position) -> {
            RedPacketConfigItem item = redPacketAdapter.getItem(position);
            if(item == null){
                return;
            }

            // Reads lastSelectItem, which is assigned at the end of initData. Clicking the row
            // that is already chosen does nothing.
            if(item.id == lastSelectItem.id){
                return;
            }
            lastSelectItem.isSelect = false;
            item.isSelect = true;
            redPacketAdapter.notifyDataSetChanged();
            lastSelectItem = item;
        });

        // The first config row is the starting choice that sendRedPacket uses until the user
        // clicks another row.
        lastSelectItem = redPacketAdapter.getItem(0);
        mContentBinding.tvSecondAfter.setText(getContext()
                .getString(R.string.text_second_after_send, second));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                sendRedPacket();
                break;
            case R.id.tv_now:
                // Tapping the mode that is already active returns without redrawing.
                if(currentSendType == SEND_TYPE_NOW){
                    return;
                }
                currentSendType = SEND_TYPE_NOW;
                changeStatus();
                break;
            case R.id.tv_second_after:
                if(currentSendType == SEND_TYPE_SECOND){
                    return;
                }
                currentSendType = SEND_TYPE_SECOND;
                changeStatus();
                break;
            case R.id.tv_red_record:
                // Closes this dialog before opening the record dialog, so only the record dialog
                // is left on screen.
                dismiss();
                new RedPacketRecordDialog(getContext()).show();

                break;
        }
    }

    private void sendRedPacket(){
        // Disabled so repeated taps cannot send twice while the request is pending; onFinish turns
        // it back on.
        mContentBinding.tvSend.setClickable(false);
        sendRqst.cfg_id = lastSelectItem.id;
        sendRqst.amount = lastSelectItem.amount;
        sendRqst.money = lastSelectItem.money;
        sendRqst.live_id = liveId;
        sendRqst.tag_id = currentSendType;
        TakeMeHttp.request(108, sendRqst, TAG, new AppHttpCallBack<Void>(){
            @Override
            public void onSuccess(Void data) {
                if(item != null){
                    CacheHelper.addRecentlyGift(2, item);
                }
                dismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Re-enabled once the callback finishes, so the user can send again after the
                // request ends.
                mContentBinding.tvSend.setClickable(true);
            }
        });
    }

    /**
     * Derives both tab states from currentSendType, so exactly one of the two is selected.
     */
    private void changeStatus(){
        mContentBinding.tvSecondAfter.setSelected(currentSendType == SEND_TYPE_SECOND);
        mContentBinding.tvNow.setSelected(currentSendType == SEND_TYPE_NOW);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_packet_send;
    }
}
