/*
 * Gives typed access to eight views of the dialog_receive_invite layout. These are an avatar of
 * the app's VipAvatar type, two ImageViews and five TextViews. Static factories either inflate the
 * layout or bind to a root already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. Those call ViewDataBinding
 * with R.layout.dialog_receive_invite. Fields are final and are set once, by the subclass
 * constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_receive_invite: the inviter's avatar, name, sex/age, label, country flag and id,
 * and the two buttons.
 */
public abstract class DialogReceiveInviteBinding extends ViewDataBinding {

    /**
     * Like every field here, this is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final android.widget.ImageView ivCountryFlag;
    /**
     * Declared as the app's VipAvatar view; the subclass casts slot 1 to that class, so any other
     * view class at iv_user_logo would throw ClassCastException when the binding is built.
     */
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.VipAvatar ivUserLogo;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvSexAge;
    @NonNull
    public final android.widget.TextView tvUserId;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Arguments follow alphabetical field order. ivCountryFlag comes first although its layout
     * slot is 5, so a subclass must map each slot to the matching parameter by name, not position.
     */
    protected DialogReceiveInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCountryFlag
        , com.ixlevex.utakemeapp.utils_ui.view.VipAvatar ivUserLogo
        , android.widget.ImageView ivVip
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvSexAge
        , android.widget.TextView tvUserId
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountryFlag = ivCountryFlag;
        this.ivUserLogo = ivUserLogo;
        this.ivVip = ivVip;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSexAge = tvSexAge;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static DialogReceiveInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReceiveInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding typed as this class;
        // component may be null per its annotation.
        return androidx.databinding.ViewDataBinding.<DialogReceiveInviteBinding>inflateInternal(inflater, R.layout.dialog_receive_invite, root, attachToRoot, component);
    }
    @NonNull
    public static DialogReceiveInviteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReceiveInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller receives a detached root it must place itself.
        return androidx.databinding.ViewDataBinding.<DialogReceiveInviteBinding>inflateInternal(inflater, R.layout.dialog_receive_invite, null, false, component);
    }
    /**
     * Binds an already inflated root of this layout, using the default component.
     */
    public static DialogReceiveInviteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogReceiveInviteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_receive_invite.
        return (DialogReceiveInviteBinding)bind(component, view, R.layout.dialog_receive_invite);
    }
}
