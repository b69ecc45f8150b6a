/*
 * Message objects that carry an edited price: the video and voice messages carry a price string,
 * the puzzle message adds an int position, and RefreshCallPriceActivity carries nothing. Unlike
 * Api, every field here is a result field and there are no request params, so copy replaces all of
 * a subclass's data. The no-argument factories build empty placeholders with a null price (and
 * position 0 for puzzle); their id is the same as that of a filled instance.
 */
package com.ixlevex.utakemeapp.personal.domain.intent;

public class EditCallPrice {
    public final String id;

    public EditCallPrice(String id) {
        this.id = id;
    }

    public static EditCallPrice SetCallPriceVideo(String price) {
        return new SetCallPriceVideo(price);
    }

    public static EditCallPrice SetCallPriceVideo() {
        return new SetCallPriceVideo(null);
    }

    public static EditCallPrice SetCallPriceVoice(String price) {
        return new SetCallPriceVoice(price);
    }

    public static EditCallPrice SetCallPriceVoice() {
        return new SetCallPriceVoice(null);
    }

    public static EditCallPrice SetCallPricePuzzle(int position,String price) {
        return new SetCallPricePuzzle(position,price);
    }

    /**
     * Position 0 here looks the same as a real edit at position 0, so a placeholder can be told
     * apart only by its null price.
     */
    public static EditCallPrice SetCallPricePuzzle() {
        return new SetCallPricePuzzle(0,null);
    }


    public static EditCallPrice RefreshCallPriceActivity() {
        return new RefreshCallPriceActivity();
    }

    public static class SetCallPriceVideo extends EditCallPrice {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.EditCallPrice$SetCallPriceVideo";
        public final String resultPrice;

        public SetCallPriceVideo(String price) {
            super(SetCallPriceVideo.class.getName());
            resultPrice = price;
        }

        /**
         * Ignores this instance's field entirely; the result is the same as calling the
         * constructor with that price.
         */
        public SetCallPriceVideo copy(String price) {
            return new SetCallPriceVideo(price);
        }
    }

    public static class SetCallPriceVoice extends EditCallPrice {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.EditCallPrice$SetCallPriceVoice";
        public final String resultPrice;

        public SetCallPriceVoice(String price) {
            super(SetCallPriceVoice.class.getName());
            resultPrice = price;
        }

        public SetCallPriceVoice copy(String price) {
            return new SetCallPriceVoice(price);
        }
    }

    /**
     * resultPosition and resultPrice are stored independently; nothing checks the position against
     * a range or the price for null.
     */
    public static class SetCallPricePuzzle extends EditCallPrice {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.EditCallPrice$SetCallPricePuzzle";
        public final int resultPosition;
        public final String resultPrice;

        public SetCallPricePuzzle(int position,String price) {
            super(SetCallPricePuzzle.class.getName());
            resultPosition = position;
            resultPrice = price;
        }

        public SetCallPricePuzzle copy(int position,String price) {
            return new SetCallPricePuzzle(position,price);
        }
    }

    public static class RefreshCallPriceActivity extends EditCallPrice {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.EditCallPrice$RefreshCallPriceActivity";

        public RefreshCallPriceActivity() {
            super(RefreshCallPriceActivity.class.getName());
        }
    }
}
