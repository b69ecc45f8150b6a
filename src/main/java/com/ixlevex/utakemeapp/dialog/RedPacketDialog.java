/*
 * Shows a red packet from a live room, sends the grab request, shows the outcome, and lists the
 * luck ranking of who received what. As a RedPackCallBack, the countdown view (rdCount) can call
 * checkServer. The server reply, or a failed reply built locally, goes through rewardResult. That
 * method swaps the closed packet page for the opened one with a shrink-then-grow animation and
 * posts a countdown event. A bean whose state is REWARD_CHECK skips the packet and opens straight
 * onto the ranking page.
 */
package com.ixlevex.utakemeapp.dialog;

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
import com.ixlevex.utakemeapp.adapter.RewardRecordLuckAdapter;
import com.ixlevex.utakemeapp.bean.event.RedPacketCountDownEvent;
import com.ixlevex.utakemeapp.bean.http.RedPacketLogResp;
import com.ixlevex.utakemeapp.bean.http.RedPacketLuckRqst;
import com.ixlevex.utakemeapp.bean.http.RedPacketRobResp;
import com.ixlevex.utakemeapp.bean.http.RedPacketRobRqst;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.message.RedPacketBean;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.RedPacketTimerView;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

/**
 * 红包抢夺
 */
public class RedPacketDialog extends BaseDialog implements View.OnClickListener, RedPacketTimerView.RedPackCallBack {

    //成功
    private static final int REWARD_YES = 1;

    //未抢到
    private static final int REWARD_NO = 2;

    //错过抢红包
    private static final int REWARD_TIME_OUT = 3;

    //查看奖励
    public static final int REWARD_CHECK = 4;


    /**
     * Adapter for the luck ranking. checkLuckData replaces its data as a whole.
     */
    private RewardRecordLuckAdapter rewardRecordAdapter = new RewardRecordLuckAdapter();

    private RedPacketBean redPackBean;

    /**
     * One request object is reused for every grab. Only updateView fills its packet and live ids,
     * so checkServer depends on updateView having run.
     */
    private RedPacketRobRqst redPacketRobRqst = new RedPacketRobRqst();

    private DialogRedPacketBinding redPacketBinding;

    public RedPacketDialog(Context context, RedPacketBean redPacketBean) {
        super(context, R.style.dialogTranslucent);
        redPackBean = redPacketBean;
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

        // Any state other than REWARD_CHECK starts on the closed packet. REWARD_CHECK hides both
        // packet pages and sets the record page's alpha to 1 directly, because openPageAnim, which
        // normally raises it from 0, is not used on this path.
        if (redPackBean.state != REWARD_CHECK) {
            updateView();
            //倒计时已结束
            if (redPackBean.countdown <= 0) {
                // With no time left, the timer view is drawn in its finished state instead of
                // counting down.
                redPacketBinding.rdCount.drawEndStatus();
            }
        } else {
            redPacketBinding.clPacket.setVisibility(View.GONE);
            redPacketBinding.clPacketOpen.setVisibility(View.GONE);
            redPacketBinding.clRewardRecord.setAlpha(1);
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
        redPacketBinding.tvAmount.setText(getContext().getString(R.string.text_red_amount, redPackBean.amount));
        redPacketBinding.tvCoupon.setText("x" + redPackBean.money);
        // Copies the ids the grab request needs. The timer view then receives the whole bean,
        // including its countdown.
        redPacketRobRqst.packet_id = redPackBean.packet_id;
        redPacketRobRqst.live_id = redPackBean.live_id;
        redPacketBinding.rdCount.setRedPackBean(redPackBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the root area closes the dialog.
            case R.id.root_view:
                dismiss();
                break;
            case R.id.tv_check_luck:
                // Shrinks the opened packet away, then grows the ranking page. The ranking request
                // starts at the same time as the animation rather than after it.
                closePageAnim(redPacketBinding.clPacketOpen, redPacketBinding.clRewardRecord);
                getLuckData();
                break;
        }
    }


    /**
     * 获取运气排行
     */
    private void getLuckData() {
        // Asks for this packet's ranking. Only a successful reply reaches checkLuckData and
        // changes the list.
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
     * 运气排行
     * 如果自己在列表则移前排第一
     *
     * @param logItems logItems
     */
    private void checkLuckData(List<RedPacketLogResp.RedPackLogItem> logItems) {
        // Finds the current user's entry by id and moves only the first match to the front. For
        // example, [A, me, B] becomes [me, A, B]. The loop breaks right after the removal, so the
        // for-each iterator is never advanced over a list it has just changed.
        for (RedPacketLogResp.RedPackLogItem item : logItems) {
            if (item.user_id.equals(User.getUser_id())) {
                logItems.remove(item);
                // The inserted copy carries only id, money, logo and name. Any other field of the
                // original item is dropped.
                RedPacketLogResp.RedPackLogItem me = new RedPacketLogResp.RedPackLogItem();
                me.user_id = item.user_id;
                me.money = item.money;
                me.user_logo = item.user_logo;
                me.user_name = item.user_name;
                logItems.add(0, me);
                break;
            }
        }
        rewardRecordAdapter.setNewData(logItems);
    }


    /**
     * Shows a grab outcome by its state: 1 and 2 switch to the opened page, 3 stays on the closed
     * page with a missed message, and any other state leaves the view unchanged. The countdown
     * event is posted in every case.
     */
    private void rewardResult(RedPacketRobResp resp) {
        switch (resp.state) {
            case REWARD_YES:
            case REWARD_NO:
                // Success and failure share the opened page. They differ in background and in
                // which views are shown: avatar, name and amount for success, the "not got" block
                // for failure.
                redPacketBinding.clPacketOpen.setBackgroundResource(resp.state == REWARD_YES ? R.drawable.bg_red_packet_open : R.drawable.bg_red_packet_open_not);
                redPacketBinding.rdCount.setVisibility(View.GONE);
                redPacketBinding.ivUserAvatarOpen.setVisibility(resp.state == REWARD_YES ? View.VISIBLE : View.GONE);
                redPacketBinding.ivUserNameOpen.setVisibility(resp.state == REWARD_YES ? View.VISIBLE : View.GONE);
                redPacketBinding.tvRewardAmount.setVisibility(resp.state == REWARD_YES ? View.VISIBLE : View.GONE);
                redPacketBinding.llNotGet.setVisibility(resp.state == REWARD_NO ? View.VISIBLE : View.GONE);
                // The amount text is set even for failure, where its view is hidden. robFail
                // supplies "0" for that case.
                redPacketBinding.tvRewardAmount.setText("X" + resp.money);
                closePageAnim(redPacketBinding.clPacket, redPacketBinding.clPacketOpen);
                break;
            // A missed packet has no animation: the timer, money row and amount are hidden on the
            // closed page, and the missed message is shown.
            case REWARD_TIME_OUT:
                redPacketBinding.rdCount.setVisibility(View.GONE);
                redPacketBinding.rlRedMoney.setVisibility(View.GONE);
                redPacketBinding.tvAmount.setVisibility(View.GONE);
                redPacketBinding.llTimeOut.setVisibility(View.VISIBLE);
                break;
        }
        // Sends code 2 with this bean on the "red_packet_countdown" channel. LiveData.setValue
        // must be called on the main thread, so rewardResult must be called from it too.
        LiveDataBus.get().with("red_packet_countdown", RedPacketCountDownEvent.class)
                .setValue(new RedPacketCountDownEvent(2, redPackBean));
    }


    /**
     * 1 关闭 2 打开
     *
     * @param close close
     * @param open  open
     */
    private void closePageAnim(View close, View open) {
        // Fades and shrinks the closing view from full size to nothing. The accelerate
        // interpolator starts it slowly and ends it quickly.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(close, PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f));
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
        // The closing view is gone and the opening view is shown and grown only when the first
        // animation ends. The two pages therefore never animate at the same time.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                close.setVisibility(View.GONE);
                open.setVisibility(View.VISIBLE);
                openPageAnim(open);
            }
        });
    }

    private void openPageAnim(View open) {
        // Mirror of the closing animation: alpha and both scales go from 0 to 1 on the view just
        // made visible.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(open, PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f));
        anim.setInterpolator(new AccelerateInterpolator());
        anim.start();
    }

    private void addConcern() {
        TakeMeHttp.request(10, new TargetUserIdRqst(redPackBean.user_id), void_back);
    }

    /**
     * Callback for the follow request sent by addConcern. Only a successful reply shows the follow
     * toast.
     */
    private final AppHttpCallBack<Void> void_back = new AppHttpCallBack<Void>() {
        @Override
        public void onSuccess(Void data) {
            ToastUtil.show(getContext().getString(R.string.text_follow_success));
        }
    };

    /**
     * 向服务器请求抢红包结果
     */
    @Override
    public void checkServer() {
        // Sends the grab with the pre-filled request. On success the timer is told the grab ended,
        // and the server's state is passed to rewardResult.
        TakeMeHttp.request(109, redPacketRobRqst, TAG, new AppHttpCallBack<RedPacketRobResp>() {
            @Override
            public void onSuccess(RedPacketRobResp robResp) {
                redPacketBinding.rdCount.robEnd();
                rewardResult(robResp);
            }

            @Override
            public void onFail(int code, BackData data) {
                // A not-yet-started error sends only robEarly to the timer. The packet stays
                // closed, no result is shown, and no event is posted.
                if (data.errorCode.equals("ERROR_NOT_YET_TIME_TO_START")) {
                    redPacketBinding.rdCount.robEarly();
                } else {
                    // Every other coded error, like the plain-message failure below, ends the
                    // timer and is shown as an ordinary "not got" result.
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

    /**
     * 抢红包结果 失败
     */
    private void robFail() {
        // Builds a state 2 (REWARD_NO) reply with money "0". Failures then go through the same
        // display path and the same countdown event as a server result.
        RedPacketRobResp resp = new RedPacketRobResp();
        resp.state = REWARD_NO;
        resp.money = "0";
        rewardResult(resp);
    }
}
