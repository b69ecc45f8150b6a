/*
 * Adds a private plaform field that is set to the string android for every instance.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RechargeListRqst extends BaseRqst {

    private String plaform = "android";
}
