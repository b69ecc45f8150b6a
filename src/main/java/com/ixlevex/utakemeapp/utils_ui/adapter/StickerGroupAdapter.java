/*
 * Supplies the tabs and pages of a tab indicator pager, with one tab and one page per
 * StickerListResp group. Each page is a horizontally paged grid of 2 rows by 4 columns with its
 * own StickerContainerAdapter. One GroupPoint instance is shared with all pages and marks the
 * selected sticker. A click reports a snapshot of that point and the clicked point to
 * OnStickerClickedListener. The caller applies the choice with setSelectedPosition and then
 * notifyDataSetChanged; because getItemPosition returns POSITION_NONE, every page is rebuilt and
 * picks up the new highlight.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.StickerListResp;
import com.ixlevex.utakemeapp.utils_ui.view.NewPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * indicator 加载 adapter
 */
public class StickerGroupAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    @Deprecated
    private int mSelectedPage;
    /**
     * Created once and changed only in place by setSelectedPosition, because every page's adapter
     * keeps this same reference.
     */
    GroupPoint mSelectedPoint;
    /**
     * One entry per tab and page, indexed by pager position.
     */
    List<StickerListResp> mData;
    private OnStickerClickedListener mOnStickerClickedListener;

    OnChildScrollListener mOnChildScrollListener;

    public StickerGroupAdapter() {
        super();
        mData = new ArrayList<>();
        mSelectedPoint = new GroupPoint();
    }



    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A new holder stores itself as the view's tag, which is why getTag below always finds
        // one.
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_sticker_group_indicator, null);
            new TabHolder(convertView);
        }

        TabHolder tabHolder = (TabHolder) convertView.getTag();
        tabHolder.setData(mData.get(position));
        return convertView;
    }


    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        if(convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter_sticker_group, null);
            new PageHolder(convertView);
        }

        PageHolder pageHolder = (PageHolder) convertView.getTag();
        // The page index is passed as the group number, so GroupPoint.group means a position in
        // mData.
        pageHolder.setData(position, mSelectedPoint, mData.get(position), mOnStickerClickedListener);
        return convertView;
    }

    /**
     * Appends without notifying; if mData was set to null, the call is silently ignored.
     */
    public void addData(StickerListResp listData) {
        if(mData != null) mData.add(listData);
    }

    /**
     * Keeps the caller's list by reference; null makes getCount return 0.
     */
    public void setData(List<StickerListResp> stickerListData) {
        this.mData = stickerListData;
    }

    public void setOnStickerClickedListener(OnStickerClickedListener onStickerClickedListener) {
        this.mOnStickerClickedListener = onStickerClickedListener;
    }

    public void setOnChildScrollListener(OnChildScrollListener onChildScrollListener) {
        this.mOnChildScrollListener = onChildScrollListener;
    }


    public void setPageSelected(int position) {
        mSelectedPage = position;
    }

    public int getPageSelected() {
        return mSelectedPage;
    }

    /**
     * Copies fields into the shared instance instead of replacing it; null resets it to (-1, -1).
     * Pages show the change only after they are rebuilt.
     */
    public void setSelectedPosition(GroupPoint newPoint) {
        mSelectedPoint.setData(newPoint);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are rebuilt on every data change
        return -2;
    }

    /**
     * A (group, position) pair locating one sticker; -1 in either field means nothing is selected.
     */
    public static class GroupPoint {
        public int group;
        public int position;

        public GroupPoint() {
            this.group = -1;
            this.position = -1;
        }
        public GroupPoint(int group, int position) {
            this.group = group;
            this.position = position;
        }
        
        public void setData(GroupPoint newPoint) {
            if(newPoint == null) {
                this.group = -1;
                this.position = -1;
            } else {
                this.group = newPoint.group;
                this.position = newPoint.position;
            }
        }

        @Override
        public GroupPoint clone() {
            GroupPoint groupPoint = new GroupPoint();
            groupPoint.group = this.group;
            groupPoint.position = this.position;
            return groupPoint;
        }

        /**
         * Same as clone, taken as a static helper; a null argument throws NullPointerException.
         */
        public static GroupPoint copy(GroupPoint oldPoint) {
            GroupPoint groupPoint = new GroupPoint();
            groupPoint.group = oldPoint.group;
            groupPoint.position = oldPoint.position;
            return groupPoint;
        }

        /**
         * Null compares unequal; two unselected points (-1, -1) compare equal.
         */
        public boolean equals(GroupPoint point) {
            if(point == null) return false;
            return this.group == point.group && this.position == point.position;
        }

        /**
         * True when either field is -1, so (3, -1) also counts as unselected.
         */
        public boolean unSelected() {
            return (-1 == this.group || -1 == this.position);
        }
    }

    static class PageHolder {
        View mRootView;

        RecyclerView asgRvContainer;
        NewPageIndicator asgNpiIndicator;
        StickerContainerAdapter mAdapter;

        int mGroup;

        public PageHolder(View convertView) {
            convertView.setTag(this);
            mRootView = convertView;
            asgRvContainer = convertView.findViewById(R.id.asg_rv_container);
            // 2 rows by 4 columns gives 8 stickers per page; a group of 10 stickers scrolls across
            // 2 pages.
            PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(2, 4, RecyclerView.HORIZONTAL);
            asgRvContainer.setLayoutManager(layoutManager);

            asgNpiIndicator = mRootView.findViewById(R.id.asg_npi_indicator);
            // The indicator shares the grid's layout manager, so it can follow which page is
            // showing.
            asgNpiIndicator.setLayoutManager(layoutManager);

            mAdapter = new StickerContainerAdapter();
            asgRvContainer.setAdapter(mAdapter);
            asgRvContainer.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        public void setData(int group, GroupPoint point, StickerListResp stickerListItem, OnStickerClickedListener onStickerClickedListener) {
            this.mGroup = group;
            mAdapter.setData(point, group, stickerListItem.list);
            mAdapter.setOnItemClickListener(new StickerContainerAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(View container, int position, StickerListResp.StickerItem item) {
                    // Snapshots the shared point before calling the listener, so oldPoint keeps
                    // the previous selection even if the listener updates the shared instance.
                    GroupPoint oldPoint = point.clone();
                    // Pairs the page's group index with the clicked position inside that group.
                    GroupPoint newPoint = new GroupPoint(group, position);
                    if(onStickerClickedListener != null) {
                        onStickerClickedListener.onStickerClicked(container, oldPoint, newPoint, item);
                    }

                }
            });

            // Indicators are rebuilt on every bind, because the new group may span a different
            // number of pages.
            asgNpiIndicator.createIndicators();

            // Required because StickerContainerAdapter.setData does not notify.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the tab's title view and stores itself as the tab view's tag.
     */
    class TabHolder {
        View mRootView;

        TextView isgiTvGroupName;

        public TabHolder(View convertView) {
            convertView.setTag(this);
            mRootView = convertView;
            isgiTvGroupName = convertView.findViewById(R.id.isgi_tv_group_name);
        }
        public void setData(StickerListResp data) {
            isgiTvGroupName.setText(data.groupName);
        }
    }

    public interface OnStickerClickedListener {
        void onStickerClicked(View container, StickerGroupAdapter.GroupPoint oldPoint, StickerGroupAdapter.GroupPoint newPoint, StickerListResp.StickerItem item);
    }

    public interface OnChildScrollListener {
        boolean onScrollStateChanged(RecyclerView rv, int newState);
    }
}
