/*
 * TextView that either collapses long text to a set number of lines ending in "..." or shows it in
 * full. The full string lives in mText. setText(content, expand, callback) and setExpandText set
 * the string and the mode, and setChanged flips the mode and requests layout. onMeasure does the
 * real work: it lays out mText at the content width, picks the collapsed, expanded or short case,
 * sets the shown text, reports the case through Callback, and sets the height from line bounds.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.DensityUtil;

public class ReadMoreTextView extends AppCompatTextView {
    public static final int EXPAND_STATE_EXPAND = 0;
    public static final int EXPAND_STATE_COLLAPSE = 1;
    public static final int EXPAND_STATE_LOSS = 2;
    public static final int DEFAULT_MAX_LINE_COUNT = 4;
    String mText = "";
    Callback mCallback;
    boolean mExpanded = false;
    int maxLineCount = DEFAULT_MAX_LINE_COUNT;
    /**
     * Becomes true once the text is found to exceed the line limit, which stops later onLoss
     * reports; every setter resets it to false.
     */
    boolean needShow;
    final String ellipsizeText = "...";
    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        maxLineCount = array.getInteger(R.styleable.ReadMoreTextView_rmtv_max_line, DEFAULT_MAX_LINE_COUNT);
        array.recycle();
    }
    public ReadMoreTextView(Context context) {
        this(context,null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //无论展开或者收起，都需要显示text
        StaticLayout textLayout = new StaticLayout(mText, getPaint(),
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER,1.0f,0f,true);
        // The layout is built from mText, not the shown text, so the line count reflects the full
        // string even while collapsed.
        int lineCount = textLayout.getLineCount();
        //超过最大行数时，收起显示 文本 + ...
        if(lineCount >maxLineCount){
            needShow = true;
            if(!mExpanded){
                float moreWidth = getPaint().measureText(ellipsizeText);
                //获取省略文本下标，替换
                int lastLineNo = maxLineCount - 1;
                int lineStart = textLayout.getLineStart(lastLineNo);
                int lineEnd = textLayout.getLineEnd(lastLineNo);
                String lineText = mText.substring(lineStart, lineEnd);

                int ellipsisLest;
                // Walks backward from the end of the last visible line, growing a suffix until it
                // is at least as wide as "...". Example: if "..." is 12 px and the last three
                // characters measure 13 px, those three are dropped and replaced by "...".
                for (ellipsisLest = lineText.length() - 1;ellipsisLest >= 0; ellipsisLest--){
                    String right = lineText.substring(ellipsisLest, lineText.length());
                    if(getPaint().measureText(right)>=moreWidth){
                        break;
                    }
                }
                // The loop ends at -1 when the whole line is narrower than "...", so the entire
                // last line is replaced.
                if (ellipsisLest < 0) {
                    ellipsisLest = 0;
                }
                int ellipsisLeft = ellipsisLest;
                String text =mText.substring(0,lineStart)+lineText.substring(0,ellipsisLeft)+ellipsizeText;
                setText(text);
                if(mCallback!=null){
                    mCallback.onCollapse();
                }
                // Limits the height loop below to the visible lines.
                lineCount = maxLineCount;
            }else{//此时期望full显示
                setText(mText);
                if(mCallback!=null){
                    mCallback.onExpand();
                }
            }
        }else{
            //无需比较或展开，全显示即可
            setText(mText);
            // onLoss fires on every measure pass while the text has never exceeded the limit since
            // the last setter call.
            if(!needShow){
                if(mCallback!=null){
                    mCallback.onLoss();
                }
            }
        }

        //期望按lineCount计算所有Line的累积高度。
        int height = 0;
        // Example: 4 lines each 40 px high, at density 2 where 5dp is 10 px, give 4 * 50 = 200 px,
        // then padding is added; the width from super is kept.
        for (int i = 0; i < lineCount; i++) {
            Rect lineBound = new Rect();
            textLayout.getLineBounds(i, lineBound);
            height += lineBound.height() + DensityUtil.dip2px(5);
        }
        height+= (getPaddingTop()+getPaddingBottom());
        setMeasuredDimension(getMeasuredWidth(),height);
    }


    public void setText(String content, boolean expand , Callback callback){
       mText = content;
       mExpanded = expand;
       mCallback = callback;
       // Resetting needShow lets the next measure pass report onLoss again if the new text is
       // short.
       this.needShow = false;
       setText(content);
    }

    public void setExpandText(String text){
        setExpandText(text,false);
    }

    public void setExpandText(String text , boolean state){
        mText = text;
        mExpanded = state;
        this.needShow = false;
        setText(text);
    }

    public void setExpandCallback(Callback callback){
        mCallback = callback;
    }

    public void setChanged(boolean state){
        mExpanded = state;
        // requestLayout triggers onMeasure, which rebuilds the shown text for the new mode.
        requestLayout();
    }

    public interface Callback{
        void onExpand();
        void onCollapse();
        void onLoss();
    }
}
