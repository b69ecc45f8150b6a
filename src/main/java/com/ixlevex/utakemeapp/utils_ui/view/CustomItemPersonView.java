/*
 * A settings-style row that reads an icon, title, title colour, description and two visibility
 * flags from the cip_* attributes. It inflates custom_item_person, copies those values into its
 * views and adds it as a child. The title, description, flag icon and dot views are kept in fields
 * so the public setters can change them later. All of them are filled during construction, before
 * any setter can run.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.ixlevex.utakemeapp.R;

public class CustomItemPersonView extends FrameLayout {

    private View dotView;
    private TextView tv_name;
    private TextView mTv_describe;
    private ImageView tvLeftTips;

    public CustomItemPersonView(Context context) {
        this(context, null);
    }

    public CustomItemPersonView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public CustomItemPersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void  init(Context context, AttributeSet attrs) {
        @SuppressLint("CustomViewStyleable")
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomItemPersonView);
        // An image of 0 means no icon was given.
        int image = typedArray.getResourceId(R.styleable.CustomItemPersonView_cip_picture,0);
        String content = typedArray.getString(R.styleable.CustomItemPersonView_cip_detail);
        // Without cip_name_color the title uses the same grey as the unselected state of
        // ColorLineTextView.
        int nameColor = typedArray.getColor(R.styleable.CustomItemPersonView_cip_name_color, Color.parseColor("#736F7B"));
        String describe = typedArray.getString(R.styleable.CustomItemPersonView_cip_describe);
        boolean isShowView = typedArray.getBoolean(R.styleable.CustomItemPersonView_cip_show,true);
        boolean isShowLine = typedArray.getBoolean(R.styleable.CustomItemPersonView_cip_show_line,true);
        typedArray.recycle();

        // Inflated with no parent and attached by addView at the end, so every lookup below runs
        // on the still-detached view tree.
        View itemView = View.inflate(context, R.layout.custom_item_person, null);
        tvLeftTips = itemView.findViewById(R.id.iv_flag);
        dotView = itemView.findViewById(R.id.v_dot);
        View show = itemView.findViewById(R.id.show);
        // cip_show false hides the show view with INVISIBLE, which keeps its space, while
        // cip_show_line false removes the line with GONE. Both flags default to true.
        if (!isShowView){
            show.setVisibility(View.INVISIBLE);
        }
        itemView.findViewById(R.id.line).setVisibility(isShowLine?View.VISIBLE:View.GONE);
        ImageView ivContent = itemView.findViewById(R.id.image);
        tv_name = itemView.findViewById(R.id.name);
        mTv_describe = itemView.findViewById(R.id.describe);
        // The image view is made visible only when a picture id was given. For 0 its visibility
        // from the layout is left unchanged.
        if (image!=0){
            ivContent.setVisibility(View.VISIBLE);
            ivContent.setImageResource(image);
        }
        tv_name.setText(content);
        tv_name.setTextColor(nameColor);
        mTv_describe.setText(describe);
        addView(itemView);
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it straight to the dot.
     */
    public void showDot(int visibility){
        dotView.setVisibility(visibility);
    }

    public void setDescribe(String describe){
        mTv_describe.setText(describe);
    }

    /**
     * Puts the drawable on the left of the description and clears any other compound drawable.
     * Intrinsic bounds mean no size has to be set.
     */
    public void setDescribeDrawable(int resourceId){
        mTv_describe.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),resourceId),null,null,null);
    }
    public void setTitle(String title){
        tv_name.setText(title);
    }

    public void setTitleColor(int color){
        tv_name.setTextColor(color);
    }

    public void setDescribeColor(int color){
        mTv_describe.setTextColor(color);
    }

    public void setTvLeftIcon(@DrawableRes int id) {
        tvLeftTips.setImageResource(id);
    }
}
