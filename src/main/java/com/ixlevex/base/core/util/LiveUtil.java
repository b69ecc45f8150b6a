/*
 * Maps integer live-room access codes to mode flags, and resizes a player view when the video size
 * of a pulled stream changes. The flags overlap: codes 4 and 5 are both PC and locked, with 4 also
 * time-locked and 5 gift-locked. The resize acts only on views holding ConstraintLayout params,
 * and it writes the changed params back to the view.
 */
package com.ixlevex.base.core.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevex.base.R;
import com.ixlevex.base.core.entity.zego.VideoSizeChangeEvent;

public class LiveUtil {

    /**
     * 是否是加密直播
     * @param accessType
     * @return
     */
    public static boolean isLiveLock(int accessType) {
        // The locked set is exactly the union of the time-locked codes 1 and 4 and the gift-locked
        // codes 2 and 5.
        return accessType == 1 || accessType == 2 || accessType == 4 || accessType == 5;
    }

    /**
     * 是否是周期观看直播
     * @param accessType
     * @return
     */
    public static boolean isLiveTimeLock(int accessType) {
        return accessType == 1  || accessType == 4;
    }


    /**
     * 是否是打赏模式直播
     * @param accessType
     * @return
     */
    public static boolean isLiveGiftLock(int accessType) {
        return accessType == 2 || accessType == 5;
    }


    /**
     * 是否是PC直播
     * @param accessType
     * @return
     */
    public static boolean isLivePc(int accessType) {
        return accessType == 3 || accessType == 4 || accessType == 5;
    }

    /**
     * 普通直播
     * @param accessType
     * @return
     */
    public static boolean isLiveCommon(int accessType) {
        return accessType == 0;
    }

    /**
     * 是否是回放模式
     * @param accessType
     * @return
     */
    public static boolean isLiveReplay(int accessType) {
        return accessType == 6 ;
    }

    /**
     * 是否是巡查员
     * @param accessType
     * @return
     */
    public static boolean isPolice(int accessType) {
        return accessType == 9 ;
    }

    public static int isPoliceInt(int accessType ){
        // Gives 1 for code 9 and 0 for any other code.
        return isPolice(accessType)?1:0;
    }



    /**
     * PC直播拉流VideoSize变化处理，横屏与竖屏做不同处理
     * @param context
     * @param size
     * @param playView
     * @param playContainer
     */
    public static void onVideoSizeChanged(Context context, VideoSizeChangeEvent size, View playView, ViewGroup playContainer) {
        ViewGroup.LayoutParams params = playView.getLayoutParams();
        // Views in other layouts are left unchanged, since dimensionRatio exists only on
        // ConstraintLayout params.
        if (!(params instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
        // A portrait stream fills the parent height with no top margin. A square stream takes the
        // landscape branch.
        if (size.height > size.width) {
            /**
             * 竖屏播放处理
             */
            layoutParams.topMargin = 0;
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            /**
             * 横屏播放处理
             */
            int topMargin = context.getResources().getDimensionPixelOffset(R.dimen.dimen_pc_live_top);
            int containerWidth = playContainer.getWidth();
            int containerHeight = playContainer.getHeight();
            layoutParams.topMargin = topMargin;
            // The available height excludes the top margin, so the fit is tested against the space
            // actually below it.
            containerHeight -= topMargin;
            // A video wider than the space gets height 0 plus a ratio, so ConstraintLayout derives
            // the height from the width; e.g. a 1080x1500 space with 1920x1080 video compares 0.72
            // < 1.78 and sets ratio 1920:1080. Otherwise the view fills the remaining height.
            if ((float) containerWidth / (float) containerHeight < (float) size.width / (float) size.height) {
                layoutParams.height = 0;
                layoutParams.dimensionRatio = size.width + ":" + size.height;
            } else {
                layoutParams.height = containerHeight;
                layoutParams.dimensionRatio = null;
            }
        }
        playView.setLayoutParams(layoutParams);
    }
}
