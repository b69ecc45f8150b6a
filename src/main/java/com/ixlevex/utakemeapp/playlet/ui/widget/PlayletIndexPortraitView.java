/*
 * Shows one titled, horizontal row of playlet series. The constructor inflates the layout, gives
 * the RecyclerView a horizontal LinearLayoutManager with a 6dp left gap before each item, and
 * attaches an empty adapter. setData later fills the adapter from assoc_source and binds the title
 * and click handlers. Tapping "more" opens the full list for this section, and tapping an item
 * opens playback.
 */
package com.ixlevex.utakemeapp.playlet.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.adapter.PlayletIndexPortraitAdapter;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesListEntity;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletListSubActivity;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletPlayActivity;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

/**
 * 横向滑动列表 View
 */
public class PlayletIndexPortraitView extends FrameLayout {

    private View mRootView;
    private PlayletSeriesListEntity mData;
    /**
     * One Rect is returned for every position, so each item gets the same 6dp left offset.
     */
    private Rect rect;
    private TextView vprTvTitle;
    private LinearLayout vprLlMore;
    private RecyclerView vprRvContainer;

    private PlayletIndexPortraitAdapter mAdapter;
    private Context mContext;

    public PlayletIndexPortraitView(Context context) {
        this(context,null);
    }

    public PlayletIndexPortraitView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PlayletIndexPortraitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

      private  void  initView(){
          // Inflated with attachToRoot set to false and then added by hand, so mRootView is the
          // layout's own root, not this FrameLayout.
          mRootView= LayoutInflater.from(getContext()).inflate(R.layout.view_playlet_index_portrait,this,false);//通过inflate 加载view
          this.addView(mRootView);
          vprTvTitle = mRootView.findViewById(R.id.vpr_tv_title);
          vprLlMore = mRootView.findViewById(R.id.vpr_ll_more);
          vprRvContainer = mRootView.findViewById(R.id.vpr_rv_container);

          LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
          vprRvContainer.setLayoutManager(linearLayoutManager);
          rect=new Rect(DensityUtil.dip2px(6),0,0,0);
          DividerItemDecoration decoration=new DividerItemDecoration(new ColorRectListener() {
              @Override
              public Rect getOffsetInfo(int position) {
                  return rect;
              }

              @Override
              public int getColor(int position, int dayTime) {
                  // Returns 0, a fully transparent colour in Android, for every position.
                  return 0;
              }

          });
          vprRvContainer.addItemDecoration(decoration);

          mAdapter = new PlayletIndexPortraitAdapter();
          vprRvContainer.setAdapter(mAdapter);
      }

      private void initData(){
          // Reads mData.title directly, so this runs only after setData has stored non-null data.
          vprTvTitle.setText(mData.title);
          vprLlMore.setOnClickListener(new OneClickListener() {
              @Override
              public void oneClick(View v) {
                  if(mData == null) return;
                  PlayletListSubActivity.start(getContext(),mData);
              }
          });

          mAdapter.setOnItemClickListener((adapter, view, position) -> {
              PlayletSeriesInfoEntity entity = (PlayletSeriesInfoEntity) adapter.getItem(position);
              // Starts playback with the tapped entity's series id, episode number, last watched
              // episode number and minimum episode number.
              PlayletPlayActivity.start(getContext(),entity.series_id,entity.episode_num,entity.last_watch_episode_number,entity.min_episode_number);
          });
      }

     /**
      * Stores the section, hands assoc_source to the adapter, then binds the title and listeners;
      * mData must not be null because both steps read it.
      */
     public void setData(PlayletSeriesListEntity mData){
          this.mData=mData;
          mAdapter.setNewData(mData.assoc_source);
          initData();
     }


}
