/*
 * Holds typed references to the views of the dialog_join_lock_times layout and provides ways to
 * get them, either by inflating that layout or by binding a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_join_lock_times,
 * and every bind overload ends in the base class bind for that same layout id. The object returned
 * is the subclass registered for that layout, such as DialogJoinLockTimesBindingImpl. The class
 * declares no variables, and the constructor assigns each field once.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ItemPasswordLayout;

/**
 * Binding for the dialog_join_lock_times layout.
 *
 * @see com.ixlevex.utakemeapp.R.layout#dialog_join_lock_times
 */
@SuppressWarnings("unused")
public abstract class DialogJoinLockTimesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clConfirm;
    /**
     * A ConstraintLayout Group; setting its visibility sets the visibility of every view it
     * references, so clGroupGift, clGroupLine and clGroupPwd each toggle their referenced views
     * together.
     */
    @NonNull
    public final Group clGroupGift;
    @NonNull
    public final Group clGroupLine;
    @NonNull
    public final Group clGroupPwd;
    @NonNull
    public final TextView djltTvBtnUnlock;
    @NonNull
    public final ItemPasswordLayout iplPwd;
    @NonNull
    public final ImageView ivGiftIcon;
    @NonNull
    public final LinearLayout llGift;
    /**
     * A ConstraintLayout inside the layout, not its root; DialogJoinLockTimesBindingImpl reads it
     * from slot 1, while the root FrameLayout sits in slot 0.
     */
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final TextView tvGiftAmount;
    @NonNull
    public final TextView tvGiftValue;
    @NonNull
    public final TextView tvLockInfo;
    @NonNull
    public final TextView tvLockedTime;
    @NonNull
    public final TextView tvOr;
    @NonNull
    public final TextView tvPayGiftTitle;
    @NonNull
    public final TextView tvPwdTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLeft;
    @NonNull
    public final View vRight;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate. The views must
     * arrive in this parameter order, which DialogJoinLockTimesBindingImpl matches by slot index.
     */
    protected DialogJoinLockTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clConfirm, Group clGroupGift, Group clGroupLine, Group clGroupPwd,
            TextView djltTvBtnUnlock, ItemPasswordLayout iplPwd, ImageView ivGiftIcon,
            LinearLayout llGift, ConstraintLayout parent, TextView tvGiftAmount,
            TextView tvGiftValue, TextView tvLockInfo, TextView tvLockedTime, TextView tvOr,
            TextView tvPayGiftTitle, TextView tvPwdTitle, TextView tvTitle, View vLeft,
            View vRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clConfirm = clConfirm;
        this.clGroupGift = clGroupGift;
        this.clGroupLine = clGroupLine;
        this.clGroupPwd = clGroupPwd;
        this.djltTvBtnUnlock = djltTvBtnUnlock;
        this.iplPwd = iplPwd;
        this.ivGiftIcon = ivGiftIcon;
        this.llGift = llGift;
        this.parent = parent;
        this.tvGiftAmount = tvGiftAmount;
        this.tvGiftValue = tvGiftValue;
        this.tvLockInfo = tvLockInfo;
        this.tvLockedTime = tvLockedTime;
        this.tvOr = tvOr;
        this.tvPayGiftTitle = tvPayGiftTitle;
        this.tvPwdTitle = tvPwdTitle;
        this.tvTitle = tvTitle;
        this.vLeft = vLeft;
        this.vRight = vRight;
    }

    @NonNull
    public static DialogJoinLockTimesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogJoinLockTimesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogJoinLockTimesBinding>inflateInternal(inflater, R.layout.dialog_join_lock_times, root, attachToRoot, component);
    }

    @NonNull
    public static DialogJoinLockTimesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogJoinLockTimesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is attached nowhere and gets no
        // layout parameters from a container.
        return ViewDataBinding.<DialogJoinLockTimesBinding>inflateInternal(inflater, R.layout.dialog_join_lock_times, null, false, component);
    }

    public static DialogJoinLockTimesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogJoinLockTimesBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding from the layout id, and the cast assumes that view
        // came from this layout.
        return (DialogJoinLockTimesBinding)bind(component, view, R.layout.dialog_join_lock_times);
    }
}
