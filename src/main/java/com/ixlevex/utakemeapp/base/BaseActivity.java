/*
 * Gives each subclass activity a shared shell. onCreate inflates a base layout, inflates the
 * subclass layout from getLayoutId() into its content frame, and then calls the hooks init,
 * initData, setupView and initEvent in that order. initEvent subscribes the activity to
 * LiveDataBus keys carrying server error codes, connection status, notifications, install and
 * level-up events. It reacts by ending calls or live sessions in the matching subclass, opening
 * dialogs or recharge, or playing animations. Notifications queue in contents and scroll across a
 * banner one at a time, with isRunning and danmuAnimator tracking the current run.
 */
package com.ixlevex.utakemeapp.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.activity.VideoCallActivity;
import com.ixlevex.utakemeapp.bean.OfflineBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.UserBusyRqst;
import com.ixlevex.utakemeapp.bean.message.NotificationMsg;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityBaseBinding;
import com.ixlevex.utakemeapp.databinding.LayoutDataEmptyBinding;
import com.ixlevex.utakemeapp.dialog.CallDialog;
import com.ixlevex.utakemeapp.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.helper.RechargeHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.view.TitleBar;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.language.LanguagesManager;
import com.ixlevex.util.statusbar.Eyes;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Desc   : BaseActivity 基类
 */

public abstract class BaseActivity<VDB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * getClass() returns the runtime subclass, so each log line, lifecycle observer and HTTP
     * request is tagged with the concrete activity name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * When true, the connecting indicator clImConnect stays hidden, both in onResume and when
     * status 10 arrives.
     */
    protected boolean notShowLoadingView;
    /**
     * Binding of the subclass layout; it is still null while init() runs, because inflation
     * happens after that hook.
     */
    public VDB mContentBinding;
    protected ActivityBaseBinding mBaseBinding;
    protected TitleBar mTitleBar;
    /**
     * Inflated with no parent and never attached here, so a subclass must add its root to a
     * container before it shows.
     */
    protected LayoutDataEmptyBinding mEmptyBinding;
    /**
     * Kept as this; the bus observers use it for instanceof checks that choose which subclass
     * method to call.
     */
    protected BaseActivity mBaseActivity;
    /**
     * Built lazily on the first disturb-mode event and reused afterwards, so repeated events never
     * stack dialogs.
     */
    private ComAlertDialog alertDialog;
    /**
     * canCall is read only once, inside initEvent, so a subclass must set it in init or initData.
     * notAutoHide only blocks hideInput; forceHideInput ignores it.
     */
    protected boolean canCall, notAutoHide;
    /**
     * True from the first queued notification until checkDanmu finds the queue empty; it keeps
     * postNotify from starting a second scroll.
     */
    private boolean isRunning;
    /**
     * Queue of banner texts: index 0 is the message on screen, and it is removed only when its
     * scroll ends or is closed.
     */
    private List<String> contents = new ArrayList<>();
    /**
     * Kept so stopDanmu can cancel the scroll that is running.
     */
    private ObjectAnimator danmuAnimator;
    /**
     * Held in a field so stopDanmu can remove this exact instance from the view's message queue.
     * It reads the queue head when it runs, not when it is posted.
     */
    private final Runnable danmuStarter = () -> startDanmu(contents.get(0));

    /**
     * Used only to measure banner text width; onCreate sets it to 11dp bold so measurements use
     * that size.
     */
    private TextPaint textPaint = new TextPaint();

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before super, so every resource lookup by this activity goes
        // through the context that LanguagesManager returns.
        super.attachBaseContext(LanguagesManager.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d("activity: " + TAG + "::onCreate");
        WriteLogUtil.write("onCreate" + TAG);
        // Applies to every subclass: the screen stays on while any of these activities is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getLifecycle().addObserver(new LifeCycleHandle(TAG));
        mBaseActivity = this;
        // Runs before any inflation, so no binding or view field may be used inside init().
        init();
        // The base layout becomes the content view. It holds the content frame, banner, connect
        // indicator and level-up view that later code drives.
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        setContentView(mBaseBinding.getRoot());
        // attachToRoot is true, so the subclass layout is placed inside flContent rather than
        // replacing the base layout.
        mContentBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), mBaseBinding.flContent, true);
        // findViewById searches the whole tree, so mTitleBar is non-null whenever either layout
        // contains a view with id title_bar.
        mTitleBar = findViewById(R.id.title_bar);
        mEmptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_data_empty, null, false);
        Eyes.setStatusBarLightMode(this, true);
        // Closing cancels the current scroll without firing its end listener. checkDanmu then
        // drops the head and either plays the next queued text or hides the banner.
        mBaseBinding.ivClose.setOnClickListener(v -> {
            stopDanmu();
            mBaseBinding.tvDanMu.setText("");
            checkDanmu();
        });
        textPaint.setTextSize(DensityUtil.dip2px(11.0F));
        textPaint.setFakeBoldText(true);
        // Hooks run in a fixed order, so views are ready in setupView before listeners are wired
        // in initEvent.
        initData(getIntent());
        setupView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("activity: " + TAG + "::onResume");
        WriteLogUtil.write("onResume" + TAG);
        // The indicator shows only when the client has initialized but is not connected, and the
        // subclass has not opted out. Every other combination hides it.
        if (!AppData.RONG_CONNECTED && AppData.RONG_INIT && !notShowLoadingView) {
            mBaseBinding.clImConnect.setVisibility(View.VISIBLE);
        } else {
            mBaseBinding.clImConnect.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("activity: " + TAG + "::onNewIntent");
    }


    /**
     * 全面屏潜入屏
     */
    private void navi() {
        // The layout flags let content draw behind the navigation bar while keeping insets stable,
        // and the bar is made fully transparent.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setNavigationBarColor(Color.parseColor("#00000000"));
    }

    /**
     * init data and view
     *
     * @param intent
     */
    protected void initData(Intent intent) {

    }

    /**
     * 设置视图
     */
    protected void setupView() {

    }

    /**
     * 初始化事件
     */
    protected void initEvent() {
        // isFinish is initialized with the instance, before onCreate, so the left button finishes
        // the activity unless a subclass clears the flag before initEvent runs.
        if (mTitleBar != null && isFinish) {
            mTitleBar.setOnLeftButtonClickListener(() -> finish());
        }

        LiveDataBus.get().with("offline_send", OfflineBean.class).observe(this, data -> {
            if (data != null) {
                DialogUtil.showOffKickDialog(mBaseActivity, data.message);
            }
        });

        // Server error codes are routed by the concrete activity type. A code that does not match
        // the current activity, or is not listed, does nothing.
        LiveDataBus.get().with("back_error", Integer.class, true).observe(this, code -> {
            if (code == null) {
                return;
            }
            switch (code) {
                // Codes 21 and 1008 act only in VideoCallActivity, ending the call with reason 6.
                case 21:
                case 1008:
                    if (mBaseActivity instanceof VideoCallActivity)
                        ((VideoCallActivity) mBaseActivity).finishVideo(6);
                    break;
                // The keyboard is forced down first, so the recharge screen does not open under an
                // open input method.
                case 1003:
                    forceHideInput();
                    RechargeHelper.gotoRecharge(mBaseActivity);
                    break;
                case 22:
                    if (mBaseActivity instanceof PullStreamV2Activity) {
                        ((PullStreamV2Activity) mBaseActivity).forceEndLive(6);
                    }
                    if (mBaseActivity instanceof PushStreamActivity) {
                        WriteLogUtil.write("end live by serve 9999");
                        ((PushStreamActivity) mBaseActivity).forceEndLive(6);
                    }
                    break;

                // 1010 acts only on the pushing side and passes 1010 itself through as the end
                // reason.
                case 1010:
                    if (mBaseActivity instanceof PushStreamActivity) {
                        ((PushStreamActivity) mBaseActivity).forceEndLive(1010);
                    }

                    break;
                // 9999 ends whichever of the three session types this activity is, always with
                // reason 6.
                case 9999:
                    if (mBaseActivity instanceof PushStreamActivity) {
                        WriteLogUtil.write("end live by serve 9999");
                        ((PushStreamActivity) mBaseActivity).forceEndLive(6);
                    }
                    if (mBaseActivity instanceof VideoCallActivity) {
                        WriteLogUtil.write("end call by serve 9999");
                        ((VideoCallActivity) mBaseActivity).finishVideo(6);
                    }
                    if (mBaseActivity instanceof PullStreamV2Activity) {
                        ((PullStreamV2Activity) mBaseActivity).forceEndLive(6);
                    }
                    break;
                default:
                    break;

            }
        });

        LiveDataBus.get().with("rong_connected_status", Integer.class).observe(this, code -> {
            if (code == null) {
                return;
            }
            switch (code) {
                case 11://融云连接成功
                    mBaseBinding.clImConnect.setVisibility(View.GONE);
                    break;
                // Status 10 ends any active session (video with 3, live with 8), then shows the
                // indicator under the same conditions as onResume.
                case 10:
                    if (mBaseActivity instanceof VideoCallActivity)
                        ((VideoCallActivity) mBaseActivity).finishVideo(3);
                    if (mBaseActivity instanceof PullStreamV2Activity) {
                        ((PullStreamV2Activity) mBaseActivity).forceEndLive(8);
                    }
                    if (mBaseActivity instanceof PushStreamActivity) {
                        ((PushStreamActivity) mBaseActivity).forceEndLive(8);
                    }

                    if (AppData.RONG_INIT && !notShowLoadingView) {
                        mBaseBinding.clImConnect.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        });


        // Event type 68 carries an APK path, 45 triggers the level-up animation and 7 carries a
        // notification; other types are ignored.
        LiveDataBus.get().with("super_base_event_key", BaseEvent.class, true).observe(this, event -> {
            if (event == null) {
                return;
            }
            switch (event.type) {
                case 68:
                    String path = (String) event.data;
                    installApkCheck(path);
                    break;
                case 45:
                    levelUpAnim();
                    break;
                case 7:
                    NotificationMsg msg = (NotificationMsg) event.data;
                    // A notification with no content is dropped before the scene check.
                    if (msg == null || TextUtils.isEmpty(msg.getContent())) {
                        return;
                    }
                    // Scene 1 shows only on the two live-stream screens, scene 2 only off them,
                    // scene 3 everywhere; any other scene is dropped.
                    switch (msg.msg_scene) {
                        case 1:
                            if (mBaseActivity instanceof PushStreamActivity || mBaseActivity instanceof PullStreamV2Activity)
                                postNotify(msg.getContent());
                            break;
                        case 2:
                            if (!(mBaseActivity instanceof PushStreamActivity) && !(mBaseActivity instanceof PullStreamV2Activity))
                                postNotify(msg.getContent());
                            break;
                        case 3:
                            postNotify(msg.getContent());
                            break;

                    }
                    break;
                default:
                    break;
            }
        });
        // VideoCallActivity never subscribes, so the do-not-disturb prompt cannot appear during a
        // video call.
        if (!(mBaseActivity instanceof VideoCallActivity)) {
            LiveDataBus.get().with("type_disturb_mode", BaseEvent.class, true).observe(this, baseEvent -> {
                if (baseEvent == null)
                    return;
                switch (baseEvent.type) {
                    case 37:
                        showNotDisturbDialog();
                        break;
                    default:
                        break;
                }
            });
        }
        // Call observers exist only in activities that set canCall before this point; others
        // ignore incoming call operations.
        if (canCall) {

            LiveDataBus.get().with("call_operate_remote", Integer.class).observe(this, operate -> {
                if (operate == null) {
                    return;
                }
                switch (operate) {
                    // Operation 1 opens a new CallDialog each time; operation 3 ends a live
                    // session with reason 3.
                    case 1:
                        showCallReceiveDialog();
                        break;
                    case 3:
                        if (mBaseActivity instanceof PushStreamActivity) {
                            ((PushStreamActivity) mBaseActivity).forceEndLive(3);
                        }
                        if (mBaseActivity instanceof PullStreamV2Activity) {
                            ((PullStreamV2Activity) mBaseActivity).forceEndLive(3);
                        }
                        break;
                    default:
                        break;
                }
            });

            LiveDataBus.get().with("call_operate_remote_live", Integer.class).observe(this, operate -> {
                if (operate == null) {
                    return;
                }
                switch (operate) {
                    case 3:
                        if (mBaseActivity instanceof PushStreamActivity) {
                            ((PushStreamActivity) mBaseActivity).forceEndLive(3);
                        }
                        if (mBaseActivity instanceof PullStreamV2Activity) {
                            ((PullStreamV2Activity) mBaseActivity).forceEndLive(3);
                        }
                        break;
                    default:
                        break;
                }
            });
        }


    }

    /**
     * Declared with its initializer, so it is already true when initEvent reads it; a subclass may
     * set it false in init or initData.
     */
    protected boolean isFinish = true;

    /**
     * Confirming sends request 15 with UserBusyRqst(1). On success it sets the user state to 2 and
     * resets AppData.CALL_REJECT_COUNT to 0. The isShowing check avoids calling show again on an
     * already visible dialog.
     */
    private void showNotDisturbDialog() {
        if (alertDialog == null) {
            alertDialog = new ComAlertDialog.Builder(this)
                    .title(getString(R.string.text_disturb_mode))
                    .alert(getString(R.string.text_set_not_disturb))
                    .cancel(getString(R.string.text_cancel))
                    .confirm(getString(R.string.text_confirm))
                    .confirmListener((dialog) -> {
                        TakeMeHttp.request(15, new UserBusyRqst(1), TAG, new AppHttpCallBack<Void>() {
                            @Override
                            public void onSuccess(Void resultBean) {
                                User.setUserState(2);
                                AppData.CALL_REJECT_COUNT = 0;
                            }
                        });
                    })
                    .build();
        }
        if (!alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Every text is enqueued, but only an idle banner starts a run. For example, three notices
     * arriving together give one run that plays them in order through checkDanmu.
     */
    private void postNotify(String notify) {
        contents.add(notify);
        if (isRunning) {
            return;
        }
        isRunning = true;
        mBaseBinding.llDanMu.setVisibility(View.VISIBLE);
        // The text starts just past the right screen edge, so nothing flashes in place during the
        // 200 ms before the animation starts.
        mBaseBinding.tvDanMu.setTranslationX(DensityUtil.sScreenWidth);
        mBaseBinding.llDanMu.postDelayed(danmuStarter, 200);

    }

    /**
     * The width is the measured text width plus 80dp of padding. For example, at density 3 on a
     * 1080 px screen, 1200 px of text gives 1440 px, so the view widens to 1440 and scrolls for
     * 18000 ms; a short text keeps its layout width and takes 9000 ms.
     */
    private void startDanmu(String text) {
        // Clearing the text first avoids showing the old text while the layout is resized.
        mBaseBinding.tvDanMu.setText("");
        float width = textPaint.measureText(text) + DensityUtil.dip2px(80.0F);
        if (width > DensityUtil.sScreenWidth) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBaseBinding.tvDanMu.getLayoutParams();
            layoutParams.width = (int) width;
            mBaseBinding.tvDanMu.setLayoutParams(layoutParams);
        }
        mBaseBinding.tvDanMu.setText(text);
        // Moving from screen width to -width carries the whole text off the left edge before the
        // end listener fires.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBaseBinding.tvDanMu, "translationX", DensityUtil.sScreenWidth, -width);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On a natural end, the finished text is cleared and the queue advances to its
                // next entry.
                mBaseBinding.tvDanMu.setText("");
                checkDanmu();
            }
        });
        animator.setDuration(width > DensityUtil.sScreenWidth ? 18000 : 9000);
        danmuAnimator = animator;
        animator.start();
    }

    /**
     * Listeners are removed before cancel because ObjectAnimator.cancel also calls onAnimationEnd,
     * which would otherwise advance the queue. This does not clear contents or isRunning.
     */
    private void stopDanmu() {
        mBaseBinding.llDanMu.removeCallbacks(danmuStarter);
        if (danmuAnimator != null) {
            danmuAnimator.removeAllListeners();
            danmuAnimator.cancel();
            danmuAnimator = null;
        }
    }

    /**
     * Drops the finished head; if anything remains, the new head plays next. Otherwise the run
     * ends and the banner hides. An already empty queue also ends the run.
     */
    private void checkDanmu() {
        if (contents.size() > 0) {
            contents.remove(0);
            if (contents.size() > 0) {
                startDanmu(contents.get(0));
            } else {
                isRunning = false;
                mBaseBinding.llDanMu.setVisibility(View.GONE);
            }
        } else {
            isRunning = false;
            mBaseBinding.llDanMu.setVisibility(View.GONE);
        }
    }

    private void showCallReceiveDialog() {
        new CallDialog(this).show();
    }

    /**
     * Guards against overlapping level-up animations; only onFinished clears it.
     */
    private boolean isAnimating;

    /**
     * The view is shown and its callback set before decoding. The asset is decoded again on each
     * call, and playback starts only once decoding completes.
     */
    private void levelUpAnim() {
        if (isAnimating)
            return;
        isAnimating = true;
        mBaseBinding.ivLevelUp.setVisibility(View.VISIBLE);
        mBaseBinding.ivLevelUp.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                mBaseBinding.ivLevelUp.setVisibility(View.GONE);
                isAnimating = false;
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        SVGAParser.Companion.shareParser().decodeFromAssets("sj.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                mBaseBinding.ivLevelUp.setVideoItem(svgaVideoEntity);
                mBaseBinding.ivLevelUp.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, list -> {
        });
    }

    /**
     * init view model and so on
     */
    protected void init() {

    }


    /**
     * Layout resource of the subclass content, inflated into flContent during onCreate.
     */
    protected abstract int getLayoutId();

    /**
     * Kept across the trip to the settings screen, so onActivityResult can install the same file.
     */
    private String apkLocalPath;

    /**
     * Below API 26 the APK installs directly. On 26 and later it installs directly only if this
     * package may request installs; otherwise it opens the unknown-sources settings page for this
     * package with request code 10086.
     */
    private void installApkCheck(String path) {
        apkLocalPath = path;
        if (Build.VERSION.SDK_INT < 26) {
            AppUtil.installApk(this, path);
        } else {
            if (getPackageManager().canRequestPackageInstalls()) {
                AppUtil.installApk(this, path);
            } else {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, 10086);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10086:
                // Retries the install with the stored path, whatever resultCode the settings
                // screen returns.
                AppUtil.installApk(this, apkLocalPath);
                break;

            default:
                break;
        }
    }


    @Override
    public Resources getResources() {
        // Density is adapted only on the main thread; calls from other threads get super's
        // resources unadjusted.
        if (HandlerUtil.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        }
        return super.getResources();
    }


    /**
     * 点击屏幕，关闭键盘
     *
     * @param ev 事件
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before dispatch and does not consume the event, so every touch still reaches the
        // views.
        hideInput();
        return super.dispatchTouchEvent(ev);
    }

    protected void hideInput() {
        // Needs a focused view for its window token; a subclass opts out of hiding on touch by
        // setting notAutoHide.
        if (getCurrentFocus() != null && !notAutoHide) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 强制关闭键盘
     */
    protected void forceHideInput() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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
        LogUtil.d("activity: " + TAG + "::onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WriteLogUtil.write("onDestroy " + TAG);
        // Cancels the pending starter and the running scroll, so no banner callback touches views
        // after destruction.
        stopDanmu();
        LogUtil.d("activity: " + TAG + "::onDestroy");
    }

}
