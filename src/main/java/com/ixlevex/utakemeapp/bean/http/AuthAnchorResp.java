/*
 * Two verification entries, one for an image and one for an icon, each created empty so neither
 * starts null.
 */
package com.ixlevex.utakemeapp.bean.http;

public class AuthAnchorResp {
    public AuthAnchorItm img_info = new AuthAnchorItm();
    public AuthAnchorItm icon_info = new AuthAnchorItm();

    public static class AuthAnchorItm {
        public String img;
        public String title;
        public String content;
        public int state;
        public int indentType;
    }
}
