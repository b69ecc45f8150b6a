package com.ixlevex.utakemeapp.net.message.rong;

/**
 * Mute notice for one user. Fields are public and have no checks.
 */
public class BanMsg {
    public String user_id;
    public int time;//单位秒
    public int type;//禁言：1 除语音通话中禁言

}
