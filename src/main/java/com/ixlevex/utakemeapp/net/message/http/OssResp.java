/*
 * Object-storage connection settings: endpoint, access key ID, secret key and two bucket names,
 * kept Serializable so the object can be passed between components.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class OssResp implements Serializable {

    public String EndPoint;
    public String OSSAppleKeyID;
    public String OSSSecretKey;
    public String OSSBucketName;
    public String OSSPublicURLBucketName;

}
