/*
 * Builds the JSON string that the reward managers attach as server-side verification custom data.
 * It holds the user id, the reward source code, the load time and an environment code chosen by
 * matching the current base URL.
 */
package com.ixlevex.utakemeapp.utils;

import com.google.gson.Gson;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.Url;

import java.util.HashMap;
import java.util.Map;

public class AdUtil {
    public static String AD_ENV_RELEASE = "1";
    public static String AD_ENV_TEST = "2";
    public static String AD_ENV_DEBUG = "3";

    public static String AD_REWARD_FROM_LOTTERY = "1";
    public static String AD_REWARD_FROM_LIVE = "2";
    public static String AD_REWARD_FROM_CLIP_ME = "3";

    public static String createCustomData(String rewardFrom, long time) {
        // Starts as release, so a base URL that matches none of the three known URLs is tagged as
        // release; a match with testBaseUrl gives "2" and a match with debugBaseUrl gives "3".
        String sv = AD_ENV_RELEASE;
        if (Url.base_Url.equals(Url.releaseBaseUrl)) {
            sv = AD_ENV_RELEASE;
        } else if (Url.base_Url.equals(Url.testBaseUrl)) {
            sv = AD_ENV_TEST;
        } else if (Url.base_Url.equals(Url.debugBaseUrl)) {
            sv = AD_ENV_DEBUG;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", UserDataCenter.getInstance().getUserId());
        map.put("from", rewardFrom);
        // Stored as a string, so 12,345 is serialized as "12345" and not as a JSON number.
        map.put("time", "" + time);
        map.put("sv", sv);
        // A HashMap has no fixed key order, so the order of the JSON fields is not guaranteed.
        return new Gson().toJson(map);
    }
}
