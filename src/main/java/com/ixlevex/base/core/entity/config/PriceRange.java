/*
 * Gson model for a min and max int pair, used by Live, OpenFans and Stream for several ranges.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceRange {

    @Expose
    @SerializedName("min")
    public int min;

    @Expose
    @SerializedName("max")
    public int max;
}
