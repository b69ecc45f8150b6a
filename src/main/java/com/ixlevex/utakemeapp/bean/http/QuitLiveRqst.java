/*
 * Adds an int end_type_extra, which defaults to 0, and a target_id string to BaseRqst.
 */
package com.ixlevex.utakemeapp.bean.http;

public class QuitLiveRqst extends BaseRqst {
    public int end_type_extra;
    public String target_id;
}
