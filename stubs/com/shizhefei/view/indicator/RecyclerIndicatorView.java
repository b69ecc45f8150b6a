/* Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), not served by any registry: only the members this project calls. */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontally scrolling tab strip. Each tab is the adapter's tab view; a tap selects it, and
 * the selected tab is marked selected and scrolled into sight.
 */
public class RecyclerIndicatorView extends RecyclerView implements Indicator {
    private IndicatorViewPager.IndicatorViewPagerAdapter indicatorAdapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private final Runnable dataObserver = () -> {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    };

    public RecyclerIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerIndicatorView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerIndicatorView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setIndicatorAdapter(IndicatorViewPager.IndicatorViewPagerAdapter adapter) {
        this.indicatorAdapter = adapter;
        adapter.registerTabObserver(dataObserver);
        setAdapter(new TabAdapter());
    }

    @Override
    public void setCurrentItem(int item) {
        int previous = currentItem;
        currentItem = item;
        if (getAdapter() != null) {
            getAdapter().notifyItemChanged(previous);
            getAdapter().notifyItemChanged(item);
            if (item >= 0 && item < getAdapter().getItemCount()) {
                smoothScrollToPosition(item);
            }
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout container = (FrameLayout) holder.itemView;
            View old = container.getChildCount() > 0 ? container.getChildAt(0) : null;
            View tab = indicatorAdapter.getViewForTab(position, old, container);
            if (tab != old) {
                container.removeAllViews();
                if (tab.getParent() instanceof ViewGroup) {
                    ((ViewGroup) tab.getParent()).removeView(tab);
                }
                container.addView(tab);
            }
            tab.setSelected(position == currentItem);
            container.setOnClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (p == NO_POSITION) {
                    return;
                }
                setCurrentItem(p);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(p);
                }
            });
        }

        @Override
        public int getItemCount() {
            return indicatorAdapter == null ? 0 : indicatorAdapter.getCount();
        }
    }
}
