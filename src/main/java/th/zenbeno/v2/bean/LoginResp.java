package th.zenbeno.v2.bean;

import java.io.Serializable;

/**
 * Answer of a login provider: code 1101 is success, with the account's user id, name and SKey
 * (which the page checks before accepting the login); otherwise message says why.
 */
public class LoginResp implements Serializable {
    public int code;
    public String message;
    public String userid;
    public String name;
    public String SKey;
}
