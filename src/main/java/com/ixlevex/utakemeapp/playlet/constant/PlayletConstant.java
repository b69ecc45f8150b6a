/*
 * Integer codes for the playlet module; the two groups are separate, and values 1 and 2 appear in
 * both.
 */
package com.ixlevex.utakemeapp.playlet.constant;

public class PlayletConstant {

    public final static int PLAYLET_TYPE_HOME = 1;
    public final static int PLAYLET_TYPE_BUY = 2;
    public final static int PLAYLET_TYPE_LIKE = 3;
    public final static int PLAYLET_TYPE_COLLECTION = 4;
    public final static int PLAYLET_TYPE_PURCHASE = 5;


    /**
     * The value 2 matches the default style_type of PlayletSeriesListEntity.
     */
    public final static int PLAYLET_SERIES_LIST_TYPE_RECOMMEND = 1;
    public final static int PLAYLET_SERIES_LIST_TYPE_PORTRAIT = 2;
}
