/*
 * Supplies one PlayletPlayFragment page for each episode in the list, built from that item's
 * seriesId and episodeNumber. The position argument is not passed on, so a page's content depends
 * only on its item.
 */
package com.ixlevex.utakemeapp.playlet.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ixlevex.base.core.widget.fragment.BaseFragmentAdapter;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeListItemBean;
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletPlayFragment;

import java.util.List;

public class PlayletPlayListAdapter extends BaseFragmentAdapter<EpisodeListItemBean, Fragment> {

    public PlayletPlayListAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<EpisodeListItemBean> dataList) {
        super(fm, lifecycle, dataList);
    }

    @Override
    protected Fragment createFragment(int position, EpisodeListItemBean item) {
        return PlayletPlayFragment.getInstance(item.seriesId, item.episodeNumber);
    }

}
