/*
 * Backs a ViewPager2 with one OpenFansPlayFragment per OpenFansEntity, in list order. The list in
 * mData is the only state: setNewData adopts the caller's list, setData replaces its contents,
 * addData appends, and getItemCount and createFragment read it. None of these methods calls a
 * notify method.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansPlayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 实现分页加载
 */
public class OpenFansPlayAdapter extends FragmentStateAdapter {
    /**
     * Passed unchanged to every fragment this adapter creates.
     */
    private int mType = 1;
    private List<OpenFansEntity> mData = new ArrayList<>();

    public OpenFansPlayAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, int type,List<OpenFansEntity> dataList) {
        super(fragmentManager, lifecycle);
        this.mType = type;
        if (dataList==null){
            dataList=new ArrayList<>();
        }
        setNewData(dataList);
    }

    public void setNewData(List<OpenFansEntity> data){
        if (data==null){
            data = new ArrayList<>();
        }
        // Stores the caller's list itself, so later changes the caller makes to that list are seen
        // by the pager.
        mData = data;
    }

    public void setData(List<OpenFansEntity> data){
        if (data==null){
            data = new ArrayList<>();
        }

        // Copying first keeps this working when data is mData itself; otherwise clear would empty
        // the source before addAll reads it.
        List<OpenFansEntity> copy = new ArrayList<>(data);
        mData.clear();
        mData.addAll(copy);

    }

    public void addData(List<OpenFansEntity> data){
        mData.addAll(data);
    }

    public OpenFansEntity getItemData(int position){
        return mData.get(position);
    }

    public List<OpenFansEntity> getData() {
        return mData;
    }

    @NonNull
    @Override
    public Fragment createFragment(int localPos) {
        OpenFansEntity it = mData.get(localPos);
        // Both position arguments get the same index here, since list and pager positions coincide
        // in this adapter.
        return OpenFansPlayFragment.getInstance(mType,it,localPos,localPos);
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }
}
