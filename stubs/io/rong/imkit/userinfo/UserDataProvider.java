/* Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.UserDataProvider), not served by any registry: only the members this project calls. */
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {

    /** Answers a user's name and portrait, or null when it must be fetched first (then refresh the cache). */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
