/*
 * Response holding the minimum and maximum call price in a nested config.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class CallPriceResp {
    public PriceConfig config;

    public class PriceConfig {
        public int min_price;
        public int max_price;
    }
}
