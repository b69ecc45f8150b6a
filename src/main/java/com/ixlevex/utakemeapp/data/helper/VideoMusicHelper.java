/*
 * Plays call sounds through one lazily created shared instance. The caller hears a looping
 * outgoing tone from a one-stream SoundPool, and the receiver hears the default ringtone.
 * playRingTone plays the default notification sound once. playSound and release take the same
 * isReceiver flag, so each start must be matched by a release with the same flag. The pool and
 * ringtone fields hold the current sound and are set back to null when it stops, so the next start
 * builds a new one.
 */
package com.ixlevex.utakemeapp.data.helper;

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

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile VideoMusicHelper instance;

    private SoundPool soundPool;
    /**
     * streamID stays -1 until the delayed play runs, and is set to -1 when play throws.
     */
    private int outgoing, streamID = -1;
    private Ringtone ringtone;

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

    public void playSound(boolean isReceiver) {
        if (!isReceiver) {
            startCall();
        } else {
            startReceive();
        }
    }

    /**
     * description: 播放拨打音效
     */
    private void startCall() {
        // A stop that release posted and that has not run yet is called off, so the tone started
        // now is not released by it. A non-null pool means the outgoing tone is already running.
        // Repeat calls do nothing until stopSound sets the pool back to null.
        HandlerUtil.removeCallBack(stopSound);
        if (soundPool != null) {
            return;
        }
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(1);
        AudioAttributes.Builder audio = new AudioAttributes.Builder();
        audio.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
        AudioAttributes builderAudio = audio
                .build();
        builder.setAudioAttributes(builderAudio);
        soundPool = builder.build();
        outgoing = soundPool.load(AppUtil.getApp(), R.raw.voip_outgoing_ring, 1);
        // SoundPool loads samples asynchronously, so playback is put off by 500 ms on the main
        // looper.
        HandlerUtil.postMainLooperDelay(() -> {
            streamID = playMakeCallSounds();
        }, 500);
    }

    private int playMakeCallSounds() {
        try {
            // Plays at half volume on both sides, with priority 1, loop -1 so it repeats until
            // stopped, and normal rate. Any exception is turned into -1.
            return soundPool.play(outgoing, 0.5f, 0.5f, 1, -1, 1.0f);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The caller's tone stops 100 ms later on the main looper, unless startCall runs first. The
     * receiver's ringtone stops at once.
     */
    public void release(boolean isReceiver) {
        if (!isReceiver) {
            HandlerUtil.postMainLooperDelay(stopSound, 100);
        } else {
            stopReceive();
        }
    }

    private Runnable stopSound = () -> {
        if (soundPool != null) {
            soundPool.stop(streamID);
            soundPool.release();
        }
        // Set to null even when it was already null, so the next startCall builds a fresh pool.
        soundPool = null;
    };

    private void startReceive() {
        try {
            if (ringtone == null) {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                ringtone = RingtoneManager.getRingtone(AppUtil.getApp(), notification);
                // On models whose name contains A1601, the ringtone plays once instead of looping.
                if (!Build.MODEL.contains("A1601")) {
                    ringtone.setLooping(true);
                }
            }
            ringtone.play();
        } catch (NoSuchMethodError e) {
            if (ringtone != null) {
                ringtone.play();
            }
            e.printStackTrace();
        }
    }

    private void stopReceive() {
        if (ringtone != null) {
            ringtone.stop();
            // Clearing the reference makes the next startReceive fetch the current default
            // ringtone again.
            ringtone = null;
        }
    }

    /**
     * description: 通知音
     */
    public void playRingTone() {
        Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A new Ringtone is made on each call and not kept, so this class cannot stop it.
        Ringtone ringtone = RingtoneManager.getRingtone(AppUtil.getApp(), notificationUri);
        ringtone.play();
    }
}
