/*
 * Live room switches held as ints, plus a share URL that defaults to empty rather than null.
 */
package com.ixlevex.utakemeapp.data.bean;

public class LiveConfig {
    // 开关
    public int live_share_switch;
    public int live_record_switch;
    public String live_share_url = "";
    public int live_preview_share_switch;

    public int live_translation_switch;
}
