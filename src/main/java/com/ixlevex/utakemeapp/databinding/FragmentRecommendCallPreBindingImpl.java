/*
 * Binds the incoming-call screen to a RecommendCallPreFragment.UiStates object and a ClickProxy.
 * The bound views are the foreground image URL, the caller avatar with its URL-and-VIP parameter,
 * the caller name, the consume-tip text, and the answer and hang-up buttons. Setters and State
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views whose masks match. Four State fields use listener
 * slots 0 to 3; the state variable is bit 0x10, click is 0x20 and a full refresh is 0x40.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewBindingAdapter;
import com.ixlevex.utakemeapp.call.ui.fragment.RecommendCallPreFragment;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatar;

public class FragmentRecommendCallPreBindingImpl extends FragmentRecommendCallPreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression are found by id into indexes 7 to 10 of the
    // bindings array; the bound views use tag-mapped indexes 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frcp_ll_caller, 7);
    sViewsWithIds.put(R.id.frcp_cl_operate, 8);
    sViewsWithIds.put(R.id.frcp_iv_answer_anchor, 9);
    sViewsWithIds.put(R.id.frcp_iv_answer_free, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentRecommendCallPreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: 0 is the root, 1 to 6 are the bound views and 7 to 10 are the id-only views
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentRecommendCallPreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 listener slots, one per State field read in executeBindings. The array indexes are passed
    // in the parent's parameter order, not index order.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.ixlevex.utakemeapp.utils_ui.view.VipAvatar) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared only on the six views that carry bindings.
    this.frcpIvAnswer.setTag(null);
    this.frcpIvCallForeground.setTag(null);
    this.frcpIvHangup.setTag(null);
    this.frcpIvUserLogo.setTag(null);
    this.frcpTvConsumeTip.setTag(null);
    this.frcpTvUserName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x40. Every mask in executeBindings contains 0x40,
    // so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 30 goes to setState and 5 goes to setClick; other ids return false. A mistyped value
    // throws ClassCastException at the cast.
    if (30 == variableId) {
      setState((RecommendCallPreFragment.UiStates) variable);
    } else if (5 == variableId) {
      setClick((ClickProxy) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable RecommendCallPreFragment.UiStates State) {
    this.mState = State;
    synchronized (this) {
      // 0x10 is in masks 0x51, 0x52, 0x54 and 0x58, so a new UiStates re-reads and re-registers
      // all four State fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable ClickProxy Click) {
    this.mClick = Click;
    synchronized (this) {
      // 0x20 reaches only mask 0x60, so both buttons get the new listener and no State field is
      // read.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers are those passed to updateRegistration: 0 is the foreground URL, 1 is the
    // caller parameter, 2 is the caller name and 3 is the call tips. Unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeStateCallForegroundUrl((State<String>) object, fieldId);
      case 1:
        return onChangeStateCallerParam((State<VipAvatar.UrlAndVipParam>) object, fieldId);
      case 2:
        return onChangeStateCallerName((State<String>) object, fieldId);
      case 3:
        return onChangeStateCallTips((State<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStateCallForegroundUrl(State<String> StateCallForegroundUrl,
      int fieldId) {
    // Only field id 0 marks bit 0x1. Returning true lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateCallerParam(State<VipAvatar.UrlAndVipParam> StateCallerParam, int fieldId) {
    // Same rule, with bit 0x2 limiting the rebind to the avatar.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateCallerName(State<String> StateCallerName, int fieldId) {
    // Same rule, with bit 0x4 limiting the rebind to the name text.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateCallTips(State<String> StateCallTips, int fieldId) {
    // Same rule, with bit 0x8 limiting the rebind to the tip text.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change made during this pass sets fresh bits for
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecommendCallPreFragment.UiStates state = mState;
    ClickProxy click = mClick;
    java.lang.String stateCallTipsGet = null;
    java.lang.String stateCallForegroundUrlGet = null;
    java.lang.String stateCallerNameGet = null;
    com.ixlevex.utakemeapp.utils_ui.view.VipAvatar.UrlAndVipParam stateCallerParamGet = null;
    com.kunminx.architecture.ui.state.State<com.ixlevex.utakemeapp.utils_ui.view.VipAvatar.UrlAndVipParam> stateCallerParam = null;
    com.kunminx.architecture.ui.state.State<java.lang.String> stateCallForegroundUrl = null;
    com.kunminx.architecture.ui.state.State<java.lang.String> stateCallerName = null;
    com.kunminx.architecture.ui.state.State<java.lang.String> stateCallTips = null;

    // 0x5f leaves out only the click bit 0x20, so a click-only change skips every State read.
    if ((dirtyFlags & 0x5fL) != 0) {

      if ((dirtyFlags & 0x51L) != 0) {

        // A null state leaves each State null, which unregisters that slot and passes null to the
        // views.
        if (state != null) {
          // read state.callForegroundUrl
          stateCallForegroundUrl = state.callForegroundUrl;
        }
        updateRegistration(0, stateCallForegroundUrl);

        if (stateCallForegroundUrl != null) {
          // read state.callForegroundUrl.get()
          stateCallForegroundUrlGet = stateCallForegroundUrl.get();
        }
      }
      if ((dirtyFlags & 0x52L) != 0) {

        if (state != null) {
          // read state.callerParam
          stateCallerParam = state.callerParam;
        }
        // Moves slot 1's listener onto the current State object, so a later change to it arrives
        // in onChangeStateCallerParam.
        updateRegistration(1, stateCallerParam);

        if (stateCallerParam != null) {
          // read state.callerParam.get()
          stateCallerParamGet = stateCallerParam.get();
        }
      }
      if ((dirtyFlags & 0x54L) != 0) {

        if (state != null) {
          // read state.callerName
          stateCallerName = state.callerName;
        }
        updateRegistration(2, stateCallerName);

        if (stateCallerName != null) {
          // read state.callerName.get()
          stateCallerNameGet = stateCallerName.get();
        }
      }
      if ((dirtyFlags & 0x58L) != 0) {

        if (state != null) {
          // read state.callTips
          stateCallTips = state.callTips;
        }
        updateRegistration(3, stateCallTips);

        if (stateCallTips != null) {
          // read state.callTips.get()
          stateCallTipsGet = stateCallTips.get();
        }
      }
    }
    // The same ClickProxy instance is set on both buttons; null removes both listeners.
    if ((dirtyFlags & 0x60L) != 0) {
      this.frcpIvAnswer.setOnClickListener(click);
      this.frcpIvHangup.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      ViewBindingAdapter.setUrl(this.frcpIvCallForeground, stateCallForegroundUrlGet);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // The UrlAndVipParam is passed whole to setUrlAndVip, or null when the state or its value is
      // absent.
      ViewBindingAdapter.setUrlAndVip(this.frcpIvUserLogo, stateCallerParamGet);
    }
    // Each text view has its own guard; for example, flags 0x8 update only frcpTvConsumeTip, and
    // 0x4 update only frcpTvUserName.
    if ((dirtyFlags & 0x58L) != 0) {
      TextViewBindingAdapter.setText(this.frcpTvConsumeTip, stateCallTipsGet);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      TextViewBindingAdapter.setText(this.frcpTvUserName, stateCallerNameGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.callForegroundUrl
      flag 1 (0x2L): state.callerParam
      flag 2 (0x4L): state.callerName
      flag 3 (0x8L): state.callTips
      flag 4 (0x10L): state
      flag 5 (0x20L): click
      flag 6 (0x40L): null
  flag mapping end*/
}
