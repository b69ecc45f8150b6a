/*
 * Bridges the UI and RecordAndShotManager for screen recording and screenshots. startScreenRecord
 * launches the system capture-permission activity, and the code and Intent from that result are
 * what setUpData and setUpShotData take to start a recording or a shot. Two static listener lists
 * receive fan-out events, one per interface method, and clear() empties both. isScreenRecordEnable
 * returns a constant true, so its guards never stop a call.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.projection.MediaProjectionManager;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.manager.RecordAndShotManager;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AppScreenUtils {

    /**
     * Receives recording and screenshot events, one fan-out method in this class per callback.
     */
    public interface RecordListener {
        void onStartRecord();

        void onFinishShot(String shotPath);

        void onPauseRecord();

        void onResumeRecord();

        void onRecording(int time, String timeTip);

        void onStopRecord(String timeTip);
    }

    /**
     * Receives page-level events fanned out by the onPage methods below.
     */
    public interface OnPageRecordListener {
        void onStartRecord();

        void onStopRecord();

        void onBeforeShowAnim();

        void onAfterHideAnim();
    }

    /**
     * Both lists are static, so a listener stays registered until it is removed or clear() runs;
     * the add methods keep each listener at most once.
     */
    private static final List<RecordListener> s_RecordListener = new ArrayList<>();
    private static final List<OnPageRecordListener> s_PageRecordListener = new ArrayList<>();

    public static boolean isScreenRecordEnable() {
        return true;
    }


    public static void clear() {
        if (s_RecordListener.size() > 0) {
            s_RecordListener.clear();
        }
        if (s_PageRecordListener.size() > 0) {
            s_PageRecordListener.clear();
        }
    }

    public static void startScreenRecord(Activity mContext, int requestCode) {
        if (!isScreenRecordEnable()) {
            return;
        }
        startScreenWithPermission(mContext, requestCode);
    }

    /**
     * Does nothing while the manager is already running. resolveActivity checks that some activity
     * can handle the capture intent before launching it; the result comes back with requestCode.
     */
    private static void startScreenWithPermission(Activity mContext, int requestCode) {
        if (!RecordAndShotManager.getInstance().ismIsRunning()) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            // If the service is unavailable, nothing happens and no toast is shown.
            if (mediaProjectionManager != null) {
                Intent permissionIntent = mediaProjectionManager.createScreenCaptureIntent();
                ResolveInfo info = mContext.getPackageManager().resolveActivity(permissionIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (info != null) {
                    mContext.startActivityForResult(permissionIntent, requestCode);

                } else {
                    ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_no_call_permission));
                }
            }
        }
    }

    public static void setUpData(int code, Intent data) {
        if (!isScreenRecordEnable()) {
            return;
        }
        if (!RecordAndShotManager.getInstance().ismIsRunning()) {
            // The permission result is stored before startRecord is called; the call is ignored
            // while a session is already running.
            RecordAndShotManager.getInstance().setResultData(code, data);
            RecordAndShotManager.getInstance().startRecord();
        }
    }

    public static void setUpShotData(int code, Intent data) {
        if (!isScreenRecordEnable()) {
            return;
        }
        if (!RecordAndShotManager.getInstance().ismIsRunning()) {
            RecordAndShotManager.getInstance().setResultData(code, data);
            RecordAndShotManager.getInstance().startShot();
        }
    }

    public static void stopScreenRecord() {
        if (!isScreenRecordEnable()) {
            return;
        }
        if (RecordAndShotManager.getInstance().ismIsRunning()) {
            // Only a running session is stopped, with "停止录制" passed as the reason text.
            RecordAndShotManager.getInstance().stopRecord("停止录制");
        }
    }

    public static String getScreenRecordFilePath() {
        if (!isScreenRecordEnable()) {
            return null;
        }
        return RecordAndShotManager.getInstance().getRecordFilePath();
    }

    public static String getScreenRecordFileName() {
        if (!isScreenRecordEnable()) {
            return null;
        }
        return RecordAndShotManager.getInstance().getFileName();
    }

    /**
     * Public and static, so it reads the same from every caller; setRecordingStatus is the setter
     * used in this class.
     */
    public static boolean s_IsRecordingTipShowing = false;

    public static boolean isRecodingTipShow() {
        return s_IsRecordingTipShowing;
    }


    public static void setRecordingStatus(boolean isShow) {
        s_IsRecordingTipShowing = isShow;
    }

    public static void clearRecordElement() {
        if (!isScreenRecordEnable()) {
            return;
        }
        RecordAndShotManager.getInstance().clearRecordElement();
    }

    public static void addRecordListener(RecordListener listener) {
        if (listener == null) {
            return;
        }

        // contains uses equals, so a listener that equals one already registered is not added
        // again.
        if (!s_RecordListener.contains(listener)) {
            s_RecordListener.add(listener);
        }
    }

    public static void removeRecordListener(RecordListener listener) {
        if (listener == null) {
            return;
        }

        if (s_RecordListener.contains(listener)) {
            s_RecordListener.remove(listener);
        }
    }

    public static void addPageRecordListener(OnPageRecordListener listener) {
        if (listener == null) {
            return;
        }

        if (!s_PageRecordListener.contains(listener)) {
            s_PageRecordListener.add(listener);
        }
    }

    public static void removePageRecordListener(OnPageRecordListener listener) {
        if (listener == null) {
            return;
        }

        if (s_PageRecordListener.contains(listener)) {
            s_PageRecordListener.remove(listener);
        }
    }

    public static void onPageRecordStart() {
        if (s_PageRecordListener == null) {
            return;
        }
        // An empty list returns early; otherwise listeners are called in registration order.
        if (s_PageRecordListener.size() <= 0) {
            return;
        }

        for (final OnPageRecordListener listener : s_PageRecordListener) {
            listener.onStartRecord();
        }
    }

    public static void onPageRecordStop() {
        if (s_PageRecordListener == null) {
            return;
        }
        if (s_PageRecordListener.size() <= 0) {
            return;
        }

        for (final OnPageRecordListener listener : s_PageRecordListener) {
            listener.onStopRecord();
        }
    }

    public static void onPageBeforeShowAnim() {
        if (s_PageRecordListener == null) {
            return;
        }
        if (s_PageRecordListener.size() <= 0) {
            return;
        }

        for (final OnPageRecordListener listener : s_PageRecordListener) {
            listener.onBeforeShowAnim();
        }
    }

    public static void onPageAfterHideAnim() {
        if (s_PageRecordListener == null) {
            return;
        }
        if (s_PageRecordListener.size() <= 0) {
            return;
        }

        for (final OnPageRecordListener listener : s_PageRecordListener) {
            listener.onAfterHideAnim();
        }
    }


    /**
     * Notifies each record listener in registration order; an empty list does nothing.
     */
    public static void startRecord() {
        if (s_RecordListener.size() > 0) {
            for (final RecordListener listener : s_RecordListener) {
                listener.onStartRecord();
            }
        }
    }

    public static void shotFinish(String shotPath) {
        if (s_RecordListener.size() > 0) {
            for (final RecordListener listener : s_RecordListener) {
                listener.onFinishShot(shotPath);
            }
        }
    }

    public static void pauseRecord() {
        if (s_RecordListener.size() > 0) {
            for (final RecordListener listener : s_RecordListener) {
                listener.onPauseRecord();
            }
        }
    }

    public static void resumeRecord() {
        if (s_RecordListener.size() > 0) {
            for (final RecordListener listener : s_RecordListener) {
                listener.onResumeRecord();
            }
        }
    }

    /**
     * Passes time and timeTip to each listener unchanged.
     */
    public static void onRecording(int time, String timeTip) {
        if (s_RecordListener.size() > 0) {
            for (final RecordListener listener : s_RecordListener) {
                listener.onRecording(time, timeTip);
            }
        }
    }

    public static void stopRecord(String timeTip) {
        if (s_RecordListener.size() > 0) {
            for (final RecordListener listener : s_RecordListener) {
                listener.onStopRecord(timeTip);
            }
        }
    }


}
