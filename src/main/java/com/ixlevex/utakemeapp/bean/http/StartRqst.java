/*
 * The constructor captures the current language type from PersonHelper and the UMENG_CHANNEL
 * meta-data value from AppUtil. Both are fixed when the object is built and are not refreshed
 * later.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.util.AppUtil;

public class StartRqst extends BaseRqst {

    private String channel_name;
    private int language;


    public StartRqst() {
        this.language = PersonHelper.getLanguageType();
        this.channel_name = AppUtil.getMetaData("UMENG_CHANNEL");
    }
}
