/*
 * Holds one bill entry, which BillRecordAdapter reads: the linked user, an optional gift, a signed
 * cost and a time.
 */
package com.ixlevex.utakemeapp.record.bean.entity;

import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;

public class BillRecordEntity implements Serializable {
    /**
     * Values for symbol: 1 shows the cost as negative and 2 as positive in the list adapters.
     */
    public static final int COUPON_SYMBOL_MINUS = 1;
    public static final int COUPON_SYMBOL_PLUS = 2;

    // 业务类型
    public int type;
    public String title;
    // 场景ID
    public int scene;
    // 关联用户
    public UserEntity user;
    // 礼物详情
    public Gift gift;
    // 费用符号
    public int symbol;
    // 费用
    public long coupon;
    // 时间
    public long ctime;

    public static class Gift {
        public int gift_id;
        public String gift_name;
        public String gift_icon;
        public int count;
    }
}
