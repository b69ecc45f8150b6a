/*
 * Supplies pages to BaseAdapter2: for each request it takes the entity at localPos and builds an
 * OpenFansPlayFragment with the type given at construction.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ixlevex.base.core.view_pager.BaseAdapter2;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansPlayFragment;

import java.util.List;

/**
 * 无限轮播
 * @see OpenFansPlayAdapter
 */
public class OpenFansPlayAdapterInfinite extends BaseAdapter2<OpenFansEntity> {

    private int mType;

    public OpenFansPlayAdapterInfinite(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, int type, List<OpenFansEntity> dataList) {
        super(fragmentManager, lifecycle,dataList);
        this.mType = type;
    }

    @Override
    public Fragment getFragmentByPosition(int position, int localPos, List<OpenFansEntity> mData, boolean isReal) {
        // The entity is looked up by localPos, while position is passed through to the fragment as
        // a separate argument.
        OpenFansEntity it = mData.get(localPos);
        return OpenFansPlayFragment.getInstance(mType,it,position,localPos);
    }
}
