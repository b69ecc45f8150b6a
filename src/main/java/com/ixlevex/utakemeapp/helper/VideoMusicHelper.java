/*
 * Plays the call sounds: calling out loops a bundled ring through a one-stream SoundPool,
 * receiving loops the device's default ringtone, and playRingTone plays the default notification
 * sound once. A single lazily built instance keeps the pool, its sample id, the playing stream id
 * and the ringtone between calls. playSound and release must get the same isCaller flag, because
 * each flag starts and stops a different player.
 */
package com.ixlevex.utakemeapp.helper;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.HandlerUtil;

public class VideoMusicHelper {
    private static volatile VideoMusicHelper instance;
    private Ringtone ringtone;
    private SoundPool soundPool;
    private int outgoing;
    /**
     * Runs 100 ms after release(true). Nulling the pool is what lets a later startCall build a new
     * one instead of returning early.
     */
    private Runnable stopSound = new Runnable() {
        @Override
        public void run() {
            if (soundPool != null) {
                soundPool.stop(streamID);
                soundPool.release();
            }
            soundPool = null;
        }
    };
    private int streamID = -1;

    private VideoMusicHelper() {
    }

    public static VideoMusicHelper getInstance() {
        if (instance == null) {
            synchronized (VideoMusicHelper.class) {
                if (instance == null) {
                    instance = new VideoMusicHelper();
                }
            }
        }
        return instance;
    }

    public void playSound(boolean isCaller) {
        if (isCaller) {
            startCall();
        } else {
            startReceive();
        }
    }


    /**
     * 视频等待音
     */
    private void startCall() {
        // A non-null pool means an outgoing ring is already set up, so repeat calls do nothing
        // until stopSound runs.
        if (soundPool != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(1);
            //AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 100);
        }
        outgoing = soundPool.load(AppUtil.getApp(), R.raw.voip_outgoing_ring, 1);
        // SoundPool.load is asynchronous, so play waits 500 ms on the main looper for the sample
        // to load.
        HandlerUtil.postMainLooperDelay(new Runnable() {
            @Override
            public void run() {
                streamID = playMakeCallSounds();
            }
        }, 500);
    }

    private int playMakeCallSounds() {
        try {
            // Loop -1 repeats until stopped. If stopSound ran first, soundPool is null here and
            // the caught exception gives -1.
            return soundPool.play(outgoing, 0.5f, 0.5f, 1, -1, 1);
        } catch (Exception e) {
            return -1;
        }
    }

    public void release(boolean isCaller) {
        if (isCaller) {
            HandlerUtil.postMainLooperDelay(stopSound, 100);
        } else {
            stopReceive();
        }
    }

    /**
     * 视频收到音
     */
    private void startReceive() {
        try {
            if (ringtone == null) {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                ringtone = RingtoneManager.getRingtone(AppUtil.getApp(), notification);
                // Ringtone.setLooping exists only from API 28. Older platforms throw
                // NoSuchMethodError, and the catch then plays the ringtone once without looping.
                if (!Build.MODEL.contains("A1601"))
                    ringtone.setLooping(true);
            }
            ringtone.play();
        } catch (NoSuchMethodError e) {
            if (ringtone != null)
                ringtone.play();
            e.printStackTrace();
        }
    }

    private void stopReceive() {

        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    public void playRingTone() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The Ringtone is not kept, so this sound cannot be stopped through this class.
        RingtoneManager.getRingtone(AppUtil.getApp(), notification).play();
    }


}
