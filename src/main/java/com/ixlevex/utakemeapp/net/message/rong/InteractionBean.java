/*
 * Describes one interaction on a user's work, with its cover, content, type, timestamps and the
 * users behind it.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import java.util.ArrayList;
import java.util.List;

public class InteractionBean {
    public String opus_user_uid;
    public String opus_cover;
    public String opus_id;
    public String interact_content;
    /**
     * Starts as an empty list rather than null.
     */
    public List<UserData> from_user = new ArrayList<>();
    public String opus_user_id;
    public int interact_type;
    public long interact_time;
    public long interact_fid;
    public long interact_id;

    public static class UserData {
        public String from_user_id;
        public String from_user_logo;
        public String from_user_name;
    }
}
