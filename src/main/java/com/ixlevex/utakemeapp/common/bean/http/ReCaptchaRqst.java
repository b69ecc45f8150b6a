/*
 * Request carrying an action name and a reCAPTCHA string, with the shared fields of BaseRqst.
 */
package com.ixlevex.utakemeapp.common.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class ReCaptchaRqst extends BaseRqst {

    public String action;
    public String recaptcha;
}
