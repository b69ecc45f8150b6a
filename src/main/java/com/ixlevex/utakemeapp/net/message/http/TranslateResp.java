/*
 * Translation reply holding the translated text in result.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class TranslateResp implements Serializable {

    public String result;
}
