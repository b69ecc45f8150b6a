/*
 * Shows text trimmed to four lines with a trailing "..." when collapsed, or in full when expanded,
 * and tells a Callback which case applies. The three-argument setText stores the full text, the
 * mode and the callback, and setChanged switches the mode and requests layout. Each onMeasure lays
 * out the full text at the content width, picks the collapsed, expanded or short case, sets the
 * shown text and calls the callback. It then sets the height from the chosen line count. onMeasure
 * uses the callback whenever mText is non-null, so both must come from the same setText call.
 */
package com.ixlevex.utakemeapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixlevex.util.DensityUtil;

public class ReadMoreTextView extends AppCompatTextView {

    final int maxLineCount = 4;
    final String ellipsizeText = "...";
    String mText;
    boolean mExpanded;
    Callback mCallback;
    /**
     * Set once a measure finds more than four lines; only the three-argument setText clears it.
     * While it is set, a later short measure does not fire onLoss.
     */
    boolean needShow;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mText == null) {
            return;
        }
        // Lays out the stored full text rather than the trimmed text on screen, so the line count
        // always reflects the whole content.
        StaticLayout sl = new StaticLayout(mText,
                getPaint(),
                this.getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        int realLineCount = sl.getLineCount();

        if (realLineCount > maxLineCount) {//行数超标
            needShow = true;

            if (!mExpanded) {

                //1.设置当前需要显示的行数
                realLineCount = maxLineCount;

                //2.处理省略号，主要是为了兼容各种语言，各种手机
                //2.1.先计算省略号的像素宽：
                final float ellipseWidth = getPaint().measureText(ellipsizeText);

                //2.2.计算最后一行的起始偏移和结束偏移量
                final int offsetStart = sl.getLineStart(maxLineCount - 1);
                final int offsetEnd = sl.getLineEnd(maxLineCount - 1);

                //2.3.获得最后一行的字符串
                String line = mText.substring(offsetStart, offsetEnd);

                //2.4.逐一截取最后的字符串，判断是否够空位容纳省略号
                int tempIndex = line.length() - 1;
                // Walks back from the end until the tail is at least as wide as the ellipsis. For
                // example, with an ellipsis of 12 px and cumulative tail widths of 5, 10 and 14
                // px, it stops three characters from the end, and those three are replaced.
                for (; tempIndex >= 0; --tempIndex) {
                    String tail = line.substring(tempIndex, line.length());
                    if (getPaint().measureText(tail) >= ellipseWidth) {
                        break;
                    }
                }
                // If the whole line is narrower than the ellipsis, the loop ends at -1; clamping
                // to 0 replaces the entire line.
                if (tempIndex < 0) {
                    tempIndex = 0;
                }

                //2.5.获取截取成功的字符串，加上省略号
                line = line.substring(0, tempIndex) + ellipsizeText;

                //3. 显示省略号
                String needShowString = mText.substring(0, offsetStart) + line;
                setText(needShowString);

                //4. 回调，通知外部显示更多按钮
                mCallback.onCollapse();

            } else {

                //先显示剩下的文字
                setText(mText);

                //回调，通知外部显示收起按钮
                mCallback.onExpand();
            }

        } else {
            //未超出最大行数，直接显示全部文字
            setText(mText);

            if (!needShow) {
                mCallback.onLoss();
            }
        }

        //5. 计算TextView需要的高度
        int totalTextHeight = 0;

        // Each shown line adds its bounds height plus 5 dp. For example, 6 lines of 40 px
        // collapsed, with 5 dp = 10 px, gives 4 × 50 = 200 px plus padding.
        for (int i = 0; i < realLineCount; i++) {
            Rect lineBound = new Rect();
            sl.getLineBounds(i, lineBound);
            totalTextHeight += lineBound.height();
            totalTextHeight += DensityUtil.dip2px(5);
        }

        totalTextHeight += (getPaddingTop() + getPaddingBottom());

        setMeasuredDimension(getMeasuredWidth(), totalTextHeight);
    }

    //======================= 以下是对外方法 =========================

    //设置初始文字内容，是否展开，状态回调
    public void setText(String text, boolean expand, Callback callback) {
        this.mText = text;
        this.mExpanded = expand;
        this.mCallback = callback;
        needShow = false;
        super.setText(text);
    }

    //设置状态（是否展开）
    public void setChanged(boolean expanded) {
        mExpanded = expanded;
        requestLayout();
    }

    public interface Callback {
        void onLoss();

        void onCollapse();

        void onExpand();
    }
}
