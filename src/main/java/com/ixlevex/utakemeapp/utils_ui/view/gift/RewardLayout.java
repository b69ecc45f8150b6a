package com.ixlevex.utakemeapp.utils_ui.view.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of one gift banner row (GiftItemView). A row lays its parts out from left to right and
 * carries the two hooks the banner code talks through: the adapter that plays a row's stashed
 * luck gifts once a jackpot badge is done, and the listener told when a row's sender is tapped.
 */
public class RewardLayout extends LinearLayout {

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Plays the luck gifts a row stashed while its jackpot badge was showing.
     */
    public interface DefaultApter {
        /**
         * @param parent the row whose stashed gifts are played
         */
        void playStashGift(View parent);
    }

    /**
     * Told the user id of the sender when a banner row is tapped.
     */
    public interface GiftItemClickListener {
        void giftItemClick(String user_id);
    }
}
