/*
 * Response with two image entries of the same shape, both created at declaration so neither is
 * null before data is filled in. In each entry, indentType chooses one of the two layouts
 * described on that field, and state marks the approved status.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class AuthAnchorResp {
    public AuthAnchorItm img_info = new AuthAnchorItm();//认证头像
    public AuthAnchorItm icon_info = new AuthAnchorItm();//标签头像

    public static class AuthAnchorItm {
        public String img;
        public String content;
        public String title;
        /**
         * 认证头像      indentType=1   位于userLogo的下方，宽163dp，高46dp，与用户logo中线向下移动15dp
         * 标签头像     indentType=2    位于userLogo的上方，宽95dp，高93dp，与用户logo右边对齐，右间距-11dp,与用户logo下边对齐，下间距-40dp
         */
        public int indentType;
        /**
         * 过了审核就可以直接显示已认证
         */
        public int state;
    }


}
