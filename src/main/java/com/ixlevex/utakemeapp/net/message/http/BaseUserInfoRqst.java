/*
 * Request carrying a birthday string and an integer sex code along with the common fields.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class BaseUserInfoRqst extends BaseRqst {
    public String birthday;
    public int sex;
}
