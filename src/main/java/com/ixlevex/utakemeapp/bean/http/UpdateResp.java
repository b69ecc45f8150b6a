/*
 * Holds version_data, urls and clientIp. The two nested types group version fields, and login
 * links with their int switches. Both nested references start null, so readers must check them
 * before use, and every int flag defaults to 0 when not filled.
 */
package com.ixlevex.utakemeapp.bean.http;

public class UpdateResp {

    public VersionData version_data;
    public UrlData urls;
    public String clientIp;

    public static class VersionData {
        public int in_sh;
        public String latest_version;
        public String describe;
        public String update_url;
        public int update;
        public int forcibly_update;
        public String forcibly_update_version;
        public String api;
    }

    public static class UrlData {
        public String google_login;
        public String facebook_login;
        public String mLive_login;
        public String takeme_login;
        public String takeme_register;
        public String takeme_forgot;

        public int takeme_switch;
        public int google_switch;
        public int facebook_switch;
        public int mLive_switch;
    }


}
