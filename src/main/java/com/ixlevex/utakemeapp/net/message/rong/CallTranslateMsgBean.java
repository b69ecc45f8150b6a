/*
 * Gson-mapped message for in-call translation, giving an action, a target language code, a price
 * and a call id.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallTranslateMsgBean {


    /**
     * action : 1
     * trans_lang : 3
     * trans_price : 50
     */
    @SerializedName("action")
    @Expose
    public int action;
    @SerializedName("trans_lang")
    @Expose
    public int trans_lang;
    @SerializedName("trans_price")
    @Expose
    public int trans_price;

    @SerializedName("call_id")
    public String call_id;

}
