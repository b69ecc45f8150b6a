/*
 * Hosts a two-column grid of recommendation items that cannot scroll horizontally. setData
 * replaces the adapter items, and addOriginalData replaces a separate list kept for clicks.
 * Clicking an item with cell_type 2 opens the stream activity with the adapter position and a list
 * built from live entries plus that separate list.
 */
package com.ixlevex.utakemeapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.adapter.RecommendItemAdapter;
import com.ixlevex.utakemeapp.bean.http.HomeDataResp;
import com.ixlevex.utakemeapp.databinding.LayoutRecommendItemBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecommendView extends FrameLayout {
    private final RecommendItemAdapter itemAdapter = new RecommendItemAdapter(2);
    private final List<HomeDataResp.HomeDtaItem> original = new ArrayList<>();

    public RecommendView(Context context) {
        this(context, null);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof PullStreamV2Activity) {
            LogUtil.e("RecommendView context PullStreamV2Activity");
        }
        LayoutRecommendItemBinding layoutRecommendItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_recommend_item, this, true);
        // Every position gets the same 1 dp left and right offset; getColor returns 0, which as an
        // ARGB colour is fully transparent.
        Rect rect = new Rect(DensityUtil.dip2px(1), 0, DensityUtil.dip2px(1), 0);
        layoutRecommendItemBinding.rvRecommend.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        layoutRecommendItemBinding.rvRecommend.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int index, int direction) {
                return 0;
            }
        }));
        layoutRecommendItemBinding.rvRecommend.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDataResp.HomeData item = (HomeDataResp.HomeData) adapter.getItem(position);
            if (item == null) return;

            if (item.cell_type == 2) {
                // PersonHelper's live entries from the current adapter data come first, then the
                // held copy; the adapter position is passed on unchanged.
                List<HomeDataResp.HomeDtaItem> list = new ArrayList<>();
                list.addAll(PersonHelper.getLiveList(itemAdapter.getData()));
                list.addAll(original);
                PullStreamV2Activity.start(getContext(), position, list);
            }
        });

    }

    public void setData(List<HomeDataResp.HomeData> data) {
        itemAdapter.setNewData(data);
    }

    public void addOriginalData(List<HomeDataResp.HomeDtaItem> data) {
        // Clearing first means repeated calls replace the contents rather than accumulate.
        original.clear();
        original.addAll(data);
    }
}
