/*
 * Lists music entries and lets a text query narrow them by name. mSourceList holds every entry and
 * mFilterList holds what is shown; both start as the same list, and getFilter swaps in a new
 * mFilterList and refreshes. Rows mark an entry whose playerState is 1 or 2 with a tinted title
 * and a state icon, and report taps to OnItemClickListener with the entry and its position in the
 * shown list.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.CountryHolder> implements Filterable {

    private Context mContext;

    private List<MusicBean> mSourceList;
    private List<MusicBean> mFilterList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The given list becomes both lists without a copy, so later changes to it show in the
     * adapter.
     */
    public MusicAdapter(Context context, List<MusicBean> list) {
        this.mContext = context;
        this.mSourceList = list;
        this.mFilterList = list;
    }

    /**
     * Returns the full list, not the filtered one, so its indices may differ from adapter
     * positions while a filter is active.
     */
    public List<MusicBean> getData() {
        return mSourceList;
    }

    @Override
    public CountryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_music, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CountryHolder countryHolder, final int position) {
        final MusicBean musicBean = mFilterList.get(position);

        countryHolder.tvMusicName.setText(musicBean.name);
        countryHolder.tvMusicInfo.setText(musicBean.getArtist() + "      " + musicBean.getDuration());
        //点击监听事件
        countryHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The bean is the one bound to this row, while the position is read at click
                    // time.
                    onItemClickListener.onItemClick(musicBean, countryHolder.getAdapterPosition());
                }
            }
        });
        //设置音频播放状态
        //设置是否播放状态
        boolean isSelect = musicBean.playerState == 1 || musicBean.playerState == 2;
        // Other states hide the indicator, so a recycled row does not keep an icon from an earlier
        // song.
        countryHolder.selectView.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        // 设置标题颜色
        countryHolder.tvMusicName.setTextColor(Color.parseColor(isSelect ? "#A45EFA" : "#17223C"));
        if (musicBean.playerState == 1) {
            // Glide loads the state 1 drawable into the view; state 2 sets a plain resource image
            // instead.
            Glide.with(countryHolder.selectView)
                    .load(R.drawable.ic_wave_blue)
                    .into(countryHolder.selectView);
        } else if (musicBean.playerState == 2) {
            countryHolder.selectView.setImageResource(R.drawable.ic_player_start_pink);
        }
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    /***
     * 过滤
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs off the main thread, so it only reads mSourceList and
                // builds a new list instead of touching mFilterList.
                String charString = charSequence.toString();

                List<MusicBean> result;
                // An empty query shows the full source list again.
                if (charString.isEmpty()) {
                    result = mSourceList;
                } else {
                    List<MusicBean> filteredList = new ArrayList<>();
                    for (MusicBean item : mSourceList) {
                        // Case-insensitive substring match on the name: the query "rain" keeps a
                        // song named "Rainy Day".
                        if (item.name.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the main thread, where swapping the shown list and
                // notifying is allowed.
                mFilterList = (ArrayList<MusicBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Caches the name, info and playing-state views of one row.
     */
    class CountryHolder extends RecyclerView.ViewHolder {
        TextView tvMusicName, tvMusicInfo;//歌曲名称、歌曲信息
        ImageView selectView;//是否播放

        private CountryHolder(View itemView) {
            super(itemView);
            tvMusicName = itemView.findViewById(R.id.tv_music_name);
            tvMusicInfo = itemView.findViewById(R.id.tv_music_info);
            selectView = itemView.findViewById(R.id.iv_select_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MusicBean bean, int position);
    }
}
