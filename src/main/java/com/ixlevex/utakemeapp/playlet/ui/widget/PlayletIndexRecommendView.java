/*
 * Shows a carousel of recommended playlet series, with a collect button that acts on the page in
 * view. The constructor inflates the layout, attaches a Banner over mDataList with a rectangle
 * indicator, and listens for page changes. setData copies the series into mDataList and shows the
 * first page. Each page selection stores its index in mPosition and sets the collect icon from
 * that series' is_collect flag, and the collect button toggles that same flag and reports it to
 * the server.
 */
package com.ixlevex.utakemeapp.playlet.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.playlet.adapter.PlayletIndexRecommendAdapter;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesListEntity;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletOperateRqst;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletPlayActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.util.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  推荐轮播 View
 */
public class PlayletIndexRecommendView extends FrameLayout {

    private View mRootView;
    private PlayletSeriesListEntity mData;
    private Banner banner;
    private ImageView ivCollection;

    private PlayletIndexRecommendAdapter mAdapter;

    /**
     * The same list object goes to the adapter and to banner.setDatas, so setData clears and
     * refills it in place.
     */
    private List<Bannerable> mDataList=new ArrayList<>();
    private int mPosition;//当前的位置
    private Context mContext;

    public PlayletIndexRecommendView(Context context) {
        this(context,null);
    }

    public PlayletIndexRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PlayletIndexRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

    private  void  initView(){
        mRootView= LayoutInflater.from(getContext()).inflate(R.layout.view_playlet_index_recommend,this,false);//通过inflate 加载view
        this.addView(mRootView);
        banner=mRootView.findViewById(R.id.vpir_banner_page);
        ivCollection=mRootView.findViewById(R.id.vpir_iv_collection);
        ivCollection.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                Bannerable bannerable;
                try{
                    // An out-of-range mPosition, such as 0 while the list is empty, throws from
                    // get, and the tap is then ignored.
                    bannerable=mDataList.get(mPosition);
                }catch (Exception e){
                    return;
                }
                PlayletSeriesInfoEntity entity = (PlayletSeriesInfoEntity) bannerable;

                PlayletOperateRqst rqst = new PlayletOperateRqst();
                rqst.ctype = 2 ;
                // delete_log carries the flag from before the toggle: is_collect 1 sends
                // delete_log 1 and flips the flag to 0, and any value other than 1 becomes 1.
                rqst.delete_log = entity.is_collect;
                rqst.series_id = entity.series_id ;
                entity.is_collect = entity.is_collect == 1 ? 0 : 1 ;
                // The success toast is shown only when the series becomes collected.
                if(entity.is_collect == 1){
                   ToastUtil.show( getContext().getString(R.string.text_collect_success));
                }
                // The flag and icon are updated before the request is sent, not in its callback.
                ivCollection.setImageResource(TranslateUtil.isSwitchOn(entity.is_collect) ? R.drawable.icon_playlet_collected : R.drawable.icon_playlet_uncollected);
                TakeMeHttp.request(3104, rqst, new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        super.onSuccess(data);
                    }
                });
            }
        });

        banner.setIndicator(new RectangleIndicator(mContext));
        mAdapter = new PlayletIndexRecommendAdapter(mDataList);
        banner.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, bannerable, position) -> {
            PlayletSeriesInfoEntity entity = (PlayletSeriesInfoEntity) bannerable ;
            // Tapping a page starts playback of that series with the same episode fields the
            // portrait row uses.
            PlayletPlayActivity.start(getContext(),entity.series_id,entity.episode_num,entity.last_watch_episode_number,entity.min_episode_number);
        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                setUiByPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Ignores an index outside mDataList; otherwise it records the index as mPosition and shows
     * the collected or uncollected icon for that series.
     */
    private void setUiByPosition(int position){
        Bannerable bannerable;
        try{
            bannerable=mDataList.get(position);
        }catch (Exception e){
            return;
        }
        mPosition=position;
        PlayletSeriesInfoEntity entity = (PlayletSeriesInfoEntity) bannerable;
        ivCollection.setImageResource(TranslateUtil.isSwitchOn(entity.is_collect) ? R.drawable.icon_playlet_collected : R.drawable.icon_playlet_uncollected);

    }

    private void initData(){

    }

    /**
     * Replaces the contents of mDataList with assoc_source, pushes the list to the banner and sets
     * the icon for page 0. With an empty list that last step returns early, and mPosition keeps
     * its old value.
     */
    public void setData(PlayletSeriesListEntity mData){
        this.mData=mData;
        mDataList.clear();
        mDataList.addAll(mData.assoc_source);
        banner.setDatas(mDataList);
        setUiByPosition(0);
        initData();
    }
}
