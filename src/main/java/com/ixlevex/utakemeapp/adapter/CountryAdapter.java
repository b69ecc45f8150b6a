/*
 * Backs a country picker RecyclerView that supports live text filtering. It keeps the full list
 * and a displayed list; both start as the same list, the Filter built by getFilter replaces the
 * displayed one, and binding, counting and click positions all read the displayed list. A check
 * mark marks the row whose code equals AppData.CountryCode, and clicks go to the optional
 * listener.
 */
package com.ixlevex.utakemeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.CountryBean;
import com.ixlevex.utakemeapp.data.AppData;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> implements Filterable {
    private Context mContext;
    /**
     * Full list the filter searches; it is never replaced after construction.
     */
    private List<CountryBean> mSourceList;
    /**
     * List actually shown; getItemCount and onBindViewHolder index into it, so it changes with
     * each published filter result.
     */
    private List<CountryBean> mFilterList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CountryAdapter(Context context, List<CountryBean> list) {
        this.mContext = context;
        this.mSourceList = list;
        this.mFilterList = list;
    }

    @Override
    public CountryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_select_country, parent, false));
    }

    @Override
    public void onBindViewHolder(final CountryHolder countryHolder, int position) {
        final CountryBean countryBean = mFilterList.get(position);
        countryHolder.tvName.setText(countryBean.countryName);
        countryHolder.ivFlag.setImageResource(countryBean.flagRes);
        countryHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter work without a listener; the position is read at
                // click time, so it is the index in the filtered list shown then.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(countryBean,countryHolder.getAdapterPosition());
                }
            }
        });

        // Evaluated on every bind so a recycled row does not keep the previous row's check mark.
        countryHolder.ivSelect.setVisibility(countryBean.countryCode.equals(AppData.CountryCode)?View.VISIBLE:View.GONE);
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
                String keyword = charSequence.toString();
                List<CountryBean> result;
                // An empty keyword restores the full list itself rather than a copy.
                if (keyword.isEmpty()) {
                    result = mSourceList;
                } else {
                    List<CountryBean> list = new ArrayList<>();
                    for (CountryBean countryBean : mSourceList) {
                        // Case-insensitive substring match on the name: keyword "an" keeps names
                        // such as Japan and Canada, in source order.
                        if (countryBean.countryName.toLowerCase().contains(keyword.toLowerCase())) {
                            list.add(countryBean);
                        }
                    }
                    result = list;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mFilterList = (ArrayList<CountryBean>) filterResults.values;
                // A full refresh is needed because the displayed list may differ in size and
                // order.
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void onItemClick(CountryBean countryBean,int position);
    }

    class CountryHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivFlag, ivSelect;

        private CountryHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_country_name);
            ivFlag = itemView.findViewById(R.id.iv_country_flag);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }
}
