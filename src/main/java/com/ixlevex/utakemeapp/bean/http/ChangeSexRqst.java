/*
 * Request carrying sex as an int that stays 0 until assigned.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ChangeSexRqst extends BaseRqst {
    public int sex;
}
