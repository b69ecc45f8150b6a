/*
 * Abstract base activity that gives every screen built on it the same app-wide behaviour. It wraps
 * the context for the chosen language, restarts the app through the splash screen when the system
 * recreates it from saved state, and otherwise subscribes in initEvent to LiveDataBus channels for
 * offline notices, recharge prompts, IM connection state, downloads, system notices, pop-ups,
 * level-up and post-call rating. System notices go through a queue: postNotify appends, startDanMu
 * scrolls the head item, and the animation end calls checkDanMu to drop the head and play the
 * next, with isRunning preventing two playbacks at once. Two observers use observeForever, so
 * onDestroy must remove them. It also hides the keyboard on every touch and resumes an APK install
 * after the install-permission screen returns.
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
 * mvi的ViewActivity的基础类，继承自mvi Activity,在此类中处理一些公共逻辑
 */
public abstract class BaseMviActivity extends com.kunminx.architecture.ui.page.BaseActivity {
    /**
     * Set to this in onCreate and used inside lambdas and observers as the context; it stays null
     * if onCreate takes the saved-state restart branch.
     */
    protected BaseMviActivity mBaseActivity;
    //生命周期管理
    private LifeCycleHandle mLifeCycleHandle;
    /**
     * 当前Activity的弹屏
     */
    private List<NotificationMsg> danmuList = new ArrayList<>();
    /**
     * 是否正在播放
     */
    private boolean isRunning;
    /**
     * 当前播放
     */
    private YoYo.YoYoString currentAinm;
    private TextPaint textPaint = new TextPaint();
    /**
     * Built once on the first showNotDisturbDialog call and then reused, so its confirm action
     * always sends the same SettingRqst instance.
     */
    private ComAlertDialog alertDialog;
    /**
     * True while the level-up SVGA plays; level-up events that arrive meanwhile are dropped, not
     * queued.
     */
    private boolean isAnimating;
    /**
     * Keeps the downloaded APK path so onActivityResult can install it after the user returns from
     * the permission settings screen.
     */
    private String apkLocalPath;
    /**
     * When true, initEvent makes the title bar's left button call finish(); a subclass must set it
     * to false before this class's onCreate reaches initEvent to keep its own handler.
     */
    protected boolean isFinish = true;
    /**
     * app语言适配
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before anything else uses it, so every resource lookup resolves
        // in the app's selected language.
        super.attachBaseContext(LanguagesManager.attach(newBase));
    }

    /**
     * The superclass work runs first, then the onInitUi hook, which is the method subclasses are
     * meant to override.
     */
    @Deprecated
    @Override
    protected void onInitData() {
        super.onInitData();
        onInitUi();
    }

    protected void onInitUi() {

    }

    /**
     * 通用base中的标题栏
     */
    protected TitleBar mTitleBar;

    //当前Activity的tag标识
    protected final String TAG = getClass().getSimpleName();
    /**
     * 是否不自动隐藏键盘
     */
    protected boolean notAutoHide;
    /**
     * 是否监听远程呼叫操作
     */
    protected boolean canCall;

    /**
     * 是否不显示融云连接错误视图
     */
    protected boolean notShowLoadingView = false;

    /**
     * Hook called before super.onCreate, so subclasses can read intent extras before the page is
     * built; views are not available yet.
     */
    protected void onInitBundleData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onInitBundleData();
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has already used the bundle; it clears it, relaunches the app
        // from StartActivity and returns, so no observers, LifeCycleHandle or mBaseActivity are
        // set up for this instance.
        if (savedInstanceState != null) {//避免重启页面
            LogUtil.d("activity onCreate: " + TAG + ", has savedInstanceState, data = " + savedInstanceState);
            WriteLogUtil.write("onCreate" + TAG);
            savedInstanceState.clear();
            //跳转闪屏页面进行初始化重启APP
            AppUtil.quickStartActivityWithoutAd(StartActivity.class);
            finish();
            return;
        }
        // Excluding the window from autofill needs API 27 (O_MR1) or later, so older devices skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        LogUtil.d("activity: " + TAG + "::onCreate");
        WriteLogUtil.write("onCreate" + TAG);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The handle is keyed by TAG and is released by LifeCycleHandle.disposable(TAG) in onStop
        // when the activity is finishing.
        mLifeCycleHandle = new LifeCycleHandle(TAG);
        getLifecycle().addObserver(mLifeCycleHandle);//注册生命周期
        mBaseActivity = this;
        // May be null when the subclass layout has no title_bar view; initEvent checks for that.
        mTitleBar = findViewById(R.id.title_bar);
        //设置状态栏深色模式
        Eyes.setStatusBarLightMode(this, true);
        // Passing null makes checkDanMu skip the notice on screen: it removes the queue head and
        // starts the next one, or hides the banner.
        mBaseBinding.abIvDmClose.setOnClickListener(v -> checkDanMu(null));
        textPaint.setTextSize(DensityUtil.dip2px(11f));
        textPaint.setFakeBoldText(true);
        // Called last because its listeners rely on mTitleBar and mBaseActivity having been
        // assigned above.
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("activity: " + TAG + "::onResume");
        WriteLogUtil.write("onResume" + TAG);
        // Re-checked on every resume because the connection can change while the activity is in
        // the background; the banner is hidden when the subclass opted out or the global flag says
        // IM is connected.
        hideRongConnectErrorView(notShowLoadingView || AppGlobalData.RONG_CONNECTED);
    }

    /**
     * 初始化共同的事件
     */
    protected void initEvent() {
        // Skipped when the layout has no title bar or the subclass set isFinish to false.
        if (mTitleBar != null && isFinish) {
            mTitleBar.setOnLeftButtonClickListener(() -> finish());
        }
        //下线通知
        LiveDataBus.get().with("offline_send", OfflineBean.class)
                .observe(this, bean -> {
                    if (bean == null) return;
                    // Code 19 shows a neutral notification dialog with the server message; any
                    // other code shows the kick-off dialog.
                    if (bean.code != 19) {
                        DialogUtil.showOffKickDialog(mBaseActivity, bean.message);
                    } else {
                        DialogUtil.showCommonDialog(mBaseActivity, ResourceUtil.getStringFromRes(R.string.text_notification), bean.message);
                    }
                });
        //充值弹屏弹出
        LiveDataBus.get().with("back_error", Integer.class, true)
                .observe(this, code -> {
                    if (code == null) return;
                    // Only code 1003 reacts: the keyboard is forced closed first so it does not
                    // cover the recharge screen, and other codes are ignored.
                    if (code == 1003) {
                        forceHideInput();
                        RechargeHelper.gotoRecharge(mBaseActivity);
                    }
                });
        //IM连接状态
        LiveDataBus.get().with("rong_connected_status", Integer.class)
                .observe(this, status -> {
                    if (status == null) return;
                    // Value 11 hides clImConnect only; other values leave it as it is. This is a
                    // different view from the abClRongError banner.
                    if (status == 11) {//恢复了连接
                        mBaseBinding.clImConnect.setVisibility(View.GONE);
                    }
                });

        //IM连接状态改变了
        LiveDataBus.get().with("rong_status_changed", RongIMClient.ConnectionStatusListener.ConnectionStatus.class)
                .observe(this, status -> {
                    if (status == null) return;
                    // CONNECTED hides the error banner and any other status shows it; this path
                    // does not check notShowLoadingView, unlike onResume.
                    hideRongConnectErrorView(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED == status);
                });

        LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).observe(this, event -> {
            if (event == null) {
                return;
            }
            // Event types without a case are ignored; each case casts event.data to the type that
            // event is expected to carry.
            switch (event.type) {
                case BaseEvent.TYPE_DOWNLOAD_OK: //下载结果
                    String downloadApk = (String) event.data;
                    installApkCheck(downloadApk);
                    break;
                case BaseEvent.TYPE_MARQUEE://系统通知
                    NotificationMsg danmuMsg = (NotificationMsg) event.data;
                    // Notices with no content are dropped before any scene check.
                    if (danmuMsg == null || TextUtils.isEmpty(danmuMsg.getContent())) break;
                    // Scenes are tested in order live, call, then outside, and at most one branch
                    // posts the notice; with the default isInCall, the call branch never matches.
                    if (NotificationMsg.canBroadcastInLive(danmuMsg.send_scene) && isInLive()) {
                        postNotify(danmuMsg);
                    } else if (NotificationMsg.canBroadcastInCall(danmuMsg.send_scene) && isInCall()) {
                        postNotify(danmuMsg);
                    } else if (NotificationMsg.canBroadcastInOut(danmuMsg.send_scene) && isInOut()) {
                        postNotify(danmuMsg);
                    }
                    break;
                case BaseEvent.POP_UP_COMMON_DIALOG://显示通用弹屏
                    CommonPopUpMsgBean data = (CommonPopUpMsgBean) event.data;
                    showCommonPopUpDialog(data);
                    break;
                case BaseEvent.TYPE_LEVEL_UP://升级
                    levelUpAnim();
                    break;
                case BaseEvent.TYPE_TINY_END_TO_COMMENT://评价
                    VideoParamBean videoCommentBean = (VideoParamBean) event.data;
                    boolean isConsumer;
                    // The user pays when they placed the call and consumer_type is 1, or received
                    // it and consumer_type is 2; for example isCaller=false with consumer_type=2
                    // gives true.
                    isConsumer = (videoCommentBean.isCaller && videoCommentBean.consumer_type == 1) || (!videoCommentBean.isCaller && videoCommentBean.consumer_type == 2);
                    String commentId;
                    String avatar;
                    // Picks the other party: a caller rates the destination user, a callee rates
                    // the user who called.
                    if (videoCommentBean.isCaller) {
                        commentId = videoCommentBean.destId;
                    } else {
                        commentId = videoCommentBean.fromId;
                    }
                    if (videoCommentBean.isCaller) {
                        avatar = videoCommentBean.dest_user_icon;
                    } else {
                        avatar = videoCommentBean.from_user_icon;
                    }
                    // The mixed stream keyed by the other party's id is stopped before the rating
                    // screen opens.
                    ZgStreamParam param = new ZgStreamParam();
                    param.streamId = commentId;
                    StreamFactory.getInstance().stopMixStream(param, false);
                    CallVideoCommentActivity.start(this, videoCommentBean.call_id, commentId, avatar, isConsumer);
                    break;
            }
        });

        // canCall must already be true when initEvent runs, or neither remote-call observer is
        // registered.
        if (canCall) {
            //远程呼叫操作
            LiveDataBus.get().with("call_operate_remote", Integer.class)
                    .observe(this, action -> {
                        if (action == null) return;
                        // Only action 1 opens the incoming-call dialog.
                        if (action == 1) {
                            showCallReceiveDialog();
                        }
                    });
            //直播间远程呼叫操作
            LiveDataBus.get().with("call_operate_remote_live", Integer.class)
                    .observe(this, action -> {
                        // This observer ignores every value it receives.
                        if (action == null) return;
                    });
        }
        // observeForever is not bound to the lifecycle, so these fire even while the activity is
        // stopped; onDestroy removes both.
        LiveDataBus.get().with("call_event_key", BaseEvent.class, true).observeForever(callEvent);
        LiveDataBus.get().with("stop_call_fore", Integer.class).observeForever(clickObserver);
    }


    private void showCommonPopUpDialog(CommonPopUpMsgBean data) {
        DialogUtil.showCommonDialog(this, data.title, data.msg);
    }

    /**
     * Casting to Object keeps instanceof compiling even if those activity classes are not in
     * BaseMviActivity's hierarchy.
     */
    public boolean isInLive() {
        return (Object) mBaseActivity instanceof PushStreamActivity || (Object) mBaseActivity instanceof PullStreamActivity;
    }

    /**
     * Always false here; subclasses that host a call override it so call-scene notices can reach
     * them.
     */
    public boolean isInCall() {
        return false;
    }

    /**
     * A screen counts as outside when it is neither a live room nor a call, so with the defaults
     * every non-live screen qualifies.
     */
    public boolean isInOut() {
        return !isInLive() && !isInCall();
    }

    /**
     * 融云的错误视图状态
     *
     * @param success
     */
    private void hideRongConnectErrorView(boolean success) {
        // Inverts the flag: success hides the banner, failure shows it.
        setRongConnectErrorViewVisibility(!success);
    }

    /**
     * 设置Im连接状况提示
     *
     * @param show
     */
    private void setRongConnectErrorViewVisibility(boolean show) {
        if (show) {
            mBaseBinding.abClRongError.setVisibility(View.VISIBLE);
        } else {
            mBaseBinding.abClRongError.setVisibility(View.GONE);
        }
    }

    /**
     * 显示勿扰弹窗
     */
    private void showNotDisturbDialog() {
        // Only the first call builds the dialog; later calls reuse it.
        if (alertDialog == null) {
            SettingRqst settingRqst = new SettingRqst();
            settingRqst.setNotDisturb(1);
            alertDialog = new ComAlertDialog.Builder(this)
                    .title(getString(R.string.text_disturb_mode))
                    .alert(getString(R.string.text_set_not_disturb))
                    .cancel(getString(R.string.text_cancel))
                    .confirm(getString(R.string.text_confirm))
                    .confirmListener(
                            dialog -> TakeMeHttp.request(2010,
                                    settingRqst, TAG, new AppHttpCallBack<SettingResp>() {
                                        @Override
                                        public void onSuccess(SettingResp apiResp) {
                                            UserDataCenter.getInstance().setIsNotDisturb(1);
                                            UserDataCenter.getInstance().getUserData().setCallRejectCount(0);
                                        }
                                    }))
                    .build();
        }

        // Prevents showing the same dialog twice.
        if (!alertDialog.isShowing()) alertDialog.show();
    }


    /**
     * 发布一条弹屏
     *
     * @param danmuMsg 消息
     */
    private void postNotify(NotificationMsg danmuMsg) {
        // Every notice is queued; the queue head is the one on screen, and a new playback starts
        // only when none is running.
        danmuList.add(danmuMsg);
        if (isRunning) return;
        isRunning = true;
        mBaseBinding.abClDanMu.setVisibility(View.VISIBLE);
        // Plays the head, which is this notice if the queue was empty before.
        startDanMu(danmuList.get(0));
    }

    /**
     * 开始播放
     *
     * @param danmuMsg 内容
     */
    private void startDanMu(NotificationMsg danmuMsg) {//开始弹幕
        TextView dmView = mBaseBinding.abTvDmText;
        String content = danmuMsg.getContent();
        // Stops any running animation and blanks the text before the new content is set.
        clearDanMu(dmView);
        SpanUtils spanUtils = SpanUtils.with(dmView)
                .append(content);
        // A link adds a Click pill and makes the whole container open it; without one the listener
        // is cleared so an earlier notice's link does not stay active.
        if (!StringUtil.isEmpty(danmuMsg.getLink())) {
            spanUtils.append("    ").append("Click").setSpans(new RoundBackgroundSpan(getResources().getColor(R.color.common_color_eb58f1), getResources().getDimensionPixelOffset(R.dimen.dimen_13sp)));
            mBaseBinding.abClDmConatiner.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View v) {
                    WebHalfActivity.start(BaseMviActivity.this, "", danmuMsg.getLink());
                }
            });
        } else {
            mBaseBinding.abClDmConatiner.setOnClickListener(null);
        }
        spanUtils.create();
        dmView.setVisibility(View.GONE);
        dmView.setVisibility(View.VISIBLE);
        // The text starts 40dp in from the right screen edge.
        int[] screenSize = ScreenUtils.getScreenSize(this);
        float startX = screenSize[0] - getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        float textWidth = dmView.getPaint().measureText(content);
        float speed = getResources().getDimensionPixelOffset(R.dimen.dimen_80dp);
        // Duration in ms is the distance the text must travel at 80dp per second: with startX
        // 1000px, textWidth 600px and speed 240px it is 1600 / 240 * 1000 ≈ 6667 ms. Only the
        // content is measured, not the Click suffix.
        float time = (startX + textWidth) / speed * 1000;
        currentAinm = YoYo.with(new DanmuInAnimator(startX, textWidth))
                .duration((long) time)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Passes its own message so checkDanMu advances only if that message is
                        // still in the queue.
                        checkDanMu(danmuMsg);
                    }
                }).playOn(dmView);
    }

    /**
     * 清理当前的弹幕
     *
     * @param dmView 弹幕视图
     */
    private void clearDanMu(TextView dmView) {
        // Does nothing when no animation is tracked.
        if (currentAinm != null) {//有动画
            dmView.setText("");
            currentAinm.stop();
            currentAinm = null;
        }
    }

    /**
     * 检查弹幕，移除已播放的并播放下一条
     *
     * @param danmu 目标消息
     */
    private void checkDanMu(NotificationMsg danmu) {
        // An empty queue resets the running flag and hides the banner.
        if (danmuList == null || danmuList.size() == 0) {
            clearDanMu(mBaseBinding.abTvDmText);
            isRunning = false;
            mBaseBinding.abClDanMu.setVisibility(View.GONE);
            return;
        }
        // A null argument, from the close button, or a message still in the queue removes the
        // head; a message no longer in the queue is ignored, so late end callbacks do not skip
        // notices.
        if (danmu == null || danmuList.contains(danmu)) {
            if (danmuList.size() > 0) {
                danmuList.remove(0);
                // Plays the next notice if any remain, otherwise stops and hides the banner.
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
    }

    /**
     * 显示呼叫接听弹屏
     */
    private void showCallReceiveDialog() {
        // Nothing is shown if the call has already ended by the time the remote event arrives.
        if (UserDataCenter.getInstance().getCallDataProcessor().getCallData().isCallEnd()) {
            //呼叫已结束
            return;
        }
        new CallDialog(this).show();
    }

    /**
     * 升级动画
     */
    private void levelUpAnim() {
        // isAnimating is reset only in onFinished.
        if (isAnimating) return;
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
        // The asset is decoded asynchronously and playback starts in onComplete; the decode error
        // callback does nothing.
        SVGAParser.Companion.shareParser().decodeFromAssets("sj.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                mBaseBinding.ivLevelUp.setVideoItem(svgaVideoEntity);
                mBaseBinding.ivLevelUp.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, ani -> {

        });
    }

    /**
     * 安装检查
     *
     * @param downloadApk app本地的存储路径
     */
    private void installApkCheck(String downloadApk) {
        // Saved before the permission screen may be opened, because the install then happens in
        // onActivityResult.
        apkLocalPath = downloadApk;
        // From Android 8 each app needs the install-unknown-apps permission; older versions
        // install directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                AppUtil.installApk(this, downloadApk);
            } else {
                //没有权限去申请权限，注意，用的是startActivityForResult,为了在接收权限结果的地方能尽快安装apk
                Uri mPackageURI = Uri.parse("package:" + getPackageName());
                // Request code 10086 is matched in onActivityResult.
                startActivityForResult(new Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, mPackageURI), 10086);
            }
        } else {
            AppUtil.installApk(this, downloadApk);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs from the saved path on return whatever resultCode holds.
        if (requestCode == 10086) {//申请安装权限返回后安装apk
            AppUtil.installApk(this, apkLocalPath);
        }
    }


    @Override
    public Resources getResources() {
        // AutoSize's global density conversion is applied on each getResources call from the main
        // thread; calls from other threads get the resources unchanged.
        if (HandlerUtil.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch hides the keyboard before the event is dispatched normally; hideInput
        // respects notAutoHide.
        hideInput();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        View v = getCurrentFocus();
        // Nothing to hide without a focused view, and subclasses that set notAutoHide keep the
        // keyboard open.
        if (v == null || notAutoHide) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 强制隐藏键盘
     */
    protected void forceHideInput() {
        // Unlike hideInput, this ignores notAutoHide.
        View v = getCurrentFocus();
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 刷新ZEGO 异常崩溃后，重新初始化
     */
    protected void refreshZego() {
        // Zego is not reinitialised while the floating call window is shown or the user is not
        // idle, which would tear down an active session.
        if (UserDataCenter.getInstance().getCallDataProcessor().getCallData().isFloatShow())
            return;
        if (!UserStateManager.getInstance().isIdleState()) {
            return;
        }

        LogUtil.e("ZegoMsg: 重新初始化zego");
        WriteLogUtil.write("ZegoMsg: 重新初始化zego");
        ZGBaseHelper.getInstance().unInitZegoSDK();
        ZGBaseHelper.getInstance().zegoInitSdk();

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
        // Disposal happens only when the activity is finishing, so a stop on the way to the
        // background keeps the handle.
        if (isFinishing()) {
            LifeCycleHandle.disposable(TAG);
        }
        LogUtil.d("activity: " + TAG + "::onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observeForever observers lets the bus stop holding this activity once it is
        // destroyed.
        LiveDataBus.get().with("call_event_key", BaseEvent.class, true).removeObserver(callEvent);
        LiveDataBus.get().with("stop_call_fore", Integer.class).removeObserver(clickObserver);
        WriteLogUtil.write("onDestroy " + TAG);
        LogUtil.d("activity: " + TAG + "::onDestroy");
    }

    /**
     * Handles call-launch events: the normal type opens the call screen directly, and the tiny
     * type passes mode 3 and a landscape flag taken from extra when it is a Boolean, otherwise
     * false.
     */
    private final Observer<BaseEvent> callEvent = new Observer<BaseEvent>() {
        @Override
        public void onChanged(BaseEvent baseEvent) {
            if (baseEvent == null) {
                return;
            }
            int type = baseEvent.type;
            if (type == BaseEvent.TYPE_CALL_START_ACTIVITY || type == BaseEvent.TYPE_CALL_START_ACTIVITY_TINY) {
                VideoParamBean baseBean = (VideoParamBean) baseEvent.data;
                if (baseEvent.type == BaseEvent.TYPE_CALL_START_ACTIVITY) {
                    CallVideoActivity.jump(mBaseActivity, baseBean);
                } else {
                    boolean startLand = baseEvent.extra != null && baseEvent.extra instanceof Boolean ?
                            (boolean) baseEvent.extra : false;
                    CallVideoActivity.jump(mBaseActivity, baseBean, 3, startLand);
                }
            }
        }
    };

    /**
     * Any value on stop_call_fore, null included, stops the call ring.
     */
    private Observer<Integer> clickObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            CallRingManager.getInstance().stopCallRing(BaseMviActivity.this);
        }
    };
}
