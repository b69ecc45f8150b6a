/*
 * Holds live room feature switches as int flags plus a share URL string.
 */
package com.ixlevex.utakemeapp.bean;

public class LiveConfig {

    public int live_preview_share_switch; //  预览页是否显示直播间分享入口：0-不显示，1-显示，默认值为0

    public int live_translation_switch;

    public int live_record_switch;

    public int live_share_switch;

    public String live_share_url;
}
