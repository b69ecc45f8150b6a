/*
 * Holds one music player shared across the live screens as a lazily created singleton.
 * ObservableFields feed data binding, and musicStateLiveData republishes the current MusicBean
 * when its play state changes. setCurrentMusic stops any playback and starts the given track.
 * Media events from the "zg_event" bus then start a one-second progress timer when audio begins
 * and, when play ends, reset the views and advance to the next track in list mode. playerState on
 * the current bean is 1 while playing, 2 while paused and 3 after an end or stop.
 */
package com.ixlevex.utakemeapp.live.model;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.MusicBean;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.ZGConstant;
import com.ixlevex.zego.event.ZGEvent;
import com.ixlevex.zego.media.IMediaApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MusicModel
{
    private static MusicModel instance;
    //列表播放顺序
    public List<MusicBean> musicBeanList;
    public ObservableField<String> musicName;//歌曲名
    public ObservableField<String> musicCurrentTime;
    public ObservableField<String> musicTotalTime;
    public ObservableField<Drawable> startDrawable;
    public ObservableField<Drawable> startDrawableSelect;
    public ObservableField<Drawable> musicModeDrawable;
    public ObservableField<Boolean> isShowMusic;
    public ObservableField<Boolean> isShowMusicMin;
    public ObservableField<Boolean> isShowPageMusic;
    /**
     * Mirrors currentMusic.playerState, except that setCurrentMusic shows 2 until the audio-begin
     * event copies the playing state in.
     */
    public ObservableField<Integer> musicState;
    /**
     * Progress and its maximum use the same unit as the media API's position and duration, so the
     * seek bar value can be passed straight to seekTo.
     */
    public ObservableField<Integer> musicProgress;
    public ObservableField<Integer> musicMaxProgress;

    public MutableLiveData<MusicBean> musicStateLiveData;
    private MusicBean currentMusic;

    private Disposable timerDisposable;

    private final IMediaApi mediaManager;
    /**
     * Index into musicBeanList of the current track; nextMusic reads and advances it.
     */
    private int currentPosition;
    /**
     * 1 means single-track repeat: it is passed to startPlay and enableRepeat, and only 0 lets
     * nextMusic advance.
     */
    private int currentMode = 0;//默认列表循环

    /**
     * One seek bar sets both the music and the effect volume to the same value.
     */
    public SeekBarBindingAdapter.OnProgressChanged onVolumeChanged;
    public SeekBarBindingAdapter.OnStopTrackingTouch onProgressChanged;

    public static MusicModel getInstance()
    {
        if(instance == null)
        {
            instance = new MusicModel();
        }
        return instance;
    }

    private MusicModel()
    {
        musicBeanList = new ArrayList<>();
        musicName = new ObservableField<>();
        musicCurrentTime = new ObservableField<>();
        musicTotalTime = new ObservableField<>();
        startDrawable = new ObservableField<>(ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.ic_player_pause));
        startDrawableSelect = new ObservableField<>(ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.ic_player_pause_pink));
        musicModeDrawable = new ObservableField<>(ContextCompat.getDrawable(AppUtil.getApp(), R.drawable.ic_player_cycle));
        isShowMusic = new ObservableField<>(false);
        isShowMusicMin = new ObservableField<>(false);
        isShowPageMusic = new ObservableField<>(false);
        musicState = new ObservableField<>();
        musicProgress = new ObservableField<>();
        musicMaxProgress = new ObservableField<>();
        musicStateLiveData = new MutableLiveData<>();

        mediaManager = IMediaApi.getInstance();

        onVolumeChanged = new SeekBarBindingAdapter.OnProgressChanged() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mediaManager.setPlayVolume(progress);
                mediaManager.setEffectVolume(progress);
            }
        };

        onProgressChanged = new SeekBarBindingAdapter.OnStopTrackingTouch() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the user releases the bar, not on every change, and needs
                // currentMusic to be set.
                int progress = seekBar.getProgress();
                LogUtil.e("onProgressChanged Seek To ======" + progress);
                currentMusic.currentDuration = progress;
                musicCurrentTime.set(currentMusic.getCurrentDuration());
                mediaManager.seekTo(currentMusic.currentDuration);
            }
        };

        // Field initializers run before the constructor body, so zgEventObserver is already
        // assigned when it is registered here.
        LiveDataBus.get().with("zg_event", ZGEvent.class).observeForever(zgEventObserver);
    }

    /**
     * Relies on setCurrentMusic having set currentMusic before any media event arrives.
     */
    private Observer<ZGEvent> zgEventObserver = new Observer<ZGEvent>() {
        @Override
        public void onChanged(ZGEvent zgEvent) {
            if (zgEvent == null) {
                return;
            }

            switch (zgEvent.type) {
                case ZGConstant.TYPE_AUDIO_BEGIN:
                    isShowMusicMin.set(true);
                    isShowMusic.set(false);
                    musicState.set(currentMusic.playerState);
                    // The real duration is read only once playback begins, and it sets the seek
                    // bar maximum.
                    currentMusic.duration = mediaManager.getDuration();
                    currentMusic.currentDuration = mediaManager.getCurrentPosition();
                    musicCurrentTime.set(currentMusic.getCurrentDuration());
                    musicProgress.set((int) currentMusic.currentDuration);
                    musicMaxProgress.set((int) currentMusic.duration);
                    startTimer();
                    break;
                case ZGConstant.TYPE_PLAY_END:
                    currentMusic.playerState = 3;
                    isShowMusic.set(false);
                    isShowMusicMin.set(false);
                    isShowPageMusic.set(false);
                    // Sets the position to the full duration so the bar and time label show the
                    // end before the next track resets them.
                    currentMusic.currentDuration = mediaManager.getDuration();
                    musicCurrentTime.set(currentMusic.getCurrentDuration());
                    musicProgress.set((int) currentMusic.currentDuration);
                    musicState.set(currentMusic.playerState);
                    musicStateLiveData.setValue(currentMusic);
                    stopTimer();
                    // In list mode this starts the next track; in repeat mode nothing more happens
                    // here.
                    nextMusic();
                    break;
            }
        }
    };

    public void setCurrentMusic(MusicBean musicBean, int position)
    {
        // Stops the old track and its timer first, so position polling never reads the new bean
        // against the old playback.
        currentPosition = position;
        mediaManager.stopPlay();
        stopTimer();
        musicState.set(2);

        currentMusic = musicBean;
        // Writes to the passed bean itself, so the list entry restarts from 0 and is marked
        // playing.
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
        mediaManager.startPlay(currentMusic.path, currentMode == 1);
    }

    public MusicBean getCurrentMusic()
    {
        return currentMusic;
    }

    /**
     * Moves 1 to 2 by pausing and 2 to 1 by resuming; any other state, such as 3 after an end,
     * starts the track again from its path. The play and pause icons follow the new state.
     */
    public void switchPlayState(){
        if (currentMusic.playerState == 1)
        {
            mediaManager.pause();
            currentMusic.playerState = 2;
        }
        else if(currentMusic.playerState == 2)
        {
            mediaManager.resume();
            currentMusic.playerState = 1;
        }
        else
        {
            mediaManager.startPlay(currentMusic.path);
            currentMusic.playerState = 1;
        }
        musicState.set(currentMusic.playerState);
        musicStateLiveData.setValue(currentMusic);
        startDrawable.set(ContextCompat.getDrawable(AppUtil.getApp(), currentMusic.playerState == 1 ? R.drawable.ic_player_pause : R.drawable.ic_player_start));
        startDrawableSelect.set(ContextCompat.getDrawable(AppUtil.getApp(), currentMusic.playerState == 1 ? R.drawable.ic_player_pause_pink : R.drawable.ic_player_start_pink));
    }

    private void startTimer()
    {
        // The null check stops repeated audio-begin events from stacking more than one timer.
        if(timerDisposable == null)
        {
            timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            currentMusic.currentDuration = mediaManager.getCurrentPosition();
                            musicProgress.set((int) currentMusic.currentDuration);
                            musicCurrentTime.set(currentMusic.getCurrentDuration());
                        }
                    });
        }
    }

    private void stopTimer()
    {
        TakeMeHttp.cancelSubscription(timerDisposable);
        // Nulling the field lets the next startTimer create a fresh subscription.
        timerDisposable = null;
    }

    private void nextMusic()
    {
        // Wraps around the list: with three tracks, position 2 becomes 3, which is past index 2,
        // so it resets to 0. The list must not be empty.
        if(currentMode == 0)
        {
            currentPosition++;
            if(currentPosition > musicBeanList.size() - 1)
            {
                currentPosition = 0;
            }
            setCurrentMusic(musicBeanList.get(currentPosition), currentPosition);
        }
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_start:
            case R.id.iv_start_page:
                switchPlayState();
                break;
            case R.id.iv_end:
                isShowMusic.set(false);
                isShowMusicMin.set(false);
                isShowPageMusic.set(false);
                currentMusic.playerState = 3;
                musicStateLiveData.setValue(currentMusic);
                musicState.set(currentMusic.playerState);
                stopMusic();
                break;
            case R.id.iv_player_mode:
                // Toggles between 0 and 1, applies repeat to the current playback and swaps the
                // mode icon.
                currentMode = (currentMode == 0 ? 1 : 0);
                mediaManager.enableRepeat(currentMode == 1);
                musicModeDrawable.set(ContextCompat.getDrawable(AppUtil.getApp(), currentMode == 0 ? R.drawable.ic_player_cycle : R.drawable.ic_player_cycle_single));
                break;
        }
    }

    private void stopMusic()
    {
        mediaManager.stopPlay();
        stopTimer();
    }

    public void onCleared()
    {
        mediaManager.release();
        LiveDataBus.get().with("zg_event", ZGEvent.class).removeObserver(zgEventObserver);
        stopTimer();
        System.gc();
        musicBeanList.clear();
        // Dropping the instance makes the next getInstance build a new player that registers on
        // the bus again.
        instance = null;
    }
}
