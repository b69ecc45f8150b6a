/*
 * Mirrors EditCallPrice: one method per subclass, taking its result fields in order.
 */
package com.ixlevex.utakemeapp.personal.domain.intent;

public interface _EditCallPrice {
    void setCallPriceVideo(String price);

    void setCallPriceVoice(String price);

    void setCallPricePuzzle(int position,String price);

    void refreshCallPriceActivity();
}
