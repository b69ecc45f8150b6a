package th.zenbeno.v2.bean;

/**
 * Login request to a login provider, posted as form fields. Third-party logins (Facebook, Google)
 * send token, name, email, ts and chksum; account logins send password (MD5) and imei. Unset
 * fields are not sent.
 */
public class LoginRqst {
    // 账号
    public String acc_name;
    // 第三方授权token
    public String token;
    // 昵称
    public String name;
    public String email;
    // 密码 MD5
    public String password;
    // 设备标识
    public String imei;
    // 设备型号
    public String model;
    // 系统版本
    public String os;
    // 登录方式 LoginConstant.*.type
    public int account_type;
    // 时间戳(秒)与校验 MD5(acc_name + ts)
    public String ts;
    public String chksum;
}
