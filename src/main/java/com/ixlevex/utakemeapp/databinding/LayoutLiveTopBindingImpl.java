/*
 * Keeps the views of the live-room top bar in step with a LiveTopMode model through Android data
 * binding. Two steps work together: setModel and the onChange handlers record what changed as bits
 * in mDirtyFlags, and executeBindings later reads and clears those bits and updates only the views
 * that depend on them. Bits 0x1 to 0x200 belong to the model's ten observable fields, in local
 * field ids 0 to 9. Bit 0x400 means a new model was set, and bit 0x800 means everything was
 * invalidated. Each view mask joins one field bit with 0xc00, so a model change or a full
 * invalidation refreshes every view.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class LayoutLiveTopBindingImpl extends LayoutLiveTopBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 17 of the bindings array, so these id-only views are found
        // by id and not by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_host, 12);
        sViewsWithIds.put(R.id.iv_user_logo, 13);
        sViewsWithIds.put(R.id.ll_user_name, 14);
        sViewsWithIds.put(R.id.padding, 15);
        sViewsWithIds.put(R.id.iv_number, 16);
        sViewsWithIds.put(R.id.tv_gift_value, 17);
    }
    // listeners
    private OnClickListenerImpl mModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLiveTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 11 are tagged views, and slots 12 to 17
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutLiveTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching cases 0 to 9 in onFieldChange and
        // the registration ids used in executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.MoveRecycler) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.ixlevex.utakemeapp.utils_ui.view.VipAvatarSmall) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // stay on the views after setup.
        this.clRedPacket.setTag(null);
        this.gvRoomMember.setTag(null);
        this.ivFollow.setTag(null);
        this.ivLiveLockedSign.setTag(null);
        this.ivMDoll.setTag(null);
        this.llDuration.setTag(null);
        this.llMDoll.setTag(null);
        this.llRank.setTag(null);
        this.tvLiveDuration.setTag(null);
        this.tvMDoll.setTag(null);
        this.tvPeopleNum.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even though no model may have
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 falls inside every mask in executeBindings, so this one bit is enough to
                // refresh every view; pending field bits are overwritten rather than kept.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id for the model variable, the same id that setModel passes to
        // notifyPropertyChanged; any other id is reported as not handled.
        if (18 == variableId) {
            setModel((com.ixlevex.utakemeapp.live.user_top.LiveTopMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlevex.utakemeapp.live.user_top.LiveTopMode Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x400 is part of every view mask, so a new model, or null, rebinds every view
            // and re-registers every observable field.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case casts to the type stored in that slot. A true result makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowMDoll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUserList((androidx.lifecycle.MutableLiveData<java.util.List<com.ixlevex.utakemeapp.net.message.http.UserListResp.UserItem>>) object, fieldId);
            case 2 :
                return onChangeModelMDollLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMDollCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelRoomMember((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelIsShowLockSign((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelIsShowFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelIsShowLockDuration((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelLockRoomWatchDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowMDoll(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowMDoll, int fieldId) {
        // fieldId 0 is the whole-value change notification. Other ids are ignored and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserList(androidx.lifecycle.MutableLiveData<java.util.List<com.ixlevex.utakemeapp.net.message.http.UserListResp.UserItem>> ModelUserList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDollLogo(androidx.databinding.ObservableField<java.lang.String> ModelMDollLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAnchorName(androidx.databinding.ObservableField<java.lang.String> ModelAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDollCount(androidx.databinding.ObservableField<java.lang.String> ModelMDollCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRoomMember(androidx.databinding.ObservableField<java.lang.String> ModelRoomMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowLockSign(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowLockSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowFollow(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowLockDuration(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowLockDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLockRoomWatchDuration(androidx.databinding.ObservableField<java.lang.String> ModelLockRoomWatchDuration, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowMDoll = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowMDoll = null;
        java.util.List<com.ixlevex.utakemeapp.net.message.http.UserListResp.UserItem> modelUserListGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowLockSign = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowFollow = false;
        com.ixlevex.utakemeapp.live.user_top.LiveTopMode model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMDollLogo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowLockSign = null;
        androidx.databinding.ObservableField<java.lang.String> modelAnchorName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowFollow = null;
        androidx.databinding.ObservableField<java.lang.String> modelLockRoomWatchDuration = null;
        androidx.databinding.ObservableField<java.lang.String> modelMDollCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowLockDuration = false;
        java.lang.String modelLockRoomWatchDurationGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixlevex.utakemeapp.net.message.http.UserListResp.UserItem>> modelUserList = null;
        androidx.databinding.ObservableField<java.lang.String> modelRoomMember = null;
        java.lang.Boolean modelIsShowLockDurationGetAndroidDatabindingViewDataBindingIsConverterBooleanObject = null;
        java.lang.Boolean modelIsShowMDollGet = null;
        OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String modelMDollLogoGet = null;
        java.lang.String modelRoomMemberGet = null;
        java.lang.Boolean modelIsShowFollowGetAndroidDatabindingViewDataBindingIsConverterBooleanObject = null;
        java.lang.Boolean modelIsShowLockSignGetAndroidDatabindingViewDataBindingIsConverterBooleanObject = null;
        java.lang.String modelMDollCountGet = null;
        java.lang.String modelAnchorNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowLockDuration = null;

        // 0xfff covers all twelve bits; when none are set, every value stays null or false and no
        // view block below runs.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is field 0 (0x1) plus model set (0x400) plus full invalidation (0x800). For
            // example, isShowMDoll.set(false) sets only 0x1, so only this read and the llMDoll
            // visibility update run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.isShowMDoll
                        modelIsShowMDoll = model.isShowMDoll;
                    }
                    // Registering the field under slot 0 routes its later changes to
                    // onChangeModelIsShowMDoll. Passing null when there is no model drops the old
                    // registration.
                    updateRegistration(0, modelIsShowMDoll);


                    if (modelIsShowMDoll != null) {
                        // read model.isShowMDoll.get()
                        modelIsShowMDollGet = modelIsShowMDoll.get();
                    }


                    // safeUnbox turns a null Boolean, from a missing model, field or value, into
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowMDoll = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowMDollGet);
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (model != null) {
                        // read model.userList
                        modelUserList = model.userList;
                    }
                    // The user list is LiveData, so it is registered through the LiveData path and
                    // not as an Observable.
                    updateLiveDataRegistration(1, modelUserList);


                    if (modelUserList != null) {
                        // read model.userList.getValue()
                        modelUserListGetValue = modelUserList.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.mDollLogo
                        modelMDollLogo = model.mDollLogo;
                    }
                    updateRegistration(2, modelMDollLogo);


                    if (modelMDollLogo != null) {
                        // read model.mDollLogo.get()
                        modelMDollLogoGet = modelMDollLogo.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.anchorName
                        modelAnchorName = model.anchorName;
                    }
                    updateRegistration(3, modelAnchorName);


                    if (modelAnchorName != null) {
                        // read model.anchorName.get()
                        modelAnchorNameGet = modelAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        // read model.mDollCount
                        modelMDollCount = model.mDollCount;
                    }
                    updateRegistration(4, modelMDollCount);


                    if (modelMDollCount != null) {
                        // read model.mDollCount.get()
                        modelMDollCountGet = modelMDollCount.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.roomMember
                        modelRoomMember = model.roomMember;
                    }
                    updateRegistration(5, modelRoomMember);


                    if (modelRoomMember != null) {
                        // read model.roomMember.get()
                        modelRoomMemberGet = modelRoomMember.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.isShowLockSign
                        modelIsShowLockSign = model.isShowLockSign;
                    }
                    updateRegistration(6, modelIsShowLockSign);


                    if (modelIsShowLockSign != null) {
                        // read model.isShowLockSign.get()
                        modelIsShowLockSignGetAndroidDatabindingViewDataBindingIsConverterBooleanObject = modelIsShowLockSign.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowLockSign = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowLockSignGetAndroidDatabindingViewDataBindingIsConverterBooleanObject);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        // read model.isShowFollow
                        modelIsShowFollow = model.isShowFollow;
                    }
                    updateRegistration(7, modelIsShowFollow);


                    if (modelIsShowFollow != null) {
                        // read model.isShowFollow.get()
                        modelIsShowFollowGetAndroidDatabindingViewDataBindingIsConverterBooleanObject = modelIsShowFollow.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowFollow = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowFollowGetAndroidDatabindingViewDataBindingIsConverterBooleanObject);
            }
            // 0xd00 is field 8 (0x100) plus 0xc00. isShowLockDuration has bit 0x100 and
            // lockRoomWatchDuration has bit 0x200, so their masks follow that order.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.isShowLockDuration
                        modelIsShowLockDuration = model.isShowLockDuration;
                    }
                    updateRegistration(8, modelIsShowLockDuration);


                    if (modelIsShowLockDuration != null) {
                        // read model.isShowLockDuration.get()
                        modelIsShowLockDurationGetAndroidDatabindingViewDataBindingIsConverterBooleanObject = modelIsShowLockDuration.get();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowLockDuration = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowLockDurationGetAndroidDatabindingViewDataBindingIsConverterBooleanObject);
            }
            // The click listener depends only on the model reference, so only the model-set or
            // invalidate bits refresh it.
            if ((dirtyFlags & 0xc00L) != 0) {



                    // setValue returns null for a null model, but this branch only runs for a
                    // non-null model. When the model is null the local stays null, and ivFollow
                    // gets no listener.
                    if (model != null) {
                        // read model::onClick
                        modelOnClickAndroidViewViewOnClickListener = (((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            // 0xe00 is field 9 (0x200) plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.lockRoomWatchDuration
                        modelLockRoomWatchDuration = model.lockRoomWatchDuration;
                    }
                    updateRegistration(9, modelLockRoomWatchDuration);


                    if (modelLockRoomWatchDuration != null) {
                        // read model.lockRoomWatchDuration.get()
                        modelLockRoomWatchDurationGet = modelLockRoomWatchDuration.get();
                    }
            }
        }
        // From here the values read above are written to the views under the same masks, so a view
        // is touched only when one of its source bits was dirty.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindItems(this.gvRoomMember, modelUserListGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // A null listener here removes the click handler from ivFollow.
            this.ivFollow.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // ivFollow and llRank share the isShowFollow flag. For example, isShowFollow.set(true)
            // sets 0x80, which matches 0xc80, so both views' visibility is updated and nothing
            // else.
            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.ivFollow, androidxDatabindingViewDataBindingSafeUnboxModelIsShowFollow);
            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.llRank, androidxDatabindingViewDataBindingSafeUnboxModelIsShowFollow);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.ivLiveLockedSign, androidxDatabindingViewDataBindingSafeUnboxModelIsShowLockSign);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindImageUrl(this.ivMDoll, modelMDollLogoGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.llDuration, androidxDatabindingViewDataBindingSafeUnboxModelIsShowLockDuration);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.ixlevex.utakemeapp.utils.BindingAdapters.bindIsVisibility(this.llMDoll, androidxDatabindingViewDataBindingSafeUnboxModelIsShowMDoll);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // tvLiveDuration text comes from lockRoomWatchDuration, and the llDuration visibility
            // above comes from isShowLockDuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveDuration, modelLockRoomWatchDurationGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMDoll, modelMDollCountGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleNum, modelRoomMemberGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelAnchorNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onClick handles taps; it is replaced on each model change because the
         * listener instance is reused.
         */
        private com.ixlevex.utakemeapp.live.user_top.LiveTopMode value;
        public OnClickListenerImpl setValue(com.ixlevex.utakemeapp.live.user_top.LiveTopMode value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener instead of one
            // that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's onClick. This is only reached through a
            // listener that executeBindings set while value was non-null.
            this.value.onClick(arg0); 
        }
    }
}
