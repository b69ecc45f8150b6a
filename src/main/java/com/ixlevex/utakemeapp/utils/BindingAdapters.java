/*
 * Data-binding adapters that map layout attributes to view calls. With requireAll false, each one
 * applies when its single attribute is set. "imageUrl" is declared twice, and data binding chooses
 * by view type: a VipAvatarSmall loads through its own loadImage, while other ImageViews go
 * through ImageUtils.
 */
package com.ixlevex.utakemeapp.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.utakemeapp.call.ui.CallVideoOperateView;
import com.ixlevex.utakemeapp.net.message.http.UserListResp;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarSmall;

import java.util.ArrayList;
import java.util.List;

/**
 * Static binding adapters of the live and call layouts.
 */
public class BindingAdapters {

    @BindingAdapter(value = {"isVisibility"}, requireAll = false)
    public static void bindIsVisibility(View view, boolean isVisible) {
        // false gives GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"imageUrl"}, requireAll = false)
    public static void bindImageUrl(ImageView imageView, String url) {
        ImageUtils.loadImage(imageView.getContext(), url, imageView);
    }

    @BindingAdapter(value = {"imageUrl"}, requireAll = false)
    public static void bindImageUrl(VipAvatarSmall avatar, String url) {
        avatar.loadImage(url);
    }

    /**
     * Puts the room members into the list's adapter (a BaseQuickAdapter, e.g. MemberAdapter); a
     * null list empties it.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"items"}, requireAll = false)
    public static void bindItems(RecyclerView recyclerView, List<UserListResp.UserItem> items) {
        // Adapters of any other type are left as they are.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // A null list is replaced by a new empty list, so setNewData always gets a list and the
        // rows are cleared.
        if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter<UserListResp.UserItem, ?>) adapter).setNewData(items == null ? new ArrayList<>() : items);
        }
    }

    @BindingAdapter(value = {"btBtnState"}, requireAll = false)
    public static void bindBtBtnState(CallVideoOperateView operateView, int state) {
        // The state int is passed unchanged to the operate view.
        operateView.setBlueBtnState(state);
    }

    @BindingAdapter(value = {"btGone"}, requireAll = false)
    public static void bindBtGone(CallVideoOperateView operateView, boolean visible) {
        // true shows the bluetooth view, and false sets it to GONE.
        operateView.visibilityBtView(visible ? View.VISIBLE : View.GONE);
    }
}
