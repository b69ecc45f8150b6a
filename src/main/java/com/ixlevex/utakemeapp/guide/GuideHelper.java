/*
 * Shows one-time guide overlays. Each method returns at once if its flag, read through SPUtils, is
 * already true. Otherwise it builds a GuideBuilder that highlights targetView under a mask, adds a
 * Component that supplies the tip view, and shows the guide over the activity. On dismissal the
 * method writes its flag, so each guide appears until dismissed once. The state and concern guides
 * also post 14 or 15 on the guide_show LiveDataBus channel when dismissed, so observers can react.
 */
package com.ixlevex.utakemeapp.guide;

import android.app.Activity;
import android.view.View;

import com.ixlevex.utakemeapp.guide.component.HomeAnchorComponent;
import com.ixlevex.utakemeapp.guide.component.UserConcernComponent;
import com.ixlevex.utakemeapp.guide.component.UserOperateComponent;
import com.ixlevex.utakemeapp.guide.component.UserStateComponent;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.view.guide.GuideBuilder;

public class GuideHelper {

    /**
     * 用户个人页状态引导
     */
    public static void showUserStateGuide(Activity activity,View targetView){
        // The cast unboxes the stored value, and the false default means the guide shows until its
        // flag is written.
        if((boolean)SPUtils.get("guide_state",false)){
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        // The padding differs by guide: 20 here, -10 for concern, 10 for operate, and none for
        // home.
        builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // The flag is written only on dismiss, so a guide that is never dismissed shows
                // again on the next call.
                SPUtils.put("guide_state",true);
                // postValue delivers 14 asynchronously on the main thread, after this callback
                // returns.
                LiveDataBus.get().with("guide_show",Integer.class).postValue(14);
            }

        });
        builder.addComponent(new UserStateComponent());
        builder.createGuide().show(activity);
    }

    /**
     * 用户个人页关注引导
     */
    public static void showUserConcernGuide(Activity activity,View targetView){
        if((boolean)SPUtils.get("guide_concern",false)){
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        // Negative padding here, unlike every other guide in this class.
        builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(-10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                SPUtils.put("guide_concern",true);
                // Posts 15 rather than 14, so observers can tell which guide ended.
                LiveDataBus.get().with("guide_show",Integer.class).postValue(15);
            }

        });
        builder.addComponent(new UserConcernComponent());
        builder.createGuide().show(activity);
    }

    /**
     * 用户个人页功能按钮引导
     */
    public static void showUserOperateGuide(Activity activity,View targetView){
        if((boolean)SPUtils.get("guide_operate",false)){
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        // Uses graph style 2, where the other three guides use 1.
        builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetGraphStyle(2)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Unlike the state and concern guides, this guide posts no guide_show value.
                SPUtils.put("guide_operate",true);
            }

        });
        builder.addComponent(new UserOperateComponent());
        builder.createGuide().show(activity);
    }

    /**
     * 首页引导
     */
    public static void showHomeAnchorGuide(Activity activity,View targetView){
        if((boolean)SPUtils.get("guide_home",false)){
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        // No padding is set for the home guide.
        builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                SPUtils.put("guide_home",true);
            }

        });
        builder.addComponent(new HomeAnchorComponent());
        builder.createGuide().show(activity);
    }
}
