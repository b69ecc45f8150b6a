/*
 * Notice of an interaction on a work. It carries the type, content and time, the work's id, owner
 * and cover, and the users who caused it.
 */
package com.ixlevex.utakemeapp.bean.message;

import java.util.ArrayList;
import java.util.List;

public class InteractionBean {


    /**
     * 消息id
     */
    public long interact_fid;

    /**
     * 互动记录id
     */
    public long interact_id;

    public String interact_content;

    public int interact_type;//1-点赞，2-评论

    public long interact_time;

    //作品资源（如不是图片可能是封面图片）
    public String opus_cover;

    public String opus_id;
    public String opus_user_id;

    /**
     * A list, so one notice can name several users; it starts empty.
     */
    public List<UserData> from_user = new ArrayList<>();

    public static class UserData{

        public String from_user_id;
        public String from_user_logo;
        public String from_user_name;


    }
}
