/*
 * Carries an upload response's status, message, image string and return code.
 */
package com.ixlevex.utakemeapp.bean;

public class UploadResp {
    public String status;
    public String message;
    public String image;
    public int ret_code;
}
