/*
 * Declares the eight views of the dialog_send_hang_gift layout and the static ways to get a
 * binding for it. All inflate and bind overloads end in a ViewDataBinding call with
 * R.layout.dialog_send_hang_gift, and those taking no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. A subclass locates the views
 * and gives them to the protected constructor, which stores them in the public final fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_send_hang_gift: the gift box with icon, name and count, the price, the anchor's
 * earning and the two buttons.
 */
public abstract class DialogSendHangGiftBinding extends ViewDataBinding {

    /**
     * Fields are final and assigned only in the constructor, so a binding keeps the same view
     * objects for its whole life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dshgClGiftInfo;
    @NonNull
    public final android.widget.ImageView dshgIvGiftIcon;
    @NonNull
    public final android.widget.TextView dshgTvCancel;
    @NonNull
    public final android.widget.TextView dshgTvConfirm;
    @NonNull
    public final android.widget.TextView dshgTvGiftCoupon;
    @NonNull
    public final android.widget.TextView dshgTvGiftName;
    @NonNull
    public final android.widget.TextView dshgTvGiftNum;
    @NonNull
    public final android.widget.TextView dshgTvVjEarn;

    /**
     * Parameters come in alphabetical order of field name, not layout order; a subclass must pass
     * each view by name, since all six TextViews share a type and a swap would still compile.
     */
    protected DialogSendHangGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout dshgClGiftInfo
        , android.widget.ImageView dshgIvGiftIcon
        , android.widget.TextView dshgTvCancel
        , android.widget.TextView dshgTvConfirm
        , android.widget.TextView dshgTvGiftCoupon
        , android.widget.TextView dshgTvGiftName
        , android.widget.TextView dshgTvGiftNum
        , android.widget.TextView dshgTvVjEarn
    ) {
        // Passes the local field count to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dshgClGiftInfo = dshgClGiftInfo;
        this.dshgIvGiftIcon = dshgIvGiftIcon;
        this.dshgTvCancel = dshgTvCancel;
        this.dshgTvConfirm = dshgTvConfirm;
        this.dshgTvGiftCoupon = dshgTvGiftCoupon;
        this.dshgTvGiftName = dshgTvGiftName;
        this.dshgTvGiftNum = dshgTvGiftNum;
        this.dshgTvVjEarn = dshgTvVjEarn;
    }

    @NonNull
    public static DialogSendHangGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendHangGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding class to create from the layout id.
        return androidx.databinding.ViewDataBinding.<DialogSendHangGiftBinding>inflateInternal(inflater, R.layout.dialog_send_hang_gift, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSendHangGiftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendHangGiftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<DialogSendHangGiftBinding>inflateInternal(inflater, R.layout.dialog_send_hang_gift, null, false, component);
    }
    /**
     * Binds a view already inflated from dialog_send_hang_gift using the default component.
     */
    public static DialogSendHangGiftBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null and is passed through unchanged.
     */
    @Deprecated
    public static DialogSendHangGiftBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_send_hang_gift.
        return (DialogSendHangGiftBinding)bind(component, view, R.layout.dialog_send_hang_gift);
    }
}
