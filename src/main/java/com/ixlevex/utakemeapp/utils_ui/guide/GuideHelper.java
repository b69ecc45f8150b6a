/*
 * Shows one-time onboarding overlays that highlight a given view. Each method checks a boolean
 * flag in SPUtils and returns early once it is set; otherwise it builds a GuideBuilder with a
 * dimmed backdrop, a highlight style and a padding. It then attaches a Component that supplies the
 * tip layout and shows the guide on the activity. The flag is written only in onDismiss, so a
 * guide that is never dismissed appears again on the next call. The state and concern guides also
 * post a number on the guide_show LiveDataBus channel when they close.
 */
package com.ixlevex.utakemeapp.utils_ui.guide;

import android.app.Activity;
import android.view.View;

import com.ixlevex.utakemeapp.utils_ui.guide.component.HomeAnchorComponent;
import com.ixlevex.utakemeapp.utils_ui.guide.component.UserConcernComponent;
import com.ixlevex.utakemeapp.utils_ui.guide.component.UserOperateComponent;
import com.ixlevex.utakemeapp.utils_ui.guide.component.UserStateComponent;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.view.guide.GuideBuilder;

public class GuideHelper {

    public static void showUserStateGuide(Activity context, View view){
        // The flag defaults to false, so the guide is shown the first time this runs.
        boolean isShow = (boolean) SPUtils.get("guide_state", false);
        if (isShow)
            return ;

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(20);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Recording the flag on dismissal rather than on show means the guide counts as
                // seen only after the user closes it.
                SPUtils.put("guide_state", true);
                // postValue delivers on the main thread, so observers may receive 14 after this
                // callback returns. Listeners on guide_show tell the guides apart by this number.
                LiveDataBus.get().with("guide_show", Integer.class)
                        .postValue(14);
            }
        });
        builder.addComponent(new UserStateComponent());
        builder.createGuide().show(context);
    }

    public static void showUserConcernGuide(Activity context, View view){
        boolean isShow = (boolean) SPUtils.get("guide_concern", false);
        if (isShow)
            return ;

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetGraphStyle(1)
                .setHighTargetPadding(-10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                SPUtils.put("guide_concern", true);
                // Same channel as the state guide, but with 15, so one observer can handle both.
                LiveDataBus.get().with("guide_show", Integer.class)
                        .postValue(15);
            }
        });
        builder.addComponent(new UserConcernComponent());
        builder.createGuide().show(context);
    }

    public static void showUserOperateGuide(Activity context, View view){
        boolean isShow = (boolean) SPUtils.get("guide_operate", false);
        if (isShow)
            return ;

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetGraphStyle(2)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Unlike the state and concern guides, closing this guide only records the flag
                // and posts nothing.
                SPUtils.put("guide_operate", true);
            }
        });
        builder.addComponent(new UserOperateComponent());
        builder.createGuide().show(context);
    }

    public static void showHomeAnchorGuide(Activity context, View view){
        boolean isShow = (boolean) SPUtils.get("guide_home", false);
        if (isShow)
            return ;

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetGraphStyle(1);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                SPUtils.put("guide_home", true);
            }
        });
        builder.addComponent(new HomeAnchorComponent());
        builder.createGuide().show(context);
    }
}
