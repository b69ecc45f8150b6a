/*
 * Plays one video URL in a FrameLayout. A MediaSystem-backed MediaInterface renders onto a
 * BaseTextureView, and progress is tracked in the int state using the STATE_ constants. setUp
 * stores a DataSource and resets the view to normal. startVideo makes this view the static
 * CURRENT_VD, resetting the previous one, then creates the media interface, attaches a fresh
 * texture view and marks it preparing. After that, player callbacks such as onPrepared, onInfo,
 * onError and onVideoSizeChanged move the state and toggle the poster and spinner. CURRENT_VD,
 * backUpBufferState, the audio-focus listener and the display type are static, so all instances
 * share them.
 */
package com.ixlevex.utakemeapp.utils_ui.view.video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

/**
 * <p>Description: 基础视频播放视图</p>
 */


public class BaseVideo extends FrameLayout {

    //播放状态
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;//准备中
    public static final int STATE_PREPARING_CHANGE_URL = 2;//准备改变url
    public static final int STATE_PREPARING_PLAYING = 3;//预加载开始播放
    public static final int STATE_PREPARED = 4;//准备完成
    public static final int STATE_PLAYING = 5;//开始播放
    public static final int STATE_PAUSE = 6;//暂停
    public static final int STATE_AUTO_COMPLETE = 7;//自动完成
    public static final int STATE_ERROR = 8;//错误

    //屏幕模式
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_TINY = 2;

    //image显示模式
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER = 0;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT = 1;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP = 2;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL = 3;

    /**
     * Starts at STATE_IDLE (-1), and init sets it again. Callbacks compare it against the STATE_
     * constants to decide transitions.
     */
    public int state = -1;

    public int videoRotation = 0;//视频旋转角度

    /**
     * Stays null until setUp is called.
     */
    public DataSource dataSource = null;
    /**
     * Static, so one value applies to every instance. The default of 2 equals
     * VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP.
     */
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 2;

    public ViewGroup textureViewContainer;//容器
    public ImageView posterImageView;//封面
    public BaseTextureView textureView;//盛放视频的textureview
    public ProgressBar loadingProgressBar;//进度条

    public boolean isMute;//是否为静音

    /**
     * When true, onPrepared skips starting playback, leaving startVideoAfterPreloading to call
     * start once the state is STATE_PREPARED.
     */
    public boolean preloading = false;// 是否处于预加载状态


    /**
     * Falls back to the view's own context when there is no application context.
     */
    public Context getApplicationContext() {
        Context context = getContext();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
        }
        return context;
    }

    /**
     * A single static listener, which reset passes to abandonAudioFocus. A permanent focus loss
     * resets and clears the current video through releaseAllVideos.
     */
    public static AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            releaseAllVideos();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            try {
                                BaseVideo vd = CURRENT_VD;
                                if (vd != null && vd.state == STATE_PLAYING) {

                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            break;
                    }
                }
            };

    public MediaInterface mediaInterface;

    public BaseVideo(Context context) {
        super(context);
        init(context);
    }

    public BaseVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only the layout views are found here. textureView stays null until startVideo creates one.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_base_video, this);
        textureViewContainer = findViewById(R.id.surface_container);
        posterImageView = findViewById(R.id.poster);
        loadingProgressBar = findViewById(R.id.loading);
        state = STATE_IDLE;
    }

    /**
     * Does not start playback. onStateNormal shows the poster and spinner and releases any media
     * interface left from earlier.
     */
    public void setUp(String url, boolean looping) {
        DataSource dataSource = new DataSource(url);
        dataSource.looping = looping;
        this.dataSource = dataSource;
        onStateNormal();
    }

    /**
     * 预加载后开始播放
     */
    public void startVideoAfterPreloading() {
        // If preparation already finished, the existing player is started as is. Otherwise
        // preloading is cleared so onPrepared will start playback, and startVideo rebuilds the
        // player from scratch.
        if (state == STATE_PREPARED) {
            //预加载完成
            mediaInterface.start();
        } else {
            preloading = false;
            startVideo();
        }
    }

    /**
     * 开始播放
     */
    public void startVideo(boolean mute) {
        LogUtil.e("BaseVideo layoutManager startVideo");
        // Resets the previous current video, including this view when it is already current, so
        // its old media interface is released before a new one replaces it.
        setCurrentVd(this);// 释放正在播放的
        this.mediaInterface = new MediaSystem(this);
        // Must follow creation of mediaInterface, because that object is registered as the texture
        // view's surface listener.
        addTextureView();
        onStatePreparing();
        // onPrepared reads this flag later to set both volume channels to 0.
        isMute = mute;
    }

    public void startVideo() {
        startVideo(false);
    }

    public static void setCurrentVd(BaseVideo vd) {
        if (CURRENT_VD != null) {
            CURRENT_VD.reset();
        }
        CURRENT_VD = vd;
    }

    private void addTextureView() {
        // Removes the old texture view so only one surface sits in the container.
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
        }
        textureView = new BaseTextureView(getContext().getApplicationContext());
        textureView.setSurfaceTextureListener(mediaInterface);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        textureViewContainer.addView(textureView, layoutParams);
    }

    public void reset() {
        onStateNormal();//播放结束，恢复状态
        // Drops every child of the container, including the current texture view.
        textureViewContainer.removeAllViews();//清空布局
        ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(onAudioFocusChangeListener);
        if (mediaInterface != null) {
            mediaInterface.release();
        }
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
        loadingProgressBar.setVisibility(View.VISIBLE);
        posterImageView.setVisibility(View.VISIBLE);
        if (mediaInterface != null) {
            mediaInterface.release();
        }
    }

    private void onStatePreparing() {
        state = STATE_PREPARING;
    }

    public void onStatePreparingPlaying() {
        state = STATE_PREPARING_PLAYING;
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        // The spinner becomes INVISIBLE and keeps its layout space, while the poster is GONE and
        // is removed from layout.
        loadingProgressBar.setVisibility(View.INVISIBLE);
        posterImageView.setVisibility(View.GONE);
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStateError() {
        state = STATE_ERROR;
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
    }

    //全局控制器只有一个
    public static BaseVideo CURRENT_VD;

    /**
     * 释放当前播放的视频
     */
    public static void releaseAllVideos() {
        // Does nothing when no video is current.
        if (CURRENT_VD != null) {
            CURRENT_VD.reset();
            CURRENT_VD = null;
        }
    }

    //MediaPlayer callback

    public void onPrepared() {
        LogUtil.e("BaseVideo layoutManager onPrepared");
        // Setting PREPARED first lets a later startVideoAfterPreloading call see that preparation
        // is done.
        state = STATE_PREPARED;
        if (!preloading) {
            mediaInterface.start();//如果点击预加载提前播放了 不需要再次start
            preloading = false;
        }
        // Mute is applied after preparation, by zeroing the left and right volumes.
        if (isMute) {
            mediaInterface.setVolume(0, 0);
        }
    }

    public void onCompletion() {
    }

    public void setBufferProgress(int bufferProgress) {
        LogUtil.e("BaseVideo layoutManager bufferProgress");
    }

    public void onVideoSizeChanged(int mVideoWidth, int mVideoHeight) {
        if (textureView != null) {
            // Rotation is applied only when it is nonzero, and the view is then given the video
            // size.
            if (videoRotation != 0) {
                textureView.setRotation(videoRotation);
            }
            textureView.setVideoSize(mVideoWidth, mVideoHeight);
        }
    }

    public void onError(int what, int extra) {
        LogUtil.e("BaseVideo onError what=" + what + " extra==" + extra);
        // Errors where what or extra equals 38 or -38, or where extra equals -19, are only logged.
        // Anything else, for example what=1 and extra=-5, sets the error state, releases the
        // player and posts a TYPE_PLAY_ERROR_RESTART BaseEvent on the "base_event_key" channel.
        if (what != 38 && extra != -38 && what != -38 && extra != 38 && extra != -19) {
            onStateError();
            mediaInterface.release();
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_PLAY_ERROR_RESTART));
        }
    }

    public void onSeekComplete() {

    }

    /**
     * Shared across instances. A value of -1 means no state is saved.
     */
    public static int backUpBufferState = -1;

    public void onInfo(int what, int extra) {
        LogUtil.e("BaseVideo onInfo what=" + what);
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//视频准备渲染
            // Rendering start promotes the view to playing only from these three states. For
            // example, a view in STATE_PAUSE ignores it.
            if (state == STATE_PREPARED
                    || state == STATE_PREPARING_CHANGE_URL
                    || state == STATE_PREPARING_PLAYING) {
                onStatePlaying();
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {//开始缓存
            // The state in force before buffering is saved so it can be restored at buffering end.
            // For example, PLAYING (5) becomes PREPARING_PLAYING (3), then setState(5) runs
            // onStatePlaying again and the saved value goes back to -1.
            backUpBufferState = state;
            setState(STATE_PREPARING_PLAYING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {//缓存完成
            if (backUpBufferState != -1) {
                setState(backUpBufferState);
                backUpBufferState = -1;
            }
        }
    }

    /**
     * Dispatches to the matching onState method. STATE_PREPARING_CHANGE_URL, STATE_PREPARED,
     * STATE_IDLE and unknown values change nothing, so a restored value of 4 leaves the state at
     * 3.
     */
    public void setState(int state) {
        switch (state) {
            case STATE_NORMAL:
                onStateNormal();
                break;
            case STATE_PREPARING:
                onStatePreparing();
                break;
            case STATE_PREPARING_CHANGE_URL:
                break;
            case STATE_PREPARING_PLAYING:
                onStatePreparingPlaying();
                break;
            case STATE_PREPARED:
                break;
            case STATE_PLAYING:
                onStatePlaying();
                break;
            case STATE_PAUSE:
                onStatePause();
                break;
            case STATE_AUTO_COMPLETE:
                onStateAutoComplete();
                break;
            case STATE_ERROR:
                onStateError();
                break;
        }
    }
}
