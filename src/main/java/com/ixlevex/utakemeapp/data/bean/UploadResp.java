/*
 * Upload response with a return code, a message, an image string and a status.
 */
package com.ixlevex.utakemeapp.data.bean;

public class UploadResp {
    public int ret_code;
    public String message;
    public String image;
    public String status;
}
