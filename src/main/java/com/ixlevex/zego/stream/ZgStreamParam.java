package com.ixlevex.zego.stream;

import android.view.TextureView;

/**
 * Parameters of a Zego stream call. Callers fill only the fields the call reads; the rest keep
 * their defaults.
 */
public class ZgStreamParam implements IStreamParam {

    // 房间与流
    public String roomId;
    public String streamId;
    // 连麦时主播与观众的流id
    public String anchorStreamId;
    public String audienceStreamId;

    // 推流CDN地址
    public String cdnUrl;
    // rtmp拉流地址与Cdn鉴权key
    public String rtmpUrl;
    public String pullKey;

    // 推流分辨率与码率
    public int width;
    public int height;
    public int bitrate;

    // 用户
    public String userId;
    public String userName;

    // 连麦时拉流视图与本地预览视图
    public TextureView playView;
    public TextureView preview;

    // 是否主播
    public boolean isAnchor;
    // 是否PC直播
    public boolean isPc;
    // 停止拉流时是否连同观众流一起停止
    public boolean completely;
    // 拉流是否开启声音，默认开启
    public boolean needVoice = true;
    // 视频通话变声类型，0 不变声
    public int voiceCode;
}
