/*
 * Drives one row of the gift banner: it slides a sender's gift in, merges later sends of the same
 * gift into a combo count, shows multiplier or jackpot effects, and slides the row out when told
 * to. GiftLayout calls onInit on a free row, onUpdate for each matching gift, and onGiftEnd once
 * the row's stay time has passed. After sliding out, the row calls takeGift on its layout. The
 * state constant and the bean in giftIdentify are shared with GiftLayout, which reads them to pick
 * rows. Multiplier gifts that arrive during a jackpot wait in the bean's childLuck list, and large
 * count increments that arrive during a rise wait in childRiseNumber.
 */
package com.ixlevex.utakemeapp.utils_ui.view.gift;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.anim.BigThenSmallAnimator;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollingNumbersView;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.List;

public class GiftItemView extends RewardLayout {
    /**
     * 从左向右出现
     */
    public static final int STATE_IN = 1;
    /**
     * 缩放
     */
    public static final int STATE_SCALE = 2;
    /**
     * 停留
     */
    public static final int STATE_STAY = 3;
    /**
     * 从右向左消失
     */
    public static final int STATE_OUT = 4;
    /**
     * 初始状态
     */
    public static final int STATE_NORMAL = 0;
    /**
     * Keyframes for the jackpot banner's scale on both axes: it starts at four times size, shrinks
     * past normal to 0.6 and settles at 1 over the 400 ms set in startJackpotAnim.
     */
    private static final float[] SCALE_ANIMATOR_VALUES = new float[]{4f, 2f, 1.2f, 0.6f, 1f};
    /**
     * Owning container, set by GiftLayout's constructor; after a slide-out the row asks it for the
     * next queued gift, and skips that step if it was never set.
     */
    private GiftLayout giftLayout;
    /**
     * 头像
     */
    ImageView sendUserLogo;
    /**
     * 发送者昵称
     */
    TextView sendUserName;
    /**
     * 被赠送的人
     */
    ScrollForeverTextView toUserName;
    /**
     * 赠送的礼物图标
     */
    ImageView giftLogo;
    /**
     * 连击倍数
     */
    TextView tvTimes;
    /**
     * 大奖倍数提示
     */
    RelativeLayout rlBigTimes;
    /**
     * 光圈
     */
    ImageView ivShine;
    /**
     * 大奖倍数
     */
    TextView tvJackpotTimes;
    /**
     * 连接动画
     */
    LinearLayout llRiseNumber;
    /**
     * 连接数字动画
     */
    ScrollingNumbersView giftNumbers;
    /**
     * Runs from NORMAL to IN in onInit, to STAY when the slide-in ends, to SCALE while a count
     * bump plays and back to STAY, then to OUT in onGiftEnd and to NORMAL after the slide-out.
     * GiftLayout treats only NORMAL rows as free, and its clearing task skips NORMAL and OUT rows.
     */
    private int currentState = STATE_NORMAL;
    /**
     * Bean currently shown by this row, or null when the row is free or sliding out. GiftLayout
     * merges a new gift into this row when its gift and sender ids match this bean, and
     * playStashGift reads it to find what to continue.
     */
    private SendGiftBean giftIdentify;

    public GiftLayout getGiftLayout() {
        return giftLayout;
    }

    public void setGiftLayout(GiftLayout giftLayout) {
        this.giftLayout = giftLayout;
    }

    public GiftItemView(Context context) {
        this(context, null);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the row content into this view, so every id looked up below must exist in that
        // layout.
        LayoutInflater.from(context).inflate(R.layout.gift_animation_item_new, this);
        sendUserLogo = findViewById(R.id.iv_send_user_logo);
        sendUserName = findViewById(R.id.tv_send_user_name);
        toUserName = findViewById(R.id.tv_to_user_name);
        giftLogo = findViewById(R.id.iv_gift_img);
        tvTimes = findViewById(R.id.tv_times);
        rlBigTimes = findViewById(R.id.rl_lucky_times);
        ivShine = findViewById(R.id.iv_shine);
        tvJackpotTimes = findViewById(R.id.tv_jackpot_times);
        llRiseNumber = findViewById(R.id.ll_rise_number);
        giftNumbers = findViewById(R.id.snv_gift_number);
    }

    /**
     * Parks the row one screen width off to the left and marks it free; GiftLayout runs this on
     * every row at startup and on release.
     */
    public void reset() {
        setTranslationX(-DensityUtil.sScreenWidth);
        setGiftIdentify(null);
        setCurrentState(STATE_NORMAL);
    }

    /**
     * Starts showing bean on a free row. The counter is seeded with the bean's own count, and the
     * same number becomes the running total that onUpdate adds to; a count of zero or less leaves
     * the counter untouched. The refresh time stamped here is what GiftLayout's clearing task
     * measures the stay time from.
     */
    public void onInit(GiftItemView itemView, SendGiftBean bean) {
        //当前开始滑入
        itemView.setCurrentState(STATE_IN);
        // Multiplier and jackpot views stay hidden until the slide-in finishes, because addAnim
        // decides which one to show.
        itemView.rlBigTimes.setAlpha(0f);
        itemView.tvTimes.setAlpha(0f);
        if (bean.getCount() > 0) {
            itemView.giftNumbers.setInitialValue(bean.getCount());
            itemView.giftNumbers.invalidate();
            bean.setGiftCount(bean.getCount());
        }
        ImageUtils.loadCircleImage(getContext(), bean.getUser_pic(), sendUserLogo);
        ImageUtils.loadCircleImage(getContext(), bean.getGift_pic(), giftLogo);
        itemView.sendUserName.setText(bean.getUser_name());
        addAnim(itemView, bean);
        bean.setLatestRefreshTime(System.currentTimeMillis());
        itemView.setGiftIdentify(bean);
    }

    /**
     * Slides the row in over 400 ms, posted to the view's message queue. Only when the slide ends
     * is the row put in STAY and the recipient name set. A bean with is_play_animation 1 then gets
     * the jackpot banner; otherwise a positive multiple shows the fading multiplier text, and any
     * other bean shows neither.
     */
    private void addAnim(GiftItemView itemView, SendGiftBean bean) {
        post(() -> YoYo.with(Techniques.SlideInLeft).withListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                itemView.toUserName.setText(bean.to_name);
                //当前停留
                itemView.setCurrentState(STATE_STAY);
                if (bean.is_play_animation == 1) {
                    startJackpotAnim(itemView, bean);
                    itemView.tvJackpotTimes.setText(bean.multiple + "");
                    // Set after the banner starts; while it is true, onUpdate stashes further
                    // multiplier gifts instead of showing them.
                    bean.isRunning = true;
                } else if (bean.multiple > 0) {
                    //或者开始连击动画
                    itemView.tvTimes.setAlpha(1f);
                    itemView.tvTimes.setText(getTimesString(bean.multiple));
                    new AlphaAnim().start(itemView.tvTimes);
                }
            }
        }).duration(400).playOn(itemView));
    }

    /**
     * Replays one stashed multiplier gift that playStashGift took from childLuck. A jackpot
     * restarts the banner, whose end runs playStashGift again. A plain multiplier shows its text
     * and calls playStashGift itself, so the stash drains one gift at a time. A gift with neither
     * ends the chain here, with isRunning left false by playStashGift.
     */
    public void onUpdateLuckAnim(GiftItemView itemView, SendGiftBean bean, SendGiftBean newGift) {
        LogUtil.e("GiftItemView giftBeans onUpdateLuckAnim");
        if (newGift.is_play_animation == 1) {
            bean.isRunning = true;
            itemView.tvJackpotTimes.setText(newGift.multiple + "");
            startJackpotAnim(itemView, bean);
        } else if (newGift.multiple > 0) {
            itemView.tvTimes.setAlpha(1f);
            itemView.tvTimes.setText(getTimesString(newGift.multiple));
            new AlphaAnim().start(itemView.tvTimes);
            // The 1000 ms delay keeps this multiplier visible before the next stashed gift
            // replaces it.
            itemView.tvTimes.postDelayed(() -> playStashGift(itemView), 1000);
        }
    }

    /**
     * @param itemView view
     * @param bean     old gift
     * @param newGift  new gift
     */
    public void onUpdate(GiftItemView itemView, SendGiftBean bean, SendGiftBean newGift) {
        LogUtil.e("========== update, oldBean = " + bean.getCount() + ", newBean = " + newGift.getCount());
        // With no jackpot in progress, any old multiplier or banner is hidden before the new one
        // is chosen; during a jackpot the banner must stay visible.
        if (!bean.isRunning) {
            itemView.rlBigTimes.setAlpha(0f);
            itemView.tvTimes.setAlpha(0f);
        }
        //有倍数的触发动画
        // A gift replayed from childRiseNumber sits at index 0 and has had its multiple handled
        // when it first arrived.
        if (newGift.multiple > 0 && (bean.childRiseNumber.isEmpty() || bean.childRiseNumber.get(0) != newGift)) {
            //正在动画中的
            if (bean.isRunning) {
                // Each gift stashed during a jackpot adds 1500 ms to the stay time, so the row is
                // not cleared before the stash replays; e.g. 2500 ms becomes 4000 ms after one
                // stash.
                bean.addGiftStay();
                Log.i("GiftItemView", "GiftItemView::onUpdate gift stay = " + bean.getGiftStay());
                addGift(itemView, newGift);
                itemView.tvTimes.setAlpha(0f);
            } else {
                if (newGift.is_play_animation == 1) {
                    bean.isRunning = true;
                    itemView.tvJackpotTimes.setText(newGift.multiple + "");
                    startJackpotAnim(itemView, bean);
                } else {
                    itemView.tvTimes.setAlpha(1f);
                    itemView.tvTimes.setText(getTimesString(newGift.multiple));
                    new AlphaAnim().start(itemView.tvTimes);
                }
            }
        }
        LogUtil.e("update getCount = " + bean.getCount() + ", giftCount = " + bean.getGiftCount());
        if (bean.getCount() > 0) {
            //连击礼物
            int showNum = bean.getGiftCount() + newGift.getCount();
            LogUtil.e("update rising =" + bean.isRising + " update rising size =" + bean.childRiseNumber.size());
            //大于等于99即动画
            if (newGift.getCount() >= 99) {
                //正在连击动画就缓存一下礼物
                if (bean.isRising) {
                    // Queued increments are replayed in order by the number animation's end
                    // listener, each through a fresh onUpdate call.
                    bean.childRiseNumber.add(newGift);
                } else {
                    //开启连击动画
                    itemView.setCurrentState(STATE_SCALE);
                    // Set before the bump starts, so any large increment arriving meanwhile is
                    // queued rather than starting a second rise.
                    bean.isRising = true;
                    //动画的重心X
                    float pivotX = (String.valueOf(itemView.giftNumbers.getCurrentValue()).length() * 27 + DensityUtil.dip2px(10)) / 2f;
                    YoYo.with(new BigThenSmallAnimator()).pivotX(pivotX).pivotY(DensityUtil.dip2px(10)).withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The row may have ended or taken another gift during the bump.
                            if (itemView.getGiftIdentify() != bean) return;
                            itemView.setCurrentState(STATE_STAY);
                            // The total is re-read here rather than taken from showNum, so smaller
                            // gifts that changed it during the 100 ms bump are included; e.g. a
                            // total of 100 and a new count of 200 animate from 100 to 300.
                            int riseFrom = bean.getGiftCount();
                            int riseTo = riseFrom + newGift.getCount();
                            itemView.giftNumbers.setInitialValue(riseFrom);
                            itemView.giftNumbers.setNumberAnimatorValues(riseFrom, riseTo);
                            itemView.giftNumbers.startNumberAnimator(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Cleared before the queue is replayed, so the replayed
                                    // increment starts its own rise instead of being queued again.
                                    bean.isRising = false;
                                    List<SendGiftBean> childRiseNumber = bean.childRiseNumber;
                                    if (childRiseNumber.size() > 0) {
                                        //递归回到第一个礼物
                                        onUpdate(itemView, bean, childRiseNumber.get(0));
                                        //完成之后移除礼物
                                        childRiseNumber.remove(0);
                                    }
                                }
                            });
                            // Updating the total and refresh time when the rise starts restarts
                            // the row's stay time from now.
                            bean.setGiftCount(riseTo);
                            bean.setLatestRefreshTime(System.currentTimeMillis());
                            itemView.setGiftIdentify(bean);
                        }
                    }).duration(100).playOn(itemView.llRiseNumber);
                }
            } else {
                //否则直接赋值
                itemView.giftNumbers.setInitialValue(showNum);
                itemView.giftNumbers.invalidate();
                //动画的重心X
                float pivotX = (String.valueOf(itemView.giftNumbers.getCurrentValue()).length() * 27 + DensityUtil.dip2px(10)) / 2f;
                // Smaller increments jump straight to the new total and play only the short bump,
                // during which the row reports SCALE.
                itemView.setCurrentState(STATE_SCALE);
                YoYo.with(new BigThenSmallAnimator()).pivotX(pivotX).pivotY(DensityUtil.dip2px(10)).withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        itemView.setCurrentState(STATE_STAY);
                    }
                }).duration(100).playOn(itemView.llRiseNumber);
                // Saving the total and refresh time here keeps the row on screen for another full
                // stay period after each combo hit.
                bean.setGiftCount(showNum);
                bean.setLatestRefreshTime(System.currentTimeMillis());
                itemView.setGiftIdentify(bean);
            }
        }
    }

    /**
     * Ends the row. The bean is detached before the 200 ms slide-out, so GiftLayout can no longer
     * merge into the row and pending stash replays stop at their null check. The row only becomes
     * NORMAL, and so free, when the slide finishes, and then it pulls the next queued gift.
     */
    public void onGiftEnd(GiftItemView itemView) {
        itemView.setCurrentState(STATE_OUT);
        itemView.setGiftIdentify(null);
        itemView.post(() -> {
            YoYo.with(Techniques.SlideOutLeft).withListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    itemView.setCurrentState(STATE_NORMAL);
                    takeGift(itemView);
                }
            }).duration(200).playOn(itemView);
        });
    }

    private void takeGift(GiftItemView itemView) {
        GiftLayout giftLayout = itemView.getGiftLayout();
        if (giftLayout != null) giftLayout.takeGift();
    }

    /**
     * Stashes a multiplier gift on the bean the row shows now; if the row has already been
     * detached, the gift is dropped.
     */
    private void addGift(GiftItemView itemView, SendGiftBean bean) {
        SendGiftBean giftIdentify = itemView.getGiftIdentify();
        if (giftIdentify == null) return;
        List<SendGiftBean> giftBeans = giftIdentify.childLuck;
        giftBeans.add(bean);
        LogUtil.e("GiftItemView addGift giftBeans size ==" + giftBeans.size());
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
     * Formats the multiplier string resource with multiple and colours the first place its digits
     * appear; if the formatted text does not contain them, the text is returned without colour.
     */
    private SpannableString getTimesString(int multiple) {
        String times = String.valueOf(multiple);
        String timesString = getContext().getString(R.string.text_reward_times, multiple);
        SpannableString spannableString = new SpannableString(timesString);
        int start = timesString.indexOf(times);
        if (start > -1) {
            int end = start + times.length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3366")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Jackpot banner sequence: 400 ms of scaling and fading in, then an 1800 ms half turn of the
     * shine image. After a further 500 ms the banner hides and playStashGift continues with any
     * stashed gift, about 2.7 s in all.
     */
    private void startJackpotAnim(GiftItemView itemView, SendGiftBean bean) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(itemView.rlBigTimes, "scaleX", SCALE_ANIMATOR_VALUES);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(itemView.rlBigTimes, "scaleY", SCALE_ANIMATOR_VALUES);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(itemView.rlBigTimes, "alpha", 0, 1);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(itemView.ivShine, "rotation", 0, 180);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(1800);
        //弹框需要根据转动时间来，再关闭
        rotation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                itemView.rlBigTimes.postDelayed(() -> {
                    LogUtil.e("GiftItemView giftBeans onAnimationEnd");
                    itemView.rlBigTimes.setAlpha(0);
                    playStashGift(itemView);
                }, 500);
            }
        });
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotation.start();
                // The coin rain event, carrying the banner view, is posted only when the gift's
                // sender id equals the current user id from UserDataCenter.
                if (bean.getSendUserId().equals(UserDataCenter.getInstance().getUserId())) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .postValue(new BaseEvent(BaseEvent.TYPE_START_COIN_RAIN, itemView.rlBigTimes));
                }
            }
        });
        //缩放动画
        animatorSet.setDuration(400);
        animatorSet.play(scaleXAnim).with(scaleYAnim).with(alphaAnim);
        animatorSet.start();
    }

    /**
     * Runs when a jackpot or replayed multiplier finishes, and returns at once if the row has
     * ended. Otherwise it clears isRunning and replays the oldest stashed gift. With nothing
     * stashed, it sets the stay time to 5000 ms, which GiftLayout measures from the bean's last
     * refresh.
     */
    private void playStashGift(GiftItemView itemView) {
        SendGiftBean bean = itemView.getGiftIdentify();
        if (bean == null) return;
        bean.isRunning = false;
        List<SendGiftBean> giftBeans = bean.childLuck;
        if (giftBeans.size() > 0) {
            onUpdateLuckAnim(itemView, bean, giftBeans.get(0));
            //完成之后移除礼物
            if (giftBeans.size() > 0) {
                giftBeans.remove(0);
            }
            LogUtil.e("GiftItemView giftBeans size ==" + giftBeans.size());
        } else {
            bean.setGiftStay(5000);
        }
    }
}
