/*
 * Shows a sticker picker dialog: it loads sticker groups as tabs, fetches each group's stickers
 * into a paged grid, and applies a chosen sticker through an OnFUControlListener. When the group
 * list arrives, the first group is selected, which requests its sticker list; managerData marks
 * each sticker as downloaded or not and puts a "none" item at position 0. Tapping a sticker either
 * starts a download that is checked against its MD5, ignores it while it is loading, or applies it
 * as an Effect. The field stickerPointer and oldSelectedItem carry the current selection across
 * group reloads. Swiping past the first or last page moves to the neighbouring group, wrapping
 * around at both ends.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.ixlevex.base.core.layout_manager.page.PagerGridLayoutManager;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.dialog.sticker.StickerClickedPointer;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.databinding.DialogStickerBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.StickerGroupResp;
import com.ixlevex.utakemeapp.net.message.http.StickerGroupRqst;
import com.ixlevex.utakemeapp.net.message.http.StickerListResp;
import com.ixlevex.utakemeapp.net.message.http.StickerListRqst;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils_ui.adapter.StickerAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.StickerGroupAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.StickerPageAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.StickerTitleAdapter;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.bean.StickerState;
import com.ixlevex.zego.beauty.IBeautyApi;
import com.ixlevex.zego.beauty.STBeauty;
import com.ixlevex.zego.face.FilterManager;
import com.ixlevex.zego.face.OnFUControlListener;
import com.ixlevex.zego.face.entity.Effect;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerDialog extends BaseDialogV2<DialogStickerBinding> {
    /**
     * Fraction of the ViewPager width a horizontal swipe must exceed to change group; with a 1080
     * px wide pager the threshold is 108 px.
     */
    private final float Slide_Ratio = 0.1f;
    private final IBeautyApi beautyApi = new STBeauty();
    private StickerGroupAdapter stickerGroupAdapter;
    private StickerAdapter stickerAdapter;
    private List<StickerGroupResp.StickerGroupItem> mTitleList;
    private StickerGroupResp.StickerGroupItem lastSelectedTitle;
    private int currentTitlePosition;
    List<StickerListResp> mStickerData = new ArrayList<>();
    Map<Integer, StickerListResp> dataMap = new HashMap<>();
    private StickerTitleAdapter stickerTitleAdapter;
    private IndicatorViewPager indicatorViewPager;
    private ArrayList<BaseDownloadTask> downloadTasks;
    private StickerPageAdapter mPagerAdapter;
    /* 前一个选中的贴纸 */
    StickerListResp.StickerItem oldSelectedItem = null;

    /**
     * Remembers the group position, the clicked index and the item of the last chosen sticker, so
     * isSameSticker can mark it selected again when that group's list is fetched once more.
     */
    private StickerClickedPointer stickerPointer = new StickerClickedPointer();
    private OnFUControlListener mOnFUControlListener;
    /**
     * 是否显示返回按钮
     */
    private final boolean showBack;

    public void setOnFUControlListener(OnFUControlListener onFUControlListener) {
        this.mOnFUControlListener = onFUControlListener;
    }

    public StickerDialog(Context context) {
        this(context, true);
        setOnFUControlListener(FilterManager.getInstance().getFilter());
    }

    public StickerDialog(Context context, boolean showBack) {
        super(context, R.style.dialogTranslucent_no_dim);
        this.showBack = showBack;
        setOnFUControlListener(FilterManager.getInstance().getFilter());
    }

    @Override
    public void onDetachedFromWindow() {
        // Every task still in downloadTasks is paused; completed and error remove their own task,
        // so this reaches only downloads that have not finished.
        super.onDetachedFromWindow();
        //界面和下载引擎断开时，下载引擎暂停下载
        for (BaseDownloadTask task : downloadTasks) {
            task.pause();
        }
    }

    @Override
    public void initData() {
        // Must be created here, before any click can add a task, because onDetachedFromWindow
        // iterates this list.
        downloadTasks = new ArrayList<>();
        // Stickers start disabled each time the dialog is set up; a locked sticker tap disables
        // them again.
        beautyApi.enableSticker(false);
        mContentBinding.ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        // Back posts a TYPE_SHOW_DIALOG BaseEvent on "base_event_key" before dismissing, so
        // whoever listens on that key can show its own dialog again.
        mContentBinding.ivBack.setOnClickListener((v) -> {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).
                    postValue(new BaseEvent(BaseEvent.TYPE_SHOW_DIALOG));
            dismiss();
        });
        stickerTitleAdapter = new StickerTitleAdapter();
        stickerTitleAdapter.
                setOnItemClickListener((adapter, view, position) -> {
                    setSelectedGroup(position);
                });
        mContentBinding.dsRyTitle.setAdapter(stickerTitleAdapter);
        // 初始化列表
        final PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                2, 4, 1);

        mContentBinding.rvSticker.setLayoutManager(layoutManager);
        mContentBinding.dsRyTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mPagerAdapter = new StickerPageAdapter(this.getContext());
        // The same PagerGridLayoutManager instance is given to both rvSticker and pageIndicator.
        mContentBinding.pageIndicator.setLayoutManager(layoutManager);
        mContentBinding.dsVpViewpager.setAdapter(mPagerAdapter);
        mContentBinding.dsCiIndicator.setViewPager(mContentBinding.dsVpViewpager);

        mContentBinding.dsVpViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //viewpage 变化Index也要切换
                stickerTitleAdapter.getItem(currentTitlePosition).index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mPagerAdapter.setItemClickCallBack(new StickerPageAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View view, int index, StickerListResp.StickerItem stickerItem) {
                // Locked stickers are selected and described but never downloaded or applied;
                // sticker output is switched off instead.
                if (null == stickerItem) return;
                if (stickerItem.isLocked()) {
                    beautyApi.enableSticker(false);
                    recordLastSelectedItem(currentTitlePosition, index, stickerItem);
                    refreshLastSticker(stickerItem);
                    mPagerAdapter.notifyDataSetChanged();
                    return;
                }
                //判断贴纸状态
                if (stickerItem.state == StickerState.NORMAL_STATE) {
                    //开始下载文件
                    BaseDownloadTask task = FileDownloader.getImpl().create(stickerItem.resource).
                            setTag(stickerItem.getTag()).setPath(stickerItem.getPath()).
                            setListener(new FileDownloadSampleListener() {
                                @Override
                                protected void completed(BaseDownloadTask task) {
                                    super.completed(task);
                                    LogUtil.e("completed path==" + task.getPath() + " local resource==" + stickerItem.resource + " local md5==" + FileUtil.getFileMd5(task.getPath()) + " net md5==" + stickerItem.resource_md5);
                                    downloadTasks.remove(task);
                                    // The file counts as usable only if its MD5 equals
                                    // resource_md5; on a mismatch the state falls back to
                                    // NORMAL_STATE and the file is deleted, so the next tap
                                    // downloads it again.
                                    final boolean matchMD5 = stickerItem.resource_md5.equals(FileUtil.getFileMd5(task.getPath()));

                                    stickerItem.state = matchMD5 ? StickerState.DONE_STATE : StickerState.NORMAL_STATE;
                                    mPagerAdapter.notifyDataSetChanged();

                                    if (!matchMD5) {
                                        WriteLogUtil.deleteSingleFile(task.getPath());
                                    }
                                }

                                @Override
                                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                    super.progress(task, soFarBytes, totalBytes);
                                    LogUtil.e("stickerItem id=" + stickerItem.id + " soFarBytes==" + soFarBytes + " totalBytes==" + totalBytes);
                                }

                                @Override
                                protected void error(BaseDownloadTask task, Throwable e) {
                                    super.error(task, e);
                                    downloadTasks.remove(task);
                                    // A failed download returns the item to NORMAL_STATE so it can
                                    // be tapped again.
                                    stickerItem.state = StickerState.NORMAL_STATE;
                                    mPagerAdapter.notifyDataSetChanged();
                                }

                                @Override
                                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                    super.paused(task, soFarBytes, totalBytes);
                                    // Pausing, for example from onDetachedFromWindow, also returns
                                    // the item to NORMAL_STATE; a later tap starts a new task for
                                    // the same path.
                                    stickerItem.state = StickerState.NORMAL_STATE;
                                    LogUtil.e("stickerItem paused id=" + stickerItem.id + " soFarBytes==" + soFarBytes + " totalBytes==" + totalBytes);
                                }
                            });
                    task.start();

                    downloadTasks.add(task);
                    // The item is set to LOADING_STATE right after start; any tap on it while
                    // loading falls through to the "downloading" toast.
                    stickerItem.state = StickerState.LOADING_STATE;
                    mPagerAdapter.notifyDataSetChanged();
                } else if (stickerItem.state == StickerState.DONE_STATE) {

                    if (oldSelectedItem == stickerItem) {
                        return;
                    }

                    Effect effect;

                    // Id -1 marks the placeholder item that managerData puts at position 0;
                    // choosing it sends an Effect named "none" instead of a sticker file.
                    if (stickerItem.id != -1) {

                        effect = new Effect(stickerItem.name, 0,
                                stickerItem.getPath(),
                                4, 1, 0);

                    } else {

                        effect = new Effect("none", 0, "none",
                                1, 0, 0);
                    }

                    mOnFUControlListener.onEffectSelected(effect);
                    mPagerAdapter.notifyDataSetChanged();

                    //记录当前item位置
                    recordLastSelectedItem(currentTitlePosition, index, stickerItem);
                    refreshLastSticker(stickerItem);
                    mPagerAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show("downloading");
                }
            }
        });
        addPageChangeEvent();
        mPagerAdapter.registerDataSetObserver(mContentBinding.dsCiIndicator.getDataSetObserver());

        getData();
    }

    /**
     * 为pageview增加左右滑动事件，实现在最左/最右一页时，能触发滑动，切换到前一个/后一个标签
     */
    private void addPageChangeEvent() {
        mContentBinding.dsVpViewpager.setOnTouchListener(new View.OnTouchListener() {
            //按下开始坐标及抬起坐标
            float startX, startY, endX, endY;
            boolean touchOn = false;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the start and end points of a gesture are compared; intermediate moves do
                // not change the group.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchOn = true;
                        startX = motionEvent.getX();
                        startY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // If no ACTION_DOWN was seen, the first move sets the start point, so an
                        // ACTION_UP still has a start position to compare against.
                        if(!touchOn){
                            touchOn = true;
                            startX = motionEvent.getX();
                            startY = motionEvent.getY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        touchOn = false;
                        endX = motionEvent.getX();
                        endY = motionEvent.getY();
                        // A rightward swipe longer than the threshold on page 0 selects the
                        // previous group, wrapping from group 0 to the last one. For example, with
                        // 4 groups, currently at 0, a 150 px swipe on a 1080 px pager selects
                        // group 3.
                        if ((endX - startX) > mContentBinding.dsVpViewpager.getWidth() * Slide_Ratio
                            && getCurrentPageIndex() == 0) {
                            if(stickerTitleAdapter.getItemCount() > 1) {
                                if(currentTitlePosition == 0) {
                                    setSelectedGroup(stickerTitleAdapter.getItemCount() - 1);
                                }else {
                                    setSelectedGroup(currentTitlePosition - 1);
                                }
                            }
                         } else if ((startX - endX) > mContentBinding.dsVpViewpager.getWidth() * Slide_Ratio
                            && getCurrentPageIndex() == mPagerAdapter.getCount() - 1){
                             if(stickerTitleAdapter.getItemCount() > 1) {
                                 //向左滑动，切换到后一个标签
                                if(currentTitlePosition == stickerTitleAdapter.getItemCount() - 1) {
                                    setSelectedGroup(0);
                                }else{
                                    setSelectedGroup(currentTitlePosition + 1);
                                }
                             }
                        }
                        break;
                }
                // Returning false leaves the event to the ViewPager, so normal paging still works
                // alongside the group switch.
                return false;
            }
        });
    }

    /**
     * Selects a group by tab position: it clears the previous group's flag and resets its saved
     * page to 0, then requests the new group's stickers.
     */
    private void setSelectedGroup(int index) {
        if(lastSelectedTitle != null) {
            lastSelectedTitle.isSelect = false; //取消前一个标签的状态
            lastSelectedTitle.index = 0;
        }
        // The description is cleared only when moving to a different group; tapping the current
        // tab keeps the selected sticker's text.
        if(currentTitlePosition != index) {
            setDescripiton("");
        }
        StickerGroupResp.StickerGroupItem item =  stickerTitleAdapter.getData().get(index);
        item.isSelect = true;
        currentTitlePosition = index;
        lastSelectedTitle = item;
        getStickerByGroup(item, index);
        stickerTitleAdapter.notifyDataSetChanged();
    }

    private void setDescripiton(String des) {
        mContentBinding.dsTvDescription.setText(des);
    }

    private void getData() {
        // Fetches the sticker groups; an empty list leaves the dialog with no tabs and no stickers
        // requested.
        TakeMeHttp.request(190, new StickerGroupRqst(2),
                new AppHttpCallBack<StickerGroupResp>() {
                    @Override
                    public void onSuccess(StickerGroupResp resp) {
                        super.onSuccess(resp);
                        mTitleList = resp.list;
                        if (mTitleList.size() > 0) {
                            StickerGroupResp.StickerGroupItem group = mTitleList.get(0);
                            // The first group is marked selected before the list reaches the
                            // adapter, so the first tab draws as selected; currentTitlePosition
                            // keeps its default 0, which matches.
                            setSelectedGroup(group, 0);
                        }
                        stickerTitleAdapter.setNewData(mTitleList);
                    }
                });
    }

    /**
     * Used only for the initial selection: unlike the int overload it does not clear a previous
     * group, change currentTitlePosition or notify the title adapter.
     */
    private void setSelectedGroup(StickerGroupResp.StickerGroupItem stickerGroupItem, int index) {
        lastSelectedTitle = stickerGroupItem;
        stickerGroupItem.isSelect = true;
        getStickerByGroup(lastSelectedTitle, index);
    }

    private void getStickerByGroup(StickerGroupResp.StickerGroupItem item, int position) {
        TakeMeHttp.request(141, new StickerListRqst(item.id, 2), new AppHttpCallBack<StickerListResp>() {
            @Override
            public void onSuccess(StickerListResp resp) {
                super.onSuccess(resp);
                // managerData runs before setNewData, so states, the selection mark and the "none"
                // item at position 0 are already in place when the pager redraws. The pager is
                // then sent back to its first page.
                managerData(resp, item, position);
                mPagerAdapter.setNewData(resp.list);
                mContentBinding.dsVpViewpager.setCurrentItem(0);
            }
        });
    }

    private void recordLastSelectedItem(int titlePosition, int index, StickerListResp.StickerItem stickerItem) {
        stickerPointer.titlePosition = titlePosition;
        stickerPointer.itemPosition = index;
        stickerPointer.stickerItem = stickerItem;
    }

    private void refreshLastSticker(StickerListResp.StickerItem stickerItem) {
        // Besides moving the selection mark, this puts the sticker's description under the tabs.
        setDescripiton(stickerItem.description);
        if(oldSelectedItem != null) {
            oldSelectedItem.isSelected = false;
        }
        stickerItem.isSelected = true;
        oldSelectedItem = stickerItem;
    }

    private int getCurrentPageIndex() {
        StickerGroupResp.StickerGroupItem item = stickerTitleAdapter.getItem(currentTitlePosition);
        // Falls back to page 0 when no group item exists at currentTitlePosition.
        return item == null ? 0 : item.index;
    }

    private void managerData(StickerListResp resp, StickerGroupResp.StickerGroupItem group, int position) {
        int count = 0;
        for (StickerListResp.StickerItem item : resp.list) {
            // count is incremented before the check, so the first fetched sticker gets 1. That
            // matches its position after the "none" item is inserted at 0, the same numbering the
            // click index uses when stickerPointer is recorded.
            count++;
            // 判断本地文件是否存在
            File file = new File(item.getPath());
            // State is derived from the local file alone: a file at getPath() means DONE_STATE,
            // otherwise NORMAL_STATE, so a download from an earlier session is usable without
            // fetching it again.
            if (file.exists()) {

                item.state = StickerState.DONE_STATE;

            } else {

                item.state = StickerState.NORMAL_STATE;
            }

            // Re-marks the sticker last chosen in this group, found by group position, list
            // position and id, and restores its description through refreshLastSticker.
            if (isSameSticker(position, count, item)) {
                item.isSelected = true;
                refreshLastSticker(item);
            }
        }

        // The id -1 item is inserted after the loop, so it never goes through the file check or
        // the selection match. In the click handler it stands for "no sticker".
        StickerListResp.StickerItem item = new StickerListResp.StickerItem(-1);
        resp.list.add(0, item);
        // The group name is copied onto the response before the pager receives it.
        resp.groupName = group.name;

    }

    private boolean isSameSticker(int position, int count, StickerListResp.StickerItem item) {
        // All three must match: the same group position, the same list position and the same
        // sticker id. A sticker with an equal id at another position is not re-marked.
        return stickerPointer.stickerItem != null && stickerPointer.titlePosition == position && stickerPointer.itemPosition == count &&
                stickerPointer.stickerItem.id == item.id;
    }

    /**
     * 早期的显示方式，弃用
     *
     */
    @Deprecated
    private void getStickerOld() {
        TakeMeHttp.request(141, new AppHttpCallBack<StickerListResp>() {
            @Override
            public void onSuccess(StickerListResp resp) {


                // Only the file-based state is set here; no selection is restored.
                for (StickerListResp.StickerItem item : resp.list) {
                    // 判断本地文件是否存在
                    File file = new File(item.getPath());
                    if (file.exists()) {

                        item.state = StickerState.DONE_STATE;

                    } else {

                        item.state = StickerState.NORMAL_STATE;
                    }


                }

                // As in managerData, the id -1 item goes to position 0 after the states are set.
                StickerListResp.StickerItem item = new StickerListResp.StickerItem(-1);

                resp.list.add(0, item);

                stickerAdapter.setNewData(resp.list);

                //重新创建viewpager 索引
                mContentBinding.pageIndicator.createIndicators();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose binding, DialogStickerBinding, provides every view used
        // through mContentBinding.
        return R.layout.dialog_sticker;
    }
}
