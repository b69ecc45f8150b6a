/*
 * Declares the view fields, bound variables and factory methods for bindings of the
 * fragment_set_message layout. The setters for state, switch listener and click are abstract and
 * left to a concrete subclass, while the getters return the stored fields. The static inflate and
 * bind methods create or attach a binding for that layout through the data binding runtime, with
 * the shorter overloads filling in the default component from DataBindingUtil.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SwitchChangeProxy;
import com.ixlevex.utakemeapp.personal.ui.fragment.SetMessageFragment;

public abstract class FragmentSetMessageBinding extends ViewDataBinding {

    /**
     * Views from the layout that have ids, supplied once by the subclass constructor and fixed for
     * the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout fsmClTitle;
    @NonNull
    public final ImageView fsmIvBack;
    @NonNull
    public final LinearLayout fsmLlAlbumPriceSet;
    @NonNull
    public final LinearLayout fsmLlMessagePriceSet;
    @NonNull
    public final LinearLayout fsmLlMessagePriceSwitch;
    @NonNull
    public final LinearLayout fsmLlSightPriceSet;
    @NonNull
    public final LinearLayout fsmLlVoicePriceSet;
    @NonNull
    public final Switch fsmSwitchPuzzleCall;

    // variables
    @Nullable
    @Bindable
    protected SetMessageFragment.UiStates mState;
    @Nullable
    @Bindable
    protected SwitchChangeProxy mSwitchListener;
    @Nullable
    @Bindable
    protected ClickProxy mClick;

    /**
     * _localFieldCount goes straight to the parent and sets how many observable listener slots the
     * subclass may register.
     */
    protected FragmentSetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout fsmClTitle
        , android.widget.ImageView fsmIvBack
        , android.widget.LinearLayout fsmLlAlbumPriceSet
        , android.widget.LinearLayout fsmLlMessagePriceSet
        , android.widget.LinearLayout fsmLlMessagePriceSwitch
        , android.widget.LinearLayout fsmLlSightPriceSet
        , android.widget.LinearLayout fsmLlVoicePriceSet
        , android.widget.Switch fsmSwitchPuzzleCall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fsmClTitle = fsmClTitle;
        this.fsmIvBack = fsmIvBack;
        this.fsmLlAlbumPriceSet = fsmLlAlbumPriceSet;
        this.fsmLlMessagePriceSet = fsmLlMessagePriceSet;
        this.fsmLlMessagePriceSwitch = fsmLlMessagePriceSwitch;
        this.fsmLlSightPriceSet = fsmLlSightPriceSet;
        this.fsmLlVoicePriceSet = fsmLlVoicePriceSet;
        this.fsmSwitchPuzzleCall = fsmSwitchPuzzleCall;
    }

    /**
     * The setters are abstract so the concrete binding can mark its own dirty bits; the getters
     * only read the protected fields and trigger no binding.
     */
    public abstract void setState(@Nullable SetMessageFragment.UiStates state);
    @Nullable
    public SetMessageFragment.UiStates getState(){
        return mState;
    }
    public abstract void setSwitchListener(@Nullable SwitchChangeProxy switchListener);
    @Nullable
    public SwitchChangeProxy getSwitchListener(){
        return mSwitchListener;
    }
    public abstract void setClick(@Nullable ClickProxy click);
    @Nullable
    public ClickProxy getClick(){
        return mClick;
    }

    @NonNull
    public static FragmentSetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component taken from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_set_message into root, attaching only when attachToRoot is true, and
        // returns the binding the runtime creates for it.
        return ViewDataBinding.<FragmentSetMessageBinding>inflateInternal(inflater, R.layout.fragment_set_message, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the view comes back detached and the caller must
        // add the binding's root view to a hierarchy itself.
        return ViewDataBinding.<FragmentSetMessageBinding>inflateInternal(inflater, R.layout.fragment_set_message, null, false, component);
    }
    public static FragmentSetMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSetMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from fragment_set_message; the cast relies
        // on the runtime returning this layout's binding type.
        return (FragmentSetMessageBinding)bind(component, view, R.layout.fragment_set_message);
    }
}
