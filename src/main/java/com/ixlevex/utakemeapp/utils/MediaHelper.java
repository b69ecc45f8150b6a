/*
 * Plays the device's default notification sound once (type 0) or the default ringtone on a loop
 * (any other type) through one shared MediaPlayer. startMedia always releases the previous player
 * first, and the player is released again when playback completes or when stopMedia is called.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class MediaHelper {
    private MediaPlayer mPlayer = null;
    private static MediaHelper Instance = null;

    /**
     * Created on the first call.
     */
    public static MediaHelper getInstance() {
        if (Instance == null) {
            Instance = new MediaHelper();
        }
        return Instance;
    }

    public Uri getSoundUri(Context context, int type) {
        if (type == 0) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
    }

    public void startMedia(Context context, int type) {
        // Because this releases the player and sets it to null, each start builds a fresh player
        // for the requested type.
        stopMedia();
        try {
            if (mPlayer == null) {
                // MediaPlayer.create returns null when it fails, and the calls below then throw
                // into the catch.
                mPlayer = MediaPlayer.create(context, getSoundUri(context, type));
            }
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setLooping(false);
            if (type != 0) {
                mPlayer.setLooping(true);
            }
            mPlayer.setVolume(0.5f, 0.5f);
            // Fires only when looping is off, which means type 0.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    System.out.println("#######  播放完毕");
                    stopMedia();
                }
            });
            mPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopMedia() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

}
