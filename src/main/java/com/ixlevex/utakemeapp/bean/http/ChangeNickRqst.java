/*
 * Request carrying a nickname; callers assign it after creation, otherwise it stays null.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ChangeNickRqst extends BaseRqst {
    public String nickname;
}
