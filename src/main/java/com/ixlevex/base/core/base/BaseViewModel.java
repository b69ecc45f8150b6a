/*
 * ViewModel base that stores a string tag, given through the single-String constructor that
 * ModelFactory.create looks up by reflection.
 */
package com.ixlevex.base.core.base;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类
 */
public class BaseViewModel extends ViewModel {

    protected String TAG;

    public BaseViewModel(String tag){
        this.TAG = tag;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
