package com.ixlevex.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Builds styled text for a TextView piece by piece: each append adds a piece, and the set* calls
 * that follow style the piece added last. create() puts the result on the view.
 */
public class SpanUtils {

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * Start of the piece appended last; the set* calls cover it up to the end.
     */
    private int mPieceStart;
    private boolean mHasClickSpan;

    private SpanUtils(TextView textView) {
        mTextView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    /**
     * A null text adds an empty piece.
     */
    public SpanUtils append(CharSequence text) {
        mPieceStart = mBuilder.length();
        if (text != null) {
            mBuilder.append(text);
        }
        return this;
    }

    /**
     * Blank room of size pixels, e.g. in front of a name to clear the icons laid over the text.
     * 0 or less adds nothing.
     */
    public SpanUtils appendSpace(int size) {
        mPieceStart = mBuilder.length();
        if (size > 0) {
            mBuilder.append(" ");
            mBuilder.setSpan(new SpaceSpan(size), mPieceStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * The drawable at its own size, sitting on the text baseline.
     */
    public SpanUtils appendImage(@DrawableRes int resourceId) {
        mPieceStart = mBuilder.length();
        Drawable drawable = ContextCompat.getDrawable(mTextView.getContext(), resourceId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mBuilder.append(" ");
            mBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), mPieceStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Makes the last piece tappable; create() then lets the view take taps on it.
     */
    public SpanUtils setClickSpan(@NonNull ClickableSpan clickSpan) {
        mHasClickSpan = true;
        return setSpans(clickSpan);
    }

    public SpanUtils setSpans(Object... spans) {
        if (mBuilder.length() > mPieceStart) {
            for (Object span : spans) {
                mBuilder.setSpan(span, mPieceStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /**
     * Sets the built text on the view and returns it. With a click span the view gets
     * LinkMovementClickMethod, which takes only the taps that land on such a span.
     */
    public SpannableStringBuilder create() {
        if (mTextView != null) {
            if (mHasClickSpan) {
                mTextView.setMovementMethod(LinkMovementClickMethod.getInstance());
            }
            mTextView.setText(mBuilder);
        }
        return mBuilder;
    }

    /**
     * Draws nothing over a fixed width.
     */
    private static class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        }
    }
}
