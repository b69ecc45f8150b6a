/*
 * Request carrying a live room's draft: ids, cover, tag and draft text.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * 更新草稿
 */
public class DraftRqst extends BaseRqst {
    public String live_id;
    public String channel_name;
    public String cover;
    public String tag;
    public String draft;
}
