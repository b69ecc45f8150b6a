/*
 * Connects a StreamDecoModel to the live-end summary layout, filling the user avatar, user name,
 * live duration and follow button from the model. The constructor maps the 34 views and calls
 * invalidateAll. setModel and the four observable-field callbacks each set a bit in mDirtyFlags:
 * 0x1 for the user logo, 0x2 for the live duration, 0x4 for the user name, 0x8 for the follow
 * state, 0x10 for the model and 0x20 for everything. executeBindings copies and clears those bits
 * under the lock, then for each group it re-registers the observer, reads the value and writes it
 * to the views. The same lock guards every access to mDirtyFlags, because change callbacks and
 * binding passes can interleave.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class LayoutLiveEndRichRankBindingImpl extends LayoutLiveEndRichRankBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a view's slot in the bindings array. Numbering starts at 7 because slots
        // 0–6 hold the root and the six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llerr_ll_live_detail_container, 7);
        sViewsWithIds.put(R.id.llerr_ll_live_time, 8);
        sViewsWithIds.put(R.id.llerr_ll_live_time_title, 9);
        sViewsWithIds.put(R.id.llerr_ll_live_time_detail, 10);
        sViewsWithIds.put(R.id.llerr_ll_live_viewer, 11);
        sViewsWithIds.put(R.id.llerr_ll_live_viewer_title, 12);
        sViewsWithIds.put(R.id.llerr_ll_live_viewer_detail, 13);
        sViewsWithIds.put(R.id.llerr_ll_live_increase, 14);
        sViewsWithIds.put(R.id.llerr_ll_live_increase_title, 15);
        sViewsWithIds.put(R.id.llerr_ll_live_increase_detail, 16);
        sViewsWithIds.put(R.id.llerr_ll_live_income, 17);
        sViewsWithIds.put(R.id.llerr_ll_live_income_title, 18);
        sViewsWithIds.put(R.id.llerr_ll_live_income_detail, 19);
        sViewsWithIds.put(R.id.llerr_ll_mdoll, 20);
        sViewsWithIds.put(R.id.llerr_iv_mdoll, 21);
        sViewsWithIds.put(R.id.llerr_tv_mdoll_title, 22);
        sViewsWithIds.put(R.id.llerr_tv_mdoll_detail, 23);
        sViewsWithIds.put(R.id.llerr_ll_coin_gift, 24);
        sViewsWithIds.put(R.id.llerr_iv_coin_gift, 25);
        sViewsWithIds.put(R.id.llerr_tv_coin_gift_title, 26);
        sViewsWithIds.put(R.id.llerr_tv_coin_gift_detail, 27);
        sViewsWithIds.put(R.id.llerr_tv_end_live_time, 28);
        sViewsWithIds.put(R.id.llerr_tv_apply_for_host, 29);
        sViewsWithIds.put(R.id.lllerr_iv_split_line, 30);
        sViewsWithIds.put(R.id.ll_recommend, 31);
        sViewsWithIds.put(R.id.rev_recommend, 32);
        sViewsWithIds.put(R.id.llerr_ll_end_by_block, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    // listeners
    private OnClickListenerImpl mModelClickListenerAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLiveEndRichRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the bindings array length, covering slots 0 through 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutLiveEndRichRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots tracked here, matching registration ids 0–3 and the
        // four cases in onFieldChange. The view arguments must follow the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (com.ixlevex.utakemeapp.live.view.RecommendView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through their tags during mapping, so the tags are reset to null
        // once the references are held.
        this.ivAddConcern.setTag(null);
        this.ivUserLogo.setTag(null);
        this.llConcern.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvConcern.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        // Lets the binding be looked up again from the root view.
        setRootTag(root);
        // Marks every binding dirty and schedules the first pass, so all views are filled before
        // the model is first read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x30, 0x34,
                // 0x38), so the next pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. A fresh binding starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the model variable, and setModel reuses it in notifyPropertyChanged. For
        // example, setVariable(18, m) stores m and returns true, while any other id returns false
        // and changes nothing. A value that is not a StreamDecoModel fails the cast.
        if (18 == variableId) {
            setModel((com.ixlevex.utakemeapp.live.model.StreamDecoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.utakemeapp.live.model.StreamDecoModel Model) {
        // The model is stored before the bit is set, so the scheduled pass reads the new model.
        // Bit 0x10 is in every mask, so all views refresh, including the click listener.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 user logo, 1 live duration, 2
        // user name, 3 follow state. A true return means a rebind is needed, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelLiveDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsUnfollowedConcern((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserLogo(androidx.databinding.ObservableField<java.lang.String> ModelUserLogo, int fieldId) {
        // fieldId 0 signals that the whole field value changed, and bit 0x1 reruns only the blocks
        // masked with 0x31. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLiveDuration(androidx.databinding.ObservableField<java.lang.String> ModelLiveDuration, int fieldId) {
        // Bit 0x2 reruns only the 0x32 blocks: the duration read and the tvTime write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        // Bit 0x4 reruns only the 0x34 blocks, which cover the user name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsUnfollowedConcern(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsUnfollowedConcern, int fieldId) {
        // Bit 0x8 reruns only the 0x38 blocks: the follow text, background and icon visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock. A change that arrives mid-pass
        // then sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserLogoGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelLiveDuration = null;
        java.lang.String concernText = null;
        int addConcernVisibility = 0;
        com.ixlevex.utakemeapp.live.model.StreamDecoModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelUserLogo = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
        OnClickListenerImpl modelOnClickListener = null;
        java.lang.String modelLiveDurationGet = null;
        java.lang.Boolean modelIsUnfollowedConcernGet = null;
        java.lang.String modelUserNameGet = null;
        android.graphics.drawable.Drawable concernBackground = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsUnfollowedConcern = null;
        boolean isUnfollowedConcern = false;

        // A block runs when its own field bit, the model bit or the full bit is set. For example,
        // a user logo change alone gives 0x1, so 0x1 & 0x31 is nonzero but 0x1 & 0x32 is zero, and
        // only the avatar is rebound.
        if ((dirtyFlags & 0x31L) != 0) {



                if (model != null) {
                    // read model.userLogo
                    modelUserLogo = model.userLogo;
                }
                // Points slot 0's observer at the current model's field, so later changes to it
                // reach onFieldChange.
                updateRegistration(0, modelUserLogo);


                // With a null model or field, modelUserLogoGet stays null and the image adapter
                // receives null.
                if (modelUserLogo != null) {
                    // read model.userLogo.get()
                    modelUserLogoGet = modelUserLogo.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (model != null) {
                    // read model.liveDuration
                    modelLiveDuration = model.liveDuration;
                }
                updateRegistration(1, modelLiveDuration);


                if (modelLiveDuration != null) {
                    // read model.liveDuration.get()
                    modelLiveDurationGet = modelLiveDuration.get();
                }
        }
        // The listener depends only on which model is set, not on any field, so only bits 0x10 and
        // 0x20 trigger this block.
        if ((dirtyFlags & 0x30L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across passes. When the
                // model is null, modelOnClickListener stays null and llConcern loses its listener.
                if (model != null) {
                    // read model::onClick
                    modelOnClickListener = (((mModelClickListenerAndroidViewViewOnClickListener == null) ? (mModelClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelClickListenerAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (model != null) {
                    // read model.userName
                    modelUserName = model.userName;
                }
                updateRegistration(2, modelUserName);


                if (modelUserName != null) {
                    // read model.userName.get()
                    modelUserNameGet = modelUserName.get();
                }
        }
        // The follow state drives three outputs. True gives text_follow, bg_common_corner_18 and a
        // visible ivAddConcern, while false gives text_follow_ed, the stroked background and GONE.
        // A null field or model unboxes to false through safeUnbox.
        if ((dirtyFlags & 0x38L) != 0) {



                if (model != null) {
                    // read model.isUnfollowedConcern
                    modelIsUnfollowedConcern = model.isUnfollowedConcern;
                }
                updateRegistration(3, modelIsUnfollowedConcern);


                if (modelIsUnfollowedConcern != null) {
                    // read model.isUnfollowedConcern.get()
                    modelIsUnfollowedConcernGet = modelIsUnfollowedConcern.get();
                }


                // read safeUnbox(model.isUnfollowedConcern.get())
                isUnfollowedConcern = androidx.databinding.ViewDataBinding.safeUnbox(modelIsUnfollowedConcernGet);
            // These branch bits go only into the local copy, and mDirtyFlags is untouched.
            if((dirtyFlags & 0x38L) != 0) {
                if(isUnfollowedConcern) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read (safeUnbox(model.isUnfollowedConcern.get()) ? @string/text_follow : @string/text_follow_ed)
            concernText = ((isUnfollowedConcern) ? (((tvConcern.getResources()).getString(R.string.text_follow))) : (((tvConcern.getResources()).getString(R.string.text_follow_ed))));
            // read (safeUnbox(model.isUnfollowedConcern.get()) ? @drawable/bg_common_corner_18 : @drawable/bg_80ffffff_corner_18_stroke)
            concernBackground = ((isUnfollowedConcern) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llConcern.getContext(), R.drawable.bg_common_corner_18)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(llConcern.getContext(), R.drawable.bg_80ffffff_corner_18_stroke)));
            // read (safeUnbox(model.isUnfollowedConcern.get()) ? View.VISIBLE : View.GONE)
            addConcernVisibility = ((isUnfollowedConcern) ? View.VISIBLE : View.GONE);
        }
        // View writes come after all reads and use the same masks as the reads, so each view
        // changes only when its source changed.
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivAddConcern.setVisibility(addConcernVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llConcern, concernBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcern, concernText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // modelUserLogoGet may be null here when the model or its field is null.
            com.ixlevex.utakemeapp.utils.BindingAdapters.bindImageUrl(this.ivUserLogo, modelUserLogoGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives null whenever the model is null, which clears any earlier listener.
            this.llConcern.setOnClickListener(modelOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelLiveDurationGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelUserNameGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on each pass through setValue.
         */
        private com.ixlevex.utakemeapp.live.model.StreamDecoModel value;
        public OnClickListenerImpl setValue(com.ixlevex.utakemeapp.live.model.StreamDecoModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is passed to the model's onClick along with the clicked view.
            this.value.onClick(arg0);
        }
    }
}
