/*
 * Wraps ZEGO's media player, which plays one main track on a TextureView, and its audio player,
 * which plays short effects, behind one shared instance. init must run first: until it creates the
 * players, each call that needs one logs a message and returns, and the reporting getters return
 * 0. Requests and player callbacks move zgPlayerState, and setPlayerState logs each change. Video
 * start, audio start and play end are also posted as ZGEvent codes 100, 101 and 102 on the
 * LiveDataBus channel zg_event. preloadEffect files a path under a new index in preload_effects,
 * and only a successful onPreloadEffect moves the path into effects, which is what playEffect
 * reads.
 */
package com.ixlevex.zego;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.TextureView;

import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.event.ZGEvent;
import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.audioplayer.IZegoAudioPlayerCallback;
import com.zego.zegoavkit2.audioplayer.ZegoAudioPlayer;

import java.util.HashMap;
import java.util.Map;

public class ZGMediaManager implements IZGMediaApi {

    /**
     * Start value for both volumes, applied again each time init creates the players.
     */
    private final int VolumeDefault = 50;
    private final int VolumeMax = 100;
    private final int VolumeMin = 0;

    private ZegoMediaPlayer        zegoMediaPlayer;
    private ZegoAudioPlayer        zegoAudioPlayer;
    /**
     * Maps index to path for requested preloads, so onPreloadEffect can find which path an index
     * belongs to.
     */
    private SparseArray<String>    preload_effects;
    /**
     * Maps path to index for effects the audio player confirmed as loaded. Only paths in this map
     * can be played.
     */
    private Map<String, Integer>   effects;
    /**
     * Next index for preloadEffect. It counts up from 0 and is reset by init, unInit and
     * resetEffect.
     */
    private int                    effectIndex = 0;
    private int                    playVolume  = VolumeDefault;
    private int                    effectVolume = VolumeDefault;
    /**
     * Last requested or reported state. It is only written and logged; no method branches on it.
     */
    private ZGPlayerState          zgPlayerState = ZGPlayerState.ZGPlayerState_Stopped;

    /**
     * States ending in -ing are set right after a request to the player. Paused, Stopped and End
     * come only from callbacks. Play comes from callbacks and also from resumePlay and seekTo.
     */
    private enum ZGPlayerState {
        ZGPlayerState_Stopped,
        ZGPlayerState_Stopping,
        ZGPlayerState_Playing,
        ZGPlayerState_Play,
        ZGPlayerState_Pausing,
        ZGPlayerState_Paused,
        ZGPlayerState_End,
    }

    private static ZGMediaManager   instance;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static ZGMediaManager getInstance() {
        if (null == instance) {
            synchronized (ZGMediaManager.class) {
                if (null == instance) {
                    instance = new ZGMediaManager();
                }
            }
        }
        return instance;
    }

    private ZGMediaManager() {
    }

    /**
     * When the media player already exists, this only logs, so repeated calls keep the current
     * players, effect maps and volumes.
     */
    @Override
    public void init() {
        WriteLogUtil.write("ZGMediaManager::init()");
        if (zegoMediaPlayer == null) {
            zegoMediaPlayer = new ZegoMediaPlayer();
            zegoMediaPlayer.init(1);
            zegoMediaPlayer.setEventWithIndexCallback(zgMediaPlayerCallback);
            zegoMediaPlayer.setViewMode(1);
            zegoAudioPlayer = new ZegoAudioPlayer();
            zegoAudioPlayer.setCallback(zgAudioPlayerCallback);
            effectIndex = 0;
            effects = new HashMap<>();
            preload_effects = new SparseArray<>();
            // Volumes are applied only after both players exist, because setPlayVolume and
            // setEffectVolume return early while their player is null.
            playVolume = VolumeDefault;
            setPlayVolume(playVolume);
            effectVolume = VolumeDefault;
            setEffectVolume(effectVolume);
        }
    }

    /**
     * Checks only the media player. The audio player is created and released in the same steps.
     */
    public boolean isInit() {
        return zegoMediaPlayer != null;
    }

    /**
     * After this runs, each player call hits its not-init guard until init builds new players.
     */
    @Override
    public void unInit() {
        WriteLogUtil.write("ZGMediaManager::unInit()");
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::stopPlay() zegoMediaPlayer not init");
        } else {
            // Playback is stopped while the event callback is still attached, and the callback is
            // removed before uninit.
            stopPlay();
            zegoMediaPlayer.setEventWithIndexCallback(null);
            zegoMediaPlayer.uninit();
            zegoMediaPlayer = null;
        }
        if (zegoAudioPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::stopPlay() zegoAudioPlayer not init");
        } else {
            zegoAudioPlayer.stopAll();
            zegoAudioPlayer.destroyAudioPlayer();
            zegoAudioPlayer = null;
        }
        effectIndex = 0;
        // effects is null only when init never ran. preload_effects is created alongside it, so
        // one check covers both.
        if (effects != null) {
            effects.clear();
            preload_effects.clear();
        }
    }

    @Override
    public void startPlay(String path) {
        startPlay(path, false);
    }

    /**
     * The state is set to Playing at once, and onPlayStart later moves it to Play.
     */
    @Override
    public void startPlay(String path, boolean repeat) {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::startPlay() MediaManager not init");
            return;
        }
        zegoMediaPlayer.start(path, repeat);
        setPlayerState(ZGPlayerState.ZGPlayerState_Playing);
    }

    @Override
    public void enableRepeatMode(boolean enabled) {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::startPlay() MediaManager not init");
            return;
        }

        zegoMediaPlayer.enableRepeatMode(enabled);
    }

    @Override
    public void stopPlay() {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::stopPlay() MediaManager not init");
            return;
        }
        zegoMediaPlayer.stop();
        setPlayerState(ZGPlayerState.ZGPlayerState_Stopping);
    }

    @Override
    public void pausePlay() {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::pausePlay() MediaManager not init");
            return;
        }

        zegoMediaPlayer.pause();
        setPlayerState(ZGPlayerState.ZGPlayerState_Pausing);
    }

    @Override
    public void resumePlay() {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::resumePlay() MediaManager not init");
            return;
        }
        zegoMediaPlayer.resume();
        setPlayerState(ZGPlayerState.ZGPlayerState_Play);
    }

    /**
     * The state is set to Play after any seek, including a seek made while paused.
     */
    @Override
    public void seekTo(long millisecond) {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::resumePlay() MediaManager not init");
            return;
        }
        zegoMediaPlayer.seekTo(millisecond);
        setPlayerState(ZGPlayerState.ZGPlayerState_Play);
    }

    /**
     * One value sets both the publish volume and the local play volume. It is stored in playVolume
     * so getPlayVolume can return it.
     */
    @Override
    public void setPlayVolume(int value) {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::setPlayPublishVolume() MediaManager not init");
            return;
        }
        playVolume = value;
        zegoMediaPlayer.setPublishVolume(value);
        zegoMediaPlayer.setPlayVolume(value);
    }

    @Override
    public int getPlayVolume() {
        // Returns 0 before init even though playVolume keeps its last value.
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::getPlayPublishVolume() MediaManager not init");
            return 0;
        }
        return playVolume;
    }

    public void setViewMode(int mode) {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::setViewMode() MediaManager not init");
            return;
        }
        zegoMediaPlayer.setViewMode(mode);
    }

    @Override
    public void setPlayerType(int type) {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::getDuration() MediaManager not init");
            return;
        }
        zegoMediaPlayer.setPlayerType(type);
    }

    @Override
    public void setView(TextureView textureView) {
        if (zegoMediaPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::getDuration() MediaManager not init");
            return;
        }
        zegoMediaPlayer.setView(textureView);
    }

    @Override
    public long getPlayDuration() {
        if (null == zegoMediaPlayer) {
            WriteLogUtil.write("ZGMediaManager::getPlayDuration() MediaManager not init");
            return 0;
        }
        return zegoMediaPlayer.getCurrentDuration();
    }

    /**
     * Both this and getPlayDuration return 0 before init, and a caller cannot tell that apart from
     * a real zero.
     */
    @Override
    public long getDuration() {
        if (null == zegoMediaPlayer) {
            WriteLogUtil.write("ZGMediaManager::getDuration() MediaManager not init");
            return 0;
        }
        return zegoMediaPlayer.getDuration();
    }

    /**
     * Start, pause, stop, resume and error only update zgPlayerState. Video start, audio start and
     * play end are also posted on zg_event. The index argument is never read.
     */
    IZegoMediaPlayerWithIndexCallback zgMediaPlayerCallback = new IZegoMediaPlayerWithIndexCallback() {
        @Override
        public void onPlayStart(int index) {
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
        public void onBufferBegin(int index) {

        }

        @Override
        public void onBufferEnd(int index) {

        }

        @Override
        public void onPlayError(int index, int err) {
            // An error is handled like a stop.
            setPlayerState(ZGPlayerState.ZGPlayerState_Stopped);
        }

        @Override
        public void onVideoBegin(int index) {
            LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(100));
        }

        @Override
        public void onAudioBegin(int index) {
            LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(101));
        }

        @Override
        public void onPlayEnd(int index) {
            // The end of playback is both posted as code 102 and stored as End, which is kept
            // apart from Stopped.
            LiveDataBus.get().with("zg_event", ZGEvent.class).postValue(new ZGEvent(102));
            setPlayerState(ZGPlayerState.ZGPlayerState_End);
        }

        @Override
        public void onLoadComplete(int index) {

        }

        @Override
        public void onSeekComplete(int error, long millisecond, int index) {

        }

        /**
         * 回调播放器当前的播放进度，用于更新进度、歌词等
         * @param now 当前进度
         * @param index 从0开始的播放器索引编号
         */
        @Override
        public void onProcessInterval(long now, int index) {
        }

        /**
         * ZEGO SDK返回播放器获取的快照
         * @param bitmap 快照
         * @param index 从0开始的播放器索引编号
         */
        @Override
        public void onSnapshot(Bitmap bitmap, int index) {
        }

        @Override
        public void onReadEOF(int index) {

        }
    };

    private void setPlayerState(ZGPlayerState state) {
        WriteLogUtil.write("ZGMediaManager::setPlayerState current state = " + zgPlayerState + ", next state = " + state);
        zgPlayerState = state;
    }

    /**
     * Only paths already confirmed in effects are skipped, so a path still waiting for its
     * callback gets a fresh index if requested again. The first call uses index 0 and leaves
     * effectIndex at 1.
     */
    @Override
    public void preloadEffect(String filePath) {
        if (zegoAudioPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::preloadEffect() MediaManager not init");
            return;
        }

        if (effects.containsKey(filePath)) {
            return;
        }
        // The index-to-path entry is stored before the request, so it already exists when
        // onPreloadEffect looks the ID up.
        preload_effects.put(effectIndex, filePath);
        zegoAudioPlayer.preloadEffect(filePath, effectIndex++);
    }

    /**
     * Plays by the index stored for the path. A path never preloaded, still pending, or whose
     * preload failed is only logged.
     */
    @Override
    public void playEffect(String filePath) {
        if (zegoAudioPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::playEffect() MediaManager not init");
            return;
        }

        if (effects.containsKey(filePath)) {
            zegoAudioPlayer.playEffect(filePath, effects.get(filePath), 0, true);
        } else {
            WriteLogUtil.write("ZGMediaManager::playEffect() not existed " + filePath);
        }
    }

    @Override
    public void setEffectVolume(int value) {
        if (zegoAudioPlayer == null) {
            WriteLogUtil.write("ZGMediaManager::setEffectVolume() MediaManager not init");
            return;
        }

        // Applies to all effects at once. The value is stored only after the player call.
        zegoAudioPlayer.setVolumeAll(value);
        effectVolume = value;
    }

    /**
     * Unlike getPlayVolume, there is no init check here. It returns the stored value, 50 until
     * changed, even after unInit.
     */
    @Override
    public int getEffectVolume() {
        return effectVolume;
    }

    /**
     * Only onPreloadEffect changes any state here; the other callbacks just log.
     */
    IZegoAudioPlayerCallback zgAudioPlayerCallback = new IZegoAudioPlayerCallback() {
        @Override
        public void onPlayEffect(int nStreamID, int nErrorCode) {
            WriteLogUtil.write("ZGMediaManager::onPlayEffect() soundID = " + nStreamID);
        }

        @Override
        public void onPlayEnd(int nStreamID) {
            WriteLogUtil.write("ZGMediaManager::onPlayEnd() soundID = " + nStreamID);
        }

        @Override
        public void onPreloadEffect(int nStreamID, int nErrorCode) {
            // Error code 0 is success: the index is mapped back to its path and the path becomes
            // playable. On failure the path stays out of effects, so a later preloadEffect retries
            // it under a new index.
            if (nErrorCode == 0) {
                String path = preload_effects.get(nStreamID);
                WriteLogUtil.write("ZGMediaManager::onPreloadEffect() path = " + path + ", soundID = " + nStreamID);
                effects.put(path, nStreamID);
            } else {
                WriteLogUtil.write("ZGMediaManager::onPreloadEffect() error soundID = " + nStreamID);
            }
        }

        @Override
        public void onPreloadComplete(int nStreamID) {
            WriteLogUtil.write("ZGMediaManager::onPreloadComplete() soundID = " + nStreamID);
        }
    };

    /**
     * Returns true when no effect is confirmed, for example after resetEffect or unInit, which
     * tells callers to preload again.
     */
    public boolean isNeedRePreload() {
        return effects.isEmpty();
    }

    /**
     * Clears only the two maps and the counter; nothing is sent to the audio player.
     */
    public void resetEffect() {
        effects.clear();
        preload_effects.clear();
        effectIndex = 0;
    }
}
