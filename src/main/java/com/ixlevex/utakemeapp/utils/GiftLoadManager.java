/*
 * Fetches the gift list from the backend and downloads, in one parallel queue, each gift file that
 * has a link and is not yet on disk under Url.saveDataPath. loadGiftGif sends request 139. Its
 * success callback rebuilds the parallel lists names and urls, where index i of each describes the
 * same file, and then turns each pair into a download task kept in tasks. All downloads share the
 * single listener held by queueSet. The three lists belong to the one instance and are cleared at
 * the start of each non-null response.
 */
package com.ixlevex.utakemeapp.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.ixlevex.utakemeapp.data.data.Url;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListRqst;
import com.ixlevex.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GiftLoadManager {
    /**
     * Eager singleton; with the private constructor this is the only instance.
     */
    public static final GiftLoadManager instance = new GiftLoadManager();

    private GiftLoadManager(){};

    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<String> urls = new ArrayList<>();
    private List<BaseDownloadTask> tasks = new ArrayList<>();
    /**
     * Shared by every task in the queue; all of its callbacks have empty bodies.
     */
    private FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };
    /**
     * Bound to downloadListener once; the same queue object is configured again and started on
     * each call of loadGiftGif.
     */
    private FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);

    public void loadGiftGif() {
        TakeMeHttp.request(139, new GiftListRqst(1), new AppHttpCallBack<GiftListResp>() {
            public void onSuccess(GiftListResp data) {
                // A null response leaves the lists from the previous call as they were.
                if (data == null) return;
                urls.clear();
                names.clear();
                tasks.clear();
                List<GiftListResp.GiftItem> items = new ArrayList<>();
                items.addAll(data.gift_list);
                if (items.size() > 0) {
                    for (int i=0; i<items.size(); i++) {
                        GiftListResp.GiftItem item = items.get(i);
                        // The file name is the English name, plus ".zip" when animation_type is 0:
                        // name "rose" with type 0 becomes "rose.zip", and any other type stays
                        // "rose".
                        String name = item.getEnglishName() + (item.animation_type == 0 ? ".zip" : "");
                        File file = new File(Url.saveDataPath + File.separator + name);
                        // Skips gifts already saved and gifts with an empty link, so a repeated
                        // call downloads only files that are still absent; getLink() must not
                        // return null here.
                        if (!file.exists() && item.getLink().length() > 0) {
                            names.add(name);
                            urls.add(item.getLink());
                            LogUtil.e("GiftLoadManager::success name = " + name + ", link = " + item.getLink());
                        }
                    }

                    if (urls.size() > 0) {
                        for (int i = 0; i < urls.size(); i++) {
                            // The tag is the 1-based position in urls, and the path reuses
                            // names.get(i), which holds only because names and urls are filled in
                            // step.
                            tasks.add(FileDownloader.getImpl().create(urls.get(i))
                                    .setTag(i+1)
                                    .setPath(Url.saveDataPath + File.separator + names.get(i)));
                        }

                        queueSet.disableCallbackProgressTimes(); // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener#progress`, 我们只关系每个任务的完成情况.
                        // 所以这里是不需要每个任务都重新创建一个`FileDownloadListener`.
                        queueSet.setAutoRetryTimes(3); // 所有任务在下载失败的时候都自动重试三次
                        // Queues every task to run in parallel rather than one after another;
                        // start() must come after this setup.
                        queueSet.downloadTogether(tasks);
                        queueSet.start();

                    }
                }
            }
        });
    }
}
