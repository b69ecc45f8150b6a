/*
 * Serializable holder of five public string settings: key ID, secret key, bucket name, endpoint
 * and public bucket name. All are null until filled.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class OssResp implements Serializable {

    public String OSSAppleKeyID;
    public String OSSSecretKey;
    public String OSSBucketName;
    public String EndPoint;
    public String OSSPublicURLBucketName;


}
