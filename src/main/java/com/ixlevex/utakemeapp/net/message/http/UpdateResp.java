package com.ixlevex.utakemeapp.net.message.http;

/**
 * 版本升级模型
 */
public class UpdateResp {

    public VersionData version_data;    // 下载版本数据
    public UrlData urls;
    public String clientIp;

    public static class VersionData {
        public int update;  // 是否需要版本更新 0:否  1：是
        public int forcibly_update; // 是否需要强制更新 0:否  1：是
        public int in_sh;           // 是否审核版本 0:否  1：是
        public String api; // 远程访问地址
        public int sh_switch;
        public String latest_version;// 最新的版本
        public String forcibly_update_version;
        public String describe; // 版本更新描述
        public String update_url; // 版本更新地址
    }

    /**
     * Login and register endpoints. Each provider pairs an int switch with its URL string.
     */
    public static class UrlData {
        public String takeme_login; // 登陆地址
        public int takeme_switch;

        public int mLive_switch;
        public String mLive_login;

        public String takeme_register; // 注册地址
        public int facebook_switch;
        public String facebook_login; // facebook登陆地址
        public int google_switch;
        public String google_login; // 谷歌的登陆地址
        public String takeme_forgot; // 忘记密码
    }
}
