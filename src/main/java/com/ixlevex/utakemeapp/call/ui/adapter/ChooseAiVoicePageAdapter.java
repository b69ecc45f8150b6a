/*
 * Splits a flat VoiceTypeEntity list into pages of eight and shows each page in a ViewPager as a
 * freshly built four-column RecyclerView driven by ChooseAiVoiceAdapter. setNewData replaces the
 * shared list and makes every page rebuild, because getItemPosition reports POSITION_NONE. Clicks
 * inside a page are mapped back to an index in the full list before they reach the
 * OnItemClickedListener.
 */
package com.ixlevex.utakemeapp.call.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceTypeEntity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChooseAiVoicePageAdapter extends PagerAdapter {
    
    private int typeId;
    
    private final Context context;
    private OnItemClickedListener mItemClickCallBack;
    
    /**
     * The full list across all pages is only cleared and refilled, never replaced, so every page
     * view indexes into it with position*8.
     */
    private List<VoiceTypeEntity> mList = new ArrayList<>();
    
    public ChooseAiVoicePageAdapter(Context context) {
        this.context = context;
    }
    
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
    
    public void setItemClickCallBack(OnItemClickedListener itemClickCallBack) {
        mItemClickCallBack = itemClickCallBack;
    }
    
    /**
     * A null list keeps the current items but still triggers a rebuild of every page.
     */
    public void setNewData(List<VoiceTypeEntity> list) {
        if (list != null){
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
    
    // 设置Adapter中View的数量
    @Override
    public int getCount() {
        // The page count is the item count divided by eight, rounded up: 17 items give ceil(2.125)
        // = 3 pages, 16 give exactly 2, and an empty list gives 0.
        return mList == null ? 0 : (int) Math.ceil((float)mList.size() / 8);
    }
    
    @Override
    public boolean isViewFromObject(View view, Object object) {//view是否来自于object
        return view == object;
    }
    
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and re-create every page on
        // notifyDataSetChanged, which is how new data reaches pages that were already built.
        return POSITION_NONE;
    }
    
    @Override//初始化每个条目
    public Object instantiateItem(ViewGroup container, int position) {
        //创建对象
        RecyclerView view = new RecyclerView(context);
        view.setLayoutManager(new GridLayoutManager(context, 4));
        
        // Every cell gets the same 2.5dp top and bottom offset, and the decoration's color
        // callback returns 0 for every position.
        Rect rect = new Rect(0, DensityUtil.dip2px(2.5f), 0, DensityUtil.dip2px(2.5f));
        view.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int itemPosition) {
                return rect;
            }
            
            @Override
            public int getColor(int itemPosition, int direction) {
                return 0;
            }
        }));
    
        List<VoiceTypeEntity> list = new ArrayList<>();
        // Page p covers indexes p*8 up to, but not including, (p+1)*8, capped at the list size.
        // With 19 items, page 2 takes indexes 16 to 18.
        int currentDataNum = (position+1)*8;
        if (currentDataNum < mList.size()){
            for (int i = position*8; i < currentDataNum; i++) {
                list.add(mList.get(i));
            }
        } else {
            for (int i = position*8; i < mList.size(); i++) {
                list.add(mList.get(i));
            }
        }
        ChooseAiVoiceAdapter mAdapter = new ChooseAiVoiceAdapter(list);
        view.setAdapter(mAdapter);
    
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                if (mItemClickCallBack != null){
                    VoiceTypeEntity bean = mAdapter.getItem(itemPosition);
                    // itemPosition is relative to the page's slice, so the reported index adds
                    // position*8: the fourth cell on page 1 reports 1*8+3 = 11.
                    mItemClickCallBack.onItemClicked(view, position*8+itemPosition, bean);
                }
            }
        });
        
        mAdapter.notifyDataSetChanged();
        //添加到容器
        container.addView(view);
        return view;
    }
    
    @Override//销毁view
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object returned by instantiateItem is the RecyclerView itself, so isViewFromObject
        // compares by identity and removal casts it back to View.
        container.removeView((View) object);
    }
    
    private VoiceTypeEntity bean;
    private VoiceTypeEntity lastBean = null;
    private View lastView = null;
    
    private void configItem(View view, VoiceTypeEntity entity) {
    
    }
    
    public VoiceTypeEntity getSelectedBean() {
        return bean;
    }
    
    public void reset() {
        bean = null;
        lastBean = null;
    
        if (lastView != null) {
            configItem(lastView, null);
            
            notifyDataSetChanged();
        }
    }
    
    /**
     * item点击回调
     */
    public interface OnItemClickedListener {
        
        void onItemClicked(View view, int index, VoiceTypeEntity entity);
    }
    
}
