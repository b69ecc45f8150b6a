/* Stand-in for RongCloud IMKit (io.rong.imkit.widget.AutoLinkTextView), not served by any registry: only the members older code calls. */
package io.rong.imkit.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view that turns web addresses, phone numbers and e-mail addresses into links. */
public class AutoLinkTextView extends TextView {

    public AutoLinkTextView(Context context) {
        this(context, null);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Shows the current text's links without underlines (call after setText; links are made then). */
    public void stripUnderlines() {
        Spannable text = new SpannableString(getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int mask = getAutoLinkMask();
        setAutoLinkMask(0);
        setText(text);
        setAutoLinkMask(mask);
    }
}
