/*
 * Integer and string codes for calls. They cover call type and which call kinds are supported.
 * Under PuzzleMask they cover view mode, quadrant position, call mode, state and puzzle layout,
 * and PuzzleMsg holds the action types.
 */
package com.ixlevex.utakemeapp.constant;

public interface  CallConstantNew {

    int CALL_TYPE_VIDEO=1;
    int CALL_TYPE_VOICE=2;

    int SUPPORT_CALL_NONE=0;
    int SUPPORT_CALL_ONLY_VIDEO=1;
    int SUPPORT_CALL_ONLY_VOICE=2;
    /**
     * 3 equals 1 | 2, the two single-kind values combined.
     */
    int SUPPORT_CALL_BOTH=3;

    interface PuzzleMask {
        int VIEW_MODE_DEFAULT=0;
        int VIEW_MODE_MINI=1;

        /**
         * Each string holds one character per quadrant, so all is "1111" and none is "0000".
         */
        String POSITION_LEFT_TOP_STR="0001";
        String POSITION_RIGHT_TOP_STR="0010";
        String POSITION_LEFT_BOTTOM_STR="0100";
        String POSITION_RIGHT_BOTTOM_STR="1000";
        String POSITION_ALL_STR="1111";
        String POSITION_NULL_STR="0000";

        int POSITION_LEFT_TOP=0;
        int POSITION_RIGHT_TOP=1;
        int POSITION_LEFT_BOTTOM=2;
        int POSITION_RIGHT_BOTTOM=3;
        /**
         * These two negative values lie outside the 0 to 3 quadrant indexes.
         */
        int POSITION_ALL=-1;
        int POSITION_NULL=-2;

        String POSITION_LEFT_TOP_NAME="Upper Left";
        String POSITION_RIGHT_TOP_NAME="Upper Right";
        String POSITION_LEFT_BOTTOM_NAME="Lower Left";
        String POSITION_RIGHT_BOTTOM_NAME="Lower Right";
        String POSITION_ALL_NAME="all";
        String POSITION_NULL_NAME="null";

        int CALL_MODE_VIDEO=0;
        int CALL_MODE_PUZZLE=1;
        int CALL_MODE_VOICE=2;

        int STATE_NORMAL=0;
        int STATE_WAIT=1;
        int STATE_UNLOCKED=2;

        int PUZZLE_MODE_DEFAULT=0;
        /**
         * Shares 0 with PUZZLE_MODE_DEFAULT, so a comparison cannot tell the two apart.
         */
        int PUZZLE_MODE_GIRD=0;
        int PUZZLE_MODE_HORIZONTAL=1;
    }

    interface PuzzleMsg {
        int ACTION_TYPE_DEFAULT=0;
        int ACTION_TYPE_UNLOCK=1;
        int ACTION_TYPE_AGREE=2;
        int ACTION_TYPE_REFUSE=3;
    }

}
