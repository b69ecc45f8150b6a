/*
 * A per-user total whose sign code uses BillRecordEntity's symbol values.
 */
package com.ixlevex.utakemeapp.record.bean.entity;

import com.ixlevex.base.core.entity.person.UserEntity;

public class StatisticsRecordEntity {
    public UserEntity user;

    public int symbol;
    public long coupon;
}
