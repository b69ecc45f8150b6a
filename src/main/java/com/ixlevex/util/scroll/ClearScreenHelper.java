package com.ixlevex.util.scroll;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects a clear-screen root view with the views it moves: the bound views are shifted by the
 * swipe's x offset. The content starts in place, so the first swipe goes to the RIGHT.
 */
public class ClearScreenHelper {

    private final List<View> mClearList = new ArrayList<>();
    private final IClearRootView mRootView;

    public ClearScreenHelper(Context context, IClearRootView rootView) {
        this.mRootView = rootView;
        rootView.setClearSide(Constants.Orientation.RIGHT);
        rootView.setIPositionCallBack(new IPositionCallBack() {
            @Override
            public void onPositionChange(int x, int y) {
                for (View view : mClearList) {
                    view.setTranslationX(x);
                    view.setTranslationY(y);
                }
            }
        });
        rootView.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearEnd() {
            }

            @Override
            public void onRecovery() {
            }
        });
    }

    public ClearScreenHelper bind(View... views) {
        for (View view : views) {
            if (view != null && !mClearList.contains(view)) {
                mClearList.add(view);
            }
        }
        return this;
    }

    public void unbind(View... views) {
        for (View view : views) {
            mClearList.remove(view);
        }
    }

    public IClearRootView getRootView() {
        return mRootView;
    }
}
