/*
 * Declares the thirteen views of item_invite_list that code can reach, along with static entry
 * points that get a binding either by inflating the layout or by wrapping a root already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated component-taking overloads. Those call the library's inflateInternal or bind with
 * R.layout.item_invite_list to build the concrete subclass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of item_invite_list, one invite candidate: avatar, name, id, sex/age, labels, level,
 * country flag, star rating, badge, status and the operate button.
 */
public abstract class ItemInviteListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBadgeLogo;
    @NonNull
    public final android.widget.ImageView ivCountryFlag;
    @NonNull
    public final android.widget.ImageView ivLiveStar;
    /**
     * Typed as VipAvatarCommon rather than a plain ImageView, so the view under iv_user_logo must
     * be of that type for the subclass's cast to succeed.
     */
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.VipAvatarCommon ivUserLogo;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.LinearLayout llStar;
    @NonNull
    public final android.widget.TextView tvOperate;
    @NonNull
    public final android.widget.TextView tvSexAge;
    @NonNull
    public final android.widget.TextView tvStar;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvUserId;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final com.ixlevex.utakemeapp.utils_ui.view.UserLevelView ulv;

    /**
     * Arguments arrive in field order, alphabetical by name, which differs from the order of the
     * ids in the subclass's lookup table.
     */
    protected ItemInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBadgeLogo
        , android.widget.ImageView ivCountryFlag
        , android.widget.ImageView ivLiveStar
        , com.ixlevex.utakemeapp.utils_ui.view.VipAvatarCommon ivUserLogo
        , android.widget.ImageView ivVip
        , android.widget.LinearLayout llStar
        , android.widget.TextView tvOperate
        , android.widget.TextView tvSexAge
        , android.widget.TextView tvStar
        , android.widget.TextView tvStatus
        , android.widget.TextView tvUserId
        , android.widget.TextView tvUserName
        , com.ixlevex.utakemeapp.utils_ui.view.UserLevelView ulv
    ) {
        // The root and component go to ViewDataBinding first; the final view fields are then set
        // once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadgeLogo = ivBadgeLogo;
        this.ivCountryFlag = ivCountryFlag;
        this.ivLiveStar = ivLiveStar;
        this.ivUserLogo = ivUserLogo;
        this.ivVip = ivVip;
        this.llStar = llStar;
        this.tvOperate = tvOperate;
        this.tvSexAge = tvSexAge;
        this.tvStar = tvStar;
        this.tvStatus = tvStatus;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.ulv = ulv;
    }

    @NonNull
    public static ItemInviteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A component passed here must be a DataBindingComponent or null for inflateInternal to accept
     * it.
     */
    @NonNull
    @Deprecated
    public static ItemInviteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_invite_list under root, attaching only if attachToRoot is true, and
        // returns the binding built for the new root.
        return androidx.databinding.ViewDataBinding.<ItemInviteListBinding>inflateInternal(inflater, R.layout.item_invite_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInviteListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInviteListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are not applied, since there is no
        // parent to build layout params from.
        return androidx.databinding.ViewDataBinding.<ItemInviteListBinding>inflateInternal(inflater, R.layout.item_invite_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_invite_list, using the default component.
     */
    public static ItemInviteListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInviteListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of item_invite_list.
        return (ItemInviteListBinding)bind(component, view, R.layout.item_invite_list);
    }
}
