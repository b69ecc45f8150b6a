/*
 * Static checks that turn paid-video flags and app settings into yes/no answers. They cover
 * whether a video is locked, free or paid, and whether the open-fans features are available. Each
 * flag is read through TranslateUtil.isSwitchOn, and no state is kept between calls.
 */
package com.ixlevex.utakemeapp.openfan.util;

import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.newdata.opus.OpenFansCell;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;

public class OpenFansUtil {
    public static boolean isVideoLocked(OpenFansInfoEntity videoInfo) {
        // Locked only when the video is paid and is either locked or its purchase has expired. For
        // example, paytype on, is_lock off and buy_is_expired on gives true.
        return (TranslateUtil.isSwitchOn(videoInfo.is_lock) || TranslateUtil.isSwitchOn(videoInfo.buy_is_expired))
                && TranslateUtil.isSwitchOn(videoInfo.paytype);
    }

    public static boolean isVideoLocked(OpenFansEntity videoInfo) {
        return (TranslateUtil.isSwitchOn(videoInfo.is_lock) || TranslateUtil.isSwitchOn(videoInfo.buy_is_expired))
                && TranslateUtil.isSwitchOn(videoInfo.paytype);
    }

    public static boolean isLockVideoAvailable(OpenFansInfoEntity videoInfo) {
        // The exact negation of the info-entity isVideoLocked. It is true when the video is
        // unpaid, or when it is neither locked nor expired.
        return !TranslateUtil.isSwitchOn(videoInfo.paytype) ||
                (!TranslateUtil.isSwitchOn(videoInfo.is_lock) && !TranslateUtil.isSwitchOn(videoInfo.buy_is_expired));
    }

    public static boolean isVideoLocked(OpenFansCell videoInfo) {
        // For cells, purchase expiry is not considered: both is_lock and paytype must be on.
        return TranslateUtil.isSwitchOn(videoInfo.is_lock) && TranslateUtil.isSwitchOn(videoInfo.paytype);
    }

    public static boolean isFreeVideo(OpenFansInfoEntity videoInfo) {
        return videoInfo.isFree();
    }

    public static boolean isFreeVideo(OpenFansCell videoInfo) {
        // Compares paytype to 0 directly instead of going through isSwitchOn.
        return videoInfo.paytype == 0;
    }

    public static boolean isPayVideo(OpenFansInfoEntity videoInfo) {
        return TranslateUtil.isSwitchOn(videoInfo.paytype);
    }

    public static boolean isOpenFansAuthor() {
        // Needs the rate switch from the app config and, through isOpenFansOpen, the user's switch
        // to be on outside check mode.
        return TranslateUtil.isSwitchOn(NewAppConfig.getInstance().appConfig.openfans.can_use_openfans_rate)
                && isOpenFansOpen();
    }

    public static boolean isOpenFansOpen() {
        // Always false while BaseAppConfig reports check mode, whatever the user switch says.
        return UserDataCenter.getInstance().isOpenFansSwitchOpen() && !BaseAppConfig.getInstance().isInCheck();
    }
}
