/*
 * Shows the open-fans tags as a wrapping flexbox list where one tag at a time is marked selected,
 * and on confirm hands the last tapped tag to an ItemConfirmListener and dismisses. The adapter is
 * built on mTagList itself, so setting selection flags on that list and then calling
 * notifyDataSetChanged is what redraws the list. initData creates the adapter and sets hasInited,
 * and show(int) checks that flag so it can reset the selection even before the adapter exists.
 */
package com.ixlevex.utakemeapp.openfan.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.JustifyContent;
import com.ixlevex.base.core.layout_manager.recycler.MyFlexboxLayoutManager;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogOpenFansSelectTagBinding;
import com.ixlevex.utakemeapp.openfan.adapter.OpenFansSelectTagAdapter;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansGetTagListResp;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OpenFansSelectTagDialog extends BaseDialogV2<DialogOpenFansSelectTagBinding> implements View.OnClickListener {
    /**
     * Holds the result of clone() for each tag passed to a constructor; with the one-argument
     * constructor it stays empty.
     */
    private List<OpenFansGetTagListResp.OpenFansTag> mTagList = new ArrayList<>();
    private OpenFansSelectTagAdapter mAdapter;
    private boolean hasInited;
    private OpenFansGetTagListResp.OpenFansTag lastSelectedItem;

    public OpenFansSelectTagDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    public OpenFansSelectTagDialog(Context context, List<OpenFansGetTagListResp.OpenFansTag> tagList) {
        this(context, tagList, 0);
    }

    public OpenFansSelectTagDialog(Context context, List<OpenFansGetTagListResp.OpenFansTag> tagList, int selectedId) {
        this(context);
        mTagList.clear();
        for (OpenFansGetTagListResp.OpenFansTag tag : tagList) {
            tag = tag.clone();
            // Only a tag whose id equals selectedId is marked, so the two-argument constructor,
            // which passes 0, marks none unless some tag has id 0.
            tag.setSelected(selectedId == tag.id);
            mTagList.add(tag);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_fans_select_tag;
    }

    @Override
    public void initData() {
        MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(getContext());
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mContentBinding.dofstRvContainer.setLayoutManager(layoutManager);
        mAdapter = new OpenFansSelectTagAdapter(mTagList);
        mContentBinding.dofstRvContainer.setAdapter(mAdapter);
        //给recyclerview 设置一个分隔条
        Rect rect = new Rect(0, 0, 0, DensityUtil.dip2px(10));
        mContentBinding.dofstRvContainer.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int count) {
                return 0;
            }
        }));
        initActions();
    }

    private void initActions() {
        mContentBinding.dofstTvConfirm.setOnClickListener(this);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks from other views inside an item are ignored; only the tag text view
            // changes the selection.
            if (view.getId() == R.id.iofst_tv_tag) {
                onItemCLicked(adapter, position);
            }
        });
        hasInited = true;
    }

    private void onItemCLicked(BaseQuickAdapter adapter, int position) {
        OpenFansGetTagListResp.OpenFansTag item = (OpenFansGetTagListResp.OpenFansTag) adapter.getItem(position);
        // Tags are matched by id, not by reference, so every tag sharing the tapped id becomes
        // selected and all the others are cleared.
        for (OpenFansGetTagListResp.OpenFansTag tag : mTagList) {
            lastSelectedItem = item;
            tag.setSelected(tag.id == item.id);
        }
        mAdapter.notifyDataSetChanged();
    }

    public interface ItemConfirmListener {
        void onItemConfirm(OpenFansGetTagListResp.OpenFansTag item);
    }

    private ItemConfirmListener mListener;

    public void setOnItemConfirmListener(ItemConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dofst_tv_confirm) {
            if (mListener != null) {
                // lastSelectedItem is set only by a tap, not by the constructor or by show(int),
                // so confirming before any tap passes null.
                mListener.onItemConfirm(lastSelectedItem);
            }
            dismiss();
        }
    }

    /**
     * editTagSelectId replaces the selection from the constructor or from earlier taps; before
     * initData has run mAdapter is still null, which is why hasInited is checked.
     */
    public void show(int editTagSelectId) {
        for (OpenFansGetTagListResp.OpenFansTag tag : mTagList
        ) {
            tag.setSelected(editTagSelectId == tag.id);
        }
        if (hasInited) {
            mAdapter.notifyDataSetChanged();
        }
        super.show();
    }
}
