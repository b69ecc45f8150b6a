/*
 * Fixes target_id in the constructor, with no way to change it later, while complaint_type and pic
 * stay public and settable.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ReportRqst extends BaseRqst {

    private String target_id;
    public int complaint_type;
    public String pic;


    public ReportRqst(String target_id) {
        this.target_id = target_id;
    }
}
