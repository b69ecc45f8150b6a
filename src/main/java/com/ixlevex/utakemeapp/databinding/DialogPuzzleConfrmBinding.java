/*
 * Gives typed access to ten views of the dialog_puzzle_confrm layout: three plain Views, one
 * ImageView and six TextViews. It also offers static factories that inflate that layout or bind to
 * a root already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_puzzle_confrm. The concrete
 * subclass assigns every field once, in the constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_puzzle_confrm: the title, the content, the coupon price line, the two buttons and
 * the spacers that the dialog shows or hides.
 */
public abstract class DialogPuzzleConfrmBinding extends ViewDataBinding {

    /**
     * The three fields declared as plain View (dpcFixBottom, dpcFixBottom1 and dpcFixFix) offer
     * only View methods such as setVisibility. Code that needs a more specific type must cast.
     */
    @NonNull
    public final android.view.View dpcFixBottom;
    @NonNull
    public final android.view.View dpcFixBottom1;
    @NonNull
    public final android.view.View dpcFixFix;
    /**
     * The only ImageView here; the subclass casts slot 3 to it, so a different widget class at
     * dpc_iv_coupon would fail at construction.
     */
    @NonNull
    public final android.widget.ImageView dpcIvCoupon;
    @NonNull
    public final android.widget.TextView dpcTvCancel;
    @NonNull
    public final android.widget.TextView dpcTvConfirm;
    @NonNull
    public final android.widget.TextView dpcTvContent;
    @NonNull
    public final android.widget.TextView dpcTvCouponNum;
    @NonNull
    public final android.widget.TextView dpcTvDesc;
    @NonNull
    public final android.widget.TextView dpcTvTitle;

    /**
     * Parameters follow alphabetical field order, not layout order. For example, dpcTvTitle takes
     * layout slot 1 yet arrives last, so a subclass must map slots carefully, because six of these
     * share the TextView type.
     */
    protected DialogPuzzleConfrmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dpcFixBottom
        , android.view.View dpcFixBottom1
        , android.view.View dpcFixFix
        , android.widget.ImageView dpcIvCoupon
        , android.widget.TextView dpcTvCancel
        , android.widget.TextView dpcTvConfirm
        , android.widget.TextView dpcTvContent
        , android.widget.TextView dpcTvCouponNum
        , android.widget.TextView dpcTvDesc
        , android.widget.TextView dpcTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dpcFixBottom = dpcFixBottom;
        this.dpcFixBottom1 = dpcFixBottom1;
        this.dpcFixFix = dpcFixFix;
        this.dpcIvCoupon = dpcIvCoupon;
        this.dpcTvCancel = dpcTvCancel;
        this.dpcTvConfirm = dpcTvConfirm;
        this.dpcTvContent = dpcTvContent;
        this.dpcTvCouponNum = dpcTvCouponNum;
        this.dpcTvDesc = dpcTvDesc;
        this.dpcTvTitle = dpcTvTitle;
    }

    @NonNull
    public static DialogPuzzleConfrmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPuzzleConfrmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding cast to this type; per its
        // annotation, component may be null.
        return androidx.databinding.ViewDataBinding.<DialogPuzzleConfrmBinding>inflateInternal(inflater, R.layout.dialog_puzzle_confrm, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPuzzleConfrmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPuzzleConfrmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root comes back detached, with no
        // ViewGroup supplying its layout params.
        return androidx.databinding.ViewDataBinding.<DialogPuzzleConfrmBinding>inflateInternal(inflater, R.layout.dialog_puzzle_confrm, null, false, component);
    }
    /**
     * Wraps a view that is already the root of this layout rather than inflating a new tree, using
     * the default component.
     */
    public static DialogPuzzleConfrmBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPuzzleConfrmBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_puzzle_confrm.
        return (DialogPuzzleConfrmBinding)bind(component, view, R.layout.dialog_puzzle_confrm);
    }
}
