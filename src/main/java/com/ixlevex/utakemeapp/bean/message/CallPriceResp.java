/*
 * Response wrapping the allowed per-minute call price range from min_price to max_price.
 */
package com.ixlevex.utakemeapp.bean.message;

public class CallPriceResp {

    public PriceConfig config;

    /**
     * PriceConfig is a non-static inner class, so creating one needs an enclosing CallPriceResp
     * instance.
     */
    public class PriceConfig {
        public int min_price;
        public int max_price;
    }
}
