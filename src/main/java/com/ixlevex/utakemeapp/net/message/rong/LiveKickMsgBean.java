package com.ixlevex.utakemeapp.net.message.rong;

public class LiveKickMsgBean {
    /**
     * 1:踢出直播间 2:禁言 3:取消禁言 4:设置直播间密码 5:取消密码设置 6:真人设置密码(weixin) 7:主播手动关播
     * 8:设备不允许  9:同一主播账号开多个直播（或多个设备登录），主播未禁用摄像，状态不对，关播 10:推流状态不对，关播 11：长时间无流，关播
     * 12:长时间刷cdn，关播 13:客户端无法连接直播服务器，关播 14:直播长时间无人，关播
     */
    public int reason;
    /**
     * live_id names the room that reason applies to.
     */
    public String live_id;
}
