package com.ixlevex.utakemeapp.test.stt;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records 16-bit mono PCM from the microphone on its own thread and reports speech to the
 * callback: onVoiceStart when a buffer is louder than AMPLITUDE_THRESHOLD, onVoice with every
 * buffer from then on, and onVoiceEnd after SPEECH_TIMEOUT_MILLIS of quiet (or MAX_SPEECH_MILLIS of
 * speech, or stop()). The first of SAMPLE_RATE_CANDIDATES the device accepts is used.
 */
public class VoiceRecorder {
    private static final int[] SAMPLE_RATE_CANDIDATES = new int[]{16000, 11025, 22050, 44100};
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int AMPLITUDE_THRESHOLD = 1500;
    private static final int SPEECH_TIMEOUT_MILLIS = 2000;
    private static final int MAX_SPEECH_MILLIS = 30 * 1000;

    public interface Callback {
        /**
         * Speech has started.
         */
        void onVoiceStart();

        /**
         * @param data PCM bytes (16-bit little-endian mono); only the first size bytes are valid
         */
        void onVoice(byte[] data, int size);

        /**
         * Speech has ended.
         */
        void onVoiceEnd();
    }

    private final Callback mCallback;
    private final Object mLock = new Object();
    private AudioRecord mAudioRecord;
    private Thread mThread;
    private byte[] mBuffer;
    /**
     * Time of the last loud buffer, or Long.MAX_VALUE while no speech is going on.
     */
    private long mLastVoiceHeardMillis = Long.MAX_VALUE;
    private long mVoiceStartedMillis;

    public VoiceRecorder(Callback callback) {
        mCallback = callback;
    }

    /**
     * Starts recording; a running recording is stopped first. Without a usable microphone (or the
     * record permission) nothing is recorded.
     */
    public void start() {
        stop();
        mAudioRecord = createAudioRecord();
        if (mAudioRecord == null) {
            return;
        }
        mAudioRecord.startRecording();
        mThread = new Thread(this::processVoice, "VoiceRecorder");
        mThread.start();
    }

    public void stop() {
        synchronized (mLock) {
            dismiss();
            if (mThread != null) {
                mThread.interrupt();
                mThread = null;
            }
            if (mAudioRecord != null) {
                mAudioRecord.stop();
                mAudioRecord.release();
                mAudioRecord = null;
            }
            mBuffer = null;
        }
    }

    /**
     * Ends the current speech at once, if any.
     */
    public void dismiss() {
        if (mLastVoiceHeardMillis != Long.MAX_VALUE) {
            mLastVoiceHeardMillis = Long.MAX_VALUE;
            mCallback.onVoiceEnd();
        }
    }

    /**
     * Sample rate of the recording in Hz, 0 before start().
     */
    public int getSampleRate() {
        return mAudioRecord != null ? mAudioRecord.getSampleRate() : 0;
    }

    @SuppressLint("MissingPermission")
    private AudioRecord createAudioRecord() {
        for (int sampleRate : SAMPLE_RATE_CANDIDATES) {
            int sizeInBytes = AudioRecord.getMinBufferSize(sampleRate, CHANNEL, ENCODING);
            if (sizeInBytes <= 0) {
                continue;
            }
            try {
                AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, CHANNEL, ENCODING, sizeInBytes);
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    mBuffer = new byte[sizeInBytes];
                    return audioRecord;
                }
                audioRecord.release();
            } catch (RuntimeException e) {
                // SecurityException without the permission, IllegalArgumentException for a rate
                // the device refuses: try the next one.
            }
        }
        return null;
    }

    private void processVoice() {
        while (!Thread.currentThread().isInterrupted()) {
            synchronized (mLock) {
                if (mAudioRecord == null || mBuffer == null) {
                    return;
                }
                int size = mAudioRecord.read(mBuffer, 0, mBuffer.length);
                if (size <= 0) {
                    continue;
                }
                long now = System.currentTimeMillis();
                if (isHearingVoice(mBuffer, size)) {
                    if (mLastVoiceHeardMillis == Long.MAX_VALUE) {
                        mVoiceStartedMillis = now;
                        mCallback.onVoiceStart();
                    }
                    mCallback.onVoice(mBuffer, size);
                    mLastVoiceHeardMillis = now;
                    if (now - mVoiceStartedMillis > MAX_SPEECH_MILLIS) {
                        end();
                    }
                } else if (mLastVoiceHeardMillis != Long.MAX_VALUE) {
                    mCallback.onVoice(mBuffer, size);
                    if (now - mLastVoiceHeardMillis > SPEECH_TIMEOUT_MILLIS) {
                        end();
                    }
                }
            }
        }
    }

    private void end() {
        mLastVoiceHeardMillis = Long.MAX_VALUE;
        mCallback.onVoiceEnd();
    }

    /**
     * True when any 16-bit sample of the buffer is louder than the threshold.
     */
    private static boolean isHearingVoice(byte[] buffer, int size) {
        for (int i = 0; i + 1 < size; i += 2) {
            int s = (short) ((buffer[i + 1] << 8) | (buffer[i] & 0xff));
            if (Math.abs(s) > AMPLITUDE_THRESHOLD) {
                return true;
            }
        }
        return false;
    }
}
