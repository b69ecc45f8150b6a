/*
 * Request carrying the app's UMENG_CHANNEL manifest meta-data, read once at construction.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.util.AppUtil;

/**
 * 后台接口（喵惊币信息数据）
 */
public class StartRqst extends BaseRqst{
    private String channel_name = AppUtil.getMetaData("UMENG_CHANNEL");
}
