/*
 * Shows a searchable country list and marks the country whose code equals
 * AppGlobalData.CountryCode. mSourceList keeps the full list and mFilterList is what the list
 * displays; both start as the same list. The filter matches names case-insensitively by substring,
 * and on publish it swaps mFilterList and redraws. An empty query restores the full list. Row
 * clicks report the bound country and its current adapter position to an optional listener.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> implements Filterable {

    private Context mContext;
    private List<CountryBean> mSourceList;
    /**
     * The currently displayed list. Item count and positions come from here, not from mSourceList.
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
        return new CountryHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_country, parent, false));
    }

    @Override
    public void onBindViewHolder(final CountryHolder countryHolder, final int position) {
        // The click listener captures this bean, so a click reports the country bound here even if
        // the row's position changes later.
        final CountryBean countryBean = mFilterList.get(position);
        countryHolder.tvName.setText(countryBean.countryName);
        countryHolder.ivFlag.setImageResource(countryBean.flagRes);
        countryHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    onItemClickListener.onItemClick(countryBean, countryHolder.getAdapterPosition());
                }
            }
        });

        //处理选中
        countryHolder.ivSelect.setVisibility(countryBean.countryCode.equals(AppGlobalData.CountryCode) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Filter runs this on a worker thread, so it only reads mSourceList and builds a
                // new result. mFilterList is left for publishResults.
                String charString = constraint.toString();

                List<CountryBean> result;
                if (charString.isEmpty()) {

                    result = mSourceList;
                } else {

                    List<CountryBean> filteredList = new ArrayList<>();

                    for (CountryBean countryBean : mSourceList) {

                        // Both sides are lowercased with the default locale, so "ger" matches both
                        // "Germany" and "Algeria".
                        if (countryBean.countryName.toLowerCase().contains(charString.toLowerCase())) {

                            filteredList.add(countryBean);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Filter calls this on the UI thread, so the swap and the redraw happen there. For
                // an empty query, mSourceList itself becomes the displayed list again.
                mFilterList = (ArrayList<CountryBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the name, flag and selection-mark views, looked up once for each inflated row.
     */
    class CountryHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivFlag;
        ImageView ivSelect;

        private CountryHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_country_name);
            ivFlag = itemView.findViewById(R.id.iv_country_flag);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CountryBean countryBean, int adapterPosition);
    }
}
