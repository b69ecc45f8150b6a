/*
 * Serializable holder of three public strings: agreement, agreement_vj and policy_user_vj. All are
 * null until filled.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class PolicyResp implements Serializable {
    public String agreement;
    public String agreement_vj;
    public String policy_user_vj;
}
