package com.ixlevex.utakemeapp;

import android.content.Context;
import android.widget.ProgressBar;

import com.danikula.videocache.HttpProxyCacheServer;
import com.hjq.toast.Toaster;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.util.AppUtil;
import com.ixlevex.utakemeapp.utils_ui.video.VideoPlayManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * The application: BaseApplication's activity tracking, plus the start-up of the libraries that the
 * screens use before any of them runs (toasts, SVGA animations, screen adaptation, downloads, the video
 * player, the refresh layouts' header). The IM and the streaming SDK start later, from the start screen
 * and the home screen.
 */
public class App extends BaseApplication {

    public static App getInstance() {
        return (App) BaseApplication.getInstance();
    }

    /**
     * The caching proxy that video lists play their URLs through.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        return VideoPlayManager.getInstance().getProxy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!AppUtil.isMainProcess(this)) {
            return;
        }
        Toaster.init(this);
        SVGAParser.Companion.shareParser().init(this);
        AutoSizeConfig.getInstance().init(this);
        FileDownloader.setup(this);
        VideoPlayManager.init(this);
        // Refresh layouts that declare no header of their own get a plain spinner: without a
        // header, autoRefresh and pulling never reach the page's refresh listener.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));
    }
}
