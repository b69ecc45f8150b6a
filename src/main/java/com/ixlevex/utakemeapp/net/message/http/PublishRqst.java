/*
 * Request for publishing content. assoc_type selects one of the ASSOC_TYPE codes and starts at 1,
 * which equals ASSOC_TYPE_DEFAULT.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class PublishRqst extends BaseRqst {
    public String content;
    public int assoc_type=1;
    public String extra;

    public String source_url;

    public String cover;

    /**
     * Stored as a long.
     */
    public long duration;

    public int opus_type;

    public static final int ASSOC_TYPE_DEFAULT = 1;
    public static final int ASSOC_TYPE_GAME=2;
    public static final int ASSOC_TYPE_LOCATION=3;
    public static final int ASSOC_TYPE_OPEN_FANS=4;
    public static final int ASSOC_TYPE_WEB=5;
}
