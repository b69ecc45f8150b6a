/*
 * Gives typed access to the test layout's three views: a TextView, a plain View and a
 * RecyclerView, all set once in the constructor. Instances come from the inflate or bind
 * overloads. Those without a component fetch the default one from DataBindingUtil and pass it to
 * the deprecated versions, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_test.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class LayoutTestBinding extends ViewDataBinding {

    @NonNull
    public final TextView lsvTmvHangMessage;

    @NonNull
    public final View lsvVAnchor;

    @NonNull
    public final RecyclerView ltRvBottomChat;

    /**
     * The subclass that builds this object supplies the views already cast to these types. They
     * are fixed at construction because the fields are final.
     */
    protected LayoutTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lsvTmvHangMessage, View lsvVAnchor, RecyclerView ltRvBottomChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lsvTmvHangMessage = lsvTmvHangMessage;
        this.lsvVAnchor = lsvVAnchor;
        this.ltRvBottomChat = ltRvBottomChat;
    }

    /**
     * Passing the parent lets the root's layout attributes be resolved against it, while
     * attachToParent decides whether the root is added.
     */
    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
            // Every inflate path ends here or at the parentless overload, so the layout id passed
            // here decides which layout is used.
            return ViewDataBinding.<LayoutTestBinding>inflateInternal(inflater, R.layout.layout_test, parent, attachToParent, component);
        }
    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        @Deprecated
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // No parent is given and nothing is attached, so the root's layout attributes are not
            // applied by the inflater.
            return ViewDataBinding.<LayoutTestBinding>inflateInternal(inflater, R.layout.layout_test, null, false, component);
        }
    public static LayoutTestBinding bind(@NonNull View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    public static LayoutTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for R.layout.layout_test on an already inflated view and casts it to
        // this type.
        return (LayoutTestBinding)bind(component, view, R.layout.layout_test);
    }
}
