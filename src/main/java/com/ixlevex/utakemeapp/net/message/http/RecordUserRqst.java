/*
 * Request carrying two int flags, both defaulting to 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RecordUserRqst extends BaseRqst {
    public int new_open_app;
    public int new_app;
}
