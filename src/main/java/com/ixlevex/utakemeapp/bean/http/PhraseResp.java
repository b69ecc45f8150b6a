/*
 * Holds a list of PhraseItem, each a Serializable wrapper around one phrase string; the list
 * starts empty, not null.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhraseResp {

    public List<PhraseItem> list = new ArrayList<>();

    public static class PhraseItem implements Serializable {
        public String phrase;
    }

}
