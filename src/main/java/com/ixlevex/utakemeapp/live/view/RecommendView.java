/*
 * Shows recommended index cells in a two-column, vertically scrolling grid and routes each tap by
 * cell type. Call cells open the caller's home page, live cells open the stream player, and type
 * 10 opens fan-content playback. Live taps also pass along a room list that the caller must supply
 * separately through addOriginalData; setData only feeds the grid. The adapter's mode comes from
 * the rv_mode XML attribute.
 */
package com.ixlevex.utakemeapp.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.databinding.LayoutRecommendItemBinding;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.adapter.RecommendItemAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.HomeUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecommendView extends FrameLayout {
    /**
     * Room list handed to the player on live taps. addOriginalData replaces it wholesale, and
     * setData never changes it.
     */
    private final List<IndexCell.CellTypeCommon> original = new ArrayList<>();
    private RecommendItemAdapter itemAdapter;
    private Context mContext;

    public RecommendView(Context context) {
        this(context, null);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Only logs when hosted by the pull-stream activity; nothing else depends on this check.
        if (context instanceof PullStreamActivity){
            LogUtil.e("RecommendView context PullStreamV2Activity");
        }
        final LayoutRecommendItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_recommend_item, this, true);
        // Must run before setAdapter and setOnItemClickListener, because it is what creates
        // itemAdapter. Without it, both calls would get a null adapter.
        initTypedArray(attrs);
        // Every position gets the same offsets, 1dp at the left and right and 5dp at the top and
        // bottom.
        final Rect rect = new Rect(DensityUtil.dip2px(1), DensityUtil.dip2px(5), DensityUtil.dip2px(1), DensityUtil.dip2px(5));
        binding.rvRecommend.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.rvRecommend.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int color, int width) {
                return 0;
            }
        }));
        binding.rvRecommend.setAdapter(itemAdapter);
        // The explicit cast picks the OnItemClickListener overload for this lambda.
        itemAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, i) -> {
            final IndexCell cell = (IndexCell) adapter.getItem(i);
            // A position with no item is ignored.
            if (cell == null) return;
            switch (cell.cell_type) {
                case 1:// 通话
                    // Opens the caller's profile with source 0.
                    PersonHomePageActivity.start(getContext(), cell.call.user.base.user_id, 0);
                    break;
                case 2:  // 直播
                    // The tapped live cell is put in front of a copy of the stored list, which is
                    // passed on with index 0 so it opens on the tapped cell.
                    IndexCell data = (IndexCell) itemAdapter.getData().get(i);
                    List<IndexCell.CellTypeCommon> rooms = new ArrayList<>(original);
                    rooms.add(0, data.live);
                    // Opens at index 0, which after the insert above is the tapped room, followed
                    // by the stored rooms.
                    HomeUtil.checkStateThenOpenPull(getContext(), 0, rooms);
                    break;
                case 10:
                    // Only the tapped item is converted and played, as a one-item list starting at
                    // index 0.
                    OpenFansEntity entity = TranslateUtil.translateOpenFansCellToEntity(cell.openfans);
                    ArrayList<OpenFansEntity> list = new ArrayList<>();
                    list.add(entity);
                    OpenFansPlayActivity.start(mContext, 1, list, 0);
                    break;

                default:
                    break;
            }

        });
    }

    /**
     * The attribute array is recycled once the mode is read, and the adapter is built from that
     * value.
     */
    private void initTypedArray(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RecommendView);
        // The mode attribute sets the adapter mode. It defaults to 2 when the attribute is absent.
        int mode = typedArray.getInt(R.styleable.RecommendView_rv_mode, 2);
        typedArray.recycle();
        itemAdapter = new RecommendItemAdapter(mode);
    }

    /**
     * Triggers a full redraw, since a mode change can affect every visible item.
     */
    public void setSuitMode(int suitMode) {
        itemAdapter.setSuitMode(suitMode);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the grid items only; the live-tap room list is not touched.
     */
    public void setData(List<IndexCell> list) {
        itemAdapter.setNewData(list);
    }

    /**
     * Clears and copies, so later changes to the passed list do not affect the stored rooms.
     */
    public void addOriginalData(List<IndexCell.CellTypeCommon> result) {
        original.clear();
        original.addAll(result);
    }
}
