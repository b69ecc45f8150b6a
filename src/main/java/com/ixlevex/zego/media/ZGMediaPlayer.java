/*
 * Wraps a Zego media player for one video or audio stream, and a separate Zego audio player for
 * short sound effects, behind IMediaApi. The constructor calls prepare, which creates and
 * configures both players; most public methods then check their player for null, logging and
 * returning (or returning 0) once release has cleared it. zgPlayerState is set at once by pause,
 * resume and stopPlay, and later by the media callback as the engine reports start, pause, stop,
 * resume, end or error. Effects pass through two maps: preloadEffect records a path under a
 * running id, and playEffect plays it only after the audio callback confirms the preload.
 */
package com.ixlevex.zego.media;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.TextureView;

import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.ZGConstant;
import com.ixlevex.zego.event.ZGEvent;
import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.audioplayer.IZegoAudioPlayerCallback;
import com.zego.zegoavkit2.audioplayer.ZegoAudioPlayer;

import java.util.HashMap;
import java.util.Map;

public class ZGMediaPlayer extends IMediaApi {
    /**
     * prepare resets both the play volume and the effect volume to volumeDefault, 50.
     */
    private final int volumeDefault = 50, volumeMax = 100, volumeMin = 0;

    /**
     * 媒体播放器
     */
    private ZegoMediaPlayer zegoMediaPlayer;
    private ZegoAudioPlayer zegoAudioPlayer;

    /**
     * Pausing and Stopping are set by the API call itself and are replaced by Paused and Stopped
     * when the engine confirms; Playing comes from resume, and Play comes from the start and
     * resume callbacks.
     */
    private enum ZGPlayerState
    {
        ZGPlayerState_Stopped,
        ZGPlayerState_Stopping,
        ZGPlayerState_Playing,
        ZGPlayerState_Play,
        ZGPlayerState_Pausing,
        ZGPlayerState_Paused,
        ZGPlayerState_End
    }
    /**
     * Starts as Stopped, and startPlay does not change it, so isPlaying stays false until
     * onPlayStart arrives.
     */
    private ZGPlayerState zgPlayerState = ZGPlayerState.ZGPlayerState_Stopped;

    // region effect
    //Zego的soundId从0开始
    private int effectIndex = 0;
    /**
     * Maps a path to the sound id whose preload the audio callback confirmed; playEffect plays
     * only paths found here.
     */
    private Map<String, Integer> effects;
    /**
     * Maps a sound id to the path sent for preloading, so onPreloadEffect can turn the id it
     * receives back into a path.
     */
    private SparseArray<String> preload_effects;
    // endregion

    //region zego property
    private int playVolume = volumeDefault;
    private int effectVolume = volumeDefault;
    //endregion

    //region construction
    public ZGMediaPlayer() {
       // Field initializers, including both callback objects, run before this body, so prepare
       // registers non-null callbacks.
       prepare();
    }

    @Override
    public void prepare() {
        WriteLogUtil.write("ZGMediaManager::prepare()");

        // media player init
        zegoMediaPlayer       = new ZegoMediaPlayer();
        zegoMediaPlayer.init(1, 0);
        zegoMediaPlayer.setEventWithIndexCallback(zgMediaPlayerCallback);
        zegoMediaPlayer.setViewMode(1);

        // volume
        playVolume = volumeDefault;
        // setPlayVolume returns early without a media player, so this call must follow its
        // creation.
        setPlayVolume(playVolume);

        // audio player init
        zegoAudioPlayer       = new ZegoAudioPlayer();
        zegoAudioPlayer.setCallback(zgAudioPlayerCallback);

        // zegoEffect init
        effectIndex      = 0;
        effects          = new HashMap<>();
        preload_effects  = new SparseArray<>();

        // volume
        effectVolume = volumeDefault;
        // setEffectVolume likewise needs zegoAudioPlayer, which is created just above.
        setEffectVolume(effectVolume);
    }
    //endregion

    //region external interface
    @Override
    public void startPlayVideo(TextureView surfaceTexture, String url, boolean repeat) {
        // Type first, then view, then start, so the type and the view are both in place before
        // playback begins.
        setPlayerType(0);
        setView(surfaceTexture);
        startPlay(url, repeat);
    }

    @Override
    public void startPlay(String content, boolean repeat) {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::startPlay() MediaManager not init");
            return;
        }
        // Leaves zgPlayerState alone; it becomes Play only when onPlayStart arrives.
        zegoMediaPlayer.start(content, repeat);
    }

    @Override
    public void startPlay(String content) {
        startPlay(content, false);
    }

    @Override
    public void pause() {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::pausePlay() MediaManager not init");
            return;
        }
        zegoMediaPlayer.pause();
        // Stays Pausing until onPlayPause reports Paused; isPlaying is false from this point on.
        setPlayerState(ZGPlayerState.ZGPlayerState_Pausing);
    }

    @Override
    public void resume() {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::resume() MediaManager not init");
            return;
        }
        zegoMediaPlayer.resume();
        // Playing makes isPlaying true at once, before onPlayResume sets Play.
        setPlayerState(ZGPlayerState.ZGPlayerState_Playing);
    }

    @Override
    public void stopPlay() {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::stopPlay() MediaManager not init");
            return;
        }
        zegoMediaPlayer.stop();
        // Stays Stopping until onPlayStop or onPlayError sets Stopped.
        setPlayerState(ZGPlayerState.ZGPlayerState_Stopping);
    }

    public void setPlayerType(int type) {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::setPlayerType() MediaManager not init");
            return;
        }
        zegoMediaPlayer.setPlayerType(type);
    }
    @Override
    public boolean isPlaying() {
        // True from resume() and in the Play state set by onPlayStart and onPlayResume, until the
        // next state change.
        return zgPlayerState == ZGPlayerState.ZGPlayerState_Playing
                || zgPlayerState == ZGPlayerState.ZGPlayerState_Play;
    }

    @Override
    public void setView(TextureView textureView)
    {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::setView() MediaManager not init");
            return;
        }

        zegoMediaPlayer.setView(textureView);
    }

    public void setViewMode(int mode) {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::setViewMode() MediaManager not init");
            return;
        }

        zegoMediaPlayer.setViewMode(mode);
    }

    @Override
    public void seekTo(long mills) {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::seekTo() MediaManager not init");
            return;
        }
        zegoMediaPlayer.seekTo(mills);
    }

    @Override
    public long getCurrentPosition() {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::getPlayDuration() MediaManager not init");
            // With no player, 0 is returned, the same value getDuration gives.
            return 0;
        }

        return zegoMediaPlayer.getCurrentDuration();
    }

    @Override
    public long getDuration()
    {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::getDuration() MediaManager not init");
            return 0;
        }
        return zegoMediaPlayer.getDuration();
    }

    @Override
    public void setPlayVolume(int volume)
    {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::setPlayPublishVolume() MediaManager not init");
            return;
        }

        // The field changes only when a player exists; without one, the earlier value stays.
        playVolume = volume;
        // The same value goes to both publish volume and local play volume, e.g. 80 for each.
        zegoMediaPlayer.setPublishVolume(playVolume);
        zegoMediaPlayer.setPlayVolume(playVolume);
    }

    @Override
    public void setSpeed(float speed)
    {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::setSpeed() MediaManager not init");
            return;
        }

        zegoMediaPlayer.setPlaySpeed(speed);
    }

    @Override
    public void release() {
        WriteLogUtil.write("ZGMediaManager::release()");

        if (zegoMediaPlayer != null)
        {
            // Must run while zegoMediaPlayer is still set, because stopPlay returns early on null.
            stopPlay();
            zegoMediaPlayer.setEventWithIndexCallback(null);
            zegoMediaPlayer.uninit();
            // Once the fields are null, each later null-guarded call logs and returns until
            // prepare builds new players.
            zegoMediaPlayer = null;
        }
        else
        {
            WriteLogUtil.write("ZGMediaManager::stopPlay() zegoMediaPlayer not init");
        }

        if (zegoAudioPlayer != null)
        {
            zegoAudioPlayer.stopAll();
            zegoAudioPlayer.destroyAudioPlayer();
            zegoAudioPlayer = null;
        }
        else
        {
            WriteLogUtil.write("ZGMediaManager::stopPlay() zegoAudioPlayer not init");
        }

        // The effect maps stay allocated but empty, and ids restart at 0.
        resetEffect();
    }

    //region zego

    @Override
    public void setEffectVolume(int volume) {
        if (zegoAudioPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::setEffectVolume() MediaManager not init");
            return;
        }

        // Unlike setPlayVolume, the field is set after the engine call, but again only when a
        // player exists.
        zegoAudioPlayer.setVolumeAll(volume);
        effectVolume = volume;
    }

    @Override
    public void enableRepeat(boolean enable) {
        if (zegoMediaPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::enableRepeat() MediaManager not init");
            return;
        }

        // Changes repeat on the current player, separately from the repeat flag passed to
        // startPlay.
        zegoMediaPlayer.enableRepeatMode(enable);
    }

    // region sound effect

    @Override
    public void preloadEffect(String path) {
        if (zegoAudioPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::preloadEffect() MediaManager not init");
            return;
        }

        // A path already confirmed is not loaded again; one whose preload is still pending is not
        // yet in effects, so it gets a new id.
        if (effects.containsKey(path)) {
            return;
        }

        WriteLogUtil.write("ZGMediaManager::preloadEffect() path=" + path);

        // 缓存到内存
        preload_effects.put(effectIndex, path);
        zegoAudioPlayer.preloadEffect(path, effectIndex++);
    }

    @Override
    public void playEffect(String path) {
        if (zegoAudioPlayer == null)
        {
            WriteLogUtil.write("ZGMediaManager::playEffect() MediaManager not init");
            return;
        }
        // Only paths confirmed by onPreloadEffect play; a path that was preloaded but not yet
        // confirmed is logged as not existing.
        if (effects.containsKey(path)) {
            zegoAudioPlayer.playEffect(path, effects.get(path), 0, true);
        }
        else
        {
            WriteLogUtil.write("ZGMediaManager::playEffect() not existed " + path);
        }
    }

    /**
     * Leaves the maps allocated, so later preloadEffect and playEffect calls need no null checks
     * on them.
     */
    private void resetEffect() {
        effects.clear();
        preload_effects.clear();
        effectIndex = 0;
    }
    //endregion
    //endregion

    //region event interface

    //region zego callback

    // region media play callback
    IZegoMediaPlayerWithIndexCallback zgMediaPlayerCallback = new IZegoMediaPlayerWithIndexCallback() {
        @Override
        public void onPlayStart(int index) {
            // The start and resume callbacks both map to Play, so the two cases are not told
            // apart.
            setPlayerState(ZGPlayerState.ZGPlayerState_Play);
        }

        @Override
        public void onPlayPause(int index) {
            setPlayerState(ZGPlayerState.ZGPlayerState_Paused);
        }

        @Override
        public void onPlayStop(int index) {
            setPlayerState(ZGPlayerState.ZGPlayerState_Stopped);
        }

        @Override
        public void onPlayResume(int index) {
            setPlayerState(ZGPlayerState.ZGPlayerState_Play);
        }

        @Override
        public void onPlayError(int index, int errorCode) {
            // Errors end in Stopped, the same state as a normal stop.
            setPlayerState(ZGPlayerState.ZGPlayerState_Stopped);
        }

        @Override
        public void onVideoBegin(int index) {
            //视频播放开始
            LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_VIDEO_BEGIN));

        }

        @Override
        public void onAudioBegin(int index) {
            //音频播放开始
            LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_AUDIO_BEGIN));
        }

        @Override
        public void onPlayEnd(int index) {
            //播放结束
            LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(ZGConstant.TYPE_PLAY_END));
            // isPlaying does not count End, so playback reads as not playing once the end is
            // reported.
            setPlayerState(ZGPlayerState.ZGPlayerState_End);
        }

        // The remaining media callbacks are empty, so buffering, seek, snapshot and progress
        // events change no state here.
        @Override
        public void onBufferBegin(int index) {

        }

        /**
         * 播放引擎数据缓冲结束时，回调该函数
         *
         * @param index          媒体播放器序号
         */
        @Override
        public void onBufferEnd(int index) {
        }

        /**
         * 预加载完成时，回调该函数
         *
         * @param index          媒体播放器序号
         */
        @Override
        public void onLoadComplete(int index) {
        }

        /**
         * 视频分辨率变化时，回调该函数
         *
         * @param index          媒体播放器序号
         * @param width          视频新宽度
         * @param height         视频新高度
         */
        @Override
        public void onMediaPlayerVideoSizeChanged(int index, int width, int height) {
        }

        /**
         * 手动调用拖动进度条方法后，回调该函数
         *
         * @param result         拖动进度结果
         * @param millisecond    拖动后当前时间
         * @param index          媒体播放器序号
         */
        @Override
        public void onSeekComplete(int result, long millisecond, int index) {
        }

        /**
         * 当前获取到截图时，回调该函数
         *
         * @param bitmap         图片
         * @param index          媒体播放器序号
         */
        @Override
        public void onSnapshot(Bitmap bitmap, int index) {

        }

        /**
         * 播放进度回调
         *
         * @param timestamp      当前播放时间戳
         * @param index          媒体播放器序号
         */
        @Override
        public void onProcessInterval(long timestamp, int index) {
        }

        @Override
        public void onReadEOF(int index) {

        }

        @Override
        public void onRenderingProcessInterval(long timestamp, int index) {

        }
    };
    //endregion

    // region audio player callback
    IZegoAudioPlayerCallback zgAudioPlayerCallback = new IZegoAudioPlayerCallback() {
        /**
         * 播放音效事件
         * @param soundID 音效id
         * @param err_code 错误码
         */
        @Override
        public void onPlayEffect(int soundID, int err_code) {
            // Effect play results and effect ends are only logged; neither map nor any state
            // changes.
            WriteLogUtil.write("ZGMediaManager::onPlayEffect() soundID = " + soundID);
        }

        /**
         * 音乐播放结束回调
         * @param soundID 音乐id
         */
        @Override
        public void onPlayEnd(int soundID) {
            WriteLogUtil.write("ZGMediaManager::onPlayEnd() soundID = " + soundID);
        }

        /**
         * 音效预加载回调,当err == 0时,表示预加载成功
         * @param soundID 音效id
         * @param err 错误码,0表示预加载成功
         */
        @Override
        public void onPreloadEffect(int soundID, int err) {
            if (err == 0) {
                // Turns the confirmed id back into the path recorded by preloadEffect; e.g. id 1
                // maps to the second path preloaded since the last reset.
                String path = preload_effects.get(soundID);

                WriteLogUtil.write("ZGMediaManager::onPreloadEffect() path = " + path + ", soundID = " + soundID);

                // From here on, playEffect accepts this path; a failed preload never reaches
                // effects, so that path can be preloaded again under a new id.
                effects.put(path, soundID);
            }
            else
            {
                WriteLogUtil.write("ZGMediaManager::onPreloadEffect() error soundID = " + soundID);
            }
        }

        /**
         * 音乐预加载完成回调
         * @param soundID 音乐id
         */
        @Override
        public void onPreloadComplete(int soundID) {
            WriteLogUtil.write("ZGMediaManager::onPreloadComplete() soundID = " + soundID);
        }
    };
    //endregion

    //endregion

    private void setPlayerState(ZGPlayerState __ZGPlayerState) {
        // Logs the old and the new state before overwriting, giving a trace of each transition.
        WriteLogUtil.write("ZGMediaManager::setPlayerState current state = " + zgPlayerState + ", next state = " + __ZGPlayerState);
        zgPlayerState = __ZGPlayerState;
    }

}
