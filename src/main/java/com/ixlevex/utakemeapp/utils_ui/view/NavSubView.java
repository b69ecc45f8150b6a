/*
 * Custom row view that inflates a data-bound layout into itself, reads a title and an initial
 * selected flag from the nsv_ XML attributes, and shows selection by toggling the visibility of
 * the layout's icon view.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutNavSubViewBinding;

public class NavSubView extends LinearLayout {
    private final LayoutNavSubViewBinding subViewBinding;

    public NavSubView(Context context) {
        this(context,null);
    }

    public NavSubView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NavSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this view as parent with attach set to true makes the inflated layout a child of
        // this LinearLayout; the binding is kept so setSelected can reach ivItem later.
        subViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_nav_sub_view, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavSubView);
        String itemTitle = typedArray.getString(R.styleable.NavSubView_nsv_title);
        boolean itemSelected = typedArray.getBoolean(R.styleable.NavSubView_nsv_selected,false);
        // Both attributes are read before recycling, because the TypedArray must not be used after
        // this call.
        typedArray.recycle();
        subViewBinding.tvItem.setText(itemTitle);
        // Applies the XML value, which is false when nsv_selected is absent, so by default the
        // icon starts hidden.
        setSelected(itemSelected);
    }

    @Override
    public void setSelected(boolean selected) {
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the icon.
        if(selected){
            subViewBinding.ivItem.setVisibility(VISIBLE);
        }else{
            subViewBinding.ivItem.setVisibility(GONE);
        }
        
    }
}
