/*
 * Holds shared int codes for call phases, answer outcomes, call window modes and the beauty-blur
 * switch, plus string keys for starting a call with a dialog and for passing video type and
 * parameters.
 */
package com.ixlevex.utakemeapp.call;

public class CallConstant {

    public final static int TYPE_CALLING = 1;
    public final static int TYPE_CALL = 2;
    public final static int TYPE_CALL_END = 3;

    public final static int CALL_ANSWER_SUCCESS = 1;
    public final static int CALL_ANSWER_FAIL = -1;

    public final static int CALL_NORMAL = 1;//一般状态
    public final static int CALL_PUSH_OR_PULL = 2;//画中画
    public final static int CALL_TINY = 3;//最小化


    public final static int BLUR_OPEN = 1;//开启磨皮
    public final static int BLUR_CLOSE = 0;//关闭磨皮

    public final static String CALL_START_WITH_TRANS_DIALOG = "call_start_with_trans_dialog";

    public final static String VIDEO_TYPE = "video_type";
    public final static String VIDEO_PARAM = "video_param";
}
