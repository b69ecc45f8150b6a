/*
 * Report request. target_id is private and is set only through the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ReportRqst extends BaseRqst {

    public String pic;

    private String target_id;

    /**
     * Defaults to 0 until assigned.
     */
    public int complaint_type;

    public ReportRqst(String id) {
        this.target_id = id;
    }
}
