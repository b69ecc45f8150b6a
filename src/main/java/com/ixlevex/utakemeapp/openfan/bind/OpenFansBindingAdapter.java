/*
 * Static helpers that write values straight onto the views they receive: counts, an at-prefixed
 * author name, like and collect icons, and seek-bar looks per player state. They hold no state, so
 * calls can come in any order.
 */
package com.ixlevex.utakemeapp.openfan.bind;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar;
import com.ixlevex.util.LogUtil;

public class OpenFansBindingAdapter {
    public static void setScore(TextView tv, int vipNums) {
        tv.setText(PersonHelper.getNumber(vipNums));
    }

    /**
     * Negative counts hide the view with INVISIBLE, which keeps its layout space; 0 and above show
     * it, so -1 hides while 0 is shown through getNumber.
     */
    public static void setScoreDismissUnderZero(TextView tv, int vipNums) {
        if (vipNums < 0) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(PersonHelper.getNumber(vipNums));
        }
    }

    public static void setAuthor(TextView tv, String nickname) {
        // Names StringUtil counts as empty clear the text so no lone @ appears; a name ann shows
        // as @ann.
        if (StringUtil.isEmpty(nickname)) {
            tv.setText("");
        } else {
            tv.setText("@" + nickname);
        }
    }

    /**
     * Takes a boxed Boolean, so a null value throws NullPointerException on unboxing; true and
     * false pick different drawables.
     */
    public static void isLiked(ImageView iv, Boolean like_is) {
        if (like_is) {
            iv.setImageResource(R.drawable.ic_works_like_comment);
        } else {
            iv.setImageResource(R.drawable.ic_works_like_comment_un_big);
        }
    }

    public static void playletIsCollect(ImageView iv, Boolean collect_is) {
        if (collect_is) {
            iv.setImageResource(R.drawable.icon_playlet_collected);
        } else {
            iv.setImageResource(R.drawable.icon_playlet_uncollected);
        }
    }

    /**
     * Codes accepted by changeSeekBarState; DEFAULT matches no case, so passing it changes
     * nothing.
     */
    public static final int SEEK_BAR_STATE_DEFAULT = 0;
    public static final int SEEK_BAR_STATE_PLAYING = 1;
    public static final int SEEK_BAR_STATE_STOP = 2;
    public static final int SEEK_BAR_STATE_DRAGGING = 3;


    /**
     * Swaps progress drawable, track height and thumb together so they stay matched: playing uses
     * one drawable pair at height 2, while stop and dragging share another pair at height 6; any
     * unknown code leaves the bar untouched.
     */
    public static void changeSeekBarState(PlayerSeekBar psb, int state) {
        SeekBar seekBar = psb.getSeekBar();
        Resources res = psb.getResources();

        switch (state) {
            case SEEK_BAR_STATE_PLAYING: {
                LogUtil.e("============ changeSeekBarPlaying");
                seekBar.setProgressDrawable(res.getDrawable(R.drawable.video_seek_thumb_bar_gary));
                psb.setSeekHeight(2);
                seekBar.setThumb(res.getDrawable(R.drawable.video_seek_thumb_gary));
                break;
            }
            case SEEK_BAR_STATE_STOP: {
                LogUtil.e("============ changeSeekBarStop");
                seekBar.setProgressDrawable(res.getDrawable(R.drawable.video_seek_thumb_bar_white));
                psb.setSeekHeight(6);
                seekBar.setThumb(res.getDrawable(R.drawable.video_seek_thumb_white_6_12));
                break;
            }
            case SEEK_BAR_STATE_DRAGGING: {
                LogUtil.e("============ changeSeekBarDragging");
                seekBar.setProgressDrawable(res.getDrawable(R.drawable.video_seek_thumb_bar_white));
                psb.setSeekHeight(6);
                seekBar.setThumb(res.getDrawable(R.drawable.video_seek_thumb_white_6_12));
                break;
            }
        }
    }
}
