/*
 * State of one red packet: ids, owner data, configured and sent amounts, stock values, a send
 * state, an asr switch and timing. Identity is packet_id alone, so two beans with the same id are
 * equal even when their amounts or state differ. Two null ids are also equal.
 */
package com.ixlevex.utakemeapp.bean.message;

import java.util.Objects;

public class RedPacketBean {

    public String packet_id;

    public String user_name;

    public String user_id;

    public String user_logo;

    public String live_id;

    public String user_uid;

/**
* 用户配置的红包金额
*/
    public int amount;

    /**
* 实际发出的红包金额
*/
    public int money;

    public int inventory_amount;
    public int inventory_money;

    /**
     * 红包状态 1-未发 2-已发
     */
    public int state;

    /**
     * 0-关闭 1-打开
     */
    public int asr_switch;

    /**
     * The three timestamps are longs, while both countdowns are ints.
     */
    public long start_time;
    public long server_time;
    public long expired_time;

    public int countdown;
    /**
     * 语音红包结束倒计时
     */
    public int expire_countdown;
    @Override
    public boolean equals(Object obj) {
        // Returns true for the same instance before any field is checked.
        if (this == obj) return true;
        if (!(obj instanceof RedPacketBean)) return false;
        RedPacketBean bean = (RedPacketBean) obj;
        // Objects.equals accepts a null packet_id on either side.
        return Objects.equals(packet_id, bean.packet_id);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which keeps it consistent with equals.
        return Objects.hashCode(packet_id);
    }
}
