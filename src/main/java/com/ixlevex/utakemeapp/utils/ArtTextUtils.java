/*
 * Shows a number in a TextView as a row of digit images built with SpanUtils, with the drawable
 * for each digit looked up by its value.
 */
package com.ixlevex.utakemeapp.utils;

import android.widget.TextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.SpanUtils;

public class ArtTextUtils {

    /**
     * The index is the digit, so artText[d] is the image for the digit d.
     */
    private static Integer[] artText =
            new Integer[]{R.drawable.ic_jackpot_0,
                    R.drawable.ic_jackpot_1,
                    R.drawable.ic_jackpot_2,
                    R.drawable.ic_jackpot_3,
                    R.drawable.ic_jackpot_4,
                    R.drawable.ic_jackpot_5,
                    R.drawable.ic_jackpot_6,
                    R.drawable.ic_jackpot_7,
                    R.drawable.ic_jackpot_8,
                    R.drawable.ic_jackpot_9};

    public static void setArtText(TextView textView, int jackPot) {
        // Zero returns before anything is built, leaving the TextView unchanged.
        if (jackPot == 0) {
            return;
        }
        try {
            SpanUtils spanUtils = SpanUtils.with(textView);
            //百位
            int i = jackPot / 100;
            if (i > 0) {
                spanUtils.appendImage(artText[i]);
            }
            //十位
            int j = (jackPot % 100) / 10;
            // A zero tens digit is drawn only when a hundreds digit exists: 305 shows 3,0,5, while
            // 45 shows 4,5 and 7 shows 7.
            if (i > 0 && j == 0) {
                spanUtils.appendImage(artText[0]);
            } else if (j > 0) {
                spanUtils.appendImage(artText[j]);
            }
            //个位
            int k = (jackPot % 100) % 10;
            spanUtils.appendImage(artText[k]);
            // create() applies the collected image spans to the TextView.
            spanUtils.create();
        } catch (Exception e){
           e.printStackTrace();
        }
    }
}
