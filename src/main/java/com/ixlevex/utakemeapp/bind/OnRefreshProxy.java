/*
 * Forwards SmartRefreshLayout refresh events to a delegate set through setListener, so the layout
 * keeps one listener while the handler changes; events before a delegate is set are ignored.
 */
package com.ixlevex.utakemeapp.bind;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OnRefreshProxy implements OnRefreshListener {
    private OnRefreshListener mListener;

    public void setListener(OnRefreshListener listener) {
        mListener = listener;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mListener != null) {
            mListener.onRefresh(refreshLayout);
        }
    }
}
