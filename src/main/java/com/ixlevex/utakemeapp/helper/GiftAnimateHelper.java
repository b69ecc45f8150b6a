/*
 * Queues gift animations for one activity and dispatches each to a player by type: 0 to frame
 * animations, 1 to SVGA, 2 to falling images. Types 0 and 1 share one queue and play one at a
 * time: the head item is the one playing, and the shared callback removes it and starts the next.
 * Type 2 skips the queue and goes straight to the drop helper, which keeps its own limit and
 * callback. release clears the queue and detaches all three players, acting only on its first
 * call.
 */
package com.ixlevex.utakemeapp.helper;

import android.app.Activity;

import com.ixlevex.utakemeapp.bean.AnimateItem;

import java.util.ArrayList;
import java.util.List;

public class GiftAnimateHelper {

    private final Activity mActivity;
    /**
     * Declared before the two helper fields because fields initialize in textual order; declared
     * after them, the helpers would receive null.
     */
    private AnimateCallBack animateCallBack = new AnimateCallBack() {
        @Override
        public void onFinished() {
            isPlay = false;
            // The head is the item that just finished; after removing it, the new head is started,
            // otherwise isPlay stays false so the next addAnimateItem starts playback itself.
            if (animateItems.size() > 0) {
                animateItems.remove(0);
                if (animateItems.size() > 0) {
                    isPlay = true;
                    startAnimator(animateItems.get(0));
                }
            }
        }
    };

    private final AnimateSVGAHelper animatorSVGAHelper = new AnimateSVGAHelper(animateCallBack);
    private final AnimateKeyFrameHelper keyFrameHelper = new AnimateKeyFrameHelper(animateCallBack);
    private final AnimateDropHelper dropHelper;

    private final List<AnimateItem> animateItems = new ArrayList<>();
    /**
     * True while the queue head is playing, so only the first queued item starts at once and later
     * ones wait for the callback.
     */
    private boolean isPlay;
    private boolean isRelease;

    public GiftAnimateHelper(Activity activity) {
        this.mActivity = activity;
        this.dropHelper = new AnimateDropHelper(activity);
    }

    public void addAnimateItem(AnimateItem animateItem) {
        // Falling images bypass the queue, so they can run while a frame or SVGA animation plays.
        if (animateItem.type == 2) {
            startAnimator(animateItem);
        } else {
            animateItems.add(animateItem);
            if (!isPlay) {
                isPlay = true;
                startAnimator(animateItems.get(0));
            }
        }
    }


    private void startAnimator(AnimateItem animateItem) {
        if (animateItem.type == 0) {
            keyFrameHelper.runAnimator(mActivity, animateItem.englishName);
        } else if (animateItem.type == 1) {
            animatorSVGAHelper.runAnimator(mActivity, animateItem);
        } else if (animateItem.type == 2) {
            dropHelper.runAnimator(animateItem.gift_logo);
        }
    }

    public void release() {
        // Later calls return at once.
        if (isRelease) return;
        isRelease = true;
        animateItems.clear();
        keyFrameHelper.release();
        animatorSVGAHelper.release();
        dropHelper.release();
    }


    public interface AnimateCallBack {
        void onFinished();
    }


}
