/*
 * Shows the photo addresses passed in the intent, starting at the given position. initData copies
 * the list and clamps the position before setupView runs. setupView builds a ViewPager2 in code,
 * adds it to the content root, and then keeps the title bar's "n/count" in step with the page.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityPhotoBinding;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册大图浏览: the pictures page sideways, starting at the tapped one; the title shows
 * "position/count".
 */
public class PhotoActivity extends BaseActivity<ActivityPhotoBinding> {
    private static final String EXTRA_LIST = "photo_list";
    private static final String EXTRA_POSITION = "photo_position";

    private final List<String> mPhotos = new ArrayList<>();
    private int mPosition;

    public static void start(Context context, ArrayList<String> list, int position) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putStringArrayListExtra(EXTRA_LIST, list);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ArrayList<String> list = intent.getStringArrayListExtra(EXTRA_LIST);
        if (list != null) {
            mPhotos.addAll(list);
        }
        // Clamps the position to the list: with 5 photos, 7 becomes 4 and -2 becomes 0. An empty
        // list gives min(p, -1) and then max(0, ...) = 0, but setupView finishes before using it.
        mPosition = Math.max(0, Math.min(intent.getIntExtra(EXTRA_POSITION, 0), mPhotos.size() - 1));
    }

    @Override
    protected void setupView() {
        super.setupView();
        // With nothing to show, the screen closes and no pager is built.
        if (mPhotos.isEmpty()) {
            finish();
            return;
        }
        ViewPager2 pager = new ViewPager2(this);
        // Zero height with weight 1: inside a vertical LinearLayout root, the pager takes whatever
        // height the other children, such as the title bar, leave.
        pager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ((ViewGroup) mContentBinding.getRoot()).addView(pager);
        // The adapter reads mPhotos itself rather than a copy.
        pager.setAdapter(new PhotoAdapter(mPhotos));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        pager.setCurrentItem(mPosition, false);
        // Setting the title directly means it does not depend on whether the page callback fires
        // for this first, unanimated jump.
        showTitle(mPosition);
    }

    private void showTitle(int position) {
        // Positions are 0-based, so position 0 of 5 photos shows "1/5".
        mContentBinding.titleBar.setTitle((position + 1) + "/" + mPhotos.size());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    private static class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
        private final List<String> photos;

        PhotoAdapter(List<String> photos) {
            this.photos = photos;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // ViewPager2 requires each page view to match the pager's full size; other sizes make
            // it throw.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new Holder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Loading into a recycled view replaces Glide's earlier request for that view, so a
            // page never ends up showing the previous photo.
            Glide.with(holder.imageView).load(photos.get(position)).into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ImageView imageView;

            Holder(@NonNull ImageView itemView) {
                super(itemView);
                imageView = itemView;
            }
        }
    }
}
