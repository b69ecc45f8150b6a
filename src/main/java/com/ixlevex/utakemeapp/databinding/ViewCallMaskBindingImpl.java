/*
 * Builds the concrete binding for view_call_mask. A static table maps each view with an id to a
 * slot from 1 to 64, and mapBindings walks the inflated tree once to fill a 65-slot array. The
 * private constructor then casts each slot into the matching parent-constructor argument. The
 * layout has no variables or expressions, so the rebind cycle only moves a dirty flag:
 * construction marks it, requestRebind schedules a pass, and executeBindings clears it without
 * touching any view. mDirtyFlags is the only mutable state, and it is guarded by the instance's
 * monitor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Adds to the parent's view fields only the root FrameLayout and the dirty-flag bookkeeping.
 */
public class ViewCallMaskBindingImpl extends ViewCallMaskBinding {

    /**
     * The layout includes no other layouts, so null is handed to mapBindings for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers are indexes into the array that mapBindings fills. Slot 0 is reserved for the
     * root, so numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource id with a slot. Changing a number here needs the same change
        // to the bindings index in the constructor. For example, vcm_cl_left_bottom is slot 17,
        // and the first view argument reads bindings[17].
        sViewsWithIds.put(R.id.vcm_cl_puzzle_container, 1);
        sViewsWithIds.put(R.id.vcm_gl_vertical, 2);
        sViewsWithIds.put(R.id.vcm_gl_horizontal, 3);
        sViewsWithIds.put(R.id.vcm_iv_cover, 4);
        // The four corner cells take six consecutive slots each: LeftTop 5 to 10, RightTop 11 to
        // 16, LeftBottom 17 to 22 and RightBottom 23 to 28.
        sViewsWithIds.put(R.id.vcm_cl_left_top, 5);
        sViewsWithIds.put(R.id.vcm_cl_left_top_blur, 6);
        sViewsWithIds.put(R.id.vcm_cl_left_top_operate, 7);
        sViewsWithIds.put(R.id.vcm_tv_left_top, 8);
        sViewsWithIds.put(R.id.vcm_iv_coupon_left_top, 9);
        sViewsWithIds.put(R.id.vcm_tv_coupon_left_top, 10);
        sViewsWithIds.put(R.id.vcm_cl_right_top, 11);
        sViewsWithIds.put(R.id.vcm_cl_right_top_blur, 12);
        sViewsWithIds.put(R.id.vcm_cl_right_top_operate, 13);
        sViewsWithIds.put(R.id.vcm_tv_right_top, 14);
        sViewsWithIds.put(R.id.vcm_iv_coupon_right_top, 15);
        sViewsWithIds.put(R.id.vcm_tv_coupon_right_top, 16);
        sViewsWithIds.put(R.id.vcm_cl_left_bottom, 17);
        sViewsWithIds.put(R.id.vcm_cl_left_bottom_blur, 18);
        sViewsWithIds.put(R.id.vcm_cl_left_bottom_operate, 19);
        sViewsWithIds.put(R.id.vcm_tv_left_bottom, 20);
        sViewsWithIds.put(R.id.vcm_iv_coupon_left_bottom, 21);
        sViewsWithIds.put(R.id.vcm_tv_coupon_left_bottom, 22);
        sViewsWithIds.put(R.id.vcm_cl_right_bottom, 23);
        sViewsWithIds.put(R.id.vcm_cl_right_bottom_blur, 24);
        sViewsWithIds.put(R.id.vcm_cl_right_bottom_operate, 25);
        sViewsWithIds.put(R.id.vcm_tv_right_bottom, 26);
        sViewsWithIds.put(R.id.vcm_iv_coupon_right_bottom, 27);
        sViewsWithIds.put(R.id.vcm_tv_coupon_right_bottom, 28);
        // The corner split views take slots 29 to 32, right after the last corner cell.
        sViewsWithIds.put(R.id.vcm_v_split_vertical_0, 29);
        sViewsWithIds.put(R.id.vcm_v_split_vertical_1, 30);
        sViewsWithIds.put(R.id.vcm_v_split_horizontal_0, 31);
        sViewsWithIds.put(R.id.vcm_v_split_horizontal_1, 32);
        // The Mode2 set starts at 33 with its container, then three guidelines and the cover at
        // 37. Its four cells follow in six-slot runs from 38 to 61, and its split lines sit at 62
        // to 64.
        sViewsWithIds.put(R.id.vcm_cl_puzzle_container_mode2, 33);
        sViewsWithIds.put(R.id.vcm_gl_horizontal_line0_mode2, 34);
        sViewsWithIds.put(R.id.vcm_gl_horizontal_line1_mode2, 35);
        sViewsWithIds.put(R.id.vcm_gl_horizontal_line2_mode2, 36);
        sViewsWithIds.put(R.id.vcm_iv_cover_mode2, 37);
        sViewsWithIds.put(R.id.vcm_cl_view0_mode2, 38);
        sViewsWithIds.put(R.id.vcm_cl_view0_blur_mode2, 39);
        sViewsWithIds.put(R.id.vcm_cl_view0_operate_mode2, 40);
        sViewsWithIds.put(R.id.vcm_tv_view0_mode2, 41);
        sViewsWithIds.put(R.id.vcm_iv_coupon_view0_mode2, 42);
        sViewsWithIds.put(R.id.vcm_tv_coupon_view0_mode2, 43);
        sViewsWithIds.put(R.id.vcm_cl_view1_mode2, 44);
        sViewsWithIds.put(R.id.vcm_cl_view1_blur_mode2, 45);
        sViewsWithIds.put(R.id.vcm_cl_view1_operate_mode2, 46);
        sViewsWithIds.put(R.id.vcm_tv_view1_mode2, 47);
        sViewsWithIds.put(R.id.vcm_iv_coupon_view1_mode2, 48);
        sViewsWithIds.put(R.id.vcm_tv_coupon_view1_mode2, 49);
        sViewsWithIds.put(R.id.vcm_cl_view2_mode2, 50);
        sViewsWithIds.put(R.id.vcm_cl_view2_blur_mode2, 51);
        sViewsWithIds.put(R.id.vcm_cl_view2_operate_mode2, 52);
        sViewsWithIds.put(R.id.vcm_tv_view2_mode2, 53);
        sViewsWithIds.put(R.id.vcm_iv_coupon_view2_mode2, 54);
        sViewsWithIds.put(R.id.vcm_tv_coupon_view2_mode2, 55);
        sViewsWithIds.put(R.id.vcm_cl_view3_mode2, 56);
        sViewsWithIds.put(R.id.vcm_cl_view3_blur_mode2, 57);
        sViewsWithIds.put(R.id.vcm_cl_view3_operate_mode2, 58);
        sViewsWithIds.put(R.id.vcm_tv_view3_mode2, 59);
        sViewsWithIds.put(R.id.vcm_iv_coupon_view3_mode2, 60);
        sViewsWithIds.put(R.id.vcm_tv_coupon_view3_mode2, 61);
        sViewsWithIds.put(R.id.vcm_v_split_horizontal_line0_mode2, 62);
        sViewsWithIds.put(R.id.vcm_v_split_horizontal_line1_mode2, 63);
        sViewsWithIds.put(R.id.vcm_v_split_horizontal_line2_mode2, 64);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 65 is the 64 table entries plus slot 0 for the root. The count must stay at least one more
     * than the largest slot number in the table.
     */
    public ViewCallMaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, so the indexes jump around. The first
     * argument is vcmClLeftBottom at slot 17, and the seventh is vcmClPuzzleContainer at slot 1.
     * Each cast must match the view's class in the layout, or construction throws
     * ClassCastException.
     */
    private ViewCallMaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero here means no local fields are observed, so onFieldChange never receives a
        // field to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        // Slot 0 holds the root, a FrameLayout. It is kept only in this private field and not
        // exposed as a public view field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read by this point to place the
        // view in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Called last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Sets the flag to the single bit 0x1 and then asks for a rebind pass. The flag is also set to
     * 1 when the pass has already cleared it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: a new instance starts at 0xffffffffffffffff, this line makes it
                // 0x1, and executeBindings later makes it 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs. In this class only invalidateAll
     * sets the flag non-zero again after that.
     */
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the flag is read whole rather than between another
        // thread's updates.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with invalidateAll, so a set and a clear on different threads do not
        // interleave on the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
