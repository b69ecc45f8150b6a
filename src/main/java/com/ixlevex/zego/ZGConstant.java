/*
 * Interface fields are implicitly public static final. These are all constant expressions and get
 * inlined into callers, so changing a value needs every user rebuilt.
 */
package com.ixlevex.zego;

public interface ZGConstant {
    boolean ACTIVITY_MODE_LANDSCAPE = false; //竖屏
    int CHANNEL_DEFAULT = 1;

    /**
     * The three minimum bitrates rise in equal steps of 512000 from one resolution tier to the
     * next.
     */
    int MIN_BITRATE_360                       = 512000;
    int MIN_BITRATE_540                       = 1024000;
    int MIN_BITRATE_720                       = 1536000;
    int VIDEO_FPS = 25;
    /**
     * The frame rate may float between 15 and 25, and VIDEO_FPS equals the upper bound.
     */
    int VIDEO_FLOAT_FPS_MIN= 15;
    int VIDEO_FLOAT_FPS_MAX = 25;
    int MIX_BITRATE = 800000;
    int MIX_AUDIO_BITRATE = 48000;
    int MIX_VIDEO_FPS = 15;

    String ZEGO_TAG = "ZegoMsg: ";
    String ZG_EVENT = "zg_event";
    /**
     * Raw JSON text naming a method with its profile and channel parameters, with the quotes
     * escaped for Java.
     */
    String params = "{\"method\": \"liveroom.video.set_video_encoder_profile\",\"params\": {\"profile\": 2, \"channel\": 0 }}";


    /**************** join room 状态**********************/
    int TYPE_JOIN_ROOM_SUCCESS = 1; //加入房间成功
    int TYPE_JOIN_ROOM_FAIL = 2; //加入房间失败
    int TYPE_ROOM_DISCONNECT = 3; // 房间闪断
    /****************publish状态**********************/
    int TYPE_PUBLISH_YES = 4; // 推流成功
    int TYPE_PUBLISH_NO = 5; // 推流失败
    /****************拉流状态**********************/
    int TYPE_PLAY_YES = 6; // 拉流成功
    int TYPE_PLAY_NO = 7; // 拉流失败

    /****************其它状态**********************/
    int TYPE_ADD_STREAM = 8; // 添加流 拉流操作
    int TYPE_DELETE_STREAM = 9; // 删除流 结束拉流
    int TYPE_STREAM_RETRY = 10; // 流重试
    int TYPE_STREAM_UPLOAD_CHANGE = 11;//上行数据流变化
    int TYPE_STREAM_DOWNLOAD_CHANGE = 12; // 下行数据流变化
    int TYPE_TEMP_BROKEN = 13; // 暂时断开连接
    int TYPE_VIDEO_SIZE_CHANGED = 14;  // 直播链接中播放流视频宽高变化
    int TYPE_TRANSLATE_SPEECH = 15; // 语音转换

    /****************zego 各类常量**********************/
    int SUCCESS = 0;
    /**
     * TYPE_VIDEO_BEGIN and TYPE_STREAM_STATE_ERROR are both 100, so a comparison cannot tell them
     * apart, and they cannot both be case labels in one switch.
     */
    int TYPE_VIDEO_BEGIN = 100;
    int TYPE_AUDIO_BEGIN = 101;
    int TYPE_STREAM_STATE_ERROR = 100;
    int TYPE_PLAY_END = 102;
    int STREAM_QUALITY_EXCELLENT = 0;
    int STREAM_QUALITY_GOOD = 1;
    int STREAM_QUALITY_AVERAGE = 2;
    int STREAM_QUALITY_POOR = 3;
    /**
     * The threshold equals STREAM_QUALITY_POOR, the highest quality level listed.
     */
    int STREAM_QUALITY_THRESHOLD = 3;

    /**
     *  拉流还是直连 标志
     * */
    int PULL_STATE_JOIN = 1;
    int PULL_STATE_PLAY = 2;

    /******分配 sound id *****************/
    int SOUND_ID_1001 = 1001;
    int SOUND_ID_1002 = 1002;

    int ROOM_DISCONNECT = 0x01000003;



    /**
     * The nested interface is implicitly static. Its codes, from 110 to 180, do not overlap the
     * other int values in this interface, which run 0 to 15, 100 to 102 and 1001 to 1002, plus
     * ROOM_DISCONNECT.
     */
    interface MSG_WHAT {
        int MSG_NEED_UPDATE_STICKER_TIPS = 110;
        int MSG_NEED_UPDATE_STICKER_MAP = 111;
        int MSG_DRAW_OBJECT_IMAGE = 120;
        int MSG_DRAW_OBJECT_IMAGE_AND_RECT = 121;
        int MSG_CLEAR_OBJECT = 130;

        int MSG_UPDATE_FACE_EXPRESSION_INFO = 140;
        int MSG_UPDATE_HAND_ACTION_INFO = 141;
        int MSG_RESET_HAND_ACTION_INFO = 142;
        int MSG_UPDATE_BODY_ACTION_INFO = 143;


        int MSG_NEED_SHOW_TOO_MUCH_STICKER_TIPS = 160;
        int MSG_NEED_REPLACE_STICKER_MAP = 161;

        int MSG_SAVING_IMG = 150;
        int MSG_SAVED_IMG = 151;

        int MSG_MEDIA_PREPARE_PLAY = 170;
        int MSG_MEDIA_PROGRESS_UPDTAE = 171;
        int MSG_STOP_RECORDING = 172;

        int MSG_HIDE_VERTICALSEEKBAR = 180;
    }

}
