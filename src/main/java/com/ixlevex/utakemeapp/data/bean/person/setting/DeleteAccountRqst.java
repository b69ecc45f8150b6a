/*
 * A request that carries one action code; the constants define DELETE_ACCOUNT as 0 and
 * DELETE_ACCOUNT_CANCEL as 1.
 */
package com.ixlevex.utakemeapp.data.bean.person.setting;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class DeleteAccountRqst extends BaseRqst {
    public int action;
    public static final int DELETE_ACCOUNT = 0;
    public static final int DELETE_ACCOUNT_CANCEL = 1;

    /**
     * Action stays at 0, which equals DELETE_ACCOUNT.
     */
    public DeleteAccountRqst() {
    }

    public DeleteAccountRqst(int action) {
        this.action = action;
    }
}
