package com.ixlevex.util.scroll;

/**
 * A root view that turns horizontal swipes into clear-screen positions.
 */
public interface IClearRootView {
    void setClearSide(Constants.Orientation orientation);

    void setIPositionCallBack(IPositionCallBack callBack);

    void setIClearEvent(IClearEvent event);
}
