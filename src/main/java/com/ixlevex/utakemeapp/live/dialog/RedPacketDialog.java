/*
 * Shows a red packet from a live room and moves through three panels: the closed packet with its
 * countdown, the opened result, and the list of who received what. checkServer is the
 * RedPackCallBack method handed to the countdown view. It posts request 109 with the packet and
 * live ids copied in by updateView. The answer goes to rewardResult; on failure a made-up "not
 * won" answer goes there instead. rewardResult swaps panels with a shrink-then-grow animation and
 * posts an update event on LiveDataBus. The "check luck" button, or opening with state
 * REWARD_CHECK, loads the record list through request 110 and moves the current user's entry to
 * the top.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.RedPacketCountDownEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketBinding;
import com.ixlevex.utakemeapp.live.adapter.RewardRecordLuckAdapter;
import com.ixlevex.utakemeapp.live.view.RedPacketTimerView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketLuckRqst;
import com.ixlevex.utakemeapp.net.message.http.RedPacketRobResp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketRobRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class RedPacketDialog extends BaseDialog implements View.OnClickListener, RedPacketTimerView.RedPackCallBack {

    /**
     * Packet state that opens the dialog straight on the record list, skipping the packet and
     * result panels.
     */
    public static final int REWARD_CHECK = 4;

    /**
     * Values of RedPacketRobResp.state handled by rewardResult: won, not won, and too late.
     */
    private static final int REWARD_YES = 1;
    private static final int REWARD_NO = 2;
    private static final int REWARD_TIME_OUT = 3;

    private DialogRedPacketBinding redPacketBinding;
    private RedPacketBean redPackBean;
    private RewardRecordLuckAdapter rewardRecordAdapter = new RewardRecordLuckAdapter();
    /**
     * Gets its packet and live ids in updateView and is reused for every rob request from
     * checkServer.
     */
    private RedPacketRobRqst redPacketRobRqst = new RedPacketRobRqst();

    public RedPacketDialog(Context context, RedPacketBean redPackBean) {
        super(context, R.style.dialogTranslucent);
        this.redPackBean = redPackBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redPacketBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_red_packet, null, false);
        setContentView(redPacketBinding.getRoot());

        redPacketBinding.rdCount.setRedPackCallBack(this);
        redPacketBinding.tvCheckLuck.setOnClickListener(this);
        redPacketBinding.rootView.setOnClickListener(this);

        redPacketBinding.rvRewardRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        redPacketBinding.rvRewardRecord.setAdapter(rewardRecordAdapter);

        // Any state other than REWARD_CHECK shows the closed packet; a countdown already at zero
        // or below draws the timer's end state at once.
        if (redPackBean.state != REWARD_CHECK) {
            updateView();
            if (redPackBean.countdown <= 0) {
                redPacketBinding.rdCount.drawEndStatus();
            }
        } else {
            // The record panel is made fully opaque and visible directly, since no closePageAnim
            // runs on this path to grow it in; updateView is skipped, so the rob request's ids are
            // not set here.
            redPacketBinding.clPacket.setVisibility(View.GONE);
            redPacketBinding.clPacketOpen.setVisibility(View.GONE);
            redPacketBinding.clRewardRecord.setAlpha(1.0f);
            redPacketBinding.clRewardRecord.setVisibility(View.VISIBLE);
            getLuckData();
        }
    }

    private void updateView() {
        if (redPackBean == null) {
            dismiss();
            return;
        }
        ImageUtils.loadImage(getContext(), redPackBean.user_logo, redPacketBinding.ivUserAvatar);
        ImageUtils.loadImage(getContext(), redPackBean.user_logo, redPacketBinding.ivUserAvatarOpen);

        redPacketBinding.ivUserName.setText(redPackBean.user_name);
        redPacketBinding.ivUserNameOpen.setText(redPackBean.user_name);

        // amount fills a format string, while money is shown with an "x" prefix.
        redPacketBinding.tvAmount.setText(getContext().getString(R.string.text_red_amount, redPackBean.amount));
        redPacketBinding.tvCoupon.setText("x" + redPackBean.money);

        redPacketRobRqst.packet_id = redPackBean.packet_id;
        redPacketRobRqst.live_id = redPackBean.live_id;

        redPacketBinding.rdCount.setRedPackBean(redPackBean);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root_view:
                dismiss();
                break;
            case R.id.tv_check_luck:
                // Both start together: the result panel shrinks away while request 110 runs, so
                // the list may fill before the record panel has finished growing in.
                closePageAnim(redPacketBinding.clPacketOpen, redPacketBinding.clRewardRecord);
                getLuckData();
                break;
        }
    }

    private void getLuckData() {
        TakeMeHttp.request(110, new RedPacketLuckRqst(redPackBean.packet_id), TAG, new AppHttpCallBack<RedPacketLogResp>() {
            @Override
            public void onSuccess(RedPacketLogResp dataResp) {
                checkLuckData(dataResp.list);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 把当前用户的记录移到列表最前面
     */
    private void checkLuckData(List<RedPacketLogResp.RedPackLogItem> list) {
        // Compares each entry with the logged-in user's id; only the first match is moved.
        for (RedPacketLogResp.RedPackLogItem logItem : list) {
            if (logItem.user_id.equals(UserDataCenter.getInstance().getUserId())) {
                // The loop must break right after this removal; carrying on with the for-each over
                // the changed list would throw ConcurrentModificationException.
                list.remove(logItem);
                // A fresh item carrying only user_id, money, user_logo and user_name goes back in
                // at index 0; e.g. [A, B, me, C] becomes [me, A, B, C].
                RedPacketLogResp.RedPackLogItem item = new RedPacketLogResp.RedPackLogItem();
                item.user_id = logItem.user_id;
                item.money = logItem.money;
                item.user_logo = logItem.user_logo;
                item.user_name = logItem.user_name;

                list.add(0, item);
                break;
            }
        }

        rewardRecordAdapter.setNewData(list);
    }


    private void rewardResult(RedPacketRobResp robResp) {
        switch (robResp.state) {
            case REWARD_YES:
            case REWARD_NO:
                // Won and not won share one panel and differ only in background and in which views
                // show; the closed packet then shrinks away and the open one grows in.
                redPacketBinding.clPacketOpen.setBackgroundResource(robResp.state == REWARD_YES ? R.drawable.bg_red_packet_open : R.drawable.bg_red_packet_open_not);
                redPacketBinding.rdCount.setVisibility(View.GONE);
                redPacketBinding.ivUserAvatarOpen.setVisibility(robResp.state == REWARD_YES ? View.VISIBLE : View.GONE);
                redPacketBinding.ivUserNameOpen.setVisibility(robResp.state == REWARD_YES ? View.VISIBLE : View.GONE);
                redPacketBinding.tvRewardAmount.setVisibility(robResp.state == REWARD_YES ? View.VISIBLE : View.GONE);
                redPacketBinding.llNotGet.setVisibility(robResp.state == REWARD_NO ? View.VISIBLE : View.GONE);
                // Set even when the amount view is hidden, so robFail's "0" also lands here.
                redPacketBinding.tvRewardAmount.setText("X" + robResp.money);
                closePageAnim(redPacketBinding.clPacket, redPacketBinding.clPacketOpen);
                break;
            case REWARD_TIME_OUT:
                // Too late keeps the closed packet panel, hides the timer and amounts, and shows
                // the time-out note instead.
                redPacketBinding.rdCount.setVisibility(View.GONE);
                redPacketBinding.rlRedMoney.setVisibility(View.GONE);
                redPacketBinding.tvAmount.setVisibility(View.GONE);
                redPacketBinding.llTimeOut.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Posted for every state, unknown ones included, so listeners on "red_packet_countdown"
        // get an UPDATE event for this packet whatever the result.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class).setValue(new RedPacketCountDownEvent(RedPacketCountDownEvent.UPDATE, redPackBean));
    }

    /**
     * Fades and shrinks hideView to nothing. When that ends, it hides hideView, shows showView and
     * grows it back from zero through openPageAnim.
     */
    private void closePageAnim(View hideView, View showView) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                hideView,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.0f)
        );
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideView.setVisibility(View.GONE);
                showView.setVisibility(View.VISIBLE);
                openPageAnim(showView);
            }
        });
    }

    private void openPageAnim(View showView) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                showView,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f)
        );
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    private void addConcern() {
        TakeMeHttp.request(10, new TargetUserIdRqst(redPackBean.user_id), void_back);
    }

    private final AppHttpCallBack void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
            ToastUtil.show(getContext().getString(R.string.text_follow_success));
        }
    };

    @Override
    public void checkServer() {
        TakeMeHttp.request(109, redPacketRobRqst, TAG, new AppHttpCallBack<RedPacketRobResp>() {
            @Override
            public void onSuccess(RedPacketRobResp robResp) {
                // The timer is told the rob has ended before the result panels change.
                redPacketBinding.rdCount.robEnd();
                rewardResult(robResp);
            }

            @Override
            public void onFail(int code, BackData data) {
                // A "not yet started" error only tells the timer the attempt was early and leaves
                // the packet closed; any other error is shown as not won.
                if (data.errorCode.equals("ERROR_NOT_YET_TIME_TO_START")) {
                    redPacketBinding.rdCount.robEarly();
                } else {
                    redPacketBinding.rdCount.robEnd();
                    robFail();
                }
            }

            @Override
            public void onFail(int code, String message) {
                redPacketBinding.rdCount.robEnd();
                robFail();
            }
        });
  
    }

    private void robFail() {
        // Builds a local not-won answer with money "0", so failures go through the same
        // rewardResult path, the LiveDataBus event included.
        RedPacketRobResp robResp = new RedPacketRobResp();
        robResp.state = REWARD_NO;
        robResp.money = "0";
        rewardResult(robResp);
    }
}
