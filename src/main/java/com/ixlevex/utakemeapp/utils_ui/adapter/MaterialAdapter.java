/*
 * Shows a grid of picked material pictures followed by an "add" cell while fewer than selectMax
 * pictures are present, 9 by default. Positions below list.size() are pictures and position
 * list.size() is the add cell, which calls onAddPicClickListener; each picture's delete button
 * tells onDeletePicClickListener, removes the item and updates the grid in place. The adapter
 * works on the list handed to setList itself, so its adds and removals change that list for the
 * caller too.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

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
import com.ixlevex.utakemeapp.net.message.http.MaterialResp;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ViewHolder> {

    /**
     * Side length in pixels for each square picture; 0 keeps the layout's own size.
     */
    private int itemWidth;
    private List<MaterialResp.MaterialItem> list = new ArrayList<>();
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOnDeletePicClickListener;
    private int selectMax = 9;

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnDeletePicClickListener(onDeletePicClickListener onDeletePicClickListener) {
        mOnDeletePicClickListener = onDeletePicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Must not be null: getItemCount reads its size.
     */
    public void setList(List<MaterialResp.MaterialItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addItem(MaterialResp.MaterialItem imagePath) {
        list.add(imagePath);
        notifyDataSetChanged();
    }

    public MaterialAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give 4 cells, the last being the add cell; nine
        // pictures give 9 cells and no add cell.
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

    public MaterialResp.MaterialItem getItem(int i) {
        return list.get(i);
    }

    public List<MaterialResp.MaterialItem> getData() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_material,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only the cell right after the last picture is the add cell; when the list is full the count
     * equals the size, so no position matches.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (itemWidth != 0) {
            // The new params carry only width and height, replacing whatever params the image had.
            holder.mImg.setLayoutParams(new ConstraintLayout.LayoutParams(itemWidth, itemWidth));
        }
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD) {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.mImg.setImageResource(R.drawable.ic_add_material);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE hides the delete button while it still takes up its space.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.mImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not taken from the bound position, so it
                    // stays right after other cells were removed or inserted.
                    int index = holder.getAdapterPosition();
                    // getAdapterPosition() 可能返回 NO_POSITION
                    if (index != RecyclerView.NO_POSITION) {
                        if (mOnDeletePicClickListener != null) {
                            // The listener runs before the removal, so the item is still at index
                            // when it is called.
                            mOnDeletePicClickListener.onDeletePicClick(index);
                        }
                        list.remove(index);
                        notifyItemRemoved(index);
                        // A full grid showed no "add" cell; removing one brings it back at the end.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Rebinds the items after the removed one so their positions and the
                        // "add" cell update.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            MaterialResp.MaterialItem item = list.get(position);
            // Pictures are cropped to fill the cell, show a plain colour while loading, and are
            // cached on disk in both original and transformed forms.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).
                    load(item.img).
                    apply(options).
                    into(holder.mImg);

            // The item click listener is attached only if already set when the cell binds; setting
            // it later takes effect from the next bind.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        // adapterPosition can be RecyclerView.NO_POSITION while the cell is being
                        // removed, and it is passed to the listener as is.
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    /**
     * Holds the picture view and its delete button, both looked up once from item_material.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        View ll_del;

        ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.pic);
            ll_del = view.findViewById(R.id.close);
        }
    }


    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }

    /////////////////////////adapter的点击监听///////////////////////////////////////////
    //define interface
    public static interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
