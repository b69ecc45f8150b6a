/*
 * Defines the search user action as one nested message, DoSearch, which holds the search key. Its
 * id equals its binary class name.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

public class SearchIntent {
    //对应意图和数据处理函数都存放在此
    public final String id;

    public SearchIntent(String id) {
        this.id = id;
    }
    public static class DoSearch extends SearchIntent {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.SearchIntent$DoSearch";
        public final String resultSearchKey;
        public DoSearch(String resultSearchKey) { super(ID);this.resultSearchKey = resultSearchKey; }

        public DoSearch copy(String resultSearchKey) {
            return new DoSearch(resultSearchKey);
        }
    }
    public static SearchIntent DoSearch(String resultSearchKey) {
        return new DoSearch(resultSearchKey);
    }
    /**
     * The key is null here, so any reader of resultSearchKey must handle null.
     */
    public static SearchIntent DoSearch() {
        return new DoSearch(null);
    }

}
