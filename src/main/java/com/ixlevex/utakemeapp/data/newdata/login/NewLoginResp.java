/*
 * Maps the login reply: the session token, the logged-in user, and two int flags telling whether
 * this is the first login and whether a Google check is needed.
 */
package com.ixlevex.utakemeapp.data.newdata.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

public class NewLoginResp {
    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("user")
    public UserEntity user;

    @Expose
    @SerializedName("is_first_login")
    public int is_first_login;

    @Expose
    @SerializedName("need_google_check")
    public int need_google_check;
}
