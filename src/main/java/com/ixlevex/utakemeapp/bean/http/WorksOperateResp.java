/*
 * Result of a work operation, carrying only an interact_id.
 */
package com.ixlevex.utakemeapp.bean.http;

public class WorksOperateResp {

    public String interact_id;
}
