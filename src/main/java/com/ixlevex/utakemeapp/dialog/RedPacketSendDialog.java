/*
 * Lets the user pick one red packet configuration and send it either at once or as the delayed
 * option. The choices are the shared AppConfig.redPackets list, reset so that its first entry is
 * selected. Item clicks move the selection flag, and the two timing buttons switch
 * currentSendType. Sending copies the selection and timing into a request and blocks the send
 * button until the request finishes. On success it records the gift as recent and closes. The
 * record button closes this dialog and opens RedPacketRecordDialog.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.RedPacketAdapter;
import com.ixlevex.utakemeapp.bean.RedPacketConfigItem;
import com.ixlevex.utakemeapp.bean.http.GiftListResp;
import com.ixlevex.utakemeapp.bean.http.RedPacketSendRqst;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketSendBinding;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;

import java.util.List;

/**
 * 红包发送
 */
public class RedPacketSendDialog extends BaseDialogV2<DialogRedPacketSendBinding> implements View.OnClickListener {

    /**
     * Values sent as tag_id: 1 sends at once, and 2 selects the delayed option whose label shows
     * second.
     */
    private static final int SEND_TYPE_NOW = 1;
    private static final int SEND_TYPE_SECOND = 2;

    //默认立即发送
    private int currentSendType = SEND_TYPE_NOW;

    /**
     * The selected configuration. sendRedPacket reads its id, amount and money.
     */
    private RedPacketConfigItem lastSelectItem;

    private final RedPacketSendRqst sendRqst = new RedPacketSendRqst();

    private String liveId;

    /**
     * Used only to fill the delayed-send label.
     */
    private String second;
    /**
     * When not null, this gift is added to the recent list after a successful send.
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
        // Matches the default send type, so the buttons start in step with currentSendType.
        mContentBinding.tvNow.setSelected(true);
        mContentBinding.rvRedPacket.setLayoutManager(new LinearLayoutManager(getContext()));

        RedPacketAdapter redPacketAdapter = new RedPacketAdapter();
        mContentBinding.rvRedPacket.setAdapter(redPacketAdapter);

        redPacketAdapter.setNewData(getData());

        redPacketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedPacketConfigItem item = redPacketAdapter.getItem(position);
                if (item == null) return;
                // Matches by id, so clicking the current choice does nothing. Otherwise the old
                // flag is cleared, the new one set, and the whole list redrawn.
                if (item.id == lastSelectItem.id) return;
                lastSelectItem.isSelect = false;
                item.isSelect = true;
                redPacketAdapter.notifyDataSetChanged();
                lastSelectItem = item;
            }
        });

        // Read after setNewData so it points at index 0, the entry getData marked as selected.
        lastSelectItem = redPacketAdapter.getItem(0);

        mContentBinding.tvSecondAfter.setText(getContext().getString(R.string.text_second_after_send, second));
    }

    /**
     * Changes the shared config list in place, so that only index 0 is selected, and returns that
     * same list. A previous selection therefore does not carry into a new dialog.
     */
    private List<RedPacketConfigItem> getData() {

        for (int i = 0; i < AppConfig.redPackets.size(); i++) {
            AppConfig.redPackets.get(i).isSelect = i == 0;
        }
        return AppConfig.redPackets;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                sendRedPacket();
                break;
            case R.id.tv_now:
                // Clicking the already chosen timing does nothing. Otherwise the new type is
                // stored and both buttons are updated.
                if (currentSendType == SEND_TYPE_NOW) return;
                currentSendType = SEND_TYPE_NOW;
                changeStatus();
                break;
            case R.id.tv_second_after:
                if (currentSendType == SEND_TYPE_SECOND) return;
                currentSendType = SEND_TYPE_SECOND;
                changeStatus();
                break;
            case R.id.tv_red_record:
                /**调用红包记录*/
                dismiss();
                // This dialog is closed first, so the record dialog opens in its place rather than
                // on top of it.
                new RedPacketRecordDialog(getContext()).show();
                break;
        }
    }

    private void sendRedPacket() {
        // Blocks repeat taps while the request is in flight. onFinish makes the button clickable
        // again whatever the result.
        mContentBinding.tvSend.setClickable(false);
        sendRqst.cfg_id = lastSelectItem.id;
        sendRqst.amount = lastSelectItem.amount;
        sendRqst.money = lastSelectItem.money;
        sendRqst.live_id = liveId;
        sendRqst.tag_id = currentSendType;

        TakeMeHttp.request(108, sendRqst, TAG, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (item != null)
                    CacheHelper.addRecentlyGift(2, item);
                dismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mContentBinding.tvSend.setClickable(true);
            }
        });
    }

    private void changeStatus() {
        // Exactly one of the two timing buttons is shown as selected, matching currentSendType.
        mContentBinding.tvSecondAfter.setSelected(currentSendType == SEND_TYPE_SECOND);
        mContentBinding.tvNow.setSelected(currentSendType == SEND_TYPE_NOW);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_packet_send;
    }
}
