/*
 * Response holder with a single vid field and no serialization annotations.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

public class OpenFansPublishVideoResp{
    public int vid;
}
