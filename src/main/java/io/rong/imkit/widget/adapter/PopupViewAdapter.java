/*
 * A RecyclerView adapter shows a list of strings, one TextView row each. Taps on a row's text go
 * to one optional listener, with the row's root view, the text view, the position and the string.
 * The list is fixed at construction from a List or an array. The listener is handed to each row
 * when it is bound.
 */
package io.rong.imkit.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;

import java.util.Arrays;
import java.util.List;

public class PopupViewAdapter extends RecyclerView.Adapter<PopupViewAdapter.ViewHolder> {

    private OnItemClickedListener mOnItemClickedListener;
    /**
     * Null after the no-argument constructor; getItemCount then returns 0, so onBindViewHolder is
     * never reached.
     */
    List<String> mDataList;

    public PopupViewAdapter() {
    }

    public PopupViewAdapter(List<String> dataList) {
        this.mDataList = dataList;
    }

    public PopupViewAdapter(String[] dataList) {
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the
        // array's elements show up on rebind.
        this.mDataList = Arrays.asList(dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_popup_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        // The listener is read here, so setting it later only reaches rows bound after that.
        vh.setData(position, mDataList.get(position), mOnItemClickedListener);
    }

    @Override
    public int getItemCount() {
        return null == mDataList ? 0 : mDataList.size();
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.mOnItemClickedListener = onItemClickedListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView apvTvItem;
        View     mRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            apvTvItem = itemView.findViewById(R.id.apv_tv_item);
        }

        public void setData(final int position, final String data, final OnItemClickedListener listener) {
            apvTvItem.setText(data);

            // A new click listener replaces the old one on every bind, since holders are reused
            // for other positions; it keeps the position and text from this bind.
            apvTvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps do nothing.
                    if (null != listener) {
                        listener.onItemClicked(mRootView, apvTvItem, position, data);
                    }
                }
            });
        }

    }


    public interface OnItemClickedListener {
        void onItemClicked(View rootView, View item, int pos, String text);
    }

}
