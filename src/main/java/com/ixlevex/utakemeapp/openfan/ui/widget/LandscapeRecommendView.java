/*
 * Shows a titled, horizontally scrolling row of recommended items plus a "more" entry, all filled
 * from one detail response. The constructor inflates the layout once and sets up the list, its
 * spacing and its adapter. setData then stores the response, hands it to the adapter and binds the
 * title and click handlers. A tap on "more" opens OpenFansSubActivity with the response's title,
 * index_id and style_type. A tap on an item passes the whole response and the item position to
 * PersonHelper.openSubView.
 */
package com.ixlevex.utakemeapp.openfan.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.openfan.adapter.LandscapeRecommendAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.interfaces.RecommendItemClickListener;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansSubActivity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

public class LandscapeRecommendView extends FrameLayout {

    private View mRootView;
    private TextView vlrTvTitle;
    private LinearLayout vlrLlMore;
    private RecyclerView vlrRvContainer;
    private Context mContext;
    private LandscapeRecommendAdapter mAdapter;
    /**
     * Set by setData and read later by the click handlers, so a tap always acts on the most
     * recently set response.
     */
    private OpenFansDetailResp mData;
    /**
     * A single Rect shared by every position of the item decoration, so changing it would change
     * the spacing of all items at once.
     */
    private Rect rect;

    public LandscapeRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public LandscapeRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain into this one, so initView runs once for each instance
     * whichever constructor is used.
     */
    public LandscapeRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();

    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as parent with attachToRoot false lets the root take its layout params from
        // the XML; addView then attaches it explicitly.
        mRootView = inflater.inflate(R.layout.view_landscape_recommend, this, false);
        addView(mRootView);

        //更多的容器
        vlrTvTitle = (TextView) mRootView.findViewById(R.id.vlr_tv_title);
        vlrLlMore = (LinearLayout) mRootView.findViewById(R.id.vlr_ll_more);
        vlrRvContainer = (RecyclerView) mRootView.findViewById(R.id.vlr_rv_container);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        vlrRvContainer.setLayoutManager(layoutManager);

        // Only the left value is set, converted from 10dp to pixels; top, right and bottom stay 0.
        rect = new Rect(DensityUtil.dip2px(10.0F), 0, 0, 0);
        DividerItemDecoration rectDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int orientation) {
                return 0;
            }
        });
        vlrRvContainer.addItemDecoration(rectDecoration);

        mAdapter = new LandscapeRecommendAdapter();
        // This adapter instance is kept for the view's lifetime; setData only feeds it new
        // responses.
        vlrRvContainer.setAdapter(mAdapter);

    }

    /**
     * Reads mData.title directly, so it must run after mData is assigned; setData keeps that
     * order.
     */
    private void initData() {
        vlrTvTitle.setText(mData.title);

        // Each setData call installs a new listener, replacing the one set for the previous
        // response.
        vlrLlMore.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                // With no stored response the tap does nothing.
                if (mData == null) return;
                OpenFansSubActivity.start(mContext, mData.title, mData.index_id, mData.style_type);
            }
        });

        mAdapter.setOnItemClickListener(new RecommendItemClickListener() {
            @Override
            public void onItemClicked(View view, RecommendBean item, int position) {
                // Passes the stored response as a whole and the tapped position, not the item
                // object the adapter supplies.
                PersonHelper.openSubView(mContext, mData, position);
            }
        });
    }


    /**
     * mData is stored first, the adapter gets the data next, and initData binds the title and
     * listeners from mData last; calling it again rebinds everything for the new response.
     */
    public void setData(OpenFansDetailResp respBody) {
        mData = respBody;
        mAdapter.setData(respBody);
        initData();
    }
}
