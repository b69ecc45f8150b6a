package th.zenbeno.v2.bean;

import java.io.Serializable;

/**
 * A finished provider login, posted on "start_serve_login" for the app to log in to its own
 * server: the provider's answer and the login type (LoginConstant.*.type).
 */
public class Result implements Serializable {
    private final LoginResp loginResp;
    private final int type;

    public Result(LoginResp loginResp, int type) {
        this.loginResp = loginResp;
        this.type = type;
    }

    public LoginResp getLoginResp() {
        return loginResp;
    }

    public int getType() {
        return type;
    }
}
