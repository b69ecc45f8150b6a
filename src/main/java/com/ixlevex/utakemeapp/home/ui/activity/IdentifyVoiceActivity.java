/*
 * Records, plays back, uploads and deletes a spoken self-introduction whose review state comes
 * from a server request. Server results arrive as intents from the request view model and are
 * dispatched by class name. Each one either replaces the cached response, triggers a fresh fetch,
 * or hides the loading dialog. Two small state machines drive the screen: one for recording (base,
 * recording, recorded) and one for playback (base, playing, paused). refreshUi rebuilds every
 * bound UI state from those two states and the latest server response. A playback interval timer
 * run by the complex request pushes the remaining play time into the duration label.
 */
package com.ixlevex.utakemeapp.home.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.person.IntroduceVoiceBean;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.http.util.RxUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.bind.OnTouchProxy;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.home.bean.http.IdentifyVoiceGetResp;
import com.ixlevex.utakemeapp.home.bean.http.IdentifyVoiceSetRqst;
import com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi;
import com.ixlevex.utakemeapp.home.domain.request.IdentifyVoiceRequest;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent;
import com.ixlevex.utakemeapp.openfan.domain.request.ComplexIntentRequest;
import com.ixlevex.utakemeapp.utils.AppFileUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 语音介绍的录制、播放与上传
 */
public class IdentifyVoiceActivity extends BaseMviActivity {

    /**
     * Bound to the layout; must be assigned before createMediaPlayer runs, because that method
     * writes playSrc.
     */
    private UiStates mUiState;
    private IdentifyVoiceRequest mIdentifyVoiceRequest;
    private ComplexIntentRequest mComplexRequest;
    /**
     * Latest successful server response; it stays at this empty default until the first
     * GetIdentifyVoice success, and a failed fetch leaves the previous value in place.
     */
    private IdentifyVoiceGetResp mData = new IdentifyVoiceGetResp();

    private MediaRecorder mMediaRecorder;  // 录音
    private Disposable timeCountDisposable;  // 录音计时
    private String fileName;  // 保存的文件名
    private RecordState mRecordState = RecordState.STATE_BASE;
    /**
     * Holds the current local take: its file path and its length in timer ticks. The path is set
     * as soon as recording starts, but it counts as a usable take only once mRecordState is
     * STATE_RECORDED.
     */
    private IntroduceVoiceBean localRecordBean = new IntroduceVoiceBean();

    private MediaPlayer mMediaPlayer;
    private PlayState mPlayState = PlayState.STATE_BASE;

    private ClickProxy mClickProxy;  // 事件绑定
    private OnTouchProxy mOnTouchProxy;
    private OnRefreshProxy mRefreshProxy;

    /**
     * The permission request is made against the foreground activity from BaseApplication, while
     * the screen itself is launched from the given context. When the user has permanently denied
     * the microphone, the permission settings page opens instead of a toast.
     */
    public static void startActivityByPermission(Context context) {
        final Activity activity = BaseApplication.getInstance().getCurrentActivity();
        XXPermissions.with(activity)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        start(context);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(activity, permissions);
                        } else {
                            ToastUtil.show(
                                    activity.getResources().getString(R.string.tt_permission_denied));
                        }
                    }
                });
    }

    /**
     * The extras bundle is empty, so onInitBundleData finds a non-null but contentless bundle.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, IdentifyVoiceActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        mIdentifyVoiceRequest = getActivityScopeViewModel(IdentifyVoiceRequest.class);
        mComplexRequest = getActivityScopeViewModel(ComplexIntentRequest.class);

        // Runs after mUiState is assigned, since createMediaPlayer sets the initial play icon
        // through it.
        createMediaPlayer();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The click, touch and refresh proxies are created here, so this config must be built
        // before onInput attaches listeners to them.
        return new DataBindingConfig(R.layout.activity_identify_voice, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(37, mOnTouchProxy = new OnTouchProxy())
                .addBindingParam(26, mRefreshProxy = new OnRefreshProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            LogUtil.e(TAG, "============== onInitBundleData = null");
        }
    }

    @Override
    protected void onInitUi() {
        refreshData();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        // observe Api
        mIdentifyVoiceRequest.output(this, intent -> {
            String intentTag = intent.id;
            switch (intentTag) {
                case "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$FinishRefresh":
                    outputFinishRefresh(intent);
                    break;
                case "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$FinishLoading":
                    outputFinishLoading(intent);
                    break;
                case "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$GetIdentifyVoice":
                    outputGetIdentifyVoice(intent);
                    break;
                case "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$DelIdentifyVoice":
                    outputDelIdentifyVoice(intent);
                    break;
                case "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$UploadIdentifyVoice":
                    outputUploadIdentifyVoice(intent);
                    break;
                default:
                    break;
            }
        });
        // observe Complex
        mComplexRequest.output(this, intent -> {
            String intentTag = intent.id;
            switch (intentTag) {
                case "com.ixlevex.utakemeapp.openfan.domain.intent.ComplexIntent$OnProcessInterval": {
                    // Ticks arriving while nothing is playing are ignored, so the label keeps the
                    // value refreshUi last wrote.
                    if (mPlayState == PlayState.STATE_BASE) break;
                    int curPosition = mMediaPlayer.getCurrentPosition();
                    int duration = mMediaPlayer.getDuration();
                    // Shows whole seconds remaining, rounded down. For example, duration 12500 ms
                    // and position 3000 ms give 9500 / 1000 = 9.
                    int num = (duration - curPosition) / 1000;
                    mUiState.recordDuration.set(num + "");
                    break;
                }
                default:
                    break;
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        // 上拉下拉刷新
        mRefreshProxy.setListener(refreshLayout -> refreshData());
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                // Every button, including back, is ignored while the finger is held down
                // recording.
                if (isRecording() == true) {
                    return;
                }
                // ★★★ 录音中不允许触发上传、删除、播放等事件
                switch (v.getId()) {
                    case R.id.iv_back:
                        onBackPressed();
                        break;
                    case R.id.aiv_iv_play:
                        controlPlayCLicked();
                        break;
                    case R.id.aiv_iv_del:
                        stopPlayRecord();
                        inputDelIdentifyVoice();
                        break;
                    case R.id.aiv_cl_voice_button:
                        stopPlayRecord();
                        inputUploadIdentifyVoice();
                        break;
                }
            }
        });
        // 按下开始录音，抬起结束录音
        mOnTouchProxy.setListener((view1, motionEvent) -> {
            int event = motionEvent.getAction();
            switch (event) {
                case MotionEvent.ACTION_DOWN:
                    LogUtil.e(TAG, "============ ACTION_DOWN");
                    // A finished take must be uploaded or deleted before a new press can record.
                    // Returning false here also means this gesture's up event is not delivered.
                    if (isRecorded()) {
                        return false;
                    }
                    startRecord();
                    // Consuming the down event is what makes the matching up or cancel event reach
                    // this listener to stop the recording.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    LogUtil.e(TAG, "============ ACTION_UP");
                    // An up that did not start a recording, for example after a failed prepare, is
                    // not consumed.
                    if (isRecording() == false) {
                        return false;
                    }
                    stopRecord();
                    return true;
                default:
                    break;
            }
            return false;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resources are released here only when the activity is finishing. A plain pause keeps the
        // recorder, the player and the local take; recorder and player are released in onDestroy.
        if (isFinishing()) {
            releaseData();
        }
    }

    @Override
    protected void onDestroy() {
        // Both release methods null their fields, so running them again after releaseData from
        // onPause does nothing.
        releaseMediaRecorder();
        releaseMediaPlayer();
        super.onDestroy();
    }

    /**
     * 重写返回键
     */
    @Override
    public void onBackPressed() {
        // Back never finishes directly; it goes through the unsaved-take confirmation.
        showExitWithLocalConfirm();
    }

    protected void refreshData() {
        inputGetIdentifyVoice();
    }

    /**
     * 更新ui，此方法会被调用的情况：
     * 1. 网络请求数据后
     * 2. 状态发生改变后
     */
    private void refreshUi() {
        // 状态View的更新
        switch (mData.voice_intro_state) {
            case IdentifyVoiceGetResp.STATE_CHECKING:
                mUiState.voiceStateColor.set(getResources().getColor(R.color.red));
                mUiState.voiceState.set(getString(R.string.text_works_check));
                break;
            case IdentifyVoiceGetResp.STATE_CHECK_REFUSE:
                mUiState.voiceStateColor.set(getResources().getColor(R.color.red));
                mUiState.voiceState.set(getString(R.string.text_works_check_fail));
                break;
            default:
                // Other review states clear the text but leave the last colour, which only matters
                // if a label is shown again.
                mUiState.voiceState.set("");
                break;
        }
        // 公共区域刷新
        // 录音、播放区域控制
        boolean hasLocalRecord = hasLocalRecord();
        boolean hasOnlineRecord = hasOnlineRecord();
        // An online voice in any review state counts, so delete and play stay visible while a
        // submission is under review or was refused.
        boolean hasRecord = hasLocalRecord || hasOnlineRecord;
        mUiState.hasRecord.set(hasRecord);
        // 录制完成后隐藏录制提示
        if (mRecordState == RecordState.STATE_RECORDED) {
            mUiState.showRecordNotice.set(false);
        } else {
            mUiState.showRecordNotice.set(true);
        }
        // 设置录制文本
        mUiState.recordNoticeStr.set(getString(R.string.rc_voice_press_to_input));
        // 设置录制范围
        if (mData.voice_intro_state != IdentifyVoiceGetResp.STATE_CHECK_REFUSE) {
            // Normally shows the allowed length range from the server; after a refusal this line
            // shows the server's rejection reason instead.
            mUiState.recordInfo.set(getString(R.string.text_identify_voice_desc, mData.voice_intro_duration_limit.min, mData.voice_intro_duration_limit.max));
        } else{
            mUiState.recordInfo.set(mData.voice_intro_reject_content);
        }
        // 设置录音时间
        IntroduceVoiceBean data = getCurrentIntroVoice();
        // Shows the length of whichever voice getCurrentIntroVoice picks; while the playback timer
        // runs, the interval output overwrites this with remaining seconds.
        if (data != null) {
            mUiState.recordDuration.set(data.duration + "");
        }
        // 根据录音状态显示视图
        int src = -1;
        switch (mRecordState) {
            case STATE_BASE:
                src = R.drawable.icon_identify_voice_push_record;
                break;
            case STATE_RECORDING:
                src = R.drawable.icon_identify_voice_push_recording;
                break;
            case STATE_RECORDED:
                src = R.drawable.icon_identify_voice_push_upload;
                break;
        }
        mUiState.recordSrc.set(src);
        // 录音、上传、删除区域控制
        // 播放、暂停控制
        mUiState.delVisible.set(hasRecord);
        mUiState.playVisible.set(hasRecord);
        // Re-applies the current play state, which only rewrites the play icon, so icons stay in
        // step with mPlayState.
        switch (mPlayState) {
            case STATE_BASE:
                setPlayStateBase();
                break;
            case STATE_PLAYING:
                setPlayStatePlaying();
                break;
            case STATE_PAUSE:
                setPlayStatePause();
                break;
        }
    }

    protected void startLoading() {
        LoadingUtil.showLoadingDialog(this);
    }

    protected void finishLoading() {
        LoadingUtil.hideDialog();
    }

    /**
     * 更新视图，将播放上传状态设为基础状态
     */
    private void setPlayStateBase() {
        mPlayState = PlayState.STATE_BASE;
        mUiState.playSrc.set(R.drawable.icon_identify_voice_record_start);
    }

    private void setPlayStatePlaying() {
        mPlayState = PlayState.STATE_PLAYING;
        mUiState.playSrc.set(R.drawable.icon_identify_voice_record_stop);
    }

    /**
     * 更新视图，将播放上传状态设为暂停
     */
    private void setPlayStatePause() {
        mPlayState = PlayState.STATE_PAUSE;
        mUiState.playSrc.set(R.drawable.icon_identify_voice_record_start);
    }

    private synchronized void checkAndInitMediaRecorder() {
        /* ~★★★ 初始化录音
         * ★★★ 注意。需要按照顺序设置，否则会出现 illegal  state exception.
         *     于是这样 mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
         *     必须放在 setOutputFormat 后面*/
        if(null == mMediaRecorder)
            mMediaRecorder = new MediaRecorder();
        // reset returns a reused recorder to its initial state, so the source, format and encoder
        // can be set again in the required order for each new take.
        mMediaRecorder.reset();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //指定文件格式 MPEG_4
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        //指定音频编码格式 AAC
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    /**
     * 开始录音并启动计时
     */
    public void startRecord() {
        // stop if we are playing record
        LogUtil.e(TAG, "============ startRecord");
        // Playback is stopped first so the player and the recorder are not active at the same
        // time.
        stopPlayRecord();
        // init MediaRecord
        checkAndInitMediaRecorder();
        // 先删除本地录音
        deleteLocalRecord(false);
        // 设置录音保存路径
        fileName = System.currentTimeMillis() + ".aac";
        // File names come from the current time in milliseconds, so each press writes a new file
        // under Url.recordPath.
        this.localRecordBean.url = Url.recordPath + File.separator + fileName;

        File file = new File(Url.recordPath);
        if (!file.exists()) {
            // mkdir creates only the last directory level, so the parent of Url.recordPath must
            // already exist.
            file.mkdir();
        }
        this.localRecordBean.duration = 0;
        mMediaRecorder.setOutputFile(this.localRecordBean.url);

        // The timer starts before prepare; if prepare or start throws IOException,
        // setRecordStateBase cancels it again and clears the path.
        startRecordTimer();
        try {
            mRecordState = RecordState.STATE_RECORDING;
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException e) {
            setRecordStateBase();
            e.printStackTrace();
            LogUtil.e(TAG, "============ error : " + e.getMessage());
            WriteLogUtil.write("Error: " , TAG + e.getMessage());
        }
        refreshUi();
    }

    public void stopRecord() {
        LogUtil.e(TAG, "============ startRecord");
        // The timer is cancelled first so no further tick can raise the duration or call
        // stopRecord again.
        releaseRecordTimer();
        if (null != mMediaRecorder
                && isRecording() == true) {
            try {
                mMediaRecorder.stop();
                // Only a successful stop marks the take as recorded. If stop throws, the take is
                // deleted and the state returns to base through setRecordStateBase.
                mRecordState = RecordState.STATE_RECORDED;
            } catch (RuntimeException e) {
                LogUtil.e(TAG, "============ error : " + e.getMessage());
                deleteLocalRecord(false);
            }
        } else {
            mRecordState = RecordState.STATE_BASE;
        }

        // Takes shorter than the server minimum are discarded with a hint showing the allowed
        // range. For example, with min 3, releasing after 2 ticks deletes the file. A stop
        // triggered by reaching max always keeps the take, since max is not below min.
        if (localRecordBean.duration < mData.voice_intro_duration_limit.min){
            deleteLocalRecord(false);
            ToastUtil.show(getString(R.string.text_identify_voice_desc, mData.voice_intro_duration_limit.min, mData.voice_intro_duration_limit.max));
        }
        mUiState.holdToSpeakProgress.set(0);
        mUiState.holdToSpeakVisible.set(false);
        // 设置文本
        refreshUi();
    }

    private void setRecordStateBase() {
        LogUtil.e(TAG, "============ setRecordStateBase");
        // Clears only the fields; the file on disk is removed by deleteLocalRecord before it calls
        // this.
        this.fileName = null;
        this.localRecordBean.url = null;
        this.localRecordBean.duration = 0;
        releaseRecordTimer();
        mRecordState = RecordState.STATE_BASE;
    }

    private void startRecordTimer() {
        releaseRecordTimer();
        this.localRecordBean.duration = 0;  // 从0开始
        mUiState.holdToSpeakVisible.set(true);
        mUiState.holdToSpeakProgress.set(0);
        // Each tick adds one to the duration. On the tick that reaches the server maximum,
        // recording stops automatically instead of updating the label.
        timeCountDisposable = RxUtil.startTimeInterval(along -> {
            this.localRecordBean.duration = ++this.localRecordBean.duration;  // 自增 1
            if (this.localRecordBean.duration >= mData.voice_intro_duration_limit.max){
                stopRecord();
            } else {
                mUiState.recordNoticeStr.set(TimeUtils.formatVideoLength(this.localRecordBean.duration));
                // Progress is a percentage of the maximum, truncated. For example, 15 ticks with
                // max 60 give 15 / 60 * 100 = 25.
                int progress = (int) ((float) this.localRecordBean.duration/(float)mData.voice_intro_duration_limit.max * 100f);
                mUiState.holdToSpeakProgress.set(progress);
            }
        });
    }

    // 本地录音任意状态下都是此方法

    /**
     * 删除本地录音的方法
     */
    private void deleteLocalRecord(boolean isUserAction) {
        // 删除本地文件
        if (hasLocalRecordPath() == true) {
            AppFileUtils.deleteSDFile(this.localRecordBean.url);
        }
        // 公共数据变化
        setRecordStateBase();
        refreshUi();
        // 删除提示
        if (isUserAction) {
            ToastUtil.show(getString(R.string.hint_delete_success));
        }
    }

    private void deleteRemoteRecord() {
        // The loading dialog is hidden when a FinishLoading or FinishRefresh intent arrives; a
        // DelIdentifyVoice result triggers a fresh fetch.
        startLoading();
        mIdentifyVoiceRequest.input(IdentifyVoiceApi.DelIdentifyVoice());
    }

    private void createMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        // The listener field is initialised when the activity is constructed, so it is already set
        // when initViewModel calls this.
        mMediaPlayer.setOnCompletionListener(mMediaPlayerCompletionListener);
        mUiState.playSrc.set(R.drawable.icon_identify_voice_record_start);
    }

    /**
     * Natural end of playback takes the same path as a manual stop: the interval timer stops and
     * the state returns to base.
     */
    private MediaPlayer.OnCompletionListener mMediaPlayerCompletionListener = mp -> {
        // 播放结束
        resetPlayControl();
        refreshUi();
    };

    // START playRecord

    /**
     * 播放录音
     */
    private void startPlayRecord(String url) {
        try {
            // The state and the interval timer are set before prepare, so a prepare failure must
            // undo both, which resetPlayControl does in the catch.
            setPlayStatePlaying();
            mComplexRequest.input(ComplexIntent.StartIntervalTimer(250));
            if (mMediaPlayer == null) {
                createMediaPlayer();
            }
            LoadingUtil.showLoadingDialog(this);
            // reset puts a player left in a started, paused or stopped state back to idle, the
            // only state in which setDataSource is allowed.
            this.mMediaPlayer.reset();
            this.mMediaPlayer.setDataSource(url);
            // prepare is synchronous and blocks until the source is ready, which is why the
            // loading dialog wraps it.
            this.mMediaPlayer.prepare();
            LoadingUtil.hideDialog();
            this.mMediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            WriteLogUtil.write("Error: " , TAG + e.getMessage());
            LoadingUtil.hideDialog();
            resetPlayControl();
        }
    }

    private void pausePlayRecord() {
        if (mMediaPlayer == null) {
            return;
        }
        // The state changes before the call, so the interval output skips no tick while paused; it
        // keeps showing the paused remaining time.
        setPlayStatePause();
        this.mMediaPlayer.pause();
    }

    private void continuePlayRecord() {
        if (mMediaPlayer == null) {
            return;
        }
        setPlayStatePlaying();
        this.mMediaPlayer.start();
    }

    // END playRecord

    /**
     * 停止播放
     */
    private void stopPlayRecord() {
        // The play state and the timer are reset even when no player exists, so the UI never stays
        // in playing state.
        resetPlayControl();
        if (mMediaPlayer == null) {
            return;
        }
        this.mMediaPlayer.stop();
    }

    private void resetPlayControl() {
        mComplexRequest.input(ComplexIntent.StopIntervalTimer(0));
        setPlayStateBase();
    }

    private void controlPlayCLicked() {
        // Plays the local take if one is finished; otherwise it plays the server voice that
        // matches the review state.
        IntroduceVoiceBean data = getCurrentIntroVoice();
        switch (mPlayState) {
            case STATE_BASE:
                startPlayRecord(data.url);
                break;
            case STATE_PLAYING:
                pausePlayRecord();
                break;
            case STATE_PAUSE:
                continuePlayRecord();
                break;
        }
        refreshUi();
    }

    // 注意，资源需要被释放，否则会出现内存泄漏
    // 释放MediaPlayer、MediaRecorder 等录音与播放的控件；释放与录音录制有关联的资源；

    private void releaseData() {
        // Also deletes the unsent local file, so leaving the screen discards a take that was not
        // uploaded.
        deleteLocalRecord(false);
        releaseMediaRecorder();
        releaseMediaPlayer();
    }

    /**
     * 释放MediaRecorder及录音计时资源
     */
    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        releaseRecordTimer();
    }

    private void releaseRecordTimer() {
        // Nulling the field after cancelling means a later release call passes null instead of the
        // old subscription.
        TakeMeHttp.cancelSubscription(timeCountDisposable);
        timeCountDisposable = null;
    }

    /**释放MediaPlayer资源
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private IntroduceVoiceBean getCurrentIntroVoice() {
        // A finished local take has priority over any server voice. While a submission is checking
        // or refused, the newly submitted voice is used; once approved, the published voice is
        // used.
        if (hasLocalRecord()) {
            return localRecordBean;
        }
        switch (mData.voice_intro_state){
            case IdentifyVoiceGetResp.STATE_CHECKING:
            case IdentifyVoiceGetResp.STATE_CHECK_REFUSE:
                return mData.voice_intro_new;
            case IdentifyVoiceGetResp.STATE_CHECK_OK:
                return mData.voice_intro;
        }
        return null;
    }

    private boolean hasLocalRecordPath() {
        return !StringUtil.isEmpty(localRecordBean.url);
    }

    private boolean hasLocalRecord() {
        // During recording the path is already set but the state is STATE_RECORDING, so a take in
        // progress does not count.
        if (hasLocalRecordPath() == true
                && mRecordState == RecordState.STATE_RECORDED) {
            return true;
        }
        return false;
    }

    private boolean hasOnlineRecord() {
        // The three review states mean a voice exists on the server; any other state counts as no
        // online voice.
        switch (mData.voice_intro_state) {
            case IdentifyVoiceGetResp.STATE_CHECKING:
            case IdentifyVoiceGetResp.STATE_CHECK_OK:
            case IdentifyVoiceGetResp.STATE_CHECK_REFUSE:
                return true;
        }
        return false;
    }

    private boolean isRecording() {
        return mRecordState == RecordState.STATE_RECORDING;
    }

    private boolean isRecorded() {
        return mRecordState == RecordState.STATE_RECORDED;
    }

    // 提示记录
    private void showDeleteLocalConfirm() {
        // Only confirmation passes isUserAction true, so the success toast appears just for
        // user-requested deletes.
        new ComAlertDialog.Builder(this)
                .alert(getString(R.string.text_confirm_delete_local_record))
                .cancel(getString(R.string.text_cancel))
                .confirm(getString(R.string.text_confirm))
                .confirmListener(dialog -> deleteLocalRecord(true))
                .build()
                .show();
    }

    private void showDeleteRemoteConfirm() {
        //状态，2待审核 3审核成功 4审核失败
        String tips  = "";
        switch (mData.voice_intro_state){
            case IdentifyVoiceGetResp.STATE_CHECKING:
                tips = getString(R.string.text_confirm_delete_checking_video);
                break;
            case IdentifyVoiceGetResp.STATE_CHECK_REFUSE:
                tips = getString(R.string.text_confirm_delete_checking_refused_video);
                break;
            case IdentifyVoiceGetResp.STATE_CHECK_OK:
                tips = getString(R.string.text_confirm_delete_checking_ok_video);
                break;
            default:
                break;
        }

        new ComAlertDialog.Builder(this)
                .alert(tips)
                .cancel(getString(R.string.text_cancel))
                .confirm(getString(R.string.text_confirm))
                .confirmListener(dialog -> {deleteRemoteRecord();})
                .build()
                .show();
    }

    private void showExitWithLocalConfirm() {
        // The dialog appears only for a finished, unsent take. Confirming finishes the activity,
        // and onPause then deletes that take through releaseData.
        if (hasLocalRecord() == true) {
            new ComAlertDialog.Builder(this)
                    .alert(getString(R.string.text_confirm_exit_with_local_record))
                    .cancel(getString(R.string.text_cancel))
                    .confirm(getString(R.string.text_confirm))
                    .confirmListener(dialog -> finish())
                    .build()
                    .show();
        } else {
            finish();
        }
    }

    // 录制状态
    enum RecordState {
        /**
         * No take, or the take was discarded.
         */
        STATE_BASE,
        STATE_RECORDING,
        /**
         * A stopped take whose file is kept and can be played, uploaded or deleted.
         */
        STATE_RECORDED;
    }
    enum PlayState {
        STATE_BASE,
        /**
         * The player is started and the interval timer is running.
         */
        STATE_PLAYING,
        /**
         * The player is paused and keeps its position for continuePlayRecord.
         */
        STATE_PAUSE;
    }

    private void inputGetIdentifyVoice() {
        mIdentifyVoiceRequest.input(IdentifyVoiceApi.GetIdentifyVoice());
    }

    private void inputDelIdentifyVoice() {
        // Any local path, even one without a finished take, routes deletion to the local file
        // rather than the server.
        if (isRecording() == true) {
            return;
        }
        if (hasLocalRecordPath() == true) {
            showDeleteLocalConfirm();
        } else {
            showDeleteRemoteConfirm();
        }
    }

    private void inputUploadIdentifyVoice() {
        startLoading();
        // Sends the local path and tick count as they are now; the click handler has already
        // stopped playback before this runs.
        IdentifyVoiceSetRqst rqst = new IdentifyVoiceSetRqst(this.localRecordBean.url, this.localRecordBean.duration);
                mIdentifyVoiceRequest.input(IdentifyVoiceApi.UploadIdentifyVoice(rqst));
    }

    private void outputGetIdentifyVoice(IdentifyVoiceApi intent) {
        LogUtil.e(TAG, "============ outputGetIdentifyVoice");
        IdentifyVoiceApi.GetIdentifyVoice getIdentifyVoice = (IdentifyVoiceApi.GetIdentifyVoice) intent;

        // On failure the cached response and UI are left unchanged.
        if (!getIdentifyVoice.resultResp.isSuccess) {
            return;
        }

        // 重置状态
        mData = (IdentifyVoiceGetResp) getIdentifyVoice.resultResp.data;
        refreshUi();
    }

    private void outputDelIdentifyVoice(IdentifyVoiceApi intent) {
        refreshData();
    }

    private void outputUploadIdentifyVoice(IdentifyVoiceApi intent) {
        // The loading dialog is shown again to cover the follow-up fetch, and it is hidden by that
        // fetch's finish intent.
        startLoading();
        // 删除本地录音
        deleteLocalRecord(false);
        refreshData();
        ToastUtil.show(getString(R.string.hint_upload_vod_success));
    }

    private void outputFinishLoading(IdentifyVoiceApi intent){
        finishLoading();
    }

    private void outputFinishRefresh(IdentifyVoiceApi intent){
        LogUtil.e(TAG, "============ outputFinishRefresh");
        finishLoading();
        // 刷新结束
        mUiState.refreshFinished.set(new Object());
    }

    //数据类
    public static class UiStates extends StateHolder{

        public final State<Object> refreshFinished = new State<>(null);

        //语音状态
        public final State<Boolean> showVoiceState = new State<>(true);
        public final State<String> voiceState = new State<>("");
        public final State<Integer> voiceStateColor = new State<>(Color.RED);

        public final State<Boolean> hasRecord = new State<>(false);
        public final State<String> recordInfo = new State<>("");
        public final State<String> recordDuration = new State<>("0");

        public final State<Boolean> showRecordNotice = new State<>(true);
        public final State<String> recordNoticeStr = new State<>("");
        //录制按钮icon
        public final State<Integer> recordSrc = new State<>(-1);

        public final State<Boolean> holdToSpeakVisible = new State<>(false);
        // 当前进度
        public final State<Integer> holdToSpeakProgress = new State<>(0);

        public final State<Boolean> delVisible = new State<>(false);
        public final State<Boolean> playVisible = new State<>(false);
        /**
         * Stays -1 until createMediaPlayer sets the start icon during initViewModel.
         */
        public final State<Integer> playSrc = new State<>(-1);
    }
}
