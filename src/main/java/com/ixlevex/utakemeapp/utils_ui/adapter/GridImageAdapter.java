/*
 * The adapter keeps its own list of the picked pictures, filled only by setList, so later changes
 * to the caller's list reach the grid only through another setList call. getItemCount and
 * getItemViewType agree that the add cell is the position just past the last picture, present only
 * while fewer than MAX_SELECT_NUM are picked. Each cell is built in code inside a
 * SquareFrameLayout, and the add cell also gets a caption under its icon.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Square thumbnails of the picked pictures, in picking order, followed by an "add" cell while
 * fewer than MAX_SELECT_NUM are picked. Tapping the add cell calls the add listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ImageViewHolder> {
    /**
     * The picker lets at most nine pictures be chosen at once.
     */
    private static final int MAX_SELECT_NUM = 9;
    /**
     * Separate view types keep RecyclerView from reusing a picture cell as the add cell, which has
     * a caption the picture cell lacks.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final List<LocalMedia> mList = new ArrayList<>();

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Shows the given pictures; null empties the grid.
     */
    public void setList(List<LocalMedia> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Three pictures give 4 cells, the last being the add cell; nine give exactly 9 cells and
        // no add cell.
        return mList.size() < MAX_SELECT_NUM ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With nine pictures no position reaches mList.size(), so no add cell appears; with an
        // empty list position 0 is the add cell.
        return position == mList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SquareFrameLayout itemView = new SquareFrameLayout(mContext);
        // MATCH_PARENT takes the column width from the grid's layout manager; SquareFrameLayout
        // then makes the height equal to it.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = new ImageView(mContext);
        // The add icon keeps its own size in the middle, while pictures are cropped to fill the
        // square.
        imageView.setScaleType(viewType == TYPE_ADD ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP);
        itemView.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (viewType == TYPE_ADD) {
            TextView word = new TextView(mContext);
            word.setText(R.string.text_works_add_picture);
            itemView.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        return new ImageViewHolder(itemView, imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImageView.setImageResource(R.drawable.ic_add_material);
            holder.itemView.setOnClickListener(v -> {
                // Without a listener the add cell does nothing when tapped.
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            LocalMedia media = mList.get(position);
            ImageUtils.loadImage(mContext, media.getAvailablePath(), holder.mImageView);
            // Picture cells do not react to taps; any listener the view held is cleared.
            holder.itemView.setOnClickListener(null);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImageView;

        ImageViewHolder(@NonNull FrameLayout itemView, ImageView imageView) {
            super(itemView);
            mImageView = imageView;
        }
    }

    /**
     * As high as it is wide, so the grid's cells are square.
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed as the height spec too, so with an exact column width of
            // e.g. 360 px the cell measures 360 x 360.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
