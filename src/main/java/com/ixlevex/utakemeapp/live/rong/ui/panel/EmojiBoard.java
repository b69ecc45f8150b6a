/*
 * Builds its two children in code when constructed: an eight-column RecyclerView grid fed by
 * EmojiManager's list, held at a fixed 200 dp, and a delete key aligned to the end beneath it.
 * Grid cells and the delete key both route taps through the single private onItemClick, which
 * forwards to whichever listener is set at that moment, so taps made before setItemClickListener
 * are dropped.
 */
package com.ixlevex.utakemeapp.live.rong.ui.panel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A grid of the emojis from EmojiManager with a delete key under it. A tapped emoji is handed to
 * the listener as its text; the delete key is handed over as "/DEL", which hosts turn into a
 * backspace.
 */
public class EmojiBoard extends LinearLayout {

    public static final String DELETE = "/DEL";

    /**
     * EmojiManager's three ranges give 80 + 17 + 13 = 110 emojis, so eight columns make 14 rows,
     * the last holding 6.
     */
    private static final int COLUMNS = 8;

    /**
     * Null until setItemClickListener runs; onItemClick checks for null before forwarding.
     */
    private OnEmojiItemClickListener itemClickListener;

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initView();
    }

    private void initView() {
        RecyclerView emojiGrid = new RecyclerView(getContext());
        emojiGrid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        emojiGrid.setAdapter(new EmojiAdapter(EmojiManager.getEmojiList()));
        // The fixed height lets the grid scroll within its 200 dp instead of growing, which keeps
        // the delete key directly beneath it.
        addView(emojiGrid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));

        TextView deleteView = new TextView(getContext());
        deleteView.setText("\u232B");
        deleteView.setTextSize(22);
        deleteView.setTextColor(Color.DKGRAY);
        deleteView.setGravity(Gravity.CENTER);
        int pad = dp(8);
        // Horizontal padding is twice the vertical: at density 2, pad is 16 px, giving 32 px left
        // and right and 16 px top and bottom.
        deleteView.setPadding(pad * 2, pad, pad * 2, pad);
        deleteView.setOnClickListener(v -> onItemClick(DELETE));
        LayoutParams deleteParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteParams.gravity = Gravity.END;
        addView(deleteView, deleteParams);
    }

    /**
     * Converts dp to whole pixels by rounding value times density; for example, 6 dp at density
     * 1.5 gives 9 px.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setItemClickListener(OnEmojiItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void onItemClick(String item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    public interface OnEmojiItemClickListener {
        void onItemClick(String emoji);
    }

    /**
     * An inner, non-static class, so its cells can use the board's dp and onItemClick.
     */
    private class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {
        private final List<String> emojis;

        EmojiAdapter(List<String> emojis) {
            this.emojis = emojis;
        }

        @Override
        public EmojiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setTextSize(24);
            textView.setGravity(Gravity.CENTER);
            int pad = dp(6);
            textView.setPadding(0, pad, 0, pad);
            // Full width so each cell fills its grid column, and the centred gravity puts the
            // emoji in the middle of it.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new EmojiHolder(textView);
        }

        @Override
        public void onBindViewHolder(EmojiHolder holder, int position) {
            String emoji = emojis.get(position);
            holder.textView.setText(emoji);
            // The listener is set again on every bind because holders are recycled; the lambda
            // captures the emoji just bound, so a tap reports what the cell currently shows.
            holder.textView.setOnClickListener(v -> onItemClick(emoji));
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        class EmojiHolder extends RecyclerView.ViewHolder {
            final TextView textView;

            EmojiHolder(TextView textView) {
                super(textView);
                this.textView = textView;
            }
        }
    }
}
