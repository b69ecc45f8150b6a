package com.ixlevex.utakemeapp.openfan.interfaces;

import android.view.View;

import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;

/**
 * Callback for taps on a recommendation item. It receives the tapped view, its bean and its
 * adapter position.
 */
public interface RecommendItemClickListener {
    /**
     * 点击推荐item的回调
     *
     * @param view     点击的view
     * @param bean     当前item的数据
     * @param position 当前item的下标
     */
    void onItemClicked(View view, RecommendBean bean, int position);
}
