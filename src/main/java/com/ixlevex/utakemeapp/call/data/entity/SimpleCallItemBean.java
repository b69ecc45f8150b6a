/*
 * Carries a single call id as a public string field.
 */
package com.ixlevex.utakemeapp.call.data.entity;

public class SimpleCallItemBean {
    public String call_id;

}
