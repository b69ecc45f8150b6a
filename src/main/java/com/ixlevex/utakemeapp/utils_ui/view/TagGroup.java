/*
 * Lays out one TagView per Tag in a flex container and tracks which tag ids the user selected, at
 * most three. setTagItems stores the list and the style and rebuilds every view through
 * notifyChanged, which clears the previous selection. A CommentTag style gets a new style object
 * for each tag, cycling through three background colours, while other styles are shared by all
 * tags. Each click updates selectIds and then reports the tag's name to the TagClickListener.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutTagGroupBinding;
import com.ixlevex.utakemeapp.utils_ui.view.tag.CommentTag;
import com.ixlevex.utakemeapp.utils_ui.view.tag.TagStyle;
import com.ixlevex.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TagGroup extends FlexboxLayout {
    /**
     * Tags are coloured by index mod 3, so tags 0, 1, 2 and 3 get colours 0, 1, 2 and 0.
     */
    int[] color = new int[]{Color.parseColor("#F9D06D"), Color.parseColor("#978FFF"), Color.parseColor("#FFA0B7")};
    private TagStyle tagStyle;
    private List<Tag> tagItems;
    private LayoutTagGroupBinding tagGroupBinding;
    /**
     * Holds the selected ids in click order. getSelectIds returns this live list, not a copy.
     */
    private List<String> selectIds = new ArrayList<>();
    private TagClickListener tagClickListener;
    private FlexboxLayout.LayoutParams params;

    public List<String> getSelectIds() {
        return selectIds;
    }

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        tagGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tag_group, this, true);
        // One layout-params object is shared by all tag views. It adds 5 dp of space above each
        // tag and to its right.
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtil.dip2px(5f), DensityUtil.dip2px(5f), 0);
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public void setTagItems(List<Tag> tagItems, TagStyle tagStyle) {
        this.tagStyle = tagStyle;
        this.tagItems = tagItems;
        notifyChanged();
    }

    private void notifyChanged() {
        // A null or empty list returns early, leaving the previous tags and their selection in
        // place.
        if (null == tagItems || tagItems.size() == 0) {
            return;
        }

        // selectIds is cleared, so IDs from earlier items do not count toward the three-tag
        // limit.
        selectIds.clear();
        tagGroupBinding.flTag.removeAllViewsInLayout();
        for (int i = 0; i < tagItems.size(); i++) {
            Tag item = tagItems.get(i);
            TagStyle finalStyle;
            if (tagStyle instanceof CommentTag) {
                // The new CommentTag copies only canClick and the cycled colour from the group
                // style. All other style values come from the CommentTag defaults.
                finalStyle = new CommentTag().setCanClick(tagStyle.canClick()).setBgColor(color[i % 3]);
            } else {
                finalStyle = tagStyle;
            }
            TagView tagView = new TagView(getContext(), finalStyle);
            tagView.setText(item.getName());
            // contentPadding is read in left, top, right, bottom order, and always from the group
            // style, not from finalStyle.
            tagView.setPadding(tagStyle.contentPadding()[0], tagStyle.contentPadding()[1], tagStyle.contentPadding()[2], tagStyle.contentPadding()[3]);
            if (tagStyle.canClick()) {
                tagView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 最多选择三个，多选了直接去掉
                        tagView.setSelected(!tagView.isSelected());
                        // With three ids already selected, a fourth tap turns the tag on and then
                        // straight off again, and no id is added.
                        if (tagView.isSelected()) {
                            if (selectIds.size() < 3) {
                                selectIds.add(item.getId());
                            } else {
                                tagView.setSelected(false);
                            }
                        } else {
                            // Removes the first matching id string from the list.
                            selectIds.remove(item.getId());
                        }
                        if (tagClickListener != null) {
                            // Fires on every tap, including a rejected fourth selection, and
                            // passes the name rather than the id.
                            tagClickListener.tagClick(item.getName());
                        }
                    }
                });
            }

            tagGroupBinding.flTag.addView(tagView, params);
        }
    }

    public interface Tag {

        String getId();

        String getName();
    }

    public interface TagClickListener {
        void tagClick(String name);
    }
}
