/*
 * Hosts the follow and recommend works feeds as two WorksItemFragment tabs swapped by a
 * FragNavController, with a header for switching tabs, publishing and acting on the work currently
 * shown. showFollow and showRecommend store the zero-based tab index in currentFilter, which is
 * why the checks compare it with FILTER_FOLLOW - 1 or FILTER_RECOMMEND - 1. getCurrentWorks,
 * deleteItemWorks, refresh and setHidden all route to the child chosen by that index. Publishing
 * first needs the in-app album policy accepted for the current user id, then returns through
 * onActivityResult to the publish screen.
 */
package com.ixlevex.utakemeapp.works.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.databinding.FragmentWorksListBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.personal.ui.ReportActivity;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.FragNavController;
import com.ixlevex.utakemeapp.utils.PicSelectTool;
import com.ixlevex.utakemeapp.utils_ui.base.BaseFragment;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;
import com.ixlevex.utakemeapp.works.activity.WorksPublishActivity;
import com.ixlevex.utakemeapp.works.dialog.WorksOperateDialog;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class WorksParentFragment extends BaseFragment<FragmentWorksListBinding> implements View.OnClickListener {
    /**
     * These values match the types passed to the two children, and minus one they give the tab
     * indices.
     */
    public static final int FILTER_FOLLOW = 1;
    public static final int FILTER_RECOMMEND = 2;
    private final List<Fragment> fragments = new ArrayList<>();
    private FragNavController fragNavController;
    private WorksItemFragment followFragment;
    private WorksItemFragment recommendFragment;

    private WorksOperateDialog worksOperateDialog;

    private int currentFilter = FILTER_FOLLOW;

    public static WorksParentFragment createInstance() {
        return new WorksParentFragment();
    }

    public int getCurrentFilter() {
        return currentFilter;
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Index 0 is follow and index 1 is recommend; switchTab(0), switchTab(1) and the FILTER -
        // 1 checks rely on this order.
        fragments.add(followFragment = WorksItemFragment.getInstance(1));
        fragments.add(recommendFragment = WorksItemFragment.getInstance(2));

        fragNavController = new FragNavController(null, getChildFragmentManager(),
                R.id.fragment_container, fragments, FILTER_FOLLOW);
        mContentBinding.tvWorksFollow.setOnClickListener(this);
        mContentBinding.tvWorksRecommend.setOnClickListener(this);
        mContentBinding.ivRight.setOnClickListener(this);

        // Only anchors get the publish button, and the publish label copies its visibility.
        mContentBinding.ivLeft.setVisibility(UserDataCenter.getInstance().isUserAnchor() ?
                View.VISIBLE : View.GONE);
        mContentBinding.getRoot().findViewById(R.id.fwl_tv_publish).setVisibility(mContentBinding.ivLeft.getVisibility());
        mContentBinding.ivLeft.setOnClickListener(view -> intentToAlBum());
        changeStatus();

        // The dialog is built once here, and showOperateDialog and its callbacks reuse it.
        initDialog();
    }

    private void changeStatus() {
        mContentBinding.tvWorksFollow.setSelected(currentFilter == FILTER_FOLLOW - 1);
        mContentBinding.tvWorksFollow.setTypeface(currentFilter == FILTER_FOLLOW - 1 ?
                Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        mContentBinding.tvWorksRecommend.setSelected(currentFilter == FILTER_RECOMMEND - 1);
        mContentBinding.tvWorksRecommend.setTypeface(currentFilter == FILTER_RECOMMEND - 1
                ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_works_follow) {
            showFollow();
        } else if (id == R.id.tv_works_recommend) {
            showRecommend();
        } else if (id == R.id.iv_right) {
            showOperateDialog();
        }

        // Runs after every tap, including the operate button, so the tab styling always reflects
        // currentFilter.
        changeStatus();
    }

    private void showFollow() {
        // Tapping the active follow tab refreshes it. Both branches post TYPE_FOLLOW_UPDATE and
        // hide the follow dot.
        if (currentFilter == FILTER_FOLLOW - 1) {
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue
                    (new BaseEvent<>(BaseEvent.TYPE_FOLLOW_UPDATE, 0));
            mContentBinding.vFollowTips.setVisibility(View.GONE);
            // Only this branch reloads the feed; switching tabs just shows the existing child.
            followFragment.setRefresh();
        } else {
            currentFilter = FILTER_FOLLOW - 1;
            fragNavController.switchTab(0);
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue
                    (new BaseEvent<>(BaseEvent.TYPE_FOLLOW_UPDATE, 0));
            mContentBinding.vFollowTips.setVisibility(View.GONE);
        }
    }

    private void intentToAlBum() {
        // The accepted list is keyed by user id, so each account using the app accepts the policy
        // once.
        List<String> policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())) {
            PicSelectTool.selectPicAndVideoInWorks(WorksParentFragment.this);
        } else {
            // The dialog is attached to the application's current activity, not to this fragment's
            // context.
            new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(), new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onAgreeClicked(View tp) {
                    // The id goes into the same list read above and is saved, so the next tap
                    // skips the dialog.
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    PicSelectTool.selectPicAndVideoInWorks(WorksParentFragment.this);
                }

                @Override
                public void onExitClicked(View tp) {

                }
            }).show();
        }
    }

    private void showOperateDialog() {
        // Does nothing when the current tab has no work or the dialog is already open; otherwise
        // it passes the work's author id to the dialog.
        if (getCurrentWorks() == null || worksOperateDialog.isShowing()) return;
        worksOperateDialog.show(getCurrentWorks().user.getUserId());
    }

    private void initDialog() {
        worksOperateDialog = new WorksOperateDialog(getContext(), new WorksOperateDialog.WorksOperateAdapter() {
            // The four callbacks match the labels set below: save, delete, report the author and
            // block the author. Each one reads the current work at tap time.
            @Override
            public void one() {
                FileUtil.saveWorks(getCurrentWorks());
            }

            @Override
            public void two() {
                deleteWorks();
            }

            @Override
            public void three() {
                ReportActivity.start(getContext(), getCurrentWorks().user.getUserId());
            }

            @Override
            public void four() {
                // Request 27 takes the author's id; only success has a handler here, which shows a
                // toast.
                TakeMeHttp.request(27, new TargetUserIdRqst(getCurrentWorks().user.getUserId()), new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(getString(R.string.text_black_success));
                    }
                });
            }
        });

        worksOperateDialog.setOneText(getString(R.string.text_save));
        worksOperateDialog.setTwoText(getString(R.string.text_delete));
        worksOperateDialog.setThreeText(getString(R.string.text_report_user));
        worksOperateDialog.setFourText(getString(R.string.text_add_black));
    }

    private void deleteWorks() {
        // The loading dialog is hidden in onFinish, so it closes on success and failure alike.
        LoadingUtil.showLoadingDialog(getActivity());
        // Captured before the request, so the item removed on success is the one that was deleted,
        // even if the current work changes meanwhile.
        OpusEntity worksItem = getCurrentWorks();

        WorksOperateRqst deleteRqst = new WorksOperateRqst();
        deleteRqst.opus_id = worksItem.opus.opus_id + "";

        TakeMeHttp.request(169, deleteRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Removes the item from whichever tab is active when the reply arrives.
                deleteItemWorks(worksItem);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                LoadingUtil.hideDialog();
            }
        });
    }

    private OpusEntity getCurrentWorks() {
        // Any value other than the follow index selects the recommend child.
        if (currentFilter == FILTER_FOLLOW - 1) {
            return followFragment.getCurrentWorks();
        } else {
            return recommendFragment.getCurrentWorks();
        }
    }

    private void deleteItemWorks(OpusEntity worksItem) {
        if (currentFilter == FILTER_FOLLOW - 1) {
            followFragment.deleteItemWorks(worksItem);
        } else {
            recommendFragment.deleteItemWorks(worksItem);
        }
    }

    private void showRecommend() {
        if (currentFilter == FILTER_RECOMMEND - 1) {
            recommendFragment.setRefresh();
        } else {
            currentFilter = FILTER_RECOMMEND - 1;
            fragNavController.switchTab(1);
        }
    }

    public void showDots() {
        // Null-checked so the dot can be requested before the view binding exists.
        if (mContentBinding != null) {
            mContentBinding.vFollowTips.setVisibility(View.VISIBLE);
        }
    }

    public void hideDots() {
        mContentBinding.vFollowTips.setVisibility(View.GONE);
    }

    public void refresh() {
        // Reloads only the visible tab.
        if (currentFilter == FILTER_FOLLOW - 1) {
            followFragment.setRefresh();
        } else {
            recommendFragment.setRefresh();
        }
    }

    public void setHidden(boolean isWorks) {
        // followFragment is set in setupView, so calls made before the view exists are ignored.
        if(followFragment == null) return;
        // When shown, only the active child is told it is visible; when hidden, both children are
        // told, so neither keeps acting as visible.
        if (isWorks) {
            if (currentFilter == FILTER_FOLLOW - 1) {
                followFragment.onHiddenChanged(false);
            } else {
                recommendFragment.onHiddenChanged(false);
            }
        } else {
            followFragment.onHiddenChanged(true);
            recommendFragment.onHiddenChanged(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result opens the publish screen, passing the selected media and
        // request code 4096.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            WorksPublishActivity.start(this, PictureSelector.obtainSelectorList(data), 4096);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works_list;
    }
}
