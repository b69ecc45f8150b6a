/*
 * Adds a single int is_ad to BaseRqst; it is 0 unless set.
 */
package com.ixlevex.utakemeapp.bean.http;

public class StartLotteryRqst extends BaseRqst {
    public int is_ad;
}
