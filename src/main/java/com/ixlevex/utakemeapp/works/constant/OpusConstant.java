package com.ixlevex.utakemeapp.works.constant;

/**
 * List types and list-info scenes are separate numberings. For example, follow is 1 as a type but
 * 2 as a scene, so never pass one where the other is expected.
 */
public class OpusConstant {
    //普通列表
    public static final int OPUS_LIST_TYPE_DEFAULT = 0;
    //关注的列表
    public static final int OPUS_LIST_TYPE_FOLLOW = 1;
    //推荐的列表
    public static final int OPUS_LIST_TYPE_RECOMMEND = 2;
    //搜索的列表
    public static final int OPUS_LIST_TYPE_SEARCH = 3;

    //opus list_info 标示
    public static final int OPUS_LIST_INFO_SCENE_DEFAULT = 0;
    //自己
    public static final int OPUS_LIST_INFO_SCENE_OTHER = 1;
    //关注
    public static final int OPUS_LIST_INFO_SCENE_FOLLOW = 2;
    //推荐
    public static final int OPUS_LIST_INFO_SCENE_RECOMMEND = 3;
    //搜索作品列表
    public static final int OPUS_LIST_INFO_SCENE_SEARCH = 4;
    //搜索作品推荐列表
    public static final int OPUS_LIST_INFO_SCENE_SEARCH_RECOMMEND = 5;
    //单个视频列表
    public static final int OPUS_LIST_INFO_SCENE_VIDEO_LIST = 6;
    //分享
    public static final int OPUS_LIST_INFO_SCENE_SHARE = 7;

    // Maps the navigation type of the followed (12) and recommended (13) feeds to their list scene
    public static int getSourceByNavType(int navType) {
        // Every value other than 12 or 13, including 0 and negatives, returns the default scene.
        // Listing default first does not change which case matches.
        switch (navType) {
            default:
                return OpusConstant.OPUS_LIST_INFO_SCENE_DEFAULT;
            case 12:
                return OpusConstant.OPUS_LIST_INFO_SCENE_FOLLOW;
            case 13:
                return OpusConstant.OPUS_LIST_INFO_SCENE_RECOMMEND;
        }
    }
}
