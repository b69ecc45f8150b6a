/*
 * Wraps one STBeauty instance for a screen's lifecycle. Beautify starts on only when the app
 * config's beauty switch is set. Resume and pause calls pass straight through, and beautify is
 * switched off when the ViewModel is cleared.
 */
package com.ixlevex.utakemeapp.live.model;

import androidx.lifecycle.ViewModel;

import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.zego.beauty.STBeauty;

public class BeautyModel extends ViewModel {

    STBeauty beautyApi;

    public BeautyModel(){
        beautyApi = new STBeauty();
        beautyApi.enableBeautify(NewAppConfig.getInstance().hasBeautySwitch());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (beautyApi != null) {
            beautyApi.enableBeautify(false);
        }
    }

    public void onResume() {
        beautyApi.onResume();
    }

    public void onPause() {
        beautyApi.onPause();
    }
}
