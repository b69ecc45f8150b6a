/*
 * Shows related items from a detail response as a banner carousel, with an info row below (view
 * count, watch button with optional price, like count and icon) that tracks the selected page. The
 * constructor inflates the layout, attaches an indicator, builds the adapter on the shared
 * mDataList and listens for page selection. setData refills mDataList from one of two response
 * lists chosen by assoc_type, gives it to the banner and fills the row for index 0. Each later
 * page selection refills the row from mDataList at that position, and item taps forward the stored
 * response and position to PersonHelper.openSubView.
 */
package com.ixlevex.utakemeapp.openfan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.openfan.adapter.RecommendRecommendAdapter;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.interfaces.RecommendItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendRecommendView extends FrameLayout {

    private Banner banner;
    private RecommendRecommendAdapter mAdapter;
    /**
     * The same list instance is given to the adapter at construction and to banner.setDatas, and
     * setUiByPosition indexes into it; setData clears and refills it in place.
     */
    private List<Bannerable> mDataList = new ArrayList<>();
    /**
     * The latest response from setData; item taps forward it as a whole to
     * PersonHelper.openSubView.
     */
    private OpenFansDetailResp mData;

    private View mRootView;
    private Context mContext;
    private ImageView ivEye;
    private TextView tvViewNum;
    private ConstraintLayout clButton;
    private TextView tvBtnWatch;
    private ImageView ivBtnCoupon;
    private TextView tvBtnCoupon;
    private ImageView ivLike;
    private TextView tvLikeNum;

    public RecommendRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public RecommendRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false so the XML root keeps its layout params before being added
        // explicitly.
        mRootView = inflater.inflate(R.layout.view_recommend_recommend, this, false);
        addView(mRootView);

        banner = (Banner) mRootView.findViewById(R.id.vrr_banner_page);
        ivEye = (ImageView) mRootView.findViewById(R.id.vrr_iv_eye);
        tvViewNum = (TextView) mRootView.findViewById(R.id.vrr_tv_watch_num);
        clButton = (ConstraintLayout) mRootView.findViewById(R.id.vrr_cl_button);
        tvBtnWatch = (TextView) mRootView.findViewById(R.id.vrr_tv_btn_watch);
        ivBtnCoupon = (ImageView) mRootView.findViewById(R.id.vrr_iv_btn_coupon);
        tvBtnCoupon = (TextView) mRootView.findViewById(R.id.vrr_tv_btn_money);
        ivLike = (ImageView) mRootView.findViewById(R.id.vrr_iv_like);
        tvLikeNum = (TextView) mRootView.findViewById(R.id.vrr_tv_like_num);

        banner.setIndicator(new RectangleIndicator(mContext));

        // mDataList is still empty at this point; it is filled only when setData runs.
        mAdapter = new RecommendRecommendAdapter(mDataList);
        banner.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new RecommendItemClickListener() {
            @Override
            public void onItemClicked(View view, RecommendBean item, int position) {
                PersonHelper.openSubView(mContext, mData, position);
            }
        });

        // Only page selection is used; the two scroll callbacks are left empty.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the info row in step with the page now shown.
                setUiByPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fills the info row for the item at position in mDataList; which views are visible depends on
     * the item's concrete type.
     */
    private void setUiByPosition(int position) {
        Bannerable bannerable;
        // The lookup can fail, for example position 0 on an empty list after an unknown
        // assoc_type; the exception is swallowed and the row keeps its previous state.
        try {
            bannerable = mDataList.get(position);
        } catch (Exception e) {
            // 数组越界
            return;
        }
        // A Bannerable that is not a RecommendBean has no counts or price to show, so the row is
        // left unchanged.
        if (!(bannerable instanceof RecommendBean)) {
            return;
        }
        // First pass: open-fans items show the view count and coupon views, opus items hide them,
        // and any other RecommendBean keeps the visibility left by the previous item.
        boolean isOpenFans = bannerable instanceof OpenFansInfoEntity;
        if(isOpenFans){
            ivBtnCoupon.setVisibility(VISIBLE);
            tvBtnCoupon.setVisibility(VISIBLE);
            ivEye.setVisibility(VISIBLE);
            tvViewNum.setVisibility(VISIBLE);
        }else if(bannerable instanceof OpusEntity){
            ivBtnCoupon.setVisibility(GONE);
            tvBtnCoupon.setVisibility(GONE);
            ivEye.setVisibility(GONE);
            tvViewNum.setVisibility(GONE);
        }


        RecommendBean bean = (RecommendBean) bannerable;
        // The count is set even for opus items, whose view-count views were just hidden.
        tvViewNum.setText(PersonHelper.getNumber(bean.getViewNum()));

        // Second pass: a free open-fans item hides the coupon again and shows the free-watch
        // label, while a paid one shows the coupon, the normal label and the price.
        if(isOpenFans){
            if (((OpenFansInfoEntity)bannerable).isFree()) {
                ivBtnCoupon.setVisibility(GONE);
                tvBtnCoupon.setVisibility(GONE);
                tvBtnWatch.setText(R.string.text_free_watch);
            } else {
                ivBtnCoupon.setVisibility(VISIBLE);
                tvBtnCoupon.setVisibility(VISIBLE);
                tvBtnWatch.setText(R.string.text_watch);
                // Concatenating with an empty string turns the returned price into its text form,
                // e.g. a price of 30 shows as "30".
                tvBtnCoupon.setText("" + bean.getPrice());
            }
        }else if(bannerable instanceof OpusEntity){
            ivBtnCoupon.setVisibility(GONE);
            tvBtnCoupon.setVisibility(GONE);
            tvBtnWatch.setText(R.string.text_watch);
        }

        tvLikeNum.setText(PersonHelper.getNumber(bean.getLikeNum()));
        // isLike picks between the two like drawables.
        ivLike.setImageResource(bean.isLike() ? R.drawable.ic_works_like_comment :
                R.drawable.ic_works_like_comment_un_big);
    }


    private void initData() {

    }


    /**
     * assoc_type 1 takes assoc_source_openfans and 2 takes assoc_source_opus; any other value
     * leaves the list empty. The row is then filled for index 0 directly instead of waiting for a
     * page change.
     */
    public void setData(OpenFansDetailResp respBody) {
        mData = respBody;
        mDataList.clear();
        switch (mData.assoc_type) {
            case 1:
                mDataList.addAll(mData.assoc_source_openfans);
                break;
            case 2:
                mDataList.addAll(mData.assoc_source_opus);
                break;
        }
        banner.setDatas(mDataList);
        // On an empty list this call hits the caught index error and leaves the row unchanged.
        setUiByPosition(0);
        initData();
    }
}
