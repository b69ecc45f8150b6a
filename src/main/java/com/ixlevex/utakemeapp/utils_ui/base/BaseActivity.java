/*
 * Supplies the shared frame that the app's screens extend: it wraps the subclass layout inside a
 * common base layout and runs a fixed start-up order of init, content inflation, initData,
 * setupView and initEvent. initEvent subscribes to app-wide LiveDataBus channels. It routes server
 * error codes, IM connection changes, call requests and broadcast events to a reaction, often by
 * testing whether the running screen is a call, push-stream or pull-stream activity. Broadcast
 * notices are queued in a list and scrolled one at a time across an overlay, with each scroll's
 * end starting the next. Two observers registered with observeForever are removed in onDestroy,
 * and a downloaded APK path is held across the unknown-sources settings round trip.
 */
package com.ixlevex.utakemeapp.utils_ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.daimajia.androidanimations.library.YoYo;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.base.databinding.ActivityBaseBinding;
import com.ixlevex.base.databinding.LayoutDataEmptyBinding;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.CallVideoActivity;
import com.ixlevex.utakemeapp.call.ui.CallVideoCommentActivity;
import com.ixlevex.utakemeapp.data.bean.OfflineBean;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.land.ui.StartActivity;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.live.dialog.CallDialog;
import com.ixlevex.utakemeapp.live.view.RoundBackgroundSpan;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.rong.CommonPopUpMsgBean;
import com.ixlevex.utakemeapp.net.message.rong.NotificationMsg;
import com.ixlevex.utakemeapp.utils.CallRingManager;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils_ui.activity.WebHalfActivity;
import com.ixlevex.utakemeapp.utils_ui.anim.DanmuInAnimator;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.SpanUtils;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.util.statusbar.Eyes;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.core.ZGBaseHelper;
import com.ixlevex.zego.stream.ZgStreamParam;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Generic over the subclass layout's binding type, so mContentBinding is typed for the subclass; a
 * subclass must supply getLayoutId and may override the init, initData, setupView and initEvent
 * hooks.
 */
public abstract class BaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Simple name of the runtime subclass, so log lines and the LifeCycleHandle key name the
     * concrete screen rather than the base.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * 是否主动需要禁用网络提示条
     */
    protected boolean notShowLoadingView = false;
    /**
     * When true, the touch-triggered hideInput leaves the keyboard open; forceHideInput ignores
     * this flag.
     */
    protected boolean notAutoHide;
    /**
     * Set to this in onCreate; the instanceof checks in the event handlers test it to decide which
     * kind of screen reacts.
     */
    protected BaseActivity mBaseActivity;
    protected ActivityBaseBinding mBaseBinding;
    /**
     * Binding of the subclass layout, attached inside the base layout's flContent container.
     */
    protected VDB mContentBinding;
    /**
     * Inflated with no parent, so it is not shown until a subclass adds its root somewhere.
     */
    protected LayoutDataEmptyBinding mEmptyBinding;

    /**
     * Queue of pending broadcast notices; index 0 is the notice currently scrolling, and it is
     * removed only when its scroll ends or the close button is pressed.
     */
    private List<NotificationMsg> danmuList = new ArrayList<>();
    private TextPaint textPaint = new TextPaint();
    /**
     * Handle of the running scroll animation, kept so a new notice or onDestroy can stop it; null
     * when nothing scrolls.
     */
    private YoYo.YoYoString currentAinm;
    /**
     * True from the first queued notice until the queue drains; while set, postNotify only
     * appends.
     */
    private boolean isRunning;
    /**
     * Do-not-disturb dialog, built on first use and then reused.
     */
    private ComAlertDialog alertDialog;
    /**
     * Blocks a second level-up animation while one plays; cleared only in the SVGA onFinished
     * callback.
     */
    private boolean isAnimating;
    protected TitleBar mTitleBar;//有的activity没有标题栏，故为空

    /**
     * Read once, in initEvent, so a subclass must set it in init or initData for the remote call
     * channels to be observed.
     */
    protected boolean canCall;
    /**
     * Also read in initEvent: while true, the title bar's left button finishes the activity, so a
     * subclass that handles that button itself sets it false before initEvent runs.
     */
    protected boolean isFinish = true;
    /**
     * Path of the downloaded APK, held in a field so onActivityResult can still install it after
     * the settings screen returns.
     */
    private String apkLocalPath;
    private LifeCycleHandle mLifeCycleHandle;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LanguagesManager before any resource is read, so strings
        // resolve through the wrapped context.
        super.attachBaseContext(LanguagesManager.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means this screen is being recreated from saved state; instead of
        // restoring it, the app is restarted at StartActivity and this instance finishes. The
        // early return skips all view setup, so every binding field stays null in that case.
        if (savedInstanceState != null) {
            LogUtil.d("activity onCreate: " + TAG + ", has savedInstanceState, data = " + savedInstanceState);
            WriteLogUtil.write("onCreate" + TAG);
            savedInstanceState.clear();
            AppUtil.quickStartActivityWithoutAd(StartActivity.class);
            finish();
            return;
        }
        LogUtil.d("activity: " + TAG + "::onCreate");
        WriteLogUtil.write("onCreate" + TAG);

        // Each subclass keeps the screen awake while it is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mLifeCycleHandle = new LifeCycleHandle(TAG);
        getLifecycle().addObserver(mLifeCycleHandle);

        mBaseActivity = this;

        // init runs before any layout is inflated, so a subclass can set flags such as canCall or
        // isFinish before the views and observers exist.
        init();

        // The base layout is the real content view; it holds the overlays all subclasses share,
        // such as the IM error and reconnect bars, the notice strip and the level-up animation
        // view.
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        setContentView(mBaseBinding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        // The subclass layout is inflated straight into flContent with attach set, so it can only
        // happen after the base binding exists.
        mContentBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), mBaseBinding.flContent, true);
        // Searched after both layouts are attached, so a title bar declared in the subclass layout
        // is found.
        mTitleBar = findViewById(R.id.title_bar);
        mEmptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_data_empty, null, false);
        Eyes.setStatusBarLightMode(this, true);
        // The close button passes null, so checkDanMu skips its stale-notice check and drops the
        // current notice, then advances to the next.
        mBaseBinding.abIvDmClose.setOnClickListener(v -> checkDanMu(null));

        textPaint.setTextSize(DensityUtil.dip2px(11));
        textPaint.setFakeBoldText(true);

        // These hooks run only after all views exist, in this order: initData with the launch
        // intent, then setupView, then initEvent, which registers the bus observers.
        initData(getIntent());
        setupView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("activity: " + TAG + "::onResume");
        WriteLogUtil.write("onResume" + TAG);
        // Re-evaluated on every resume because the IM connection may have changed while this
        // screen was hidden; the bar stays hidden if this screen opted out or the global flag
        // reports a connection.
        hideRongConnectErrorView(notShowLoadingView || AppGlobalData.RONG_CONNECTED);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("activity: " + TAG + "::onNewIntent");
    }

    protected void initEvent() {
        if (mTitleBar != null && isFinish) {
            mTitleBar.setOnLeftButtonClickListener(() -> finish());
        }
        LiveDataBus.get().with("offline_send", OfflineBean.class).observe(this, data -> {
            if (data == null) {
                return;
            }
            // Code 19 gets a plain notification dialog; any other code gets the kick-off dialog
            // carrying the server message.
            if (data.code != 19) {
                DialogUtil.showOffKickDialog(mBaseActivity, data.message);
            } else {
                DialogUtil.showCommonDialog(mBaseActivity, ResourceUtil.getStringFromRes(R.string.text_notification), data.message);
            }
        });

        LiveDataBus.get().with("back_error", Integer.class, true).observe(this, data -> {
            if (data == null) {
                return;
            }
            // Each code acts only when the running screen is the matching type, so every observing
            // instance gets the same broadcast but only the relevant screen reacts. Code 2 ends a
            // pull stream and then falls into 22, which ends a push stream; 9999 checks all three
            // screen types.
            switch (data) {
                case 21:
                case 1008:
                    if (this.mBaseActivity instanceof CallVideoActivity) {
                        UserStateManager.getInstance().callEnd(6);
                    }
                    break;
                case 1003:
                    // Uses forceHideInput so the keyboard closes even when notAutoHide is set,
                    // before the recharge flow opens.
                    forceHideInput();
                    RechargeHelper.gotoRecharge(mBaseActivity);
                    break;
                case 9999:
                    if (this.mBaseActivity instanceof PushStreamActivity) {
                        WriteLogUtil.write("end live by serve 9999");
                        ((PushStreamActivity) this.mBaseActivity).forceEndLive(6);
                    }
                    if (this.mBaseActivity instanceof CallVideoActivity) {
                        WriteLogUtil.write("end call by serve 9999");
                        UserStateManager.getInstance().callEnd(9999);
                    }
                    if (this.mBaseActivity instanceof PullStreamActivity) {
                        ((PullStreamActivity) this.mBaseActivity).forceEndLive(6);
                    }
                    break;
                case 2:
                    if (this.mBaseActivity instanceof PullStreamActivity) {
                        ((PullStreamActivity) this.mBaseActivity).forceEndLive(6);
                    }
                    // fall through
                case 22:
                    if (this.mBaseActivity instanceof PushStreamActivity) {
                        WriteLogUtil.write("end live by serve 9999");
                        ((PushStreamActivity) this.mBaseActivity).forceEndLive(6);
                    }
                    break;
                case 1010:
                    if (this.mBaseActivity instanceof PushStreamActivity) {
                        ((PushStreamActivity) this.mBaseActivity).forceEndLive(1010);
                    }
                    break;
            }
        });

        LiveDataBus.get().with("rong_connected_status", Integer.class).observe(this, data -> {
            if (data == null) {
                return;
            }
            // Status 10 ends any active call or stream and shows the reconnect bar, unless the IM
            // SDK is not marked initialised or this screen suppresses bars; 11 only hides the bar,
            // so sessions ended by 10 stay ended.
            switch (data) {
                case 10:
                    if (this.mBaseActivity instanceof CallVideoActivity) {
                        UserStateManager.getInstance().callEnd(3);
                    }
                    if (this.mBaseActivity instanceof PullStreamActivity) {
                        ((PullStreamActivity) this.mBaseActivity).forceEndLive(8);
                    }
                    if (this.mBaseActivity instanceof PushStreamActivity) {
                        ((PushStreamActivity) this.mBaseActivity).forceEndLive(8);
                    }
                    if (AppGlobalData.RONG_INIT && !notShowLoadingView) {
                        mBaseBinding.clImConnect.setVisibility(View.VISIBLE);
                    }
                    break;
                case 11://重连成功
                    mBaseBinding.clImConnect.setVisibility(View.GONE);
                    break;
            }
        });

        /*
         * 监听IM链接状态
         */
        LiveDataBus.get().with("rong_status_changed", RongIMClient.ConnectionStatusListener.ConnectionStatus.class).observe(this, data -> {
            if (data == null) {
                return;
            }
            // Only CONNECTED hides the error bar; every other status shows it, here without regard
            // to notShowLoadingView.
            hideRongConnectErrorView(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == data);
        });

        LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).observe(this, data -> {
            if (data == null) {
                return;
            }
            switch (data.type) {
                case BaseEvent.TYPE_LEVEL_UP:
                    levelUpAnim();
                    break;
                case BaseEvent.TYPE_MARQUEE://官方消息
                    NotificationMsg vmMsg = (NotificationMsg) data.data;
                    if (vmMsg == null || TextUtils.isEmpty(vmMsg.getContent())) {
                        return;
                    }
                    // Scenes are tested in the order live, call, elsewhere; the three screen tests
                    // are mutually exclusive, so at most one branch posts, and a notice whose
                    // scene does not fit this screen is dropped.
                    if (NotificationMsg.canBroadcastInLive(vmMsg.send_scene) && isInLive()) {
                        postNotify(vmMsg);
                    } else if (NotificationMsg.canBroadcastInCall(vmMsg.send_scene) && isInCall()) {
                        postNotify(vmMsg);
                    } else if (NotificationMsg.canBroadcastInOut(vmMsg.send_scene) && isInOut()) {
                        postNotify(vmMsg);
                    }
                    break;
                // The event data is the local APK path; installApkCheck stores it before any
                // permission round trip.
                case BaseEvent.TYPE_DOWNLOAD_OK:
                    installApkCheck((String) data.data);
                    break;
                case BaseEvent.TYPE_TINY_END_TO_COMMENT://通话结束后去评价
                    VideoParamBean mParamBean = (VideoParamBean) data.data;
                    // isBoy is true for a caller with consumer_type 1 or a callee with
                    // consumer_type 2; for example a callee with consumer_type 1 gets false. toId
                    // and faceUrl pick the other party: the destination when this side called, the
                    // source otherwise.
                    boolean isBoy = (mParamBean.isCaller && mParamBean.consumer_type == 1)
                            || (!mParamBean.isCaller && mParamBean.consumer_type == 2);
                    String toId = mParamBean.isCaller ? mParamBean.destId : mParamBean.fromId;
                    String faceUrl = mParamBean.isCaller ? mParamBean.dest_user_icon : mParamBean.from_user_icon;
                    // The other party's mixed stream, keyed by their id, is stopped before the
                    // comment screen opens.
                    ZgStreamParam streamParamThiz = new ZgStreamParam();
                    streamParamThiz.streamId = toId;
                    StreamFactory.getInstance().stopMixStream(streamParamThiz, false);
                    CallVideoCommentActivity.start(this, mParamBean.call_id, toId, faceUrl, isBoy);
                    break;
                case BaseEvent.POP_UP_COMMON_DIALOG://通用弹窗消息
                    showCommonPopUpDialog((CommonPopUpMsgBean) data.data);
                    break;
            }
        });
        // Call screens never register for the do-not-disturb prompt.
        if (!(mBaseActivity instanceof CallVideoActivity)) {
            LiveDataBus.get().with("type_disturb_mode", BaseEvent.class, true).observe(this, data -> {
                if (data == null) {
                    return;
                }
                if (data.type == BaseEvent.TYPE_SHOW_DISTURB_DIALOG) {
                    showNotDisturbDialog();
                }
            });
        }

        // The two remote-call channels are registered only at this point, so turning canCall on
        // later has no effect.
        if (canCall) {
            LiveDataBus.get().with("call_operate_remote", Integer.class).observe(this, data -> {
                if (data == null) {
                    return;
                }
                switch (data) {
                    case 1:
                        showCallReceiveDialog();
                        break;
                    case 3:
                        if (this.mBaseActivity instanceof PushStreamActivity) {
                            ((PushStreamActivity) this.mBaseActivity).forceEndLive(3);
                        }
                        if (this.mBaseActivity instanceof PullStreamActivity) {
                            ((PullStreamActivity) this.mBaseActivity).forceEndLive(3);
                        }
                        break;
                }
            });

            LiveDataBus.get().with("call_operate_remote_live", Integer.class).observe(this, data -> {
                if (data == null) {
                    return;
                }
                switch (data) {
                    case 3:
                        if (this.mBaseActivity instanceof PushStreamActivity) {
                            ((PushStreamActivity) this.mBaseActivity).forceEndLive(3);
                        }
                        if (this.mBaseActivity instanceof PullStreamActivity) {
                            ((PullStreamActivity) this.mBaseActivity).forceEndLive(3);
                        }
                        break;
                }
            });
        }
        // These two use observeForever, so they fire even while this screen is stopped and must be
        // removed in onDestroy; the channels above stop with the lifecycle.
        LiveDataBus.get().with("call_event_key", BaseEvent.class, true).observeForever(callEvent);
        LiveDataBus.get().with("stop_call_fore", Integer.class).observeForever(clickObserver);
    }

    private void showCommonPopUpDialog(CommonPopUpMsgBean msg) {
        DialogUtil.showCommonDialog(this, msg.title, msg.msg);
    }

    public boolean isInLive() {
        return this.mBaseActivity instanceof PushStreamActivity || this.mBaseActivity instanceof PullStreamActivity;
    }

    public boolean isInCall() {
        return this.mBaseActivity instanceof CallVideoActivity;
    }

    public boolean isInOut() {
        // True for any screen that is neither a streaming screen nor a call screen.
        return !isInLive() && !isInCall();
    }

    /**
     * 隐藏Rongcloud 链接错误视图
     *
     * @param hide true--->隐藏 false--->显示
     */
    private void hideRongConnectErrorView(boolean hide) {
        setRongConnectErrorViewVisibility(!hide);
    }

    private void setRongConnectErrorViewVisibility(boolean visibility) {
        if (visibility) {
            mBaseBinding.abClRongError.setVisibility(View.VISIBLE);
        } else {
            mBaseBinding.abClRongError.setVisibility(View.GONE);
        }
    }

    /**
     * 开启免打扰
     */
    private void showNotDisturbDialog() {
        // The request and the confirm listener are captured when the dialog is first built, so
        // every confirm sends the same not-disturb value of 1.
        if (alertDialog == null) {
            SettingRqst settingRqst = new SettingRqst();
            settingRqst.setNotDisturb(1);
            alertDialog = new ComAlertDialog.Builder(this).title(getString(R.string.text_disturb_mode)).alert(getString(R.string.text_set_not_disturb))
                    .cancel(getString(R.string.text_cancel)).confirm(getString(R.string.text_confirm)).confirmListener(v -> {
                        TakeMeHttp.request(2010, settingRqst, TAG, new AppHttpCallBack<SettingResp>() {
                            @Override
                            public void onSuccess(SettingResp data) {
                                // Local user data changes only on success; a failed request leaves
                                // the not-disturb flag and reject count as they were.
                                UserDataCenter.getInstance().setIsNotDisturb(1);
                                UserDataCenter.getInstance().getUserData().setCallRejectCount(0);
                            }
                        });
                    }).build();
        }
        // The isShowing check keeps repeated events from calling show again on the already visible
        // dialog.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Every notice is appended; only a notice arriving while idle starts the strip, and later ones
     * wait for checkDanMu to reach them.
     */
    private void postNotify(NotificationMsg msg) {
        danmuList.add(msg);
        if (isRunning) {
            return;
        }
        isRunning = true;
        mBaseBinding.abClDanMu.setVisibility(View.VISIBLE);
        startDanMu(danmuList.get(0));
    }

    private void startDanMu(NotificationMsg msg) {
        final TextView dmView = mBaseBinding.abTvDmText;
        String desc = msg.getContent();
        // Stops the previous scroll before reusing the same TextView; that stopped animation's end
        // callback then calls checkDanMu with a notice no longer queued, which returns without
        // touching the new head.
        clearDanMu(dmView);
        SpanUtils builder = SpanUtils.with(dmView);
        builder.append(desc);
        // With a link, a rounded Click tag is appended and tapping the strip opens the link in
        // WebHalfActivity; without one the listener is cleared so an earlier notice's link cannot
        // fire.
        if (!StringUtil.isEmpty(msg.getLink())) {
            builder.append("    ").append("Click").setSpans(new RoundBackgroundSpan(getResources().getColor(R.color.common_color_eb58f1), getResources().getDimensionPixelOffset(R.dimen.dimen_13sp)));
            mBaseBinding.abClDmConatiner.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View v) {
                    WebHalfActivity.start(BaseActivity.this, "", msg.getLink());
                }
            });
        } else {
            mBaseBinding.abClDmConatiner.setOnClickListener(null);
        }
        builder.create();
        dmView.setVisibility(View.GONE);
        dmView.setVisibility(View.VISIBLE);
        float sWidth = ScreenUtils.getScreenSize(this)[0] - getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        // Only the plain content is measured, not the appended Click tag.
        float tWidth = dmView.getPaint().measureText(desc);
        //滚动距离按每秒 dimen_80dp 的速度计算时长(毫秒)
        float time = (sWidth + tWidth) / getResources().getDimensionPixelOffset(R.dimen.dimen_80dp) * 1000;
        currentAinm = YoYo.with(new DanmuInAnimator(sWidth, tWidth)).duration((long) time).withListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Passes its own notice so checkDanMu can tell the end of the current scroll from
                // the end of one already replaced.
                checkDanMu(msg);
            }
        }).playOn(dmView);
    }

    /**
     * Text is cleared and the handle nulled along with the stop, so a second call with no handle
     * does nothing.
     */
    private void clearDanMu(TextView dmView) {
        if (currentAinm != null) {
            dmView.setText("");
            currentAinm.stop();
            currentAinm = null;
        }
    }

    /**
     * An empty queue stops any scroll, clears isRunning and hides the strip, so the next
     * postNotify starts afresh.
     */
    private void checkDanMu(NotificationMsg msg) {
        if (danmuList == null || danmuList.size() == 0) {
            clearDanMu(mBaseBinding.abTvDmText);
            isRunning = false;
            mBaseBinding.abClDanMu.setVisibility(View.GONE);
            return;
        }
        // A non-null notice that is no longer queued comes from a scroll that was already
        // replaced, so it must not remove the current head.
        if (msg != null && !danmuList.contains(msg)) {
            return;
        }
        // Removes the finished head, then either scrolls the new head or, when none remain, clears
        // isRunning and hides the strip.
        if (danmuList.size() > 0) {
            danmuList.remove(0);
            if (danmuList.size() > 0) {
                startDanMu(danmuList.get(0));
            } else {
                LogUtil.e("========close");
                isRunning = false;
                mBaseBinding.abClDanMu.setVisibility(View.GONE);
            }
        } else {
            LogUtil.e("========close");
            isRunning = false;
            mBaseBinding.abClDanMu.setVisibility(View.GONE);
        }
    }

    /**
     * Handles only the two call-start types: a video call opens CallVideoActivity directly, while
     * the other type passes mode 3 and a foreground flag that is true only when extra is a Boolean
     * true.
     */
    private final Observer<BaseEvent> callEvent = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent event) {
            if (event == null) {
                return;
            }
            int type = event.type;
            if (type != BaseEvent.TYPE_CALL_START_ACTIVITY && type != BaseEvent.TYPE_CALL_START_ACTIVITY_TINY) {//播放视频/语音呼叫
                return;
            }
            VideoParamBean mVideoBean = (VideoParamBean) event.data;
            if (event.type == BaseEvent.TYPE_CALL_START_ACTIVITY) {//视频呼叫
                CallVideoActivity.jump(mBaseActivity, mVideoBean);
            } else {
                boolean isForeground = event.extra != null && event.extra instanceof Boolean && (boolean) event.extra;
                CallVideoActivity.jump(mBaseActivity, mVideoBean, 3, isForeground);
            }
        }
    };
    /**
     * Stops the call ring on every emission; the value, even null, is never read.
     */
    private Observer<Integer> clickObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            CallRingManager.getInstance().stopCallRing(BaseActivity.this);
        }
    };

    /*
     * 显示等待接听对话框
     * 需要检测当前通话的状态如果当前状态为通话结束，不再显示弹窗
     *
     */
    private void showCallReceiveDialog() {
        if (UserDataCenter.getInstance().getCallDataProcessor().getCallData().isCallEnd()) {
            return;
        }
        new CallDialog(this).show();
    }

    /**
     * Re-initialises the Zego SDK only when no call is shown in a floating window and the user is
     * idle; otherwise it returns without touching the engine. Translation stops first, then the
     * SDK is uninitialised and initialised again in that order.
     */
    protected void refreshZego() {
        if (UserDataCenter.getInstance().getCallDataProcessor().getCallData().isFloatShow()) { //有通话中的小窗，不能刷新zego
            return;
        }
        if (UserStateManager.getInstance().isIdleState() == false) {
            return;
        }
        LogUtil.e("ZegoMsg: 重新初始化zego");
        WriteLogUtil.write("ZegoMsg: 重新初始化zego");
        UserDataCenter.getInstance().getCallDataProcessor().stopTranslate();
        ZGBaseHelper.getInstance().unInitZegoSDK();
        ZGBaseHelper.getInstance().zegoInitSdk();
    }


    /**
     * Each resource lookup reapplies AutoSize's density conversion, but only on the main thread;
     * lookups from other threads get the resources unadjusted.
     */
    public Resources getResources() {
        Resources resources = super.getResources();
        if (HandlerUtil.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        }
        return resources;
    }

    private void levelUpAnim() {
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        mBaseBinding.ivLevelUp.setVisibility(View.VISIBLE);
        mBaseBinding.ivLevelUp.setCallback(new SVGACallback() {

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                mBaseBinding.ivLevelUp.setVisibility(View.GONE);
                isAnimating = false;
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        // The SVGA asset is decoded on each call and played only once decoding completes; the
        // error callback and the trailing lambda do nothing.
        SVGAParser.Companion.shareParser().decodeFromAssets("sj.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
            }

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                mBaseBinding.ivLevelUp.setVideoItem(svgaVideoEntity);
                mBaseBinding.ivLevelUp.startAnimation();
            }
        }, list -> {
        });
    }

    /**
     * Layout resource inflated into flContent; its generated binding must be the VDB type.
     */
    protected abstract int getLayoutId();

    /**
     * 默认的数据初始化使用，主要是可以让子类在一些控件初始化之前强制添加
     */
    protected void init() {
    }

    protected void initData(Intent intent) {
    }

    protected void setupView() {
    }

    /**
     * Every touch tries to hide the keyboard before the event reaches any view; the event is still
     * dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hideInput(); //判断点击屏幕，隐藏输入法
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Needs a focused view for the window token; with no focus, or with notAutoHide set, nothing
     * happens.
     */
    protected void hideInput() {
        if (getCurrentFocus() != null && !notAutoHide) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Same as hideInput but ignores notAutoHide, for paths that must close the keyboard.
     */
    protected void forceHideInput() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d("activity: " + TAG + "::onStart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("activity: " + TAG + "::onPause");
        WriteLogUtil.write("onPause " + TAG);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WriteLogUtil.write("onStop " + TAG);
        // Only when finishing, not on an ordinary stop, the static disposable is called with the
        // same TAG the LifeCycleHandle was created with.
        if (isFinishing()) {
            LifeCycleHandle.disposable(TAG);
        }
        LogUtil.d("activity: " + TAG + "::onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Observers added with observeForever are not tied to the lifecycle, so without these
        // removals they would keep a reference to this destroyed activity and react to later
        // events.
        LiveDataBus.get().with("call_event_key", BaseEvent.class, true).removeObserver(callEvent);
        LiveDataBus.get().with("stop_call_fore", Integer.class).removeObserver(clickObserver);
        // Emptied first, so the stopped animation's end callback chains no further message.
        danmuList.clear();
        // The handle is nulled before stop, so the end callback's checkDanMu finds the queue
        // empty, finds no handle for clearDanMu, and only hides the strip.
        if (currentAinm != null) {
            YoYo.YoYoString anim = currentAinm;
            currentAinm = null;
            anim.stop();
        }
        WriteLogUtil.write("onDestroy " + TAG);
        LogUtil.d("activity: " + TAG + "::onDestroy");
    }

    /**
     * On Android 8.0 and later, installation needs the unknown-sources permission; without it the
     * settings page for this package opens with request code 10086 and the install resumes in
     * onActivityResult. Older versions install directly.
     */
    private void installApkCheck(String localApkPath) {
        apkLocalPath = localApkPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                AppUtil.installApk(this, localApkPath);//有权限，开始安装应用程序
            } else {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                //注意这个是8.0新API
                startActivityForResult(intent, 10086);
            }
        } else {
            AppUtil.installApk(this, localApkPath);
        }
    }

    //请求安装未知应用来源的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The install is attempted with the stored path whatever resultCode the settings screen
        // returns.
        if (requestCode == 10086) {
            AppUtil.installApk(this, apkLocalPath);
        }
    }
}
