package com.ixlevex.util.view.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of one guide: the target view to highlight, the mask's alpha, the shape
 * of the highlight (0 round rect, 1 circle, 2 rect), the padding around the target (in dp) and the
 * components shown beside it.
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 150;
    int graphStyle = MaskView.STYLE_ROUND_RECT;
    int padding;
    boolean outsideTouchable = true;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener onVisibilityChangedListener;
    private boolean built;

    public GuideBuilder setTargetView(View view) {
        checkNotBuilt();
        this.targetView = view;
        return this;
    }

    /**
     * 0 (clear) to 255 (opaque).
     */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int style) {
        checkNotBuilt();
        this.graphStyle = style;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        checkNotBuilt();
        this.padding = padding;
        return this;
    }

    /**
     * When true (the default), a touch anywhere on the mask dismisses the guide.
     */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        checkNotBuilt();
        this.outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public Guide createGuide() {
        checkNotBuilt();
        built = true;
        return new Guide(this);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Already created, rebuild a new one.");
        }
    }
}
