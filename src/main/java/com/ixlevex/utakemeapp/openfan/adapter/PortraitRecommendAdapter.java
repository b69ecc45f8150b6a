/*
 * Feeds a RecyclerView from one OpenFansDetailResp, taking rows from one of its two lists, picked
 * by assoc_type. getItemCount and getDataByPosition make the same choice, and onBindViewHolder
 * passes the picked RecommendBean to the holder. The holder fills the cover, avatar and text, sets
 * the lock and logo badges, and wires the clicks. setData swaps the response and redraws every
 * row.
 */
package com.ixlevex.utakemeapp.openfan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailResp;
import com.ixlevex.utakemeapp.openfan.interfaces.RecommendItemClickListener;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils_ui.view.round.RoundedImageView;

/**
 * 公用的竖版的RecyclerView Adapter
 */
public class PortraitRecommendAdapter extends RecyclerView.Adapter<PortraitRecommendAdapter.ContainerViewHolder>{
    public static final String TAG = "PortraitRecommendAdapter";
    protected RecommendItemClickListener mOnItemClickListener;
    /**
     * Holds the whole response rather than a list; rows come from assoc_source_openfans when
     * assoc_type is 1 and from assoc_source_opus when it is 2.
     */
    protected OpenFansDetailResp mData;

    public void setOnItemClickListener(RecommendItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ContainerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portrait_recommend,null);
        return new ContainerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContainerViewHolder holder, int position) {
        // The position is handed on so the click listener can report it along with the item.
        holder.setData(position,mData,getDataByPosition(position),mOnItemClickListener);
    }

    @Override
    public int getItemCount() {
        if (mData==null)return 0;
        // Any assoc_type other than 1 or 2, or a missing list, gives zero rows.
        switch (mData.assoc_type){
            case 1:
                return mData.assoc_source_openfans==null?0:mData.assoc_source_openfans.size();
            case 2:
                return mData.assoc_source_opus==null?0:mData.assoc_source_opus.size();
        }
        return 0;
    }

    /**
     * When called through onBindViewHolder, positions stay below getItemCount, so a null list
     * (counted as zero rows) is never indexed. Returns null when there is no data or the
     * assoc_type is another value.
     */
    public RecommendBean getDataByPosition(int position){
        if (mData==null)return null;
        switch (mData.assoc_type){
            case 1:
                return mData.assoc_source_openfans.get(position);
            case 2:
                return mData.assoc_source_opus.get(position);
        }
        return null;
    }

    public class ContainerViewHolder extends RecyclerView.ViewHolder{
        ViewGroup mRootView;

        RoundedImageView ivCover;
        CircleImageView civLogo;
        TextView tvDesc;
        ImageView ivLock;
        ImageView ivLogo;

        public ContainerViewHolder(View itemView) {
            super(itemView);
            mRootView = (ViewGroup) itemView;

            ivCover    = mRootView.findViewById(R.id.ipr_iv_cover);
            civLogo   = mRootView.findViewById(R.id.ipr_civ_logo);
            tvDesc     = mRootView.findViewById(R.id.ipr_tv_desc);
            ivLock     = mRootView.findViewById(R.id.ipr_iv_lock);
            ivLogo     = mRootView.findViewById(R.id.ipr_iv_logo);
        }


        public void setData(int position,OpenFansDetailResp parent, RecommendBean data, RecommendItemClickListener listener) {
            // A null item leaves the row showing whatever it was bound to before.
            if (data==null)return;

            ImageUtils.loadImage(ivCover,data.getCover(),ivCover);
            ImageUtils.loadImage(civLogo.getContext(), data.getLogo(), civLogo, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);
            tvDesc.setText(data.getDesc());

            // Only open-fans videos get badges: the logo shows unless the video is free, and the
            // lock shows when the video is locked.
            if (data instanceof OpenFansInfoEntity){
                try {
                    OpenFansInfoEntity entity = (OpenFansInfoEntity) data;

                    boolean isFreeVideo = OpenFansUtil.isFreeVideo(entity);
                    boolean needLock = OpenFansUtil.isVideoLocked(entity);

                    ivLogo.setVisibility(isFreeVideo?View.GONE:View.VISIBLE);
                    ivLock.setVisibility(needLock?View.VISIBLE:View.GONE);

                }catch (Exception e){
                    ivLock.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.GONE);
                }
            }else {
                ivLock.setVisibility(View.GONE);
                ivLogo.setVisibility(View.GONE);
            }

            // New listeners are set on each bind, so a recycled row reports its current item and
            // the position it was bound at.
            mRootView.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View v) {
                    if (listener!=null){
                        listener.onItemClicked(mRootView,data,position);
                    }
                }
            });

            civLogo.setOnClickListener(new OneClickListener() {
                @Override
                public void oneClick(View v) {
                    // Opens the home page of the bound item's author.
                    PersonHomePageActivity.start(civLogo.getContext(), data.getAuthorId(), 3);
                }
            });
        }
    }

    public void setData(OpenFansDetailResp dataResp) {
        // Rows are not diffed; every visible row rebinds.
        mData = dataResp;
        notifyDataSetChanged();
    }
}
