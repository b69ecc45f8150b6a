/*
 * Upload request carrying an image link and a video link.
 */
package com.ixlevex.utakemeapp.bean.http;

public class MaterialRqst extends BaseRqst {

    public String img;              //图片链接
    public String video;              //视频链接
}
