/*
 * Carries sys_type, language and banner_type on top of BaseRqst, with three constructors that fill
 * them in different ways.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.helper.PersonHelper;

public class PlatFromAndLanguage extends BaseRqst {

    public int language;
    private int sys_type;
    private int banner_type;

    public PlatFromAndLanguage(int sys_type, int language) {
        // Delegates with banner_type 1, so PlatFromAndLanguage(a, b) gives the same result as
        // PlatFromAndLanguage(a, b, 1).
        this(sys_type, language, 1);
    }


    public PlatFromAndLanguage(int sys_type, int language, int banner_type) {
        this.sys_type = sys_type;
        this.language = language;
        this.banner_type = banner_type;
    }

    /**
     * Uses the Android system type and the current language but leaves banner_type at 0, unlike
     * the two-argument constructor, which sets it to 1.
     */
    public PlatFromAndLanguage() {
        this.sys_type = AppData.SYS_TYPE_ANDROID;
        this.language = PersonHelper.getLanguageType();
    }


}
