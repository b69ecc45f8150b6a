/* Part of the stand-in for RongCloud IMKit (io.rong.imkit.config): the settings behind RongConfigCenter.featureConfig(). */
package io.rong.imkit.config;

import io.rong.imkit.KitImageEngine;

public class FeatureConfig {
    private volatile KitImageEngine kitImageEngine = KitImageEngine.DEFAULT;

    public KitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }

    public void setKitImageEngine(KitImageEngine engine) {
        this.kitImageEngine = engine == null ? KitImageEngine.DEFAULT : engine;
    }
}
