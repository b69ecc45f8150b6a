/*
 * Holds an int min and max pair from JSON; absent keys leave either bound at 0, and nothing here
 * enforces min <= max.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonLimitEntity implements Serializable {

    @SerializedName("min")
    @Expose
    public int min;

    @SerializedName("max")
    @Expose
    public int max;

}
