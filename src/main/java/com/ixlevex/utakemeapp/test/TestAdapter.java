/*
 * Builds RecyclerView rows for a list of home entries by mapping each entry to a numeric view
 * type, then to a layout and a holder class. getItemViewType picks the type from the entry's
 * class, and onCreateViewHolder inflates the matching layout through getLayout. onBindViewHolder
 * casts the holder to the class for that type without filling in any data. Each holder calls
 * bindView from the base constructor, and setData colours a row by its position.
 */
package com.ixlevex.utakemeapp.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.entity.home.HomeDataEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.net.message.http.HomeDataResp;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
    /**
     * The adapter owns this list; the constructor copies the caller's items into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    private List<HomeDataEntity> mData = new ArrayList<>();

    public TestAdapter(List<? extends HomeDataEntity> mata) {
        mData.addAll(mata);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getLayout returns 0 for type 3 and for unknown types, but those branches build a bare
        // View and never inflate, so the 0 id is never used.
        int layoutId = getLayout(viewType);

        ViewHolder holder = null;
        switch (viewType) {
            case 1:
                // Inflating with attachToRoot set to false lets RecyclerView attach the view
                // itself while the parent's layout params still apply.
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                holder = new NormalViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                holder = new AdViewHolder(view);
                break;
            case 3:
            // Type 3, the 0 that getItemViewType returns for unknown entries, and any other
            // unmatched type all land here and get an empty View inside a NormalViewHolder.
            default:
                holder = new NormalViewHolder(new View(parent.getContext()));
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                holder = new GameViewHolder(view);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                holder = new MidBannerViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TestAdapter.ViewHolder holder, int position) {
        // The type is read again for this position so that each cast matches the holder class
        // created in onCreateViewHolder; for example, a MidBanner entry gives 5 and was given a
        // MidBannerViewHolder.
        switch (getItemViewType(position)) {
            case 1:
                NormalViewHolder normalHolder = (NormalViewHolder) holder;
                break;
            case 2:
                AdViewHolder adHolder = (AdViewHolder) holder;
                break;
            case 3:

                break;
            case 4:
                GameViewHolder gameViewHolder = (GameViewHolder) holder;
                break;
            case 5:
                MidBannerViewHolder midBannerViewHolder = (MidBannerViewHolder) holder;
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Mid banners are type 5, home data entries use their own item type, anything else is 0.
     */
    @Override
    public int getItemViewType(int position) {
        HomeDataEntity home = mData.get(position);
        // The MidBanner test runs first, so a MidBanner entry gets 5 before its HomeData type is
        // ever consulted.
        if (home instanceof HomeDataResp.MidBanner) {
            return 5;
        }

        if (!(home instanceof HomeDataResp.HomeData)) {
            return 0;
        }
        return (((HomeDataResp.HomeData) home).getItemType());
    }

    private int getLayout(int type) {
        // Starts at 0, so type 3 and any unmatched type return 0.
        int layoutId = 0;
        switch (type) {
            case 1:
                layoutId = R.layout.layout_home_adapter_item;
                break;
            case 2:
                layoutId = R.layout.layout_item_banner;
                break;
            case 3:

                break;
            case 4:
                layoutId = R.layout.layout_game_adapter_item;
                break;
            case 5:
                layoutId = R.layout.adapter_mid_banner_item;
                break;
        }

        return layoutId;
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        View mRootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRootView = itemView;
            // bindView runs inside the base constructor, before a subclass's own field
            // initializers have run, so an override cannot rely on fields that the subclass sets.
            bindView(itemView);
        }

        protected abstract void bindView(View rootView);

        public void setData(int position) {
            // Picks one of six fixed colours from the position modulo 6; for example, position 7
            // gives 7 % 6 = 1 and the second colour. A negative position leaves a negative
            // remainder and falls to default.
            switch (position % 6) {
                case 0:
                    mRootView.setBackgroundColor(0xffff0000);
                    break;
                case 1:
                    mRootView.setBackgroundColor(0xff00ff00);
                    break;
                case 2:
                    mRootView.setBackgroundColor(0xff0000ff);
                    break;
                case 3:
                    mRootView.setBackgroundColor(0xffffff00);
                    break;
                case 4:
                    mRootView.setBackgroundColor(0xff888888);
                    break;
                case 5:
                    mRootView.setBackgroundColor(0xff000000);
                    break;
                default:
                    mRootView.setBackgroundColor(0xffffffff);
            }
        }
    }

    public static class NormalViewHolder extends ViewHolder {

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bindView(View rootView) {

        }
    }

    public static class AdViewHolder extends ViewHolder {

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bindView(View rootView) {

        }
    }

    public static class GameViewHolder extends ViewHolder {

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bindView(View rootView) {

        }
    }

    public static class MidBannerViewHolder extends ViewHolder {

        public MidBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bindView(View rootView) {

        }
    }
}
