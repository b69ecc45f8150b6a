/*
 * Adds cover, source_url, content and opus_type to BaseRqst; opus_type stays 0 unless it is set.
 */
package com.ixlevex.utakemeapp.bean.http;

public class PublishRqst extends BaseRqst {

    public String cover;
    public String source_url;
    public String content;
    public int opus_type; //1 图片 2 视频

}
