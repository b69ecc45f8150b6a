/*
 * Wraps an AlertDialog with a custom layout of title, content area and cancel/confirm buttons,
 * configured through setters or through the nested Builder, which forwards each call straight to
 * one instance. The content area holds a text view by default and can be swapped for any view. The
 * cancel button, a cancel of the dialog itself and the confirm button each call their listener
 * first and then dismiss. From construction until dismissal, the instance also observes
 * "base_event_key" on LiveDataBus and closes itself when a BaseEvent of type 59 arrives.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.drawable.DrawableUtil;
import com.ixlevex.util.event.LiveDataBus;

public class ComAlertDialog {
    private Context mContext;
    private AlertDialog mDialog;
    private View mRootView;
    private LinearLayout mContentLayout;
    private TextView mTitleView;
    private LinearLayout mBottomLayout;
    private TextView mCancelView;
    private TextView mConfirmView;
    private TextView mContentView;
    private Cancel mCancelListener;
    private Confirm mConfirmListener;
    private Dismiss mDismissListener;

    /**
     * Lets other code close this dialog by posting an event of type 59; null events are ignored.
     * The observer is removed in the dismiss listener, so once dismissed the instance no longer
     * reacts, even if shown again.
     */
    private final Observer<BaseEvent> dismiss = baseEvent -> {
        if (baseEvent == null) {
            return;
        }
        if (baseEvent.type == 59) {
            dismiss();
        }
    };

    public ComAlertDialog(Context context) {
        // Registered before init builds the views; observeForever keeps it active without a
        // lifecycle owner until the dialog is dismissed.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(dismiss);
        mContext = context;
        init();
    }

    private void init() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_com_alert_dialog, null, false);
        View contentLL = mRootView.findViewById(R.id.content_ll);
        mTitleView = mRootView.findViewById(R.id.tv_title);
        mContentLayout = mRootView.findViewById(R.id.layout_container);
        mBottomLayout = mRootView.findViewById(R.id.layout_bottom_action);
        mCancelView = mRootView.findViewById(R.id.tv_cancel);
        mConfirmView = mRootView.findViewById(R.id.tv_confirm);

        // The default content is a text view inflated against mContentLayout for its layout
        // params. It is kept in mContentView so setAlert can put it back after setContentView has
        // replaced it.
        mContentView = (TextView) LayoutInflater.from(mContext)
                .inflate(R.layout.layout_com_alert_content, mContentLayout, false);
        mContentLayout.addView(mContentView);

        contentLL.setBackground(DrawableUtil.getRoundDrawable(Color.WHITE,
                DensityUtil.dip2px(mContext, 10f)));
        // Start state: title hidden, and both buttons showing the default cancel and confirm
        // strings from resources.
        setTitle(null);
        setCancel(null);
        setConfirm(null);
        // Cancelable by default, so the back key reaches the cancel listener below until
        // setCancelable turns that off.
        mDialog = new AlertDialog.Builder(mContext, R.style.dialogTranslucent)
                .setView(mRootView)
                .setCancelable(true)
                .create();
        // A cancel of the dialog itself, such as the back key, goes to the same cancel listener as
        // the cancel button, so callers handle both paths in one place.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mCancelListener != null) {
                    mCancelListener.onCancel(ComAlertDialog.this);
                }
                dismiss();
            }
        });
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelListener != null) {
                    mCancelListener.onCancel(ComAlertDialog.this);
                }
                dismiss();
            }
        });
        mConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(ComAlertDialog.this);
                }
                dismiss();
            }
        });
        // Every close ends here, whichever path caused it: the bus observer is removed first, then
        // the caller's dismiss listener runs.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(dismiss);
                if (mDismissListener != null) {
                    mDismissListener.onDismiss(ComAlertDialog.this);
                }
            }
        });
    }

    public View getRootView() {
        return mRootView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setShowTitle(boolean show) {
        mTitleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty or null title hides the title view; a later setShowTitle call can still change its
     * visibility.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setText(title);
            mTitleView.setVisibility(View.VISIBLE);
        } else {
            mTitleView.setVisibility(View.GONE);
        }
    }

    public TextView getCancelView() {
        return mCancelView;
    }

    public void setShowCancel(boolean show) {
        mCancelView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty or null falls back to the default cancel text from resources, so the button never
     * shows blank.
     */
    public void setCancel(String cancel) {
        if (TextUtils.isEmpty(cancel)) {
            cancel = ResourceUtil.getStringFromRes(R.string.text_cancel);
        }
        mCancelView.setText(cancel);
    }

    public TextView getConfirmView() {
        return mConfirmView;
    }

    public void setShowConfirm(boolean show) {
        mConfirmView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Same fallback as setCancel, using the default confirm text.
     */
    public void setConfirm(String confirm) {
        if (TextUtils.isEmpty(confirm)) {
            confirm = ResourceUtil.getStringFromRes(R.string.text_confirm);
        }
        mConfirmView.setText(confirm);
    }

    public void setShowBottom(boolean show) {
        mBottomLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public TextView getContentView() {
        return mContentView;
    }

    public void setShowContent(boolean show) {
        mContentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Null becomes an empty string. If setContentView had replaced the default text view, the text
     * view's parent is null, so the custom view is removed and the text view put back; calling
     * alert after contentView therefore discards the custom view.
     */
    public void setAlert(CharSequence alert) {
        CharSequence charSequence = alert == null ? "" : alert;
        mContentView.setText(charSequence);
        if (mContentView.getParent() == null) {
            mContentLayout.removeAllViews();
            mContentLayout.addView(mContentView);
        }
    }

    /**
     * String overload with the same null handling and restore step as the CharSequence version.
     */
    public void setAlert(String alert) {
        String str = alert == null ? "" : alert;
        mContentView.setText(str);
        if (mContentView.getParent() == null) {
            mContentLayout.removeAllViews();
            mContentLayout.addView(mContentView);
        }
    }

    /**
     * Null is ignored and the current content kept; otherwise the given view replaces every child
     * of the content area, which detaches the default text view.
     */
    public void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        mContentLayout.removeAllViews();
        mContentLayout.addView(contentView);
    }

    /**
     * Affects only cancels of the dialog itself, such as the back key; the cancel button still
     * works.
     */
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    public void setCancelListener(Cancel cancel) {
        mCancelListener = cancel;
    }

    public void setConfirmListener(Confirm confirm) {
        mConfirmListener = confirm;
    }

    public void setDismissListener(Dismiss dismiss) {
        mDismissListener = dismiss;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Fires the dismiss listener set in init, which also unregisters the bus observer.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    public interface Confirm {
        void onConfirm(ComAlertDialog dialog);
    }

    public interface Cancel {
        void onCancel(ComAlertDialog dialog);
    }

    public interface Dismiss {
        void onDismiss(ComAlertDialog dialog);
    }

    /**
     * Each builder method applies its change at once to the single ComAlertDialog created in the
     * constructor, so calls take effect in order and a later call can undo an earlier one. build
     * returns that same instance without showing it.
     */
    public static class Builder {
        private ComAlertDialog mDialog;

        public Builder(Context context) {
            mDialog = new ComAlertDialog(context);
        }

        public Builder title(String title) {
            mDialog.setTitle(title);
            return this;
        }

        public Builder showTitle(boolean show) {
            mDialog.setShowTitle(show);
            return this;
        }

        public Builder cancel(String cancel) {
            mDialog.setCancel(cancel);
            return this;
        }

        public Builder showCancel(boolean show) {
            mDialog.setShowCancel(show);
            return this;
        }

        public Builder confirm(String confirm) {
            mDialog.setConfirm(confirm);
            return this;
        }

        public Builder showConfirm(boolean show) {
            mDialog.setShowConfirm(show);
            return this;
        }

        public Builder alert(String alert) {
            mDialog.setAlert(alert);
            return this;
        }

        public Builder alert(CharSequence charSequence) {
            mDialog.setAlert(charSequence);
            return this;
        }

        public Builder contentView(View contentView) {
            mDialog.setContentView(contentView);
            return this;
        }

        public Builder showBottom(boolean show) {
            mDialog.setShowBottom(show);
            return this;
        }

        public Builder showContent(boolean show) {
            mDialog.setShowContent(show);
            return this;
        }

        public Builder cancelListener(Cancel cancel) {
            mDialog.setCancelListener(cancel);
            return this;
        }

        public Builder confirmListener(Confirm confirm) {
            mDialog.setConfirmListener(confirm);
            return this;
        }

        public Builder dismissListener(Dismiss dismiss) {
            mDialog.setDismissListener(dismiss);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        public ComAlertDialog build() {
            return mDialog;
        }
    }
}
