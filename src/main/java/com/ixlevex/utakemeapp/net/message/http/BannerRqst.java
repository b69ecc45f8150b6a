/*
 * Banner query request; both constructors fix sys_type at 2, and the one-argument form also sets
 * banner_type to 6, so callers choose only the style.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class BannerRqst extends BaseRqst {
    public int sys_type;
    private int style;//1-首页图片样式 2-大按钮样式
    public int banner_type;

    public BannerRqst(int style) {
        this.style = style;
        sys_type = 2;
        this.banner_type = 6;
    }

    public BannerRqst(int style, int banner_type) {
        this.style = style;
        sys_type = 2;
        this.banner_type = banner_type;
    }


}
