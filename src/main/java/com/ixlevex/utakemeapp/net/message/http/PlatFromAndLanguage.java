/*
 * Request carrying platform, language and banner type codes. language is assigned but not declared
 * here, so it comes from the superclass.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class PlatFromAndLanguage extends BaseRqst {

    private int sys_type;
    private int banner_type;
    /**
     * Delegates with banner_type fixed at 1.
     */
    public PlatFromAndLanguage(int sys_type,int language) {
        this(sys_type,language, 1);

    }

    public PlatFromAndLanguage(int sys_type,int language, int banner_type) {
        this.sys_type = sys_type;
        this.language = language;
        this.banner_type = banner_type;
    }

    /**
     * Sets sys_type to 2. banner_type stays 0 and the inherited language keeps whatever value the
     * superclass gives it.
     */
    public PlatFromAndLanguage() {
        this.sys_type=2;
    }
}
