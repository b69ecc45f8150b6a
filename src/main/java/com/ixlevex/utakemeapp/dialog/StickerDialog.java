/*
 * A sticker picker dialog built on BaseDialogV2. It loads the sticker list from the server, marks
 * each entry as downloaded when its file already exists, and puts a placeholder entry at index 0
 * that turns stickers off. Tapping an entry that is not downloaded starts a FileDownloader task;
 * when the task completes, an MD5 check sets the entry to done or resets it and deletes the file.
 * Tapping a downloaded entry applies it through the shared SenseTime filter manager. The fields
 * that onStart and onDetachedFromWindow use are created in initData.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.view.View;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ixlevex.base.core.layout_manager.page.PagerGridLayoutManager;
import com.ixlevex.base.core.layout_manager.page.PagerGridSnapHelper;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.StickerAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.StickerListResp;
import com.ixlevex.utakemeapp.bean.http.StickerListResp.StickerItem;
import com.ixlevex.utakemeapp.databinding.DialogStickerBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.zego.bean.StickerState;
import com.ixlevex.zego.filter.SenseTimeManagerForFilter;
import com.ixlevex.zego.utils.FilterManager;

import java.io.File;
import java.util.ArrayList;

public class StickerDialog extends BaseDialogV2<DialogStickerBinding> {
    StickerAdapter stickerAdapter;
    /**
     * Taken once from the FilterManager singleton; every enableSticker and changeSticker call in
     * this dialog goes through it.
     */
    private final SenseTimeManagerForFilter managerForFilter;
    /**
     * Tasks that have started and have not yet completed or failed. Completed and error remove a
     * task, but paused leaves it in the list.
     */
    ArrayList<BaseDownloadTask> downloadTasks;
    private final boolean showBack;

    public StickerDialog(Context context, boolean showBack) {
        super(context, R.style.dialogTranslucent_no_dim);
        this.managerForFilter = FilterManager.getInstance().getFilter();
        this.showBack = showBack;
    }

    public StickerDialog(Context context) {
        // Defaults to showing the back button.
        this(context, true);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pauses each pending download when the dialog leaves the window. The paused callback
        // resets the item to NORMAL, so a later tap restarts its download.
        for (BaseDownloadTask task : downloadTasks) {
            task.pause();
        }
    }

    @Override
    public void initData() {
        downloadTasks = new ArrayList<>();
        stickerAdapter = new StickerAdapter();
        PagerGridLayoutManager manager = new PagerGridLayoutManager(2, 4,
                1);
        mContentBinding.rvSticker.setLayoutManager(manager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(mContentBinding.rvSticker);
        mContentBinding.rvSticker.setAdapter(stickerAdapter);
        // The page indicator shares the grid's layout manager so that it follows the same pages.
        mContentBinding.pageIndicator.setLayoutManager(manager);

        // Sticker rendering starts off, which matches the placeholder entry at index 0.
        managerForFilter.enableSticker(false);

        mContentBinding.ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);

        stickerAdapter.setOnItemClickListener((adapter, view, i) -> {
            StickerItem item = stickerAdapter.getItem(i);
            if (item == null) return;

            // The item's state picks one of three paths: NORMAL downloads, DONE applies, and any
            // other state (loading) only shows a toast.
            if (item.state == StickerState.NORMAL_STATE) {
                // The tag and save path both come from the item, so the file written here is the
                // same one the list callback checks with getPath.
                BaseDownloadTask task = FileDownloader.getImpl().create(item.resource)
                        .setTag(item.getTag())
                        .setPath(item.getPath());

                task.setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        LogUtil.e("completed path==" + task.getPath() + " local md5==" + FileUtil.getFileMd5(task.getPath()) + " net md5==" + item.resource_md5);
                        downloadTasks.remove(task);
                        // If the hash does not match resource_md5, the item stays NORMAL and the
                        // file is deleted. Otherwise the next list load would treat the bad file
                        // as downloaded, because that check only tests that the file exists.
                        boolean isDone = item.resource_md5.equals(FileUtil.getFileMd5(task.getPath()));
                        item.state = isDone ? StickerState.DONE_STATE : StickerState.NORMAL_STATE;
                        stickerAdapter.notifyDataSetChanged();
                        if (!isDone) {
                            WriteLogUtil.deleteSingleFile(task.getPath());
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        LogUtil.e("stickerItem id=" + item.id + " soFarBytes==" + soFarBytes + " totalBytes==" + totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        downloadTasks.remove(task);
                        item.state = StickerState.NORMAL_STATE;
                        stickerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        // Pausing changes the state but neither refreshes the adapter nor removes
                        // the task from downloadTasks.
                        item.state = StickerState.NORMAL_STATE;
                        LogUtil.e("stickerItem paused id=" + item.id + " soFarBytes==" + soFarBytes + " totalBytes==" + totalBytes);
                    }
                });
                task.start();
                downloadTasks.add(task);
                // The item is marked LOADING after the task starts, so taps during the download go
                // to the toast branch.
                item.state = StickerState.LOADING_STATE;
                stickerAdapter.notifyDataSetChanged();

            } else if (item.state == StickerState.DONE_STATE) {
                // Tapping the sticker that is already selected does nothing.
                if (i == stickerAdapter.getSelectedPosition()) {
                    return;
                }

                // Position 0 holds the placeholder added in the list callback, so choosing it
                // turns stickers off instead of loading a file.
                if (i != 0) {
                    managerForFilter.enableSticker(true);
                    managerForFilter.changeSticker(item.getTag(), item.getPath());
                } else {
                    managerForFilter.enableSticker(false);
                }

                stickerAdapter.setSelectedPosition(i);
                stickerAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.show("downloading");
            }

        });

        mContentBinding.ivBack.setOnClickListener(v -> {
            // Posts a BaseEvent with code 22 on the "base_event_key" channel before the dialog
            // closes.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(22));
            dismiss();
        });

        TakeMeHttp.request(141, new AppHttpCallBack<StickerListResp>() {
            @Override
            public void onSuccess(StickerListResp stickerListResp) {
                for (StickerItem item : stickerListResp.list) {
                    // Only existence is checked here; the MD5 check happens only after a download
                    // completes.
                    if (new File(item.getPath()).exists()) {
                        item.state = StickerState.DONE_STATE;
                    } else {
                        item.state = StickerState.NORMAL_STATE;
                    }
                }

                // The placeholder with id -1 goes in at index 0, which moves every server item up
                // by one position.
                stickerListResp.list.add(0, new StickerItem(-1));


                stickerAdapter.setNewData(stickerListResp.list);

                // The indicators are built after the data is set, so they reflect the new page
                // count.
                mContentBinding.pageIndicator.createIndicators();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redraws on restart so item states changed while hidden, such as by the paused callback,
        // become visible.
        if (stickerAdapter.getData().size() > 0) {
            stickerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that DialogStickerBinding binds.
        return R.layout.dialog_sticker;
    }
}
