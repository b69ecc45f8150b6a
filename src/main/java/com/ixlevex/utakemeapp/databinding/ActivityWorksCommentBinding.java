/*
 * Typed view holder for the activity_works_comment layout. It exposes the comment list, its input
 * row (an EditText, emoji toggle and send TextView), an EmojiBoard, a total-count TextView, a
 * close ImageView and a plain View named vEmpty. Instances come from the static inflate methods or
 * from bind on an existing view, and all of them resolve to R.layout.activity_works_comment. The
 * nine final fields are assigned once in the constructor.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.EmojiBoard;
import com.ixlevex.utakemeapp.utils_ui.view.InputHideRecyclerView;

public abstract class ActivityWorksCommentBinding extends ViewDataBinding {

  /**
   * Typed as EmojiBoard from the app's live panel package, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final EmojiBoard emojiBoard;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmojiBtn;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Declared as InputHideRecyclerView rather than a plain RecyclerView, so its subclass methods
   * are reachable directly.
   */
  @NonNull
  public final InputHideRecyclerView rvComment;

  @NonNull
  public final TextView tvAllCommentCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vEmpty;

  /**
   * A concrete subclass must supply the nine views in this exact order; ivClose and ivEmojiBtn are
   * both ImageView, and tvAllCommentCount and tvSend are both TextView, so swapping either pair
   * would not fail at the call site.
   */
  protected ActivityWorksCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiBoard emojiBoard, EditText etComment, ImageView ivClose, ImageView ivEmojiBtn,
      LinearLayout llInput, InputHideRecyclerView rvComment, TextView tvAllCommentCount,
      TextView tvSend, View vEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiBoard = emojiBoard;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.ivEmojiBtn = ivEmojiBtn;
    this.llInput = llInput;
    this.rvComment = rvComment;
    this.tvAllCommentCount = tvAllCommentCount;
    this.tvSend = tvSend;
    this.vEmpty = vEmpty;
  }

  @NonNull
  public static ActivityWorksCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload with an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout resource.
    return ViewDataBinding.<ActivityWorksCommentBinding>inflateInternal(inflater, R.layout.activity_works_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent-derived layout params are applied.
    return ViewDataBinding.<ActivityWorksCommentBinding>inflateInternal(inflater, R.layout.activity_works_comment, null, false, component);
  }

  @NonNull
  public static ActivityWorksCommentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_works_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_works_comment.
    return (ActivityWorksCommentBinding)bind(component, view, R.layout.activity_works_comment);
  }
}
