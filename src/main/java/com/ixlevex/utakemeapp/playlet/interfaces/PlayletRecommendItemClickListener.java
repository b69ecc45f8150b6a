/*
 * Callback contract for a tapped recommendation item, passing the view, its Bannerable data and
 * the banner position.
 */
package com.ixlevex.utakemeapp.playlet.interfaces;

import android.view.View;

import com.ixlevex.base.core.entity.Bannerable;

public interface PlayletRecommendItemClickListener {

    void onItemClicked(View view, Bannerable data, int bannerPosition);

}
