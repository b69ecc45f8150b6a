/*
 * Request carrying a birthday; there is no constructor argument, so callers assign it after
 * creation.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ChangeAgeRqst extends BaseRqst {
    public String birthday;
}
