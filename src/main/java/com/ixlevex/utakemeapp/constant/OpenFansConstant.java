/*
 * Integer codes for paid video content: association types, video review, sale and expiry states,
 * list types, player states, player error codes, control timing, page lifecycle states and layout
 * styles. Several nested interfaces reuse a state name with a different number, so a value only
 * has meaning within the interface it came from.
 */
package com.ixlevex.utakemeapp.constant;

public class OpenFansConstant {
    public static final int ASSOC_TYPE_OPEN_FANS=1;
    public static final int ASSOC_TYPE_OPUS=2;
    public static final int ASSOC_TYPE_REPLAY=3;

    public interface VideoState {
        int STATE_ERROR=-1;

        int STATE_OK=0;

        int STATE_CHECKING=1;

        /**
         * Resale is 2 here but 5 in VideoCheckState.
         */
        int STATE_RESALE=2;

        int STATE_COVER_NOT_PASS=3;

        int STATE_VIDEO_NOT_PASS=4;

        int STATE_SALE_STOP=5;

        int STATE_EXPIRED=6;
    }

    public interface VideoCanSaleState {
        /**
         * Sale stop is 0 here but 5 in VideoState.
         */
        int STATE_SALE_STOP=0;

        int STATE_ON_SALE=1;
    }

    public interface VideoCheckState {
        int STATE_CHECKED=2;

        int STATE_CHECKING=1;

        int STATE_NOT_PASS_COVER=3;

        int STATE_NOT_PASS_VIDEO=4;

        int STATE_RESALE=5;
    }

    public interface VideoExpiredState  {
        int STATE_NOT_EXPIRED=0;

        int STATE_EXPIRED=1;
    }


    /**
     * List types run from 1 to 8 with no gaps.
     */
    public static final int OPEN_FANS_TYPE_NEW=1;

    public static final int OPEN_FANS_TYPE_HOT=2;

    public static final int OPEN_FANS_TYPE_SUB=3;

    public static final int OPEN_FANS_TYPE_TARGET=4;

    public static final int OPEN_FANS_TYPE_COLLECT=5;

    public static final int OPEN_FANS_TYPE_BUY=6;

    public static final int OPEN_FANS_TYPE_MY=7;

    public static final int OPEN_FANS_TYPE_SEARCH=8;


    public static final int VIDEO_PLAYER_STATE_ORIGINAL=0;

    public static final int VIDEO_PLAYER_STATE_PLAYING=1;

    public static final int VIDEO_PLAYER_STATE_PAUSE=2;

    public static final int VIDEO_PLAYER_STATE_STOP=3;


    /**
     * Player error codes are all negative, from -1 to -7, so they never collide with the player
     * states, which run from 0 to 3.
     */
    public static final int PLAYER_ERROR_CODE_FORMAT_NOT_SUPPORT=-1;

    public static final int PLAYER_ERROR_CODE_PATH_NOT_EXIST=-2;

    public static final int PLAYER_ERROR_CODE_ENCODE_ERROR=-3;

    public static final int PLAYER_ERROR_CODE_NO_STREAM=-4;

    public static final int PLAYER_ERROR_CODE_ANALYSIS_ERROR=-5;

    public static final int PLAYER_ERROR_CODE_FRAME_LOST=-6;

    public static final int PLAYER_ERROR_CODE_TIME_OUT=-7;


    public static final int PLAYER_CONTROL_BUTTON=0;

    /**
     * Declared as long, the only constant in this class that is not an int.
     */
    public static final long PLAYER_CONTROL_DISMISS_TIME=3000;


    /**
     * Page states are numbered 0 to 6, one value per step.
     */
    public static final int PAGE_STATE_ORIGINAL=0;

    public static final int PAGE_STATE_INIT=1;

    public static final int PAGE_STATE_PREPARING=2;

    public static final int PAGE_STATE_PREPARED=3;

    public static final int PAGE_STATE_PLAYING=4;

    public static final int PAGE_STATE_PAUSE=5;

    public static final int PAGE_STATE_RELEASE=6;

    public static final int STYLE_TYPE_RECOMMEND=1;

    public static final int STYLE_TYPE_LANDSCAPE=2;

    public static final int STYLE_TYPE_PORTRAIT=3;

}
