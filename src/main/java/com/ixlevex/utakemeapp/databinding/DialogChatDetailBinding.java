/*
 * Holds the ten views with ids in dialog_chat_detail as final fields: the back and close icons,
 * the nickname text, the chat RecyclerView, the comment EditText, the send text, the emoji button
 * and the EmojiBoard. The static inflate overloads create the layout, and the bind overloads
 * attach to a layout that already exists. Each ends in a ViewDataBinding helper with
 * R.layout.dialog_chat_detail, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor in field-name order.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Views of dialog_chat_detail: the title row, the chat list, the input row with the emoji button
 * and the emoji board, all in ll_root inside the root frame.
 */
public abstract class DialogChatDetailBinding extends ViewDataBinding {

    /**
     * The EmojiBoard panel with id emoji_board. Like every field here, it is assigned once in the
     * constructor.
     */
    @NonNull
    public final com.ixlevex.utakemeapp.live.rong.ui.panel.EmojiBoard emojiBoard;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivEmojiBtn;
    @NonNull
    public final android.widget.LinearLayout llInput;
    /**
     * This is a LinearLayout with id ll_root. It is a different view from the frame root that is
     * passed as _root.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvSend;

    /**
     * Parameters come in alphabetical order of field names, not in layout order. Several share the
     * ImageView or TextView type, so the compiler cannot catch a view placed in the wrong slot.
     */
    protected DialogChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixlevex.utakemeapp.live.rong.ui.panel.EmojiBoard emojiBoard
        , android.widget.EditText etComment
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivEmojiBtn
        , android.widget.LinearLayout llInput
        , android.widget.LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView rvChat
        , android.widget.TextView tvNickName
        , android.widget.TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiBoard = emojiBoard;
        this.etComment = etComment;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivEmojiBtn = ivEmojiBtn;
        this.llInput = llInput;
        this.llRoot = llRoot;
        this.rvChat = rvChat;
        this.tvNickName = tvNickName;
        this.tvSend = tvSend;
    }

    @NonNull
    public static DialogChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. The overloads without a component route here with the default.
     */
    @NonNull
    @Deprecated
    public static DialogChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChatDetailBinding>inflateInternal(inflater, R.layout.dialog_chat_detail, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout params from one.
     */
    @NonNull
    @Deprecated
    public static DialogChatDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogChatDetailBinding>inflateInternal(inflater, R.layout.dialog_chat_detail, null, false, component);
    }
    /**
     * Wraps a dialog_chat_detail root that was already inflated, using the default component.
     */
    public static DialogChatDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChatDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects view to be the root of dialog_chat_detail.
        return (DialogChatDetailBinding)bind(component, view, R.layout.dialog_chat_detail);
    }
}
