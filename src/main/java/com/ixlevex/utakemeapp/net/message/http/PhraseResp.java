/*
 * List of text phrases; the list starts empty and each item is Serializable.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhraseResp {
    public List<PhraseItem> list=new ArrayList<>();

    public  static class PhraseItem implements Serializable {
        public String phrase;
    }
}
