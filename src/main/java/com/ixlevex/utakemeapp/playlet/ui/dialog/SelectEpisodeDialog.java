/*
 * Lets the user pick an episode of a series from a five-column grid, next to the series cover,
 * title, finish state, tags and an expandable introduction. initData, an override of the base
 * dialog, builds both adapters over cached lists and wires click and expand callbacks. show(data)
 * then stores the data and refills those lists and views. Two State flags drive the introduction:
 * canExpanded follows ReadMoreTextView's callbacks and shows or hides the expand button, while
 * isExpanded toggles on taps. Picking an unselected episode is allowed only when every earlier
 * episode in the list is bought, and its number goes out through SelectedEpisodeCallback.
 */
package com.ixlevex.utakemeapp.playlet.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.bind.ViewBindingAdapter;
import com.ixlevex.utakemeapp.databinding.DialogSelectEpisodeBinding;
import com.ixlevex.utakemeapp.playlet.adapter.SelectEpisodeItemAdapter;
import com.ixlevex.utakemeapp.playlet.adapter.SelectEpisodeTagAdapter;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeBean;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectEpisodeDialog extends BaseDialogV2<DialogSelectEpisodeBinding> {

    public static final String TAG = "SelectEpisodeDialog";

    // 剧目数据集
    private PlayletEpisodeDetailResp mData;
    // 单击事件代理
    private ClickProxy mClickProxy = new ClickProxy();
    // 回调方法代理
    private ReadMoreTextViewCallbackProxy mReadMoreTextProxy = new ReadMoreTextViewCallbackProxy();

    // 简介菜单的标记是否可展开
    private State<Boolean> canExpanded = new State<>(false);
    // 简介菜单的标记是否展开
    private State<Boolean> isExpanded = new State<>(false);
    /**
     * Horizontal list of the series tags, backed by tagAdapterItemList.
     */
    private SelectEpisodeTagAdapter mTagAdapter;
    // 简介菜单的集数适配器
    private SelectEpisodeItemAdapter mEpisodeAdapter;

    // 标签集数据集缓存
    private List<String> tagAdapterItemList = new ArrayList<>();
    // 集数菜单的集数数据集缓存
    private List<EpisodeBean> adapterItemList = new ArrayList<>();
    // 选中集号回调方法
    private SelectedEpisodeCallback mCallback;

    public SelectEpisodeDialog(@NonNull Context context) {
        super(context);
    }

    public SelectEpisodeDialog(@NonNull Context context, SelectedEpisodeCallback callback) {
        this(context);
        mCallback = callback;
    }

    /**
     * The adapters keep references to tagAdapterItemList and adapterItemList. initAllView
     * refreshes them by clearing and refilling those same lists, so reassigning the fields would
     * leave the adapters showing stale data.
     */
    @Override
    public void initData() {
        // 建立标签集适配器
        mTagAdapter = new SelectEpisodeTagAdapter(tagAdapterItemList);
        mTagAdapter.setEnableLoadMore(false);
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        // 建立集数选择适配器
        mEpisodeAdapter = new SelectEpisodeItemAdapter(adapterItemList);
        mEpisodeAdapter.setEnableLoadMore(false);
        // Five episodes per row, scrolling vertically.
        GridLayoutManager episodeLayoutManager = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false);

        // 设置标签集
        mContentBinding.fsedRvTags.setAdapter(mTagAdapter);
        mContentBinding.fsedRvTags.setLayoutManager(tagLayoutManager);
        // 设置简介菜单
        mContentBinding.psedRmtvContent.setExpandCallback(mReadMoreTextProxy);

        // 设置集数菜单
        mContentBinding.dseRvEpisodeContainer.setAdapter(mEpisodeAdapter);
        mContentBinding.dseRvEpisodeContainer.setLayoutManager(episodeLayoutManager);


        // All four views share one proxy; initActions tells them apart by view id.
        mContentBinding.fsedClRoot.setOnClickListener(mClickProxy);
        mContentBinding.fsedIvClose.setOnClickListener(mClickProxy);
        mContentBinding.psedRmtvContent.setOnClickListener(mClickProxy);
        mContentBinding.psedRmtvContentExpendButton.setOnClickListener(mClickProxy);

        // 添加事件监听动作
        initActions();
    }

    private void initActions() {
        // 设置界面单击事件
        mClickProxy.setOnClickListener(new OneClickListener() {
            @Override
            public void oneClick(View v) {
                switch (v.getId()) {
                    case R.id.fsed_cl_root:
                    case R.id.fsed_iv_close:
                        dismiss();
                        break;
                    case R.id.psed_rmtv_content:
                    case R.id.psed_rmtv_content_expend_button:
                        // The text and button toggle isExpanded only when ReadMoreTextView has
                        // reported that the text can fold, which sets canExpanded.
                        if (canExpanded.get()) {
                            LogUtil.e(TAG, "=========== isExpanded 从 " + isExpanded.get() + " 转为 " + !isExpanded.get());
                            changeExpandedState(!isExpanded.get());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // onExpand and onCollapse both mean the text is long enough to fold, so both show the
        // button; onLoss hides it.
        mReadMoreTextProxy.setCallback(new ReadMoreTextView.Callback() {
            @Override
            public void onExpand() {
                changeCanExpandedState(true);
            }

            @Override
            public void onCollapse() {
                changeCanExpandedState(true);
            }

            @Override
            public void onLoss() {
                changeCanExpandedState(false);
            }
        });


        mEpisodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EpisodeBean item = mEpisodeAdapter.getItem(position);
                // Tapping the episode already marked as current just closes the dialog.
                if (item.isSelected()) {
                    // 选中页面已经选中的集号，直接关闭
                    dismiss();
                } else {
                    // 选中了非选中的集号，前面的集数须均已购买
                    for (int i = 0; i < position; i++) {
                        // Checks every item before position. For example, tapping position 4 needs
                        // items 0 to 3 all bought; the first unbought one shows a toast and keeps
                        // the dialog open.
                        if (!mEpisodeAdapter.getItem(i).isBuy()) {
                            ToastUtil.show(mContext.getString(R.string.hint_buy_front_first));
                            return;
                        }
                    }
                    // Without a callback the choice is dropped and the dialog simply closes.
                    if (mCallback != null) {
                        mCallback.onEpisodeSelected(item.episode_number);
                    }
                    dismiss();
                }
            }
        });
    }

    public void setCallback(SelectedEpisodeCallback callback) {
        mCallback = callback;
    }

    /**
     * initUi dereferences mData.series_info, episode_info and episode_list, so data must carry all
     * three. mData is set after super.show() and before any view is filled.
     */
    public void show(PlayletEpisodeDetailResp data) {
        super.show();
        mData = data;
        initUi();
    }

    private void initUi() {
        initAllView();
    }

    private void initAllView() {
        // 视频封面
        ViewBindingAdapter.setCover(mContentBinding.fsedIvCover, mData.series_info.cover_v);
        // 视频标题
        mContentBinding.fsedTvTitle.setText(mData.series_info.name);
        // 视频状态
        ViewBindingAdapter.setSeriesComplete(mContentBinding.fsedTvState,
                TranslateUtil.isSwitchOn(mData.series_info.is_finish));

        // 视频标籤
        List<String> tagAdapterData = Arrays.asList(mData.series_info.series_tag);
        // Arrays.asList only wraps series_tag, so its items are copied into the adapter's own list
        // instead of replacing that list.
        tagAdapterItemList.clear();
        tagAdapterItemList.addAll(tagAdapterData);
        mTagAdapter.notifyDataSetChanged();

        // 集数选择
        for (EpisodeBean episodeItemData : mData.episode_list) {
            // Marks only the item whose number equals the current episode. With current episode 2,
            // only the item numbered 2 is selected, and flags left from an earlier show are
            // cleared.
            episodeItemData.setSelected(mData.episode_info.episode_number == episodeItemData.episode_number);
        }
        adapterItemList.clear();
        adapterItemList.addAll(mData.episode_list);
        mEpisodeAdapter.notifyDataSetChanged();

        // 剧目简介
        ViewBindingAdapter.setExpandText(mContentBinding.psedRmtvContent, mData.series_info.intro);
        // Re-applies the stored flags to the views. isExpanded keeps its value from any earlier
        // show, while canExpanded changes only through ReadMoreTextView's callbacks.
        changeExpandedState();
        changeCanExpandedState();
    }

    /**
     * 改变简介展开及箭头状态
     */
    private void changeExpandedState(boolean newState) {
        isExpanded.set(newState);
        changeExpandedState();
    }

    /**
     * 改变简介展开及箭头状态
     */
    private void changeExpandedState() {
        // The text and the arrow both read isExpanded, so they stay in step on every toggle.
        ViewBindingAdapter.setChanged(mContentBinding.psedRmtvContent, isExpanded.get());
        ViewBindingAdapter.setExpendArrowLinePurple(mContentBinding.dseIvExpand, isExpanded.get());
    }

    /**
     * 改变展开按钮的显示状态
     */
    private void changeCanExpandedState(boolean newState) {
        canExpanded.set(newState);
        changeCanExpandedState();
    }

    /**
     * 改变展开按钮的显示状态
     */
    private void changeCanExpandedState() {
        // GONE also removes the button from layout, so short introductions leave no empty space.
        mContentBinding.psedRmtvContentExpendButton
                .setVisibility(canExpanded.get() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On every start, the window spans the full width and its height wraps the content. The
        // decor gets a translucent black with alpha 140 of 255.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        getWindow().getDecorView().setBackgroundColor(Color.argb(140, 0, 0, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_episode;
    }

    public interface SelectedEpisodeCallback {

        /**
         * Receives the item's episode_number, not its adapter position.
         */
        void onEpisodeSelected(int episodeNumber);
    }
}
