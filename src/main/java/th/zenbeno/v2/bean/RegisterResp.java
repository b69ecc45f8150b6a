package th.zenbeno.v2.bean;

import java.io.Serializable;

/**
 * Answer of an account registration: code 1101 is success, with the new account's user id, name
 * and SKey; otherwise message says why.
 */
public class RegisterResp implements Serializable {
    public int code;
    public String message;
    public String userid;
    public String name;
    public String SKey;
}
