/*
 * Serializable recommendation carrying a call video URL, a record id and the recommended user.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;

public class RecommendCallMsgBean implements Serializable {
    public String call_video_url;
    public int record_id;
    public UserEntity user;
}
