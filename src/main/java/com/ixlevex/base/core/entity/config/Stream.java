/*
 * Gson model for stream settings: frame rate entries, three price ranges, two definition beans,
 * and beauty and GPU switches. The list and the price ranges are created at declaration, so they
 * are non-null when their keys are missing.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.bean.DefinitionBean;
import com.ixlevex.base.core.entity.bean.Fps;

import java.util.ArrayList;
import java.util.List;

public class Stream {
    @Expose
    @SerializedName("fps")
    public List<Fps> fps = new ArrayList<>();

    @Expose
    @SerializedName("call_price_range")
    public PriceRange call_price_range = new PriceRange();

    @Expose
    @SerializedName("voice_price_range")
    public PriceRange voice_price_range = new PriceRange();

    @Expose
    @SerializedName("puzzle_price_range")
    public PriceRange puzzle_price_range = new PriceRange();

    @Expose
    @SerializedName("beauty_switch")
    public int beautySwitch;

    /**
     * callDefinition and liveDefinition have no default and stay null when absent.
     */
    @Expose
    @SerializedName("call_definition")
    public DefinitionBean callDefinition;

    @Expose
    @SerializedName("live_definition")
    public DefinitionBean liveDefinition;

    @Expose
    @SerializedName("gpu_switch")
    public int gpuSwitch;
}
