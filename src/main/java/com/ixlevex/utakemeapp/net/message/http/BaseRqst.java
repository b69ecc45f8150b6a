/*
 * Common base of all request bodies. The constructor copies the user uid, id and key, the network
 * status and the language at the moment of creation, and every subclass constructor runs it
 * implicitly. A request built before login or before a network change therefore keeps the old
 * values.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.http.util.NetUtil;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;

import java.io.Serializable;

public class BaseRqst implements Serializable {
    public String user_uid;
    public String user_id;
    public String user_key;
    public String net_type;
    public int language;

    public BaseRqst() {
        this.user_uid = UserDataCenter.getInstance().getUserUid();
        this.user_id = UserDataCenter.getInstance().getUserId();
        net_type = NetUtil.getNetStatus();
        this.user_key = UserDataCenter.getInstance().getUserKey();
        language = PersonHelper.getLanguageType();
    }

}
