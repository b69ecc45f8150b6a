/*
 * Integer codes for the two opus kinds (video, image) and two interaction kinds (comment, like).
 */
package com.ixlevex.utakemeapp.works;

public class WorksConstant {
    public static final int OPUS_TYPE_VIDEO = 1;

    public static final int OPUS_TYPE_IMAGE = 2;

    public static final int INTERACT_TYPE_COMMENT = 1;

    public static final int INTERACT_TYPE_LIKE = 2;
}
