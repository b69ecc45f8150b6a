/*
 * Lists songs for selection and search. The full list is kept apart from the list on screen, and a
 * Filter narrows the on-screen list by song name. Rows whose playerState is 1 or 2 get an icon and
 * an accent colour. Clicks report the bound song and its current row. Those positions index the
 * on-screen list, which can differ from getData's full list while a filter is active.
 */
package com.ixlevex.utakemeapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.CountryHolder> implements Filterable {

    private Context mContext;
    /**
     * Full song list; filtering reads it but never changes it.
     */
    private List<MusicBean> mSourceList;
    /**
     * Rows on screen; starts as the very same list object as mSourceList and is replaced by each
     * filter result.
     */
    private List<MusicBean> mFilterList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MusicAdapter(Context context, List<MusicBean> list) {
        mContext = context;
        mSourceList = list;
        mFilterList = list;
    }

    public List<MusicBean> getData(){
        return mSourceList;
    }

    @Override
    public CountryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_music, viewGroup, false);
        return new CountryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CountryHolder countryHolder, int i) {
        final MusicBean musicBean = mFilterList.get(i);

        countryHolder.tvMusicName.setText(musicBean.name);
        countryHolder.tvMusicInfo.setText(musicBean.getArtist()+"      "+musicBean.getDuration());

        countryHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The song is fixed at bind time, while the position is read at click time and
                    // so matches the current on-screen list.
                    onItemClickListener.onItemClick(musicBean, countryHolder.getAdapterPosition());
                }
            }
        });

        // States 1 and 2 both count as selected; any other state hides the icon and uses the plain
        // text colour.
        boolean selected = musicBean.playerState == 1 || musicBean.playerState== 2 ;
        countryHolder.selectView.setVisibility(selected?View.VISIBLE:View.GONE);
        countryHolder.tvMusicName.setTextColor(Color.parseColor(selected?"#A45EFA":"#17223C"));
        if (musicBean.playerState == 1){
            // Selected rows differ only in icon: state 1 loads the wave drawable through Glide,
            // state 2 sets the start icon directly.
            Glide.with(countryHolder.selectView)
                    .load(R.drawable.ic_wave_blue)
                    .into(countryHolder.selectView);
        }else if (musicBean.playerState == 2){
            countryHolder.selectView.setImageResource(R.drawable.ic_player_start_pink);
        }
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Under the Filter contract this runs off the main thread, and publishResults runs
                // on it.
                String charString = charSequence.toString();

                List<MusicBean> result;
                // An empty query puts back the whole source list.
                if (charString.isEmpty()) {
                    result = mSourceList;
                } else {
                    List<MusicBean> filteredList = new ArrayList<>();
                    for (MusicBean musicBean : mSourceList) {
                        // Case-insensitive substring match on the name only; e.g. "love" matches
                        // both "Lovesong" and "My Love", and the artist is not searched.
                        if (musicBean.name.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(musicBean);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the result and redraws every row; mSourceList stays as it was.
                mFilterList = (ArrayList<MusicBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class CountryHolder extends RecyclerView.ViewHolder {

        TextView tvMusicName;
        TextView tvMusicInfo;
        ImageView selectView;

        private CountryHolder(View view) {
            super(view);
            tvMusicName = view.findViewById(R.id.tv_music_name);
            tvMusicInfo = view.findViewById(R.id.tv_music_info);
            selectView = view.findViewById(R.id.iv_select_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MusicBean country, int position);
    }
}
