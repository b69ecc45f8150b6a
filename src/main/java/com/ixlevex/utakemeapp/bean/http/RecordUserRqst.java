/*
 * Adds two int flags, new_app and new_open_app, to BaseRqst; both default to 0.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RecordUserRqst extends BaseRqst {
    public int new_app;
    public int new_open_app;
}
