/*
 * Binds layout_live_end_rich_rank: final fields give typed access to its views, and mModel holds
 * the StreamDecoModel the layout's binding expressions read. setModel is abstract, so storing the
 * model and refreshing the views is left to the concrete binding, while getModel only returns the
 * field. Instances come from the inflate overloads, which inflate
 * R.layout.layout_live_end_rich_rank through ViewDataBinding.inflateInternal, or from bind on a
 * tree already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.model.StreamDecoModel;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.live.view.RecommendView;

public abstract class LayoutLiveEndRichRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddConcern;

  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llConcern;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final ImageView llerrIvCoinGift;

  @NonNull
  public final ImageView llerrIvMdoll;

  @NonNull
  public final LinearLayout llerrLlCoinGift;

  @NonNull
  public final LinearLayout llerrLlEndByBlock;

  @NonNull
  public final LinearLayout llerrLlLiveDetailContainer;

  @NonNull
  public final LinearLayout llerrLlLiveIncome;

  @NonNull
  public final TextView llerrLlLiveIncomeDetail;

  @NonNull
  public final TextView llerrLlLiveIncomeTitle;

  @NonNull
  public final LinearLayout llerrLlLiveIncrease;

  @NonNull
  public final TextView llerrLlLiveIncreaseDetail;

  @NonNull
  public final TextView llerrLlLiveIncreaseTitle;

  @NonNull
  public final LinearLayout llerrLlLiveTime;

  @NonNull
  public final TextView llerrLlLiveTimeDetail;

  @NonNull
  public final TextView llerrLlLiveTimeTitle;

  @NonNull
  public final LinearLayout llerrLlLiveViewer;

  @NonNull
  public final TextView llerrLlLiveViewerDetail;

  @NonNull
  public final TextView llerrLlLiveViewerTitle;

  @NonNull
  public final LinearLayout llerrLlMdoll;

  @NonNull
  public final TextView llerrTvApplyForHost;

  @NonNull
  public final TextView llerrTvCoinGiftDetail;

  @NonNull
  public final TextView llerrTvCoinGiftTitle;

  @NonNull
  public final TextView llerrTvEndLiveTime;

  @NonNull
  public final TextView llerrTvMdollDetail;

  @NonNull
  public final TextView llerrTvMdollTitle;

  @NonNull
  public final ImageView lllerrIvSplitLine;

  @NonNull
  public final RecommendView revRecommend;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected StreamDecoModel mModel;

  /**
   * Receives every view in the fixed order listed and stores each once in a final field. The model
   * is not among the arguments and is not set here.
   */
  protected LayoutLiveEndRichRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddConcern, CircleImageView ivUserLogo,
      LinearLayout llConcern, LinearLayout llRecommend, ImageView llerrIvCoinGift,
      ImageView llerrIvMdoll, LinearLayout llerrLlCoinGift, LinearLayout llerrLlEndByBlock,
      LinearLayout llerrLlLiveDetailContainer, LinearLayout llerrLlLiveIncome,
      TextView llerrLlLiveIncomeDetail, TextView llerrLlLiveIncomeTitle,
      LinearLayout llerrLlLiveIncrease, TextView llerrLlLiveIncreaseDetail,
      TextView llerrLlLiveIncreaseTitle, LinearLayout llerrLlLiveTime,
      TextView llerrLlLiveTimeDetail, TextView llerrLlLiveTimeTitle,
      LinearLayout llerrLlLiveViewer, TextView llerrLlLiveViewerDetail,
      TextView llerrLlLiveViewerTitle, LinearLayout llerrLlMdoll, TextView llerrTvApplyForHost,
      TextView llerrTvCoinGiftDetail, TextView llerrTvCoinGiftTitle, TextView llerrTvEndLiveTime,
      TextView llerrTvMdollDetail, TextView llerrTvMdollTitle, ImageView lllerrIvSplitLine,
      RecommendView revRecommend, TextView tvConcern, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddConcern = ivAddConcern;
    this.ivUserLogo = ivUserLogo;
    this.llConcern = llConcern;
    this.llRecommend = llRecommend;
    this.llerrIvCoinGift = llerrIvCoinGift;
    this.llerrIvMdoll = llerrIvMdoll;
    this.llerrLlCoinGift = llerrLlCoinGift;
    this.llerrLlEndByBlock = llerrLlEndByBlock;
    this.llerrLlLiveDetailContainer = llerrLlLiveDetailContainer;
    this.llerrLlLiveIncome = llerrLlLiveIncome;
    this.llerrLlLiveIncomeDetail = llerrLlLiveIncomeDetail;
    this.llerrLlLiveIncomeTitle = llerrLlLiveIncomeTitle;
    this.llerrLlLiveIncrease = llerrLlLiveIncrease;
    this.llerrLlLiveIncreaseDetail = llerrLlLiveIncreaseDetail;
    this.llerrLlLiveIncreaseTitle = llerrLlLiveIncreaseTitle;
    this.llerrLlLiveTime = llerrLlLiveTime;
    this.llerrLlLiveTimeDetail = llerrLlLiveTimeDetail;
    this.llerrLlLiveTimeTitle = llerrLlLiveTimeTitle;
    this.llerrLlLiveViewer = llerrLlLiveViewer;
    this.llerrLlLiveViewerDetail = llerrLlLiveViewerDetail;
    this.llerrLlLiveViewerTitle = llerrLlLiveViewerTitle;
    this.llerrLlMdoll = llerrLlMdoll;
    this.llerrTvApplyForHost = llerrTvApplyForHost;
    this.llerrTvCoinGiftDetail = llerrTvCoinGiftDetail;
    this.llerrTvCoinGiftTitle = llerrTvCoinGiftTitle;
    this.llerrTvEndLiveTime = llerrTvEndLiveTime;
    this.llerrTvMdollDetail = llerrTvMdollDetail;
    this.llerrTvMdollTitle = llerrTvMdollTitle;
    this.lllerrIvSplitLine = lllerrIvSplitLine;
    this.revRecommend = revRecommend;
    this.tvConcern = tvConcern;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete binding decides how the model is stored and how the views are refreshed; the
   * annotation allows a null model.
   */
  public abstract void setModel(@Nullable StreamDecoModel model);

  /**
   * Returns the field as last written, or null if nothing has stored a model yet.
   */
  @Nullable
  public StreamDecoModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the tree joins root at once; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutLiveEndRichRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveEndRichRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<LayoutLiveEndRichRankBinding>inflateInternal(inflater, R.layout.layout_live_end_rich_rank, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveEndRichRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveEndRichRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveEndRichRankBinding>inflateInternal(inflater, R.layout.layout_live_end_rich_rank, null, false, component);
  }

  /**
   * Binding an existing view does not supply a model; callers set one separately through setModel.
   */
  public static LayoutLiveEndRichRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveEndRichRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the binding is looked up by the layout id
    // R.layout.layout_live_end_rich_rank.
    return (LayoutLiveEndRichRankBinding)bind(component, view, R.layout.layout_live_end_rich_rank);
  }
}
