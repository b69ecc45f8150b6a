/*
 * Answers questions about a call from its VideoParamBean: which side the local user is on, whether
 * it is a video, voice or puzzle call, and whether all puzzle positions have agreed. Several
 * CallData overloads just unwrap getJumpBean and delegate to the bean versions, and the mode
 * checks feed canSwitchView.
 */
package com.ixlevex.utakemeapp.utils;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.bean.common.VideoParamBean;
import com.ixlevex.utakemeapp.data.center.call.CallData;
import com.ixlevex.utakemeapp.data.newdata.live.PuzzleStateEntity;

/**
 * @Function 通话-工具类
 */
public class CallUtil {

    /*****************************消费者与主播*****************************/
    public static boolean isConsumer(VideoParamBean cBean) {
        if (cBean == null) {
            return false;
        }

        // The user is the consumer when they placed the call with consumer_type 1, or received it
        // with consumer_type 2; for example, a callee with consumer_type 1 is the anchor.
        return cBean.isCaller && cBean.consumer_type == 1 || !cBean.isCaller && cBean.consumer_type == 2;
    }

    public static boolean isAnchor(VideoParamBean cBean) {
        // A null bean counts as anchor, since isConsumer returns false for it.
        return !isConsumer(cBean);
    }

    /*****************************音视频*****************************/
    public static boolean isModeVideo(CallData callData) {
        return isModeVideo(callData.getJumpBean());
    }

    public static boolean isModeVideo(VideoParamBean cBean) {
        return cBean.call_av_type == 1;
    }

    /*****************************拼图, 语音通话*****************************/
    public static boolean isModePuzzle(CallData callData) {
        return isModePuzzle(callData.getJumpBean());
    }

    public static boolean isModePuzzle(VideoParamBean cBean) {
        // A puzzle is a kind of voice call (call_av_type 2) that applies only when the anchor has
        // the puzzle switch on.
        if (cBean.call_av_type != 2) {
            return false;
        }

        // 由主播数据中的拼图开关决定
        return TranslateUtil.isSwitchOn(cBean.getAnchorData().base.puzzle_call_switch);
    }

    public static boolean isModeVoice(CallData data) {
        return !isModeVideo(data) && data.getJumpBean().call_av_type == 2;
    }

    public static boolean isModePureVoice(CallData data) {
        return isModeVoice(data) && !isModePuzzle(data);
    }

    /**
     * 获取当前view是否可切换
     */
    public static boolean canSwitchView(CallData callData) {
        // Video always allows switching, a puzzle call only once every position has agreed, and a
        // pure voice call never does.
        if (isModeVideo(callData)) {
            return true;
        }
        else if (isModePuzzle(callData)) {
            return hasPuzzleAll(callData);
        }
        return false;
    }

    /**
     * 四个拼图位置是否都已同意
     */
    public static boolean hasPuzzleAll(CallData callData) {
        VideoParamBean cBean = callData.getJumpBean();
        if (cBean.callHeartState != null) {
            PuzzleStateEntity[] entities = cBean.callHeartState;
            // Only the first four entries are checked, so the array must hold at least four;
            // action 2 marks a position as agreed, and a missing array means not agreed.
            for (int i=0; i<4; i++) {
                if (entities[i].action != 2) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 获取当前view是否可切换
     */
    public static boolean canSwitchView(VideoParamBean cBean) {
        // Unlike the CallData version, any non-puzzle bean, voice calls included, returns true
        // here.
        if (isModePuzzle(cBean)) {
            return hasPuzzleAll(cBean);
        }
        return true;
    }

    /**
     * 四个拼图位置是否都已同意
     */
    public static boolean hasPuzzleAll(VideoParamBean cBean) {
        if (cBean.callHeartState != null) {
            PuzzleStateEntity[] entities = cBean.callHeartState;
            for (int i=0; i<4; i++) {
                if (entities[i].action != 2) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isPuzzledAll(PuzzleStateEntity[] entities) {
        // Checks every entry rather than four, so an empty array counts as all agreed.
        for (PuzzleStateEntity entity:entities) {
            if (entity.action != 2) {
                return false;
            }
        }

        return true;
    }

    public static boolean isOneOfCaller(String userId, VideoParamBean cBean) {
        // True when userId matches either the calling user or the called user; a null bean or a
        // null userId gives false.
        return cBean != null && userId != null &&
                (StringUtil.isEqual(cBean.user.getUserId(), userId)
                            || StringUtil.isEqual(cBean.to_user.getUserId(), userId));
    }

    /**
     * 把所有拼图用户设置为接受邀请
     */
    public static void setAllPuzzleStateAgree(PuzzleStateEntity[] entities) {
        if (entities == null) {
            return;
        }

        for (PuzzleStateEntity entity:entities) {
            entity.action = 2;
        }
    }

    public static boolean isPositionLegal(int position) {
        return position == 0 || position == 1 || position == 2 || position == 3;
    }
    public static boolean isPositionLegal(String position) {
        // A string position is legal only as one of these four patterns, each holding a single 1
        // among four characters; the switch throws on a null string.
        switch (position) {
            case "0001":
            case "0010":
            case "0100":
            case "1000":
                return true;
            default:
                return false;
        }
    }
}
