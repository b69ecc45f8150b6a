package com.ixlevex.utakemeapp.net.message.rong;

public class RedPacketMsgBean {
    /**
     * money : 1 //钻石或宝石
     * packet_id : 108
     * user_uid : 3733841
     * message : HELLO
     * icon : 5
     * state : 1 //0:我发送的未领取；1:我发送的已领取；2:我收取的未领取；3:我收取的已领取
     * live_id : xxxx //直播间ID
     */

    public String user_name;
    public String user_logo;
    /**
     * money and amount arrive as strings here, unlike the int fields in RedPacketBean.
     */
    public String money;
    public String packet_id;
    public String user_uid;
    public String amount;
    public String message;
    public String icon;
    public String live_id;
    public int state;
}
