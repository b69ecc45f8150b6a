package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.helper.PersonHelper;

public class BannerRqst extends BaseRqst {
    //sys_type: 系统类型, 1ios，2android, 3h5
    //banner_type: 位置标识, 5(二版我的页面右侧), 6(二版开屏Banner)
    private int style; // 1直播 2通话 3我的 4首页二版 5首页全屏弹窗广告  6二版开屏Banner
    private int language;
    public int sys_type;
    public int banner_type;

    /**
     * style is kept as given, but banner_type is always 6 whatever style is passed.
     */
    public BannerRqst(int style) {
        this.style = style;
        // Fixed to the Android value, with language read at build time.
        sys_type = AppData.SYS_TYPE_ANDROID;
        language = PersonHelper.getLanguageType();

        // 直接获取
        banner_type = 6;
    }
}
