package th.zenbeno.v2.bean;

/**
 * Account registration request, posted as form fields; passwords are sent as their MD5.
 */
public class RegisterRqst {
    public String acc_name;
    public String password;
    public String confirmpassword;
    public String email;
    public String imei;
    public String model;
    public String os;
    public int account_type;
}
