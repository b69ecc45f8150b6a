/*
 * Drives a grid of picked material images that ends with an "add" tile while fewer than selectMax
 * items are held. Both view types inflate the same item layout. The add tile shows a fixed icon
 * and calls the add listener. Picture tiles load the item's img with Glide and show a delete
 * control. A delete removes the item from the held list in place and sends fine-grained change
 * notifications, so the add tile comes back once the grid drops below full. Listeners, width and
 * limit are read during binding, so they should be set before rows are bound.
 */
package com.ixlevex.utakemeapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.http.MaterialResp;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;//点击事件
    /**
     * After setList this is the caller's own list object, so getData returns the same live list
     * that deletes shrink.
     */
    private List<MaterialResp.MaterialItem> list = new ArrayList<>();
    /**
     * Upper bound on pictures; once the list reaches it the add tile is no longer counted.
     */
    private int selectMax = 9;
    /**
     * Side length in pixels for square tiles; 0 keeps whatever size the item layout gives.
     */
    private int itemWidth;

    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOnDeletePicClickListener;

    public MaterialAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    public void setOnDeletePicClickListener(onDeletePicClickListener listener) {
        this.mOnDeletePicClickListener = listener;

    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(int i);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<MaterialResp.MaterialItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addItem(MaterialResp.MaterialItem bean) {
        list.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // E.g. with selectMax 9 and 3 items the count is 4 and row 3 is the add tile; with 9 items
        // the count stays 9 and no add tile exists.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {

            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }


    public MaterialResp.MaterialItem getItem(int position) {
        return list.get(position);
    }

    public List<MaterialResp.MaterialItem> getData() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_material, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    private boolean isShowAddItem(int position) {
        // The add tile is always the row just past the last item, so rows 0 to size-1 map straight
        // to list indexes.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (itemWidth != 0) {
            // Replaces the image's layout params with an itemWidth square on every bind, for both
            // tile types.
            holder.mImg.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, itemWidth));
        }
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.mImg.setImageResource(R.drawable.ic_add_material);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE hides the delete control but keeps its space in the layout.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time because earlier deletions may have shifted this row since
                    // it was bound; NO_POSITION means the row is mid-removal and nothing is done.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        if (mOnDeletePicClickListener != null) {
                            // The listener runs before the removal, so it can still read the item
                            // at index.
                            mOnDeletePicClickListener.onDeletePicClick(index);
                        }
                        list.remove(index);
                        notifyItemRemoved(index);
                        // A full grid showed no "add" tile; removing one brings it back at the end.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Rebinds the shifted rows; e.g. deleting index 2 of 5 items leaves 4 and
                        // rebinds 4 rows starting at row 2.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });

            MaterialResp.MaterialItem material = list.get(position);
            // The colour placeholder shows until loading ends; ALL keeps both the fetched data and
            // the cropped result in the disk cache.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(material.img).apply(options).into(holder.mImg);

            // Attached only if a listener was set before this bind; a listener set later reaches
            // only rows bound after it.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so the reported position follows deletions made
                        // after binding.
                        int position = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(position, v);
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        View ll_del;

        ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.pic);
            ll_del = view.findViewById(R.id.close);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
