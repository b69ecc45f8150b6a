/*
 * Serializable holder of a single result string, which is null until filled.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class TranslateResp implements Serializable {
    public String result;
}
