/*
 * Red packet state in a live room, with amounts, countdowns and server times. Its identity rests
 * on packet_id alone.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class RedPacketBean {
    /**
     * packet_id : 123
     * user_id : 3
     * user_uid : 3734556
     * user_name : 对方的名字
     * amount : 1
     * money : 123
     * countdown : 13 //红包剩余领取时间
     * state : 3 //红包当前状态：-1，已失效 ；0，未领取；1，已领取；2，已被抢完；3，已过期
     */

    public int asr_switch;
    public String packet_id;
    public String user_id;
    public String live_id;
    public int state;
    public String user_uid;
    public String user_name;
    public String user_logo;
    public int amount;
    public int money;//单位：分
    public int countdown;
    public int expire_countdown;//过期剩余时间
    public long server_time;//服务器时间
    public long start_time;//红包开始时间
    public long expired_time;//红包过期时间
    public int inventory_amount;//未领取的红包个数
    public int inventory_money;//未领取红包总额

    //packet_id 相同为同一个红包
    @Override
    public boolean equals(Object obj) {
        // Two beans with the same packet_id are equal even when state or amounts differ, so a
        // collection lookup matches an older copy of the same packet. Two null ids also count as
        // equal.
        if (this == obj) return true;
        if (!(obj instanceof RedPacketBean)) return false;
        RedPacketBean bean = ((RedPacketBean) obj);
        return packet_id == null ? bean.packet_id == null : packet_id.equals(bean.packet_id);
    }

    @Override
    public int hashCode() {
        // Hashes only packet_id to match equals, and a null id hashes to 0.
        return packet_id == null ? 0 : packet_id.hashCode();
    }
}
