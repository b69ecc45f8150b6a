/*
 * Keeps the blur overlay of a video call in step with which pane is big and which side of the call
 * is the vj. Each pane has a foreground view: blurring gives it a drawable background, and
 * clearing gives it a transparent one. The constructor reapplies the blur state held in the shared
 * call data. The open and close methods then either update a counter in that data, when the local
 * user is the vj, or pick a pane from the call parameters and, if asked, report the new state for
 * the call id.
 */
package com.ixlevex.utakemeapp.call.ui;

import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.center.call.CallDataProcessor;
import com.ixlevex.utakemeapp.data.center.call.CallTinyData;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.ActivityCallVideoBinding;

public class BlurProcessor {
    private final ActivityCallVideoBinding mContentBinding;
    private final CallTinyData callData;
    private final CallDataProcessor callDataProcessor;
    private final VideoParamBean videoParam;

    public BlurProcessor(ActivityCallVideoBinding mContentBinding, VideoParamBean videoParam) {
        this.callData = UserDataCenter.getInstance().getCallDataProcessor().getCallData().getCallTinyData();
        this.callDataProcessor = UserDataCenter.getInstance().getCallDataProcessor();
        this.mContentBinding = mContentBinding;
        this.videoParam = videoParam;
        // A nonzero vj counter means blur was opened in the vj role, so the big pane's side is
        // used as openBlurImpl would. With a zero counter the pane depends on whether either party
        // is a vj: for example, local big with dest_is_vj blurs remoteForeground.
        if (callData.isBlur()) {
            if (callData.getVjBlur() != 0) {
                setBlur(callData.isLocalBig() ? mContentBinding.localForeground : mContentBinding.remoteForeground);
            } else {
                if (videoParam.from_is_vj || videoParam.dest_is_vj) {
                    setBlur(callData.isLocalBig() ? mContentBinding.remoteForeground : mContentBinding.localForeground);
                } else {
                    setBlur(callData.isLocalBig() ? mContentBinding.localForeground : mContentBinding.remoteForeground);
                }
            }
        }
    }

    public void switchViewThenBlur() {
        if (callData.isBlur()) {
            // The counter is saved and restored because the close below passes callFromExchange
            // and so skips it, while openBlurImpl raises it in the vj role (1 would become 2). The
            // close targets the pane of the old layout (!isLocalBig) and the open targets the new
            // one.
            int vjBlur = callData.getVjBlur();
            closeBlurImpl(false, !callData.isLocalBig(), true);
            openBlurImpl(false, callData.isLocalBig());
            callData.setVjBlur(vjBlur);
        }
    }


    public void closeBlurImpl(boolean send, boolean isLocalBig) {
        closeBlurImpl(send, isLocalBig, false);
    }

    public void closeBlurImpl(boolean send, boolean isLocalBig, boolean callFromExchange) {
        if (UserDataCenter.getInstance().getCallDataProcessor().getCallData().isVj()) {
            if (callFromExchange) {
                cleanBlur(isLocalBig ? mContentBinding.localForeground : mContentBinding.remoteForeground);
            } else {
                // The counter counts opens in the vj role and is capped at 2 by openBlurImpl. Only
                // a count of 1 clears the view; any other value is just decremented, so after two
                // opens the first close drops it to 1 and the overlay stays.
                int vjBlur = callData.getVjBlur();
                if (vjBlur == 1) {
                    cleanBlur(isLocalBig ? mContentBinding.localForeground : mContentBinding.remoteForeground);
                    vjBlur = 0;
                } else {
                    vjBlur = vjBlur - 1;
                }
                callData.setVjBlur(vjBlur);
            }
        } else {
            // Outside the vj role, when either party is a vj the pane opposite the big one is
            // cleared. With send, 0 is reported for this call id.
            if (videoParam.from_is_vj || videoParam.dest_is_vj) {
                cleanBlur(isLocalBig ? mContentBinding.remoteForeground : mContentBinding.localForeground);
            } else {
                cleanBlur(isLocalBig ? mContentBinding.localForeground : mContentBinding.remoteForeground);
            }
            if (send) {
                callDataProcessor.callBlur(videoParam.call_id, 0);
            }
        }
    }

    public void openBlurImpl(boolean send, boolean isLocalBig) {
        if (UserDataCenter.getInstance().getCallDataProcessor()
                .getCallData().isVj()) {
            int vjBlur = callData.getVjBlur();
            // The count stops at 2, so a third open leaves it at 2 while still setting the
            // overlay.
            if (vjBlur < 2) {
                vjBlur = vjBlur + 1;
            }
            callData.setVjBlur(vjBlur);
            setBlur(isLocalBig ? mContentBinding.localForeground : mContentBinding.remoteForeground);
        } else {
            if (videoParam.from_is_vj || videoParam.dest_is_vj) {
                setBlur(isLocalBig ? mContentBinding.remoteForeground : mContentBinding.localForeground);
            } else {
                setBlur(isLocalBig ? mContentBinding.localForeground : mContentBinding.remoteForeground);
            }
            if (send) {
                callDataProcessor.callBlur(videoParam.call_id, 1);
            }
        }
    }


    private void setBlur(View view) {
        view.setBackgroundResource(R.drawable.bg_of_blur);
    }

    private void cleanBlur(View view) {
        view.setBackgroundResource(R.color.transparent);
    }
}
