/*
 * Codes for the API start page, relation list types, and ranking period and ranking kind.
 */
package com.ixlevex.utakemeapp.constant.http;

public class NewHttpConstant {

    /**
     * Paging starts at 1, not 0.
     */
    public static final int API_START_PAGE=1;

    public  static  final int RELATION_TYPE_FOLLOWS=1;

    public  static  final int RELATION_TYPE_FANS=2;

    public  static  final int RELATION_TYPE_BLACK_LIST=3;

    public  static final int RELATION_TYPE_CHAT_FORBIDDEN_LIST=4;

    /**
     * Period codes 1, 2 and 3 stand for day, week and month.
     */
    public static final int RANK_MODE_TYPE_DAY=1;

    public static final int RANK_MODE_TYPE_WEEK=2;

    public static final int RANK_MODE_TYPE_MONTH=3;

    public static final int RANK_MODE_RANK_DEFAULT=0;

    public static final int RANK_MODE_RANK_AUTHOR=1;

    public static final int RANK_MODE_RANK_USER=2;

    /**
     * Ranking kind codes skip 3 and 4.
     */
    public static final int RANK_MODE_RANK_GAME=5;

    public static final int RANK_MODE_RANK_LEVEL=6;

    public static final int RANK_MODE_RANK_LIKE=7;
}
