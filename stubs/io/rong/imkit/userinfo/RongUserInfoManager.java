/* Stand-in for RongCloud IMKit (io.rong.imkit.userinfo.RongUserInfoManager), not served by any registry: only the members this project calls. */
package io.rong.imkit.userinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.model.UserInfo;

/** Names and portraits of users: a cache filled by the app's provider and by refreshes. */
public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private volatile UserDataProvider.UserInfoProvider provider;
    private volatile boolean cacheProvided = true;
    private final MutableLiveData<UserInfo> updated = new MutableLiveData<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    /** The cached user, else what the provider answers (kept when caching is on); null when unknown. */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) {
            return null;
        }
        UserInfo info = cache.get(userId);
        if (info != null) {
            return info;
        }
        UserDataProvider.UserInfoProvider p = provider;
        info = p == null ? null : p.getUserInfo(userId);
        if (info != null && cacheProvided) {
            cache.put(userId, info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info != null && info.getUserId() != null) {
            cache.put(info.getUserId(), info);
            updated.postValue(info);
        }
    }

    /** The latest refreshed user, for the screens that show names and portraits to show them anew. */
    public LiveData<UserInfo> getUpdatedUser() {
        return updated;
    }
}
