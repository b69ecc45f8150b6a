/*
 * Three policy and agreement strings, kept Serializable.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class PolicyResp implements Serializable {
    public String policy_user_vj;
    public String agreement;
    public String agreement_vj;
}
