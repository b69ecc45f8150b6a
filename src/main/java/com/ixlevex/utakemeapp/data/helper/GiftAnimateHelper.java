/*
 * Plays gift animations: items of type 2 start a drop animation at once, while all other items
 * wait in a FIFO list and play one at a time through the key-frame or SVGA helper. Those two
 * helpers get the shared callback, which removes the finished head of the list and starts the next
 * item; isPlay marks that the head is running. release clears the queue and releases all three
 * helpers, and runs only once.
 */
package com.ixlevex.utakemeapp.data.helper;

import android.app.Activity;

import com.ixlevex.utakemeapp.data.bean.AnimateItem;

import java.util.ArrayList;
import java.util.List;

public class GiftAnimateHelper {

    private final AnimateDropHelper dropHelper;
    private final Activity mActivity;
    private final AnimateSVGAHelper animatorSVGAHelper;

    private final AnimateKeyFrameHelper keyFrameHelper;
    private final List<AnimateItem> animateItems = new ArrayList<>();

    public GiftAnimateHelper(Activity activity) {
        this.mActivity = activity;
        dropHelper = new AnimateDropHelper(activity);
        // animateCallBack is already set here, because field initializers run before the
        // constructor body.
        animatorSVGAHelper = new AnimateSVGAHelper(animateCallBack);
        keyFrameHelper = new AnimateKeyFrameHelper(animateCallBack);
    }

    private boolean isPlay;

    public void addAnimateItem(AnimateItem animateItem) {
        if (animateItem.type == 2) {
            startAnimator(animateItem);
        } else {
            animateItems.add(animateItem);
            // Only an item added to an idle queue starts playback; later items wait for the
            // callback.
            if (!isPlay) {
                isPlay = true;
                startAnimator(animateItems.get(0));
            }
        }
    }

    private final AnimateCallBack animateCallBack = () -> {
        isPlay = false;

        if (animateItems.size() > 0) {
            // The head is the item that just finished, because it stays in the list while it
            // plays.
            animateItems.remove(0);

            if (animateItems.size() > 0) {
                isPlay = true;
                startAnimator(animateItems.get(0));
            }
        }
    };

    private void startAnimator(AnimateItem animateItem) {
        if (animateItem.type == 0) {
            keyFrameHelper.runAnimator(mActivity, animateItem.englishName);
        } else if (animateItem.type == 1) {
            animatorSVGAHelper.runAnimator(mActivity, animateItem);
        } else if (animateItem.type == 2) {
            dropHelper.runAnimator(animateItem.gift_logo);
        }
    }

    private boolean isRelease;

    public void release() {
        if (isRelease) {
            return;
        }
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
