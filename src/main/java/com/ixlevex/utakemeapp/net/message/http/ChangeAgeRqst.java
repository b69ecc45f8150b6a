/*
 * Request carrying the new birthday string; it has only the default constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ChangeAgeRqst extends BaseRqst {
    public String birthday;
}
