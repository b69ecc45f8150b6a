/*
 * Abstract base for chat message rows, built on RelativeLayout. Subclasses inflate their own
 * layout and fill it from an IM Message through setContent. refreshFontSize is an optional hook
 * that does nothing unless a subclass overrides it.
 */
package com.ixlevex.utakemeapp.live.rong.messageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import io.rong.imlib.model.Message;

public abstract class BaseMsgView extends RelativeLayout {

    public BaseMsgView(Context context) {
        super(context);
    }

    public BaseMsgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMsgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseMsgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Does nothing by default, so subclasses whose text has no adjustable size can ignore it.
     */
    public void refreshFontSize(){

    }

    /**
     * Called with the message to show, the sender id and the row position; each subclass decides
     * which of these it reads.
     */
    public abstract void setContent(Message message, String sendUserId,int position);
}
