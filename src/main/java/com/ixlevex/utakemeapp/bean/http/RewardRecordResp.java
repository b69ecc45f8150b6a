/*
 * Declares only a nested RewardRecordItem type that has no fields or methods.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RewardRecordResp {

    public static class RewardRecordItem{
    }


}
