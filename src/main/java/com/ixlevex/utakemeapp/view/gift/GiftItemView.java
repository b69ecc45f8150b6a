/*
 * Drives one row of the gift banner: it slides in with the sender's picture, name and gift, adds
 * later copies of the same gift to a rolling count, shows either a plain multiple text or a larger
 * jackpot badge, and slides out when ended. GiftLayout calls onInit for a free row, onUpdate for a
 * matching row and onGiftEnd when the row's time runs out, and it reads the row's state and
 * current bean (giftIdentify) to choose rows. Jackpots that arrive during a jackpot animation wait
 * on the shown bean's childLuck list and play one after another. Large counts that arrive during a
 * count roll wait on childRiseNumber the same way.
 */
package com.ixlevex.utakemeapp.view.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.anim.BigThenSmallAnimator;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.view.ScrollForeverTextView;
import com.ixlevex.utakemeapp.view.ScrollingNumbersView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class GiftItemView extends RewardLayout {
    /**
     * Row states read by GiftLayout: NORMAL rows are free for a new gift, IN while sliding in,
     * SCALE during a count bounce, STAY while shown and OUT while sliding out; the clearer only
     * times out rows that are neither NORMAL nor OUT.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_IN = 1;
    public static final int STATE_SCALE = 2;
    public static final int STATE_STAY = 3;
    public static final int STATE_OUT = 4;
    /**
     * Keyframes for the jackpot badge's scale: it starts four times too large, shrinks past its
     * size to 0.6 and settles at 1.
     */
    private static final float SCALE_ANIMATOR_VALUES[] = {4.0f, 2.0f, 1.2f, 0.6f, 1.0f};
    private int currentState = STATE_NORMAL;
    /**
     * Bean currently shown in the row, whose total and queues are updated in place; it is null
     * once the row is reset or starts leaving, which stops timeouts and lets pending callbacks see
     * that the row has moved on.
     */
    private SendGiftBean giftIdentify;
    /**
     * Owning layout, asked for the next queued gift once this row has slid out.
     */
    private GiftLayout giftLayout;
    /** True while a queued large-count gift is replayed, whose badge and multiple were already handled. */
    private boolean replayingRise;
    public GiftItemView(Context context) {
        this(context, null);
    }
    public GiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }
    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.gift_animation_item_new, this);
        sendUserLogo = (ImageView) this.findViewById(R.id.iv_send_user_logo);
        sendUserName = (TextView) this.findViewById(R.id.tv_send_user_name);
        toUserName = (ScrollForeverTextView) this.findViewById(R.id.tv_to_user_name);
        giftLogo = (ImageView) this.findViewById(R.id.iv_gift_img);
        tvTimes = (TextView) findViewById(R.id.tv_times);
        rlBigTimes = (RelativeLayout) findViewById(R.id.rl_lucky_times);
        ivShine = (ImageView) findViewById(R.id.iv_shine);
        tvJackpotTimes = (TextView) findViewById(R.id.tv_jackpot_times);
        llRiseNumber = (LinearLayout) findViewById(R.id.ll_rise_number);
        giftNumbers = (ScrollingNumbersView) findViewById(R.id.snv_gift_number);
    }
    public GiftLayout getGiftLayout() {
        return giftLayout;
    }
    public void setGiftLayout(GiftLayout giftLayout) {
        this.giftLayout = giftLayout;
    }
    public void reset() {
        // Parks the row one screen width to the left so the slide-in starts off screen, and frees
        // it for the next gift.
        this.setTranslationX(-DensityUtil.sScreenWidth);
        setGiftIdentify(null);
        setCurrentState(STATE_NORMAL);
    }
    ImageView sendUserLogo, giftLogo, ivShine;
    TextView sendUserName, tvTimes, tvJackpotTimes;
    ScrollForeverTextView toUserName;
    RelativeLayout rlBigTimes;
    LinearLayout llRiseNumber;
    ScrollingNumbersView giftNumbers;
    //初始化操作
    public void onInit(GiftItemView itemUI, SendGiftBean sendGiftBean) {
        // The row is marked IN at once so GiftLayout will not pick it for a second new gift while
        // the slide-in is pending.
        itemUI.setCurrentState(GiftItemView.STATE_IN);
        // Both multiple displays start hidden; the end of the slide-in decides which one, if any,
        // appears.
        itemUI.rlBigTimes.setAlpha(0f);
        itemUI.tvTimes.setAlpha(0f);
        if (sendGiftBean.getCount() > 0) {
            int count = sendGiftBean.getCount();
            itemUI.giftNumbers.setInitialValue(count);
            itemUI.giftNumbers.invalidate();
            // The starting count becomes the running total that onUpdate adds to; with a count of
            // 0 or less the total is left alone, and onUpdate adds no later counts because it
            // checks this bean's getCount() first.
            sendGiftBean.setGiftCount(sendGiftBean.getCount());
        }
        ImageUtils.loadCircleImage(getContext(), sendGiftBean.getUser_pic(), sendUserLogo);
        ImageUtils.loadCircleImage(getContext(), sendGiftBean.getGift_pic(), giftLogo);
        itemUI.sendUserName.setText(sendGiftBean.getUser_name());
        addAnim(itemUI, sendGiftBean);
        // Stamping the time starts this row's stay period, which GiftLayout's clearer measures
        // against getGiftStay().
        sendGiftBean.setLatestRefreshTime(System.currentTimeMillis());
        // Setting the identity last means a matching gift that GiftLayout finds after this call
        // goes to onUpdate instead of taking another row.
        itemUI.setGiftIdentify(sendGiftBean);
    }

    private void addAnim(GiftItemView itemUI, SendGiftBean sendGiftBean) {
        // Posted so the slide-in runs after the current layout pass; the target name, the STAY
        // state and the multiple appear only when the 400 ms slide-in ends.
        post(() -> {
            YoYo.with(Techniques.SlideInLeft).withListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    itemUI.toUserName.setText(sendGiftBean.to_name);
                    itemUI.setCurrentState(GiftItemView.STATE_STAY);
                    //如果是大奖
                    if (sendGiftBean.is_play_animation == 1) {
                        // isRunning is set on the bean so that copies arriving before the jackpot
                        // cycle ends are queued by onUpdate instead of restarting it.
                        startJackpotAnim(itemUI, sendGiftBean);
                        itemUI.tvJackpotTimes.setText("" + sendGiftBean.multiple);
                        sendGiftBean.isRunning = true;
                    } else {
                        //小奖
                        if (sendGiftBean.multiple > 0) {
                            itemUI.tvTimes.setAlpha(1f);
                            itemUI.tvTimes.setText(getTimesString(sendGiftBean.multiple));
                            AlphaAnim resumeAnim = new AlphaAnim();
                            resumeAnim.start(itemUI.tvTimes);
                        }
                    }

                }
            }).duration(400).playOn(itemUI);
        });
    }
    //播放缓存的大奖动画
    public void onUpdateLuckAnim(GiftItemView itemUI, SendGiftBean cacheBean,
                                 SendGiftBean newGiftBean) {
        // Replays a jackpot queued by addGift: the badge shows the queued bean's multiple, summed
        // over any merged copies, while the running flag and the bean passed to the animation stay
        // those of the shown gift.
        cacheBean.isRunning = true;
        itemUI.tvJackpotTimes.setText(newGiftBean.multiple+"");
        startJackpotAnim(itemUI, cacheBean);
    }

    public void onUpdate(GiftItemView itemUI, SendGiftBean cacheBean,
                         SendGiftBean newGiftBean) {

        // Badges are hidden for a fresh update so a new multiple replaces the old one; a running
        // jackpot keeps its badge, and a replay leaves the screen as it is.
        if (!replayingRise && !cacheBean.isRunning) {
            itemUI.rlBigTimes.setAlpha(0f);
            itemUI.tvTimes.setAlpha(0f);
        }
        //大奖动画执行中，缓存新的大奖礼物
        if (replayingRise) {
            // A replayed gift only updates the count below.
        } else if (cacheBean.isRunning) {
            // While a jackpot cycle runs, the new gift goes to addGift, which keeps it only if it
            // is a jackpot, and the plain multiple text stays hidden.
            addGift(itemUI, newGiftBean);
            itemUI.tvTimes.setAlpha(0f);
            //如果连击动画不在执行可以设置当前倍数开启动画执行
        } else if (newGiftBean.is_play_animation == 1) {
            // A jackpot on an idle row starts the badge animation with the new gift's multiple and
            // marks the shown bean as running.
            cacheBean.isRunning = true;
            itemUI.tvJackpotTimes.setText(newGiftBean.multiple + "");
            startJackpotAnim(itemUI, cacheBean);
        } else if (newGiftBean.multiple > 0) {
            itemUI.tvTimes.setAlpha(1f);
            itemUI.tvTimes.setText(getTimesString(newGiftBean.multiple));
            AlphaAnim resumeAnim = new AlphaAnim();
            resumeAnim.start(itemUI.tvTimes);
        }
        // Counts are added to the shown bean's running total giftCount; for example a total of 10
        // and a new count of 5 give addCount 15.
        if (cacheBean.getCount() > 0) {
            int addCount = newGiftBean.getCount();
            addCount = addCount + cacheBean.getGiftCount();
            // Counts of 99 or more roll up with an animation instead of jumping, and while one
            // roll is in progress further large counts wait on childRiseNumber in arrival order.
            if (newGiftBean.getCount() >= 99) {
                LogUtil.e("update rising ="+cacheBean.isRising+" update rising size ="+cacheBean.childRiseNumber.size());
                if (cacheBean.isRising) {
                    cacheBean.childRiseNumber.add(newGiftBean);
                } else {
                    itemUI.setCurrentState(STATE_SCALE);
                    cacheBean.isRising = true;
                    // This gift's count; the roll ends at it added to the total as it stands when
                    // the bounce ends.
                    int add = newGiftBean.getCount();
                    // The pivot grows by 27 for each digit of the shown number plus a fixed 10 dp,
                    // halved, so the bounce centres on the number; a value of 15 gives (54 +
                    // dip2px(10)) / 2.
                    float pivotX = (27 * String.valueOf(itemUI.giftNumbers.getCurrentValue()).length() + DensityUtil.dip2px(10.0f)) / 2f;
                    YoYo.with(new BigThenSmallAnimator()).pivotX(pivotX).pivotY(
                            DensityUtil.dip2px(10.0f)).withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The row may have ended or taken another gift during the bounce.
                            if (itemUI.getGiftIdentify() != cacheBean) return;
                            itemUI.setCurrentState(STATE_STAY);
                            // The roll reads the total now, not when the bounce began, so a small
                            // count added meanwhile is included: a total of 15 and add of 100 roll
                            // from 15 to 115.
                            itemUI.giftNumbers.setInitialValue(cacheBean.getGiftCount());
                            itemUI.giftNumbers.setNumberAnimatorValues(cacheBean.getGiftCount(),
                                    cacheBean.getGiftCount() + add);
                            itemUI.giftNumbers.startNumberAnimator(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    cacheBean.isRising = false;
                                    List<SendGiftBean> childRiseNumber = cacheBean.childRiseNumber;
                                    // When the roll ends, the oldest waiting large count is
                                    // replayed through onUpdate with replayingRise set, so only
                                    // its count is handled; isRising is false again, so the replay
                                    // starts the next roll, and the entry is removed only after
                                    // that call returns.
                                    if (childRiseNumber.size() > 0) {
                                        SendGiftBean childBean =
                                                childRiseNumber.get(0);
                                        replayingRise = true;
                                        onUpdate(itemUI, cacheBean, childBean);
                                        replayingRise = false;
                                        childRiseNumber.remove(0);
                                    }
                                }
                            });
                            // The total is raised to its final value as soon as the roll starts,
                            // so further updates add to the new total.
                            cacheBean.setGiftCount(cacheBean.getGiftCount() + add);
                            cacheBean.setLatestRefreshTime(System.currentTimeMillis());
                            itemUI.setGiftIdentify(cacheBean);
                        }
                    }).duration(100).playOn(itemUI.llRiseNumber);
                }
            } else {
                // Smaller counts jump straight to the new total, and the row just bounces for 100
                // ms.
                itemUI.giftNumbers.setInitialValue(addCount);
                itemUI.giftNumbers.invalidate();
                float pivotX = (27 * String.valueOf(itemUI.giftNumbers.getCurrentValue()).length() + DensityUtil.dip2px(10.0f)) / 2f;
                itemUI.setCurrentState(STATE_SCALE);
                YoYo.with(new BigThenSmallAnimator()).pivotX(pivotX).pivotY(DensityUtil.dip2px(10.0f)).withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        itemUI.setCurrentState(STATE_STAY);
                    }
                }).duration(100).playOn(itemUI.llRiseNumber);
                // Each added gift also restarts the row's stay period through the refresh time.
                cacheBean.setGiftCount(addCount);
                cacheBean.setLatestRefreshTime(System.currentTimeMillis());
                itemUI.setGiftIdentify(cacheBean);
            }
        }
    }

    public void onGiftEnd(GiftItemView itemUI) {
        // State and identity change before the slide-out is posted, so the clearer skips this row
        // and GiftLayout neither adds to it nor reuses it until the animation ends.
        itemUI.setCurrentState(STATE_OUT);
        itemUI.setGiftIdentify(null);
        itemUI.post(() -> {
            YoYo.with(Techniques.SlideOutLeft).withListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The row becomes free only after the 200 ms slide-out, and it at once asks
                    // the layout for the next queued gift.
                    itemUI.setCurrentState(STATE_NORMAL);
                    takeGift(itemUI);
                }
            }).duration(200).playOn(itemUI);
        });
    }

    private void takeGift(GiftItemView itemUI) {
        GiftLayout giftLayout = itemUI.getGiftLayout();
        if (giftLayout != null) {
            giftLayout.takeGift();
        }
    }

    //大奖动画执行中收到的大奖礼物处理
    private void addGift(GiftItemView itemUI, SendGiftBean giftBean) {
        // Queued jackpots hang off the bean shown now; with no bean the row is ending and the gift
        // is dropped.
        SendGiftBean cacheBean = itemUI.getGiftIdentify();
        if (cacheBean == null) {
            return;
        }
        List<SendGiftBean> giftBeans = cacheBean.childLuck;
        //大奖进入下级循环
        if (giftBean.is_play_animation == 1) {
            // The first waiting jackpot is stored as it is; later ones are merged by adding their
            // multiple to each entry with the same gift and sender, and a gift that matches no
            // entry is not stored.
            if (giftBeans.size() == 0) {
                giftBeans.add(giftBean);
            } else {
                for (SendGiftBean item : giftBeans) {
                    if (checkUnique(item, giftBean)) {
                        item.setMultiple(item.getMultiple() + giftBean.getMultiple());
                        LogUtil.e("GiftItemView addGift setMultiple ="+item.multiple);
                    }
                }
            }
        }
    }

    /**
     * Two beans count as the same gift when both the gift id and the sender id are equal, the same
     * rule GiftLayout uses to find a row.
     */
    private boolean checkUnique(SendGiftBean o, SendGiftBean t) {
        return o.getGiftId().equals(t.getGiftId())
                && o.getSendUserId().equals(t.getSendUserId());
    }
    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
    public void setGiftIdentify(SendGiftBean giftIdentify) {
        this.giftIdentify = giftIdentify;
    }
    public SendGiftBean getGiftIdentify() {
        return giftIdentify;
    }
    /**
     * Builds the localized multiple text and colours the first place where the multiple's digits
     * occur; if the formatted text lacks them, no colour is applied.
     */
    final SpannableString getTimesString(int multiple) {
        String timesMsg = String.valueOf(multiple);
        String msg = getContext().getString(R.string.text_reward_times, multiple);
        SpannableString temp = new SpannableString(msg);
        int pos = msg.indexOf(timesMsg);
        if (pos > -1) {
            int end = timesMsg.length() + pos;
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF3366"));
            temp.setSpan(span, pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return temp;
    }
    /**
     * One jackpot cycle: the badge scales through the keyframes and fades in over 400 ms, then the
     * shine turns half a circle in 1800 ms, and 500 ms later the badge is hidden and the next
     * queued jackpot plays, about 2.7 s in all.
     */
    final void startJackpotAnim(GiftItemView itemUI, SendGiftBean giftBean) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(itemUI.rlBigTimes, "scaleX",
                SCALE_ANIMATOR_VALUES);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(itemUI.rlBigTimes, "scaleY",
                SCALE_ANIMATOR_VALUES);
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(itemUI.rlBigTimes, "alpha", 0f, 1f);

        final ObjectAnimator rotation = ObjectAnimator.ofFloat(itemUI.ivShine,
                "rotation", 0f, 180f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(1800);
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                itemUI.rlBigTimes.postDelayed(() -> {
                    itemUI.rlBigTimes.setAlpha(0f);
                    playStashGift(itemUI);
                }, 500);
            }
        });
        set.setInterpolator(new LinearInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotation.start();
                // An event carrying the badge view is posted on the app's event bus only when the
                // current user sent the gift.
                if (giftBean.getSendUserId().equals(User.getUser_id())) {
                    LiveDataBus
                            .get()
                            .with("base_event_key", BaseEvent.class)
                            .postValue(new BaseEvent(
                                    34, itemUI.rlBigTimes));
                }
            }
        });
        set.setDuration(400);
        set.play(alpha).with(alpha2).with(alpha3);
        set.start();
    }
    //大奖动画结束后播放累积大奖动画
    private void playStashGift(GiftItemView parent) {
        // Reads the row's current bean, not the one the cycle started with; if the row has been
        // cleared, nothing more plays.
        final SendGiftBean giftBean = parent.getGiftIdentify();
        if (giftBean == null) {
            return;
        }
        // isRunning is cleared before the queue is checked, so onUpdate can start a fresh jackpot
        // when none is waiting; onUpdateLuckAnim sets it again when one is.
        giftBean.isRunning = false;
        List<SendGiftBean> giftBeans = giftBean.childLuck;
        if (giftBeans.size()>0) {
            onUpdateLuckAnim(parent, giftBean,giftBeans.get(0));
            if (giftBeans.size()>0) {
                giftBeans.remove(0);
            }
            LogUtil.e("GiftItemView giftBeans size =="+giftBeans.size());
        }
    }
}
