/*
 * Holds an empty nested item class with no fields.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RewardRecordResp {
    public static class RewardRecordItem {

    }
}
