/*
 * Runs red-packet rains in an activity one at a time from a queue, laying a RedPacketView and a
 * RedRainTopView over the window's decor view. A tap on a packet sends a grab request; a positive
 * amount opens the packet as a gift, and anything else, including a failed request, opens it as a
 * burst. Start and end of each rain are published on the event bus, and when a rain halts its
 * views are removed and the next queued packet, if any, starts. endGiftRain stops the current rain
 * and empties the queue.
 */
package com.ixlevex.utakemeapp.utils_ui.view.red;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.live.view.RedRainTopView;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketRobResp;
import com.ixlevex.utakemeapp.net.message.http.RedPacketRobRqst;
import com.ixlevex.utakemeapp.net.message.rong.RedPacketBean;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.List;

public class RedPacketViewHelper {
    private static final String TOP_TAG = "top_tag";
    private final RedPacketRobRqst redPacketRobRqst = new RedPacketRobRqst();
    /**
     * Pending rains, served first-in first-out; isRaining keeps only one rain on screen at a time.
     */
    private final List<RedPacketBean> redPackets = new ArrayList<>();
    private final Activity mActivity;
    private final ViewGroup viewGroup;
    private final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
    );
    private boolean isRaining;
    private RedPacketView redPacketView;
    private RedRainTopView redRainTopView;

    public RedPacketViewHelper(Activity mActivity) {
        this.mActivity = mActivity;
        this.viewGroup = (ViewGroup) mActivity.getWindow().getDecorView();
    }

    public void addPacket(RedPacketBean packBean) {
        // Duplicates, as judged by RedPacketBean.equals, are ignored so the same rain is not
        // queued twice.
        if (redPackets.contains(packBean))
            return;
        redPackets.add(packBean);
        if (!isRaining && redPackets.size() > 0) {
            launchRedRain();
        }
    }

    public void setLiveId(String liveId) {
        redPacketRobRqst.live_id = liveId;
    }


    private void launchRedRain() {
        // Takes the queue head and writes its id into the shared request, so grab requests during
        // this rain carry this packet id.
        final RedPacketBean redPacket = redPackets.get(0);
        redPackets.remove(redPacket);
        LogUtil.e("giftRain redPacketBean id==" + redPacket.packet_id);
        isRaining = true;
        redPacketRobRqst.packet_id = redPacket.packet_id;

        redRainTopView = new RedRainTopView(mActivity);
        redRainTopView.setData(redPacket.user_logo, redPacket.user_name);
        // amount sets the number of falling packets and expire_countdown, in seconds, sets how
        // long they take to fall.
        redPacketView = new RedPacketView(mActivity, redPacket.amount, redPacket.expire_countdown);
        redPacketView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Returning true consumes every touch on the full-screen view, so nothing underneath
        // reacts during the rain.
        redPacketView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (redPacketView != null) {
                    // Raw screen coordinates are compared with packet positions, which works
                    // because the view fills the decor view.
                    int pos = redPacketView.getClickPosition((int) event.getRawX(), (int) event.getRawY());
                    if (pos >= 0) {
                        // The request uses a 1-based position, while the view is later addressed
                        // with the 0-based pos.
                        redPacketRobRqst.index = pos + 1;
                        //请求抢红包
                        TakeMeHttp.request(119, redPacketRobRqst, new AppHttpCallBack<RedPacketRobResp>() {
                            @Override
                            public void onSuccess(RedPacketRobResp redPacketRobResp) {
                                //不需要弹提示信息
                                if (Integer.valueOf(redPacketRobResp.money) > 0) {
                                    openGift(pos, redPacketRobResp.money);
                                } else {
                                    openBoom(pos);
                                }
                            }

                            @Override
                            public void onFail(int errorCode, BackData backData) {
                                openBoom(pos);
                                WriteLogUtil.write("RED_RAIN_GRAB code==" + errorCode);
                            }

                            @Override
                            public void onFail(int errorCode, String errorMessage) {
                                openBoom(pos);
                            }
                        });
                    }
                }
            }
            return true;
        });
        redPacketView.setOnStateChangeListener(new RedPacketView.OnStateChangeListener() {
            @Override
            public void onRun() {
                // Called from start(); shows the view and announces the rain start on the UI
                // thread.
                if (redPacketView != null && mActivity != null && !mActivity.isFinishing()) {
                    mActivity.runOnUiThread(visibleRunnable);
                }
            }

            @Override
            public void onHalt() {
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.runOnUiThread(haltRunnable);
                }
            }
        });
        // The top view is added after the rain view so it draws above it; start() runs last
        // because it needs the view to exist.
        viewGroup.addView(redPacketView, layoutParams);
        viewGroup.addView(redRainTopView);
        redPacketView.start();


    }

    private final Runnable visibleRunnable = new Runnable() {
        @Override
        public void run() {
            // Publishes the rain-start event to observers of the base event key.
            redPacketView.setVisibility(View.VISIBLE);
            LiveDataBus.get()
                    .with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent(BaseEvent.TYPE_RED_RAIN_START));
        }
    };

    private final Runnable haltRunnable = new Runnable() {
        @Override
        public void run() {
            LiveDataBus.get()
                    .with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent(BaseEvent.TYPE_RED_RAIN_END));
            if (redPacketView != null) {
                // Posting defers removal until the current draw returns, since onHalt can be
                // reached from the rain view's own onDraw and runOnUiThread runs at once on the UI
                // thread.
                viewGroup.post(() -> {
                    viewGroup.removeView(redPacketView);
                    viewGroup.removeView(redRainTopView);

                    redPacketView = null;
                    redRainTopView = null;
                    isRaining = false;

                    // Starts the next queued rain after the previous views are gone and isRaining
                    // is cleared.
                    if (redPackets.size() > 0) {
                        launchRedRain();
                    }
                });

            }
        }
    };

    private void openGift(int pos, String momeny) {
        if (redPacketView == null) {
            return;
        }
        if (mActivity == null || mActivity.isFinishing())
            return;

        redPacketView.openGift(pos, momeny);
    }

    private void openBoom(int pos) {
        if (redPacketView == null)
            return;
        redPacketView.openBoom(pos);

    }

    /**
     * Clearing the queue after halt() means the posted cleanup finds nothing to launch next.
     */
    public void endGiftRain() {
        if (redPacketView != null) {
            redPacketView.halt();
            redPackets.clear();
        }
    }
}
