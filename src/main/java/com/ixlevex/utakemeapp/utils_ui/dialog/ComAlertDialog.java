/*
 * Builds a reusable alert from an inflated layout placed inside a platform AlertDialog: a title, a
 * content area that holds either a default text view or a caller's view, and cancel and confirm
 * buttons. The constructor inflates the layout, applies defaults and wires the listeners once.
 * After that, the setters or the nested Builder change the views, and show() subscribes to bus
 * events just before showing. Cancel, confirm, a platform cancel and a TYPE_DIALOG_DISMISS bus
 * event all lead to a dismissal, which unsubscribes from the bus and then calls the Dismiss
 * callback.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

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

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.drawable.DrawableUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

/**
 * Text alert with a title, a content area and cancel/confirm buttons, built on a platform
 * AlertDialog. Each instance listens on the LiveDataBus "base_event_key" channel from each show()
 * until it is dismissed or its window is removed.
 */
public class ComAlertDialog {

    //dialog view
    private View mRootView;
    private TextView mTitleView;
    private AlertDialog mDialog;

    /**
     * Holds exactly one child at a time: the default mContentView, or whatever view setContentView
     * last put in.
     */
    private LinearLayout mContentLayout;
    private TextView mContentView;
    private LinearLayout mBottomLayout;
    private TextView mCancelView, mConfirmView;

    private Context mContext;
    /**
     * Callbacks are optional; each is null-checked before use, so an unset listener just means the
     * dialog closes without notifying anyone.
     */
    private Cancel mCancelListener;
    private Confirm mConfirmListener;
    private Dismiss mDismissListener;

    public interface Cancel {
        void onCancel(ComAlertDialog dialog);
    }

    public interface Confirm {
        void onConfirm(ComAlertDialog dialog);
    }

    public interface Dismiss {
        void onDismiss(ComAlertDialog dialog);
    }

    /**
     * Field initializers run before this body, so the dismiss observer already exists when init()
     * wires the listeners that refer to it.
     */
    public ComAlertDialog(Context context) {
        // The bus observer is registered in show() and removed on dismissal or window removal.
        this.mContext = context;
        init();
    }

    private void init() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_com_alert_dialog, null, false);
        // A second path for unsubscribing: if the window goes away without a normal dismissal, the
        // bus observer is still removed once the root view detaches.
        mRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(dismiss);
            }
        });
        // The card gets a white rounded background in code, with a 10 dp radius converted to
        // pixels; at a density of 3 that is a 30 px radius.
        View v = mRootView.findViewById(R.id.content_ll);

        mTitleView = mRootView.findViewById(R.id.tv_title);
        mContentLayout = mRootView.findViewById(R.id.layout_container);
        mBottomLayout = mRootView.findViewById(R.id.layout_bottom_action);
        mCancelView = mRootView.findViewById(R.id.tv_cancel);
        mConfirmView = mRootView.findViewById(R.id.tv_confirm);

        // The layout is inflated against mContentLayout only for its layout params and then added
        // by hand. This keeps a reference to the text view, so setAlert can put it back after
        // setContentView has replaced it.
        mContentView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_com_alert_content, mContentLayout, false);
        mContentLayout.addView(mContentView);
        v.setBackground(DrawableUtil.getRoundDrawable(Color.WHITE, DensityUtil.dip2px(mContext, 10.0F)));

        // These calls set the defaults. A null title hides the title row, and null button texts
        // fall back to the string resources, so a dialog that is never configured still shows
        // labelled buttons and no title.
        setTitle(null);
        setCancel(null);
        setConfirm(null);

        mDialog = (new AlertDialog.Builder(mContext, R.style.dialogTranslucent)).setView(mRootView).setCancelable(true).create();
        // Runs on a platform cancel, for example the back key. The Cancel callback runs first and
        // the dialog is closed afterwards, so the listener still sees it showing.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mCancelListener != null) {
                    mCancelListener.onCancel(ComAlertDialog.this);
                }
                DialogUtil.dismissDialog(mDialog);
            }
        });

        // Closing through dismiss() does not trigger the platform cancel listener above, so a
        // button tap reports Cancel exactly once.
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onCancel(ComAlertDialog.this);
                }
                dismiss();
            }
        });

        mConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Confirm callback runs before the dialog closes. The Dismiss callback then
                // follows from the dismiss listener below.
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(ComAlertDialog.this);
                }
                dismiss();
            }
        });

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dialog that is shown again registers for bus events again in show().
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

    /**
     * setTitle makes the title visible again whenever it gets non-empty text. So with the Builder,
     * showTitle(false) followed by title("x") still shows the title.
     */
    public void setShowTitle(boolean show) {
        mTitleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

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

    public void setCancel(String cancel) {
        // Both null and "" fall back to the text_cancel resource, so the button can never be left
        // blank through this setter.
        cancel = TextUtils.isEmpty(cancel) ? ResourceUtil.getStringFromRes(R.string.text_cancel) : cancel;
        mCancelView.setText(cancel);
    }

    public TextView getConfirmView() {
        return mConfirmView;
    }

    public void setShowConfirm(boolean show) {
        mConfirmView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    public void setConfirm(String confirm) {
        confirm = TextUtils.isEmpty(confirm) ? ResourceUtil.getStringFromRes(R.string.text_confirm) : confirm;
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

    public void setAlert(CharSequence alert) {
        // A null alert becomes empty text. If setContentView had swapped the text view out, its
        // parent is now null, so the custom view is removed and the text view is put back.
        alert = (null == alert) ? "" : alert;
        mContentView.setText(alert);

        if (mContentView.getParent() == null) {
            mContentLayout.removeAllViews();
            mContentLayout.addView(mContentView);
        }
    }

    public void setAlert(String alert) {
        alert = (null == alert) ? "" : alert;
        mContentView.setText(alert);

        if (mContentView.getParent() == null) {
            mContentLayout.removeAllViews();
            mContentLayout.addView(mContentView);
        }
    }

    /**
     * A null view is ignored, and the current content is kept. Any other view replaces the
     * content, including the default text view, until setAlert is called again.
     */
    public void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }
        mContentLayout.removeAllViews();
        mContentLayout.addView(contentView);
    }

    /**
     * On the platform Dialog, turning touch-outside cancelling on also forces cancelable back to
     * true. In the Builder, canCancelOutside(true) after cancelable(false) therefore leaves the
     * dialog cancelable.
     */
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    public void setCancelListener(Cancel cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public void setConfirmListener(Confirm confirmListener) {
        this.mConfirmListener = confirmListener;
    }

    public void setDismissListener(Dismiss dismissListener) {
        this.mDismissListener = dismissListener;
    }

    private void setCancelOutSide(boolean canCancelOutside) {
        mDialog.setCanceledOnTouchOutside(canCancelOutside);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * The subscription is made on every show and dropped on every dismissal, so a dialog that is
     * shown again also responds to the bus again.
     */
    public void show() {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(dismiss);
        mDialog.show();
    }

    /**
     * Does nothing unless the dialog is showing. Any exception thrown while closing is written to
     * the log instead of being passed to the caller.
     */
    public void dismiss() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            WriteLogUtil.write("CommonMsg: ", e.getMessage());
        }
    }

    /**
     * Every setter is applied to the dialog at once, and build() returns the instance created in
     * the constructor. The bus observer is registered only once the dialog is shown.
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

        public Builder alert(CharSequence alert) {
            mDialog.setAlert(alert);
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


        public Builder cancelListener(Cancel listener) {
            mDialog.setCancelListener(listener);
            return this;
        }

        public Builder confirmListener(Confirm listener) {
            mDialog.setConfirmListener(listener);
            return this;
        }

        public Builder dismissListener(Dismiss listener) {
            mDialog.setDismissListener(listener);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        public Builder canCancelOutside(boolean canCancelOutside) {
            mDialog.setCancelOutSide(canCancelOutside);
            return this;
        }

        public ComAlertDialog build() {
            return mDialog;
        }
    }

    /**
     * Null events and events of any other type are ignored. Only TYPE_DIALOG_DISMISS closes the
     * dialog, through the same dismiss() path that the buttons use.
     */
    private final Observer<BaseEvent> dismiss = event -> {
        if (event == null) {
            return;
        }
        if (event.type == BaseEvent.TYPE_DIALOG_DISMISS) {
            dismiss();
        }
    };
}
