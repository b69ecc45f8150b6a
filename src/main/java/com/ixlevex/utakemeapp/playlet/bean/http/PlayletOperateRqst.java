/*
 * Request for one user action on an episode, named by series_id and episode_number. ctype takes
 * one of the OPERATE_ values, and is_finish, delete_log and share_user_id carry extra data for
 * that action.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class PlayletOperateRqst extends BaseRqst {

    //操作类型1 浏览 2 收藏 3 点赞 4 分享 5 购买
    public static final int OPERATE_VIEW = 1;
    public static final int OPERATE_COLLECTION = 2;
    public static final int OPERATE_LIKE = 3;
    public static final int OPERATE_SHARE = 4;
    public static final int OPERATE_BUY = 5;
    /**
     * 短剧id
     */
    public int series_id;

    /**
     * 剧集编号
     */
    public int episode_number;

    /**
     * 操作类型
     */
    public int ctype;

    /**
     * 是否播放完成 0 未完成 1 完成
     */
    public int is_finish;

    /**
     * 是否删除播放记录
     */
    public int delete_log;


    /**
     * Has no annotation or comment; it is sent under its field name like the other fields.
     */
    public String share_user_id;

}
