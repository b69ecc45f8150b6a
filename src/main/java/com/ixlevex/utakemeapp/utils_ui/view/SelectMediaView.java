/*
 * Shows picked media in a three-column grid with a RecyclerView and passes add, delete and
 * item-click events to a MaterialOperateCallBack. The constructor inflates the layout, reads the
 * size attributes, gives the view itself to the MaterialAdapter constructor and registers it as
 * the adapter's delete and item-click listener. The data methods forward straight to that adapter,
 * so the adapter's list is the only copy of the items. Until setOperateCallBack is called, clicks
 * reach this view but are dropped.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.net.message.http.MaterialResp;
import com.ixlevex.utakemeapp.utils.FullyGridLayoutManager;
import com.ixlevex.utakemeapp.utils_ui.adapter.MaterialAdapter;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.List;

/**
 * 选择图片和视频的view
 **/
public class SelectMediaView extends LinearLayout implements MaterialAdapter.onAddPicClickListener, MaterialAdapter.onDeletePicClickListener, MaterialAdapter.OnItemClickListener {

    /**
     * Used as the selection limit when smv_select_max is absent from the XML attributes.
     */
    private static final int DEFAULT_COUNT = 3;
    /**
     * Given in dp and converted to pixels with DensityUtil.dip2px only when smv_item_width is
     * absent.
     */
    private static final int DEFAULT_ITEM_WIDTH = 100;
    private static final int DEFAULT_DIVIDER_WIDTH_DP = 10;

    private MaterialAdapter materialAdapter;
    private MaterialOperateCallBack operateCallBack;

    public void setOperateCallBack(MaterialOperateCallBack operateCallBack) {
        this.operateCallBack = operateCallBack;
    }

    public SelectMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_select_media, this);
        RecyclerView recyclerView = findViewById(R.id.rv_upload);
        // The attribute array has to be recycled once all values are read, which is why it is
        // released before any adapter setup.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectMediaView);
        int selectMax = typedArray.getInt(R.styleable.SelectMediaView_smv_select_max, DEFAULT_COUNT);
        int itemWidth = typedArray.getDimensionPixelOffset(R.styleable.SelectMediaView_smv_item_width, DensityUtil.dip2px(DEFAULT_ITEM_WIDTH));
        int dividerWidth = typedArray.getDimensionPixelOffset(R.styleable.SelectMediaView_smv_divider_width, DensityUtil.dip2px(DEFAULT_DIVIDER_WIDTH_DP));
        typedArray.recycle();

        materialAdapter = new MaterialAdapter(context, this);
        materialAdapter.setItemWidth(itemWidth);
        // The column count is fixed at 3 and does not follow selectMax, so a limit of 9 still
        // gives three rows of three.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3);
        materialAdapter.setSelectMax(selectMax);
        recyclerView.setAdapter(materialAdapter);
        recyclerView.setLayoutManager(manager);
        // Each item gets half the divider on every side, so two neighbours end up a full divider
        // apart. For example, 10 px gives 5 + 5. Integer division drops the remainder, so 11 px
        // also gives 5 + 5.
        final Rect rect = new Rect(dividerWidth / 2, dividerWidth / 2, dividerWidth / 2, dividerWidth / 2);
        DividerItemDecoration decoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int showType) {
                return 0;
            }
        });
        recyclerView.addItemDecoration(decoration);
        materialAdapter.setOnDeletePicClickListener(this);
        materialAdapter.setOnItemClickListener(this);
    }

    public void setData(List<MaterialResp.MaterialItem> localMedias) {
        materialAdapter.setList(localMedias);
    }

    public void addData(MaterialResp.MaterialItem item) {
        materialAdapter.addItem(item);
    }

    public void setMaxSelect(int selectMax) {
        materialAdapter.setSelectMax(selectMax);
    }

    public MaterialResp.MaterialItem getItem(int position) {
        return materialAdapter.getItem(position);
    }

    /**
     * PersonHelper turns the adapter's current items into a list of path strings.
     */
    public List<String> getPicPath() {
        return PersonHelper.getPicPath(materialAdapter.getData());
    }

    @Override
    public void onAddPicClick() {
        // The callback is optional, so this null check lets clicks happen before any callback is
        // registered.
        if (operateCallBack != null) {
            operateCallBack.add();
        }
    }

    @Override
    public void onDeletePicClick(int position) {
        if (operateCallBack != null) {
            operateCallBack.delete(position);
        }
    }


    @Override
    public void onItemClick(int position, View v) {
        if (operateCallBack != null) {
            operateCallBack.onItemClick(position, v);
        }
    }

    /**
     * Implemented by the host to add media, remove the item at a position, or react to a tap on an
     * item.
     */
    public interface MaterialOperateCallBack {
        void add();
        void delete(int position);
        void onItemClick(int position, View v);
    }
}
