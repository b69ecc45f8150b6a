/*
 * Request carrying one int level.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SetChatLevelRqst extends BaseRqst {
    public int level;
}
