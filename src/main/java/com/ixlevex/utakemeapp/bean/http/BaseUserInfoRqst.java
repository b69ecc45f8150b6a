/*
 * Request carrying birthday and sex; birthday stays null and sex 0 until set.
 */
package com.ixlevex.utakemeapp.bean.http;

public class BaseUserInfoRqst extends BaseRqst {
    public String birthday;
    public int sex;
}
