/*
 * Drives music playback through `ZGMediaManager` as a single shared instance and mirrors it into
 * observable fields for data binding plus a `LiveData` of the current track. `setCurrentMusic`
 * starts a track, and player events from the "zg_event" bus then update the UI. Start (101) begins
 * a one-second position poll, and completion (102) moves to the next track in list-loop mode. The
 * current bean's `playerState` (1 playing, 2 paused, 3 finished) is the shared state read by
 * `switchPlayState`, the event handler and `onClick`. `onCleared` tears everything down and drops
 * the instance, so the next `getInstance` builds and initialises a fresh one.
 */
package com.ixlevex.utakemeapp.core.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.MusicBean;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGMediaManager;
import com.ixlevex.zego.event.ZGEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MusicModel {
    /**
     * Playlist that `nextMusic` indexes into. Callers fill it, and `onCleared` empties it.
     */
    public List<MusicBean> musicBeanList;
    public ObservableField<String> musicName;
    public ObservableField<String> musicCurrentTime;
    public ObservableField<String> musicTotalTime;
    public ObservableField<Drawable> startDrawable;
    public ObservableField<Drawable> startDrawableSelect;
    public ObservableField<Drawable> musicModeDrawable;
    public ObservableField<Boolean> isShowMusic;
    public ObservableField<Boolean> isShowMusicMin;
    public ObservableField<Boolean> isShowPageMusic;
    public ObservableField<Integer> musicState; // 1:播放中, 2:暂停, 3:播完
    public ObservableField<Integer> musicProgress;
    public ObservableField<Integer> musicMaxProgress;

    /**
     * Receives the current bean on each track change, play/pause toggle, completion and stop, so
     * observers can refresh their track rows.
     */
    public MutableLiveData<MusicBean> musicStateLiveData;

    private int currentMode; // 0:列表循环 1:单曲循环
    /**
     * Index of the current track in `musicBeanList`. `setCurrentMusic` sets it and `nextMusic`
     * advances it.
     */
    private int currentPosition;
    /**
     * Null until `setCurrentMusic` runs. Seeking, toggling, the end button and the player events
     * all dereference it.
     */
    private MusicBean currentMusic;
    /**
     * Non-null while position polling runs, which makes repeated `startTimer` calls start only one
     * poll.
     */
    private Disposable timerDisposable;
    public SeekBarBindingAdapter.OnProgressChanged onVolumeChanged;
    public SeekBarBindingAdapter.OnStopTrackingTouch onProgressChanged;
    private Observer<ZGEvent> zgEventObserver;

    private static MusicModel instance;

    /**
     * Lazily creates the instance. After `onCleared` has set it to null, the next call builds a
     * new one with default mode and empty fields.
     */
    public static MusicModel getInstance() {
        if (instance == null)
            instance = new MusicModel();
        return instance;
    }

    /**
     * Starts in list-loop mode with the pause icon shown. The bus observer is registered with
     * `observeForever`, so it stays active until `onCleared` removes it.
     */
    private MusicModel() {
        currentMode = 0;
        musicBeanList = new ArrayList<>();
        musicName = new ObservableField<>();
        musicCurrentTime = new ObservableField<>();
        musicTotalTime = new ObservableField<>();
        startDrawable = new ObservableField<>(ContextCompat.getDrawable(AppUtil.getApp(),
                R.drawable.ic_player_pause));
        startDrawableSelect = new ObservableField<>(ContextCompat.getDrawable(AppUtil.getApp(),
                R.drawable.ic_player_pause_pink));
        musicModeDrawable = new ObservableField<>(ContextCompat.getDrawable(AppUtil.getApp(),
                R.drawable.ic_player_cycle));
        isShowMusic = new ObservableField<>(false);
        isShowMusicMin = new ObservableField<>(false);
        isShowPageMusic = new ObservableField<>(false);
        musicState = new ObservableField<>();
        musicProgress = new ObservableField<>();
        musicMaxProgress = new ObservableField<>();
        musicStateLiveData = new MutableLiveData<>();

        onVolumeChanged = new SeekBarBindingAdapter.OnProgressChanged() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One slider sets both the player volume and the effect volume to the same value.
                ZGMediaManager.getInstance().setPlayVolume(progress);
                ZGMediaManager.getInstance().setEffectVolume(progress);
            }
        };

        onProgressChanged = new SeekBarBindingAdapter.OnStopTrackingTouch() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the user releases the thumb, not on every step of the
                // drag. The progress uses the same units as the durations read from the player,
                // because `musicMaxProgress` is set from `getDuration`.
                int currentDuration = seekBar.getProgress();
                LogUtil.e("onProgressChanged Seek To ======" + currentDuration);
                currentMusic.currentDuration = currentDuration;
                musicCurrentTime.set(currentMusic.getCurrentDuration());
                ZGMediaManager.getInstance().seekTo(currentDuration);
            }
        };

        zgEventObserver = new Observer<ZGEvent>() {
            @Override
            public void onChanged(ZGEvent zgEvent) {
                if (zgEvent == null) return;
                // Only events 101 and 102 are handled, and every other type is ignored.
                switch (zgEvent.type) {
                    case 101: // 开始播放
                        // On start, the mini player is shown and duration and position are read
                        // from the player before polling begins.
                        isShowMusicMin.set(true);
                        isShowMusic.set(false);
                        musicState.set(currentMusic.playerState);
                        currentMusic.duration = ZGMediaManager.getInstance().getDuration();
                        currentMusic.currentDuration = ZGMediaManager.getInstance().getPlayDuration();
                        musicCurrentTime.set(currentMusic.getCurrentDuration());
                        musicProgress.set((int) currentMusic.currentDuration);
                        musicMaxProgress.set((int) currentMusic.duration);
                        startTimer();
                        break;
                    case 102: // 播放完成
                        // On completion, the track is marked finished, all player views are
                        // hidden, and progress snaps to the full duration. In single-loop mode
                        // `nextMusic` does nothing, because repetition was requested from the
                        // player through `startPlay`'s repeat flag.
                        currentMusic.playerState = 3;
                        isShowMusic.set(false);
                        isShowMusicMin.set(false);
                        isShowPageMusic.set(false);
                        currentMusic.currentDuration = ZGMediaManager.getInstance().getDuration();
                        musicCurrentTime.set(currentMusic.getCurrentDuration());
                        musicProgress.set((int) currentMusic.currentDuration);
                        musicState.set(currentMusic.playerState);
                        musicStateLiveData.setValue(currentMusic);
                        stopTimer();
                        nextMusic();
                        break;
                }
            }
        };

        ZGMediaManager.getInstance().init();
        LiveDataBus.get().with("zg_event", ZGEvent.class).observeForever(zgEventObserver);
    }

    /**
     * Stops the old playback and timer before swapping beans so no stale poll writes into the new
     * track. `musicState` reads 2 here while the bean is already 1; the start event later copies 1
     * into it.
     */
    public void setCurrentMusic(MusicBean musicBean, int position) {
        currentPosition = position;
        ZGMediaManager.getInstance().stopPlay();
        stopTimer();
        musicState.set(2);
        currentMusic = musicBean;
        currentMusic.currentDuration = 0;
        currentMusic.playerState = 1;
        isShowPageMusic.set(true);
        musicName.set(currentMusic.name);
        musicCurrentTime.set(currentMusic.getCurrentDuration());
        musicTotalTime.set(currentMusic.getDuration());
        musicProgress.set((int) currentMusic.currentDuration);
        startDrawable.set(ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.ic_player_pause));
        startDrawableSelect.set(ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.ic_player_pause_pink));
        musicStateLiveData.setValue(currentMusic);
        // Passes the repeat flag as true only in single-loop mode (`currentMode` 1).
        ZGMediaManager.getInstance().startPlay(currentMusic.path, currentMode == 1);
    }

    public MusicBean getCurrentMusic() {
        return currentMusic;
    }

    /**
     * Cycles the state: playing pauses to 2, paused resumes to 1, and finished restarts from the
     * track's path as 1. The icons then show pause while playing and start otherwise.
     */
    public void switchPlayState() {
        if (currentMusic.playerState == 1) {
            ZGMediaManager.getInstance().pausePlay();
            currentMusic.playerState = 2;
        } else if (currentMusic.playerState == 2) {
            ZGMediaManager.getInstance().resumePlay();
            currentMusic.playerState = 1;
        } else {
            ZGMediaManager.getInstance().startPlay(currentMusic.path);
            currentMusic.playerState = 1;
        }
        musicState.set(currentMusic.playerState);
        musicStateLiveData.setValue(currentMusic);
        startDrawable.set(ContextCompat.getDrawable(AppUtil.getApp(), currentMusic.playerState == 1 ?
                R.drawable.ic_player_pause : R.drawable.ic_player_start));
        startDrawableSelect.set(ContextCompat.getDrawable(AppUtil.getApp(), currentMusic.playerState == 1 ?
                R.drawable.ic_player_pause_pink : R.drawable.ic_player_start_pink));
    }

    /**
     * Ticks every second on the main thread and copies the player's position into the progress bar
     * and time text.
     */
    private void startTimer() {
        if (timerDisposable == null) {
            timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            currentMusic.currentDuration = ZGMediaManager.getInstance().getPlayDuration();
                            musicProgress.set((int) currentMusic.currentDuration);
                            musicCurrentTime.set(currentMusic.getCurrentDuration());
                        }
                    });
        }
    }

    private void stopTimer() {
        TakeMeHttp.cancelSubscription(timerDisposable);
        // Clearing the field lets the next `startTimer` create a new subscription.
        timerDisposable = null;
    }

    private void nextMusic() {
        // Wraps at the end of the list. With three tracks at position 2, the increment gives 3,
        // which is greater than 2, so playback goes to 0. The list must not be empty, or `get(0)`
        // throws.
        if (currentMode == 0) { // 列表循环才切换下一首
            if ((++currentPosition) > musicBeanList.size() - 1)
                currentPosition = 0;
            MusicBean musicBean = musicBeanList.get(currentPosition);
            setCurrentMusic(musicBean, currentPosition);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_end:
                // Ends playback and hides all player views. Unlike completion, it does not advance
                // to the next track.
                isShowMusic.set(false);
                isShowMusicMin.set(false);
                isShowPageMusic.set(false);
                currentMusic.playerState = 3;
                musicStateLiveData.setValue(currentMusic);
                musicState.set(currentMusic.playerState);
                stopMusic();
                break;
            case R.id.iv_player_mode:
                // Toggles between list loop and single loop and applies the repeat setting to the
                // current playback at once.
                currentMode = currentMode == 0 ? 1 : 0;
                ZGMediaManager.getInstance().enableRepeatMode(currentMode == 1 ? true : false);
                musicModeDrawable.set(ContextCompat.getDrawable(AppUtil.getApp(),
                        currentMode == 0 ? R.drawable.ic_player_cycle : R.drawable.ic_player_cycle_single));
                break;
            case R.id.iv_start:
            case R.id.iv_start_page:
                switchPlayState();
                break;
        }
    }

    private void stopMusic() {
        ZGMediaManager.getInstance().stopPlay();
        stopTimer();
    }

    public void onCleared() {
        // Releases the player and the bus observer, then empties the playlist. Nulling `instance`
        // makes `getInstance` build a fresh model, which runs `init` and registers again.
        ZGMediaManager.getInstance().unInit();
        LiveDataBus.get().with("zg_event", ZGEvent.class).removeObserver(zgEventObserver);
        stopTimer();
        System.gc();
        musicBeanList.clear();
        instance = null;
    }
}
