/*
 * Holds live ad state, with a type drawn from two bit-flag constants, 1 and 2.
 */
package com.ixlevex.base.core.entity.live;

public class LiveAdRuleLiveDataEntity {

    public static final int TYPE_SHOW_AD_LIVE = 1;
    public static final int TYPE_AD_PLAY = 1 << 1;

    /**
     * Starts true, so hasLiveAd reports true until showAd is cleared.
     */
    public boolean showAd = true;
    public int counter;
    public int interval;
    public float progress;
    public int type;

    public LiveAdRuleLiveDataEntity(int type) {
        this.type = type;
    }

    public boolean hasLiveAd(){
        return showAd;
    }

}
