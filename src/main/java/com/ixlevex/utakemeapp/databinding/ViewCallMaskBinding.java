/*
 * Holds typed references to every view in the view_call_mask layout that has an id, so callers
 * reach those views as fields instead of looking them up. The static inflate overloads create the
 * layout from a LayoutInflater, and the bind overloads wrap a view that was already inflated. Each
 * overload passes R.layout.view_call_mask to ViewDataBinding, which builds the concrete subclass
 * and hands it the views through the protected constructor. The fields are final and set once
 * there, so an instance keeps pointing at the same views for its whole life. The views come in two
 * parallel sets: one named by corner (left/right, top/bottom) and one numbered view0 to view3 with
 * a Mode2 suffix, and each cell in both sets has the same kinds of parts.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Abstract, with a protected constructor, so instances come only through inflate or bind, which
 * return the subclass that does the view mapping for this layout.
 */
public abstract class ViewCallMaskBinding extends ViewDataBinding {
  /**
   * Corner cell container. Each of the four corners (LeftTop, RightTop, LeftBottom, RightBottom)
   * has a container, an ImageView named Blur and a ConstraintLayout named Operate. Each corner
   * also has the vcmTv, vcmIvCoupon and vcmTvCoupon fields that carry the same corner in their
   * name.
   */
  @NonNull
  public final ConstraintLayout vcmClLeftBottom;

  @NonNull
  public final ImageView vcmClLeftBottomBlur;

  @NonNull
  public final ConstraintLayout vcmClLeftBottomOperate;

  @NonNull
  public final ConstraintLayout vcmClLeftTop;

  @NonNull
  public final ImageView vcmClLeftTopBlur;

  @NonNull
  public final ConstraintLayout vcmClLeftTopOperate;

  /**
   * There are two separate puzzle containers. This one holds the corner-named cells and the Mode2
   * one holds cells view0 to view3. Both sets live in the same layout, and every field of both
   * sets is filled.
   */
  @NonNull
  public final ConstraintLayout vcmClPuzzleContainer;

  @NonNull
  public final ConstraintLayout vcmClPuzzleContainerMode2;

  @NonNull
  public final ConstraintLayout vcmClRightBottom;

  @NonNull
  public final ImageView vcmClRightBottomBlur;

  @NonNull
  public final ConstraintLayout vcmClRightBottomOperate;

  @NonNull
  public final ConstraintLayout vcmClRightTop;

  @NonNull
  public final ImageView vcmClRightTopBlur;

  @NonNull
  public final ConstraintLayout vcmClRightTopOperate;

  /**
   * Mode2 cells follow the same per-cell pattern as the corner cells (container, Blur image,
   * Operate container, label and coupon parts), numbered 0 to 3 instead of named by corner.
   */
  @NonNull
  public final ImageView vcmClView0BlurMode2;

  @NonNull
  public final ConstraintLayout vcmClView0Mode2;

  @NonNull
  public final ConstraintLayout vcmClView0OperateMode2;

  @NonNull
  public final ImageView vcmClView1BlurMode2;

  @NonNull
  public final ConstraintLayout vcmClView1Mode2;

  @NonNull
  public final ConstraintLayout vcmClView1OperateMode2;

  @NonNull
  public final ImageView vcmClView2BlurMode2;

  @NonNull
  public final ConstraintLayout vcmClView2Mode2;

  @NonNull
  public final ConstraintLayout vcmClView2OperateMode2;

  @NonNull
  public final ImageView vcmClView3BlurMode2;

  @NonNull
  public final ConstraintLayout vcmClView3Mode2;

  @NonNull
  public final ConstraintLayout vcmClView3OperateMode2;

  /**
   * Guideline views are not drawn and only give constraint anchors. The corner set has one
   * vertical and one horizontal guideline. The Mode2 set has three horizontal ones, Line0 to
   * Line2.
   */
  @NonNull
  public final Guideline vcmGlHorizontal;

  @NonNull
  public final Guideline vcmGlHorizontalLine0Mode2;

  @NonNull
  public final Guideline vcmGlHorizontalLine1Mode2;

  @NonNull
  public final Guideline vcmGlHorizontalLine2Mode2;

  @NonNull
  public final Guideline vcmGlVertical;

  /**
   * The coupon icons are typed AppCompatImageView rather than plain ImageView, so any view passed
   * for these slots must be of that class.
   */
  @NonNull
  public final AppCompatImageView vcmIvCouponLeftBottom;

  @NonNull
  public final AppCompatImageView vcmIvCouponLeftTop;

  @NonNull
  public final AppCompatImageView vcmIvCouponRightBottom;

  @NonNull
  public final AppCompatImageView vcmIvCouponRightTop;

  @NonNull
  public final AppCompatImageView vcmIvCouponView0Mode2;

  @NonNull
  public final AppCompatImageView vcmIvCouponView1Mode2;

  @NonNull
  public final AppCompatImageView vcmIvCouponView2Mode2;

  @NonNull
  public final AppCompatImageView vcmIvCouponView3Mode2;

  /**
   * There is one cover image for each set of cells: this one for the corner set and
   * vcmIvCoverMode2 for the Mode2 set.
   */
  @NonNull
  public final ImageView vcmIvCover;

  @NonNull
  public final ImageView vcmIvCoverMode2;

  @NonNull
  public final TextView vcmTvCouponLeftBottom;

  @NonNull
  public final TextView vcmTvCouponLeftTop;

  @NonNull
  public final TextView vcmTvCouponRightBottom;

  @NonNull
  public final TextView vcmTvCouponRightTop;

  @NonNull
  public final TextView vcmTvCouponView0Mode2;

  @NonNull
  public final TextView vcmTvCouponView1Mode2;

  @NonNull
  public final TextView vcmTvCouponView2Mode2;

  @NonNull
  public final TextView vcmTvCouponView3Mode2;

  /**
   * These are label TextViews for the corner cells. They are separate from the coupon TextViews
   * that share the same corner names.
   */
  @NonNull
  public final TextView vcmTvLeftBottom;

  @NonNull
  public final TextView vcmTvLeftTop;

  @NonNull
  public final TextView vcmTvRightBottom;

  @NonNull
  public final TextView vcmTvRightTop;

  @NonNull
  public final TextView vcmTvView0Mode2;

  @NonNull
  public final TextView vcmTvView1Mode2;

  @NonNull
  public final TextView vcmTvView2Mode2;

  @NonNull
  public final TextView vcmTvView3Mode2;

  /**
   * These are plain View fields: two vertical and two horizontal split views for the corner set,
   * plus three Line split views for Mode2. Because they are typed View, only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View vcmVSplitHorizontal0;

  @NonNull
  public final View vcmVSplitHorizontal1;

  @NonNull
  public final View vcmVSplitHorizontalLine0Mode2;

  @NonNull
  public final View vcmVSplitHorizontalLine1Mode2;

  @NonNull
  public final View vcmVSplitHorizontalLine2Mode2;

  @NonNull
  public final View vcmVSplitVertical0;

  @NonNull
  public final View vcmVSplitVertical1;

  /**
   * Parameter order matches the field declaration order. A view passed in the wrong slot of the
   * same type still compiles but binds the wrong field. _localFieldCount tells ViewDataBinding how
   * many observable fields this binding tracks.
   */
  protected ViewCallMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout vcmClLeftBottom, ImageView vcmClLeftBottomBlur,
      ConstraintLayout vcmClLeftBottomOperate, ConstraintLayout vcmClLeftTop,
      ImageView vcmClLeftTopBlur, ConstraintLayout vcmClLeftTopOperate,
      ConstraintLayout vcmClPuzzleContainer, ConstraintLayout vcmClPuzzleContainerMode2,
      ConstraintLayout vcmClRightBottom, ImageView vcmClRightBottomBlur,
      ConstraintLayout vcmClRightBottomOperate, ConstraintLayout vcmClRightTop,
      ImageView vcmClRightTopBlur, ConstraintLayout vcmClRightTopOperate,
      ImageView vcmClView0BlurMode2, ConstraintLayout vcmClView0Mode2,
      ConstraintLayout vcmClView0OperateMode2, ImageView vcmClView1BlurMode2,
      ConstraintLayout vcmClView1Mode2, ConstraintLayout vcmClView1OperateMode2,
      ImageView vcmClView2BlurMode2, ConstraintLayout vcmClView2Mode2,
      ConstraintLayout vcmClView2OperateMode2, ImageView vcmClView3BlurMode2,
      ConstraintLayout vcmClView3Mode2, ConstraintLayout vcmClView3OperateMode2,
      Guideline vcmGlHorizontal, Guideline vcmGlHorizontalLine0Mode2,
      Guideline vcmGlHorizontalLine1Mode2, Guideline vcmGlHorizontalLine2Mode2, Guideline vcmGlVertical,
      AppCompatImageView vcmIvCouponLeftBottom, AppCompatImageView vcmIvCouponLeftTop,
      AppCompatImageView vcmIvCouponRightBottom, AppCompatImageView vcmIvCouponRightTop,
      AppCompatImageView vcmIvCouponView0Mode2, AppCompatImageView vcmIvCouponView1Mode2,
      AppCompatImageView vcmIvCouponView2Mode2, AppCompatImageView vcmIvCouponView3Mode2,
      ImageView vcmIvCover, ImageView vcmIvCoverMode2, TextView vcmTvCouponLeftBottom,
      TextView vcmTvCouponLeftTop, TextView vcmTvCouponRightBottom, TextView vcmTvCouponRightTop,
      TextView vcmTvCouponView0Mode2, TextView vcmTvCouponView1Mode2, TextView vcmTvCouponView2Mode2,
      TextView vcmTvCouponView3Mode2, TextView vcmTvLeftBottom, TextView vcmTvLeftTop,
      TextView vcmTvRightBottom, TextView vcmTvRightTop, TextView vcmTvView0Mode2,
      TextView vcmTvView1Mode2, TextView vcmTvView2Mode2, TextView vcmTvView3Mode2,
      View vcmVSplitHorizontal0, View vcmVSplitHorizontal1, View vcmVSplitHorizontalLine0Mode2,
      View vcmVSplitHorizontalLine1Mode2, View vcmVSplitHorizontalLine2Mode2,
      View vcmVSplitVertical0, View vcmVSplitVertical1) {
    // The base setup records the binding component and the root view. The assignments after it
    // only copy references and create no views.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, which final enforces. No null check is made here, so
    // the NonNull marks act as a contract on whoever calls this constructor.
    this.vcmClLeftBottom = vcmClLeftBottom;
    this.vcmClLeftBottomBlur = vcmClLeftBottomBlur;
    this.vcmClLeftBottomOperate = vcmClLeftBottomOperate;
    this.vcmClLeftTop = vcmClLeftTop;
    this.vcmClLeftTopBlur = vcmClLeftTopBlur;
    this.vcmClLeftTopOperate = vcmClLeftTopOperate;
    this.vcmClPuzzleContainer = vcmClPuzzleContainer;
    this.vcmClPuzzleContainerMode2 = vcmClPuzzleContainerMode2;
    this.vcmClRightBottom = vcmClRightBottom;
    this.vcmClRightBottomBlur = vcmClRightBottomBlur;
    this.vcmClRightBottomOperate = vcmClRightBottomOperate;
    this.vcmClRightTop = vcmClRightTop;
    this.vcmClRightTopBlur = vcmClRightTopBlur;
    this.vcmClRightTopOperate = vcmClRightTopOperate;
    this.vcmClView0BlurMode2 = vcmClView0BlurMode2;
    this.vcmClView0Mode2 = vcmClView0Mode2;
    this.vcmClView0OperateMode2 = vcmClView0OperateMode2;
    this.vcmClView1BlurMode2 = vcmClView1BlurMode2;
    this.vcmClView1Mode2 = vcmClView1Mode2;
    this.vcmClView1OperateMode2 = vcmClView1OperateMode2;
    this.vcmClView2BlurMode2 = vcmClView2BlurMode2;
    this.vcmClView2Mode2 = vcmClView2Mode2;
    this.vcmClView2OperateMode2 = vcmClView2OperateMode2;
    this.vcmClView3BlurMode2 = vcmClView3BlurMode2;
    this.vcmClView3Mode2 = vcmClView3Mode2;
    this.vcmClView3OperateMode2 = vcmClView3OperateMode2;
    this.vcmGlHorizontal = vcmGlHorizontal;
    this.vcmGlHorizontalLine0Mode2 = vcmGlHorizontalLine0Mode2;
    this.vcmGlHorizontalLine1Mode2 = vcmGlHorizontalLine1Mode2;
    this.vcmGlHorizontalLine2Mode2 = vcmGlHorizontalLine2Mode2;
    this.vcmGlVertical = vcmGlVertical;
    this.vcmIvCouponLeftBottom = vcmIvCouponLeftBottom;
    this.vcmIvCouponLeftTop = vcmIvCouponLeftTop;
    this.vcmIvCouponRightBottom = vcmIvCouponRightBottom;
    this.vcmIvCouponRightTop = vcmIvCouponRightTop;
    this.vcmIvCouponView0Mode2 = vcmIvCouponView0Mode2;
    this.vcmIvCouponView1Mode2 = vcmIvCouponView1Mode2;
    this.vcmIvCouponView2Mode2 = vcmIvCouponView2Mode2;
    this.vcmIvCouponView3Mode2 = vcmIvCouponView3Mode2;
    this.vcmIvCover = vcmIvCover;
    this.vcmIvCoverMode2 = vcmIvCoverMode2;
    this.vcmTvCouponLeftBottom = vcmTvCouponLeftBottom;
    this.vcmTvCouponLeftTop = vcmTvCouponLeftTop;
    this.vcmTvCouponRightBottom = vcmTvCouponRightBottom;
    this.vcmTvCouponRightTop = vcmTvCouponRightTop;
    this.vcmTvCouponView0Mode2 = vcmTvCouponView0Mode2;
    this.vcmTvCouponView1Mode2 = vcmTvCouponView1Mode2;
    this.vcmTvCouponView2Mode2 = vcmTvCouponView2Mode2;
    this.vcmTvCouponView3Mode2 = vcmTvCouponView3Mode2;
    this.vcmTvLeftBottom = vcmTvLeftBottom;
    this.vcmTvLeftTop = vcmTvLeftTop;
    this.vcmTvRightBottom = vcmTvRightBottom;
    this.vcmTvRightTop = vcmTvRightTop;
    this.vcmTvView0Mode2 = vcmTvView0Mode2;
    this.vcmTvView1Mode2 = vcmTvView1Mode2;
    this.vcmTvView2Mode2 = vcmTvView2Mode2;
    this.vcmTvView3Mode2 = vcmTvView3Mode2;
    this.vcmVSplitHorizontal0 = vcmVSplitHorizontal0;
    this.vcmVSplitHorizontal1 = vcmVSplitHorizontal1;
    this.vcmVSplitHorizontalLine0Mode2 = vcmVSplitHorizontalLine0Mode2;
    this.vcmVSplitHorizontalLine1Mode2 = vcmVSplitHorizontalLine1Mode2;
    this.vcmVSplitHorizontalLine2Mode2 = vcmVSplitHorizontalLine2Mode2;
    this.vcmVSplitVertical0 = vcmVSplitVertical0;
    this.vcmVSplitVertical1 = vcmVSplitVertical1;
  }

  /**
   * Uses the global default component from DataBindingUtil. attachToRoot behaves as in
   * LayoutInflater.inflate: with true and a non-null root, the inflated views are added to root.
   */
  @NonNull
  public static ViewCallMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component. The layout id ties the result to this class,
   * and inflateInternal returns the subclass instance built for that layout.
   */
  @NonNull
  @Deprecated
  public static ViewCallMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal's result come back as ViewCallMaskBinding, with no
    // cast at the call site.
    return ViewDataBinding.<ViewCallMaskBinding>inflateInternal(inflater, R.layout.view_call_mask, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no container to be resolved
   * against. Use the root overload when the parent is known.
   */
  @NonNull
  public static ViewCallMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false is the same as inflating detached. The caller adds the
    // returned binding's root view wherever it is needed.
    return ViewDataBinding.<ViewCallMaskBinding>inflateInternal(inflater, R.layout.view_call_mask, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_call_mask rather than creating a new one. The
   * view must come from that layout.
   */
  public static ViewCallMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallMaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind works from the view_call_mask layout id. If the
    // view already has a binding attached, DataBindingUtil returns that binding instead of
    // building a new one.
    return (ViewCallMaskBinding)bind(component, view, R.layout.view_call_mask);
  }
}
