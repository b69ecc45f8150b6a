/*
 * Pushes values from OpenFansShelve1Fragment.UiStates, a TextWatcherProxy and a ClickProxy into
 * the views of the shelve-1 layout. Each setter, and each change reported by one of the ten
 * observed State fields in the state object, ORs one bit into mDirtyFlags and then asks for a
 * rebind. executeBindings takes the bits and clears them under the object lock. It re-reads only
 * the State fields whose own bit, the state bit or bit 13 is set, and re-registers listeners on
 * them. It then writes only to the views guarded by those bits. The constructor resolves the views
 * and clears their tags before it calls invalidateAll, so the first pass sees fully built fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.bind.CommonBindingAdapter;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.bind.ViewBindingAdapter;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelve1Fragment;

public class FragmentOpenFansShelve1BindingImpl extends FragmentOpenFansShelve1Binding {

  /**
   * Null because the layout includes no other bound layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Holds the only view found by id rather than by binding tag. It goes in slot 14 of the array
   * that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fofs1_cl_title, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView13;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.RelativeLayout mboundView5;

  @NonNull
  private final android.widget.ImageView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
   * 0x2000. Every read and write of this field happens inside synchronized(this). The bit meanings
   * are listed in the flag mapping at the end of the class.
   */
  private long mDirtyFlags = -1L;

  public FragmentOpenFansShelve1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills 15 slots. Slots 0 to 13 are the bound views, and slot
    // 14 is the title found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentOpenFansShelve1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The value 10 matches the ten State slots, 0 to 9, that executeBindings registers and that
    // onFieldChange handles.
    super(bindingComponent, root, 10,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
        (androidx.cardview.widget.CardView) bindings[4],
        (android.widget.EditText) bindings[8],
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[7],
        (android.widget.ImageView) bindings[12],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[11]
        );
    // mapBindings has already used each view's tag to find that view. Clearing the tags leaves
    // getTag() null for any other code.
    this.fofs1CvCover.setTag(null);
    this.fofs1EtDesc.setTag(null);
    this.fofs1IvBack.setTag(null);
    this.fofs1IvEdit.setTag(null);
    this.fofs1IvVideoImage.setTag(null);
    this.fofs1LlTagButton.setTag(null);
    this.fofs1TvNextStep.setTag(null);
    this.fofs1TvTag.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Links the root view to this binding so that a later lookup from the view can return it.
    setRootTag(root);
    // Called last so that every final view field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops any pending bits. That is enough because bit 13
        // (0x2000) is part of every guard in executeBindings, so every view gets written on the
        // next pass.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means some setter or field change has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 30, 36 and 5 are the same ones the setters pass to notifyPropertyChanged. Any other
    // id returns false and leaves every variable untouched. A value of the wrong type fails at the
    // cast with a ClassCastException.
    if (30 == variableId) {
      setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelve1Fragment.UiStates) variable);
    }
    else if (36 == variableId) {
      setTextWatcher((com.ixlevex.utakemeapp.bind.TextWatcherProxy) variable);
    }
    else if (5 == variableId) {
      setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansShelve1Fragment.UiStates State) {
    // Bit 10 (0x400) appears in every State-reading guard; for example, 0x2401 & 0x400 is not
    // zero. A new state object therefore makes the next pass re-read all ten fields and move the
    // listeners onto the new object's fields.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(30);
    // requestRebind schedules executeBindings instead of running it here, so several setters
    // called in a row share one pass.
    super.requestRebind();
  }

  @Override
  public void setTextWatcher(@Nullable com.ixlevex.utakemeapp.bind.TextWatcherProxy textWatcher) {
    this.mTextWatcher = textWatcher;
    synchronized(this) {
      // Bit 11 (0x800) only meets the 0x2800 guard, so only the watcher is handed on again.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy click) {
    this.mClick = click;
    synchronized(this) {
      // Bit 12 (0x1000) only meets the 0x3000 guard, which re-sets the listener on six views.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration. Slots 0 to 9 map
    // to flags 0x1 through 0x200. Returning true tells ViewDataBinding to request a rebind; any
    // other slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeStateAddVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        case 3 :
            return onChangeStateTagName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeStateVideoCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeStateDuration((com.kunminx.architecture.ui.state.State<java.lang.Long>) object, fieldId);
        case 6 :
            return onChangeStateTagButtonVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onChangeStateDescMax((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        case 8 :
            return onChangeStateDescCheck((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 9 :
            return onChangeStateDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
    // Only field id 0 marks the flag. Any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateAddVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateAddVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateCoverUrl(com.kunminx.architecture.ui.state.State<java.lang.Object> StateCoverUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTagName(com.kunminx.architecture.ui.state.State<java.lang.String> StateTagName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateVideoCoverUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateVideoCoverUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDuration(com.kunminx.architecture.ui.state.State<java.lang.Long> StateDuration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTagButtonVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateTagButtonVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescMax(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateDescMax, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescCheck(com.kunminx.architecture.ui.state.State<java.lang.String> StateDescCheck, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the bits and zeroing them under the lock means a change that arrives mid-pass sets
    // fresh bits and a fresh request, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each bindable field is read once, so a setter running during the pass cannot mix two values
    // into one pass.
    OpenFansShelve1Fragment.UiStates state = mState;
    TextWatcherProxy textWatcher = mTextWatcher;
    ClickProxy click = mClick;
    java.lang.String stateTitleGet = null;
    boolean addVisibilityState = false;
    boolean addVisibilityStateNot = false;
    java.lang.Object stateCoverUrlGet = null;
    java.lang.String stateTagNameGet = null;
    java.lang.String stateVideoCoverUrlGet = null;
    long stateDurationGetValue = 0;
    boolean tagButtonVisibilityState = false;
    int stateDescMaxGetValue = 0;
    java.lang.String stateDescCheckGet = null;
    java.lang.String stateDescGet = null;

    // 0x27ff covers bits 0 to 10 plus bit 13: any State field, the state itself, or invalidateAll.
    // If only the watcher or click changed (0x800 or 0x1000), the whole read block is skipped.
    if ((dirtyFlags & 0x27ffL) != 0) {

        if ((dirtyFlags & 0x2401L) != 0) {
            State<java.lang.String> stateTitle = null;
            if (state != null) {
                // read state.title
                stateTitle = state.title;
            }
            // The call runs even when stateTitle is null. Passing null for slot 0 removes the
            // listener from the previous State, so an old state object stops triggering rebinds.
            updateRegistration(0, stateTitle);
            if (stateTitle != null) {
                // read state.title.get()
                stateTitleGet = stateTitle.get();
            }
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            State<java.lang.Boolean> stateAddVisibility = null;
            if (state != null) {
                // read state.addVisibility
                stateAddVisibility = state.addVisibility;
            }
            updateRegistration(1, stateAddVisibility);
            // read safeUnbox(state.addVisibility.get())
            addVisibilityState = ViewDataBinding.safeUnbox(stateAddVisibility != null ? stateAddVisibility.get() : null);
            // read !safeUnbox(state.addVisibility.get())
            addVisibilityStateNot = !addVisibilityState;
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            State<java.lang.Object> stateCoverUrl = null;
            if (state != null) {
                // read state.coverUrl
                stateCoverUrl = state.coverUrl;
            }
            updateRegistration(2, stateCoverUrl);
            if (stateCoverUrl != null) {
                // read state.coverUrl.get()
                stateCoverUrlGet = stateCoverUrl.get();
            }
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            State<java.lang.String> stateTagName = null;
            if (state != null) {
                // read state.tagName
                stateTagName = state.tagName;
            }
            updateRegistration(3, stateTagName);
            if (stateTagName != null) {
                // read state.tagName.get()
                stateTagNameGet = stateTagName.get();
            }
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            State<java.lang.String> stateVideoCoverUrl = null;
            if (state != null) {
                // read state.videoCoverUrl
                stateVideoCoverUrl = state.videoCoverUrl;
            }
            updateRegistration(4, stateVideoCoverUrl);
            if (stateVideoCoverUrl != null) {
                // read state.videoCoverUrl.get()
                stateVideoCoverUrlGet = stateVideoCoverUrl.get();
            }
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            State<java.lang.Long> stateDuration = null;
            if (state != null) {
                // read state.duration
                stateDuration = state.duration;
            }
            // A missing duration unboxes to 0, which is what setTime then receives.
            updateRegistration(5, stateDuration);
            // read safeUnbox(state.duration.get())
            stateDurationGetValue = ViewDataBinding.safeUnbox(stateDuration != null ? stateDuration.get() : null);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            State<java.lang.Boolean> stateTagButtonVisibility = null;
            if (state != null) {
                // read state.tagButtonVisibility
                stateTagButtonVisibility = state.tagButtonVisibility;
            }
            updateRegistration(6, stateTagButtonVisibility);
            // read safeUnbox(state.tagButtonVisibility.get())
            tagButtonVisibilityState = ViewDataBinding.safeUnbox(stateTagButtonVisibility != null ? stateTagButtonVisibility.get() : null);
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            State<java.lang.Integer> stateDescMax = null;
            if (state != null) {
                // read state.descMax
                stateDescMax = state.descMax;
            }
            // A missing descMax unboxes to 0, which is then passed to setMaxLength unchanged.
            updateRegistration(7, stateDescMax);
            // read safeUnbox(state.descMax.get())
            stateDescMaxGetValue = ViewDataBinding.safeUnbox(stateDescMax != null ? stateDescMax.get() : null);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            State<java.lang.String> stateDescCheck = null;
            if (state != null) {
                // read state.descCheck
                stateDescCheck = state.descCheck;
            }
            updateRegistration(8, stateDescCheck);
            if (stateDescCheck != null) {
                // read state.descCheck.get()
                stateDescCheckGet = stateDescCheck.get();
            }
        }
        if ((dirtyFlags & 0x2600L) != 0) {
            State<java.lang.String> stateDesc = null;
            if (state != null) {
                // read state.desc
                stateDesc = state.desc;
            }
            updateRegistration(9, stateDesc);
            if (stateDesc != null) {
                // read state.desc.get()
                stateDescGet = stateDesc.get();
            }
        }
    }
    // Runs when bit 12 or 13 is set. All six views get the same ClickProxy instance. If click is
    // null, the call clears each view's click listener.
    if ((dirtyFlags & 0x3000L) != 0) {
        this.fofs1CvCover.setOnClickListener(click);
        this.fofs1IvBack.setOnClickListener(click);
        this.fofs1IvEdit.setOnClickListener(click);
        this.fofs1IvVideoImage.setOnClickListener(click);
        this.fofs1LlTagButton.setOnClickListener(click);
        this.fofs1TvNextStep.setOnClickListener(click);
    }
    // Each write below checks the same mask as the block that produced its value. A value read
    // above therefore reaches exactly the view that needs it, and a local left at its default is
    // never written.
    if ((dirtyFlags & 0x2600L) != 0) {
        TextViewBindingAdapter.setText(this.fofs1EtDesc, stateDescGet);
    }
    if ((dirtyFlags & 0x2480L) != 0) {
        TextViewBindingAdapter.setMaxLength(this.fofs1EtDesc, stateDescMaxGetValue);
    }
    // Guarded by 0x2800, so the watcher is handed over on the first pass and after each
    // setTextWatcher call. A change to state does not re-run it.
    if ((dirtyFlags & 0x2800L) != 0) {
        ViewBindingAdapter.addWatcherBind(this.fofs1EtDesc, textWatcher);
    }
    // The video cover goes to the clickable fofs1IvVideoImage as a String. The edit cover further
    // down is an Object.
    if ((dirtyFlags & 0x2410L) != 0) {
        ViewBindingAdapter.setUrl(this.fofs1IvVideoImage, stateVideoCoverUrlGet);
    }
    if ((dirtyFlags & 0x2440L) != 0) {
        CommonBindingAdapter.visible(this.fofs1LlTagButton, tagButtonVisibilityState);
    }
    if ((dirtyFlags & 0x2408L) != 0) {
        TextViewBindingAdapter.setText(this.fofs1TvTag, stateTagNameGet);
    }
    if ((dirtyFlags & 0x2420L) != 0) {
        // mboundView13 is found only by tag and has no public field, so this binding is its only
        // writer.
        ViewBindingAdapter.setTime(this.mboundView13, stateDurationGetValue);
    }
    if ((dirtyFlags & 0x2401L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
    }
    // Both views follow one State with opposite values. For example, addVisibility true gives true
    // for mboundView5 and false for mboundView6.
    if ((dirtyFlags & 0x2402L) != 0) {
        ViewBindingAdapter.setVisible(this.mboundView5, addVisibilityState);
        ViewBindingAdapter.setVisible(this.mboundView6, addVisibilityStateNot);
    }
    if ((dirtyFlags & 0x2404L) != 0) {
        // mboundView6 also takes the cover from coverUrl. Because that State is typed Object,
        // openFansEditCover receives whatever type the state holds, including null.
        ViewBindingAdapter.openFansEditCover(this.mboundView6, stateCoverUrlGet);
    }
    if ((dirtyFlags & 0x2500L) != 0) {
        // Shows descCheck next to the description field. It updates independently of desc because
        // it has its own flag, 0x100.
        TextViewBindingAdapter.setText(this.mboundView9, stateDescCheckGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): state.title
      flag 1 (0x2L): state.addVisibility
      flag 2 (0x4L): state.coverUrl
      flag 3 (0x8L): state.tagName
      flag 4 (0x10L): state.videoCoverUrl
      flag 5 (0x20L): state.duration
      flag 6 (0x40L): state.tagButtonVisibility
      flag 7 (0x80L): state.descMax
      flag 8 (0x100L): state.descCheck
      flag 9 (0x200L): state.desc
      flag 10 (0x400L): state
      flag 11 (0x800L): textWatcher
      flag 12 (0x1000L): click
      flag 13 (0x2000L): android.databinding.multiBinding
    flag mapping end*/
}
