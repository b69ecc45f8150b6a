/*
 * A text view styled by a TagStyle, which sets its text colour, its size and two backgrounds. The
 * view keeps its own selected flag, and setSelected swaps between background() and selectBack() to
 * match that flag. A CommentTag that cannot be clicked starts selected.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixlevex.utakemeapp.utils_ui.view.tag.CommentTag;
import com.ixlevex.utakemeapp.utils_ui.view.tag.TagStyle;

public class TagView extends AppCompatTextView {

    private boolean isSelected;
    private TagStyle tagStyle;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, TagStyle tagStyle) {
        super(context);
        this.tagStyle = tagStyle;
        setTextColor(tagStyle.textColor());
        setTextSize(tagStyle.textSize());
        if (tagStyle instanceof CommentTag) {
            // A comment tag that cannot be clicked starts selected, so it shows selectBack() for
            // good.
            isSelected = !tagStyle.canClick();
            if (isSelected) {
                setBackground(tagStyle.selectBack());
            } else {
                setBackground(tagStyle.background());
            }
        } else {
            setBackground(tagStyle.background());
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Does not call super, so the framework's selected drawable state is left unchanged. Only the
     * background swap and the private flag reflect selection.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        if (selected) {
            setBackground(tagStyle.selectBack());
        } else {
            setBackground(tagStyle.background());
        }
    }
}
