/*
 * Holds the current user's profile, center banners and live/user config from one response, and
 * reads or changes feature permissions kept as bit flags in user.personal.permission. Each
 * has-method masks one flag, and each setter rewrites the mask. All of them run inside try blocks,
 * so a missing user, personal or config object turns into false or a logged error instead of an
 * exception. The two switch checks read the config section in the same way.
 */
package com.ixlevex.base.core.entity.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;
import com.ixlevex.base.core.entity.config.LiveAndUserConfig;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.List;

public class NewUserInfoResp {
    @Expose
    @SerializedName("user")
    public UserEntity user = new UserEntity();
    @Expose
    @SerializedName("center_banner")
    public List<CenterBannerEntity> center_banner = new ArrayList<>();

    /**
     * Has no default instance, so config stays null until deserialization fills it; until then the
     * switch checks below return false through the caught exception.
     */
    @Expose
    @SerializedName("config")
    public LiveAndUserConfig config;

    /**
     * Each constant is a distinct power of two covering bits 6 to 12, so they combine with OR. A
     * mask of 4160 (4096 + 64) grants private talk and link game and none of the others here.
     */
    public static final int PERMISSION_LINK_GAME = 64;
    public static final int PERMISSION_LINK_OPEN_FANS = 128;
    public static final int PERMISSION_SEND_LOCK_MEDIA = 256;
    public static final int PERMISSION_SEND_COMMON_ALBUM = 512;
    public static final int PERMISSION_SEND_COMMON_SIGHT = 1024;
    public static final int PERMISSION_LIVE_REPLAY = 2048;
    public static final int PERMISSION_PRIVATE_TALK = 4096;

    /**
     * Overwrites the whole mask and drops any flag not in the argument; a null user or personal is
     * caught and logged instead of thrown.
     */
    public void setPermission(int permission) {
        try {
            user.personal.permission = permission;
        } catch (Exception e) {
            WriteLogUtil.write("Error: ", "set all permission error : " + e.getMessage());
        }
    }

    public boolean hasPermissionPrivateTalk() {
        boolean hasPermission = false;
        try {
            // The AND keeps only bit 12, so the comparison is true exactly when that bit is set,
            // whatever the other bits hold.
            if ((user.personal.permission & PERMISSION_PRIVATE_TALK) == PERMISSION_PRIVATE_TALK) {
                hasPermission = true;
            }
        } catch (Exception e) {

        }
        return hasPermission;
    }

    /**
     * Changes only the private-talk bit. Starting from 100, granting gives 100 | 4096 = 4196 and
     * revoking gives 4196 & ~4096 = 100, so the other bits keep their values.
     */
    public void setPermissionPrivateTalk(boolean canPrivateTalk) {
        try {
            if (canPrivateTalk) {
                user.personal.permission = user.personal.permission | PERMISSION_PRIVATE_TALK;
            } else {
                user.personal.permission = user.personal.permission & (~PERMISSION_PRIVATE_TALK);
            }
        } catch (Exception e) {
            WriteLogUtil.write("Error: ", "set privateTalk permission error : " + e.getMessage());
        }
    }


    public boolean hasPermissionLinkOpenFans() {
        boolean hasPermission = false;
        try {
            if ((user.personal.permission & PERMISSION_LINK_OPEN_FANS) == PERMISSION_LINK_OPEN_FANS) {
                hasPermission = true;
            }
        } catch (Exception e) {

        }
        return hasPermission;
    }


    public boolean hasPermissionReplay() {
        boolean hasPermission = false;
        try {
            if ((user.personal.permission & PERMISSION_LIVE_REPLAY) == PERMISSION_LIVE_REPLAY) {
                hasPermission = true;
            }
        } catch (Exception e) {

        }
        return hasPermission;
    }

    public boolean hasPermissionLinkGame() {
        boolean hasPermission = false;
        try {
            if ((user.personal.permission & PERMISSION_LINK_GAME) == PERMISSION_LINK_GAME) {
                hasPermission = true;
            }
        } catch (Exception e) {

        }
        return hasPermission;
    }

    public boolean hasPermissionSendLockMedia() {
        boolean hasPermission = false;
        try {
            if ((user.personal.permission & PERMISSION_SEND_LOCK_MEDIA) == PERMISSION_SEND_LOCK_MEDIA) {
                hasPermission = true;
            }
        } catch (Exception e) {

        }
        return hasPermission;
    }

    public boolean hasPermissionCommonSight() {
        boolean hasPermission = false;
        try {
            if ((user.personal.permission & PERMISSION_SEND_COMMON_SIGHT) == PERMISSION_SEND_COMMON_SIGHT) {
                hasPermission = true;
            }
        } catch (Exception e) {

        }
        return hasPermission;
    }

    public boolean hasPermissionCommonAlbum() {
        boolean hasPermission = false;
        try {
            if ((user.personal.permission & PERMISSION_SEND_COMMON_ALBUM) == PERMISSION_SEND_COMMON_ALBUM) {
                hasPermission = true;
            }
        } catch (Exception e) {

        }
        return hasPermission;
    }


    public boolean isPlayletSwitchOpen() {
        boolean isOpen = false;
        try {
            // Only the value 1 opens the switch; any other number, or a null config, gives false.
            isOpen = (1 == config.series_switch);
        } catch (Exception e) {

        }
        return isOpen;
    }

    public boolean isPersonBannerSwitchOpen() {
        boolean isOpen = false;
        try {
            isOpen = (1 == config.ad_mob_personal_center_switch);
        } catch (Exception e) {

        }
        return isOpen;

    }

}
