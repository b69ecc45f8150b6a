/*
 * Hosts two WorksItemFragment children, a follow list and a recommend list, inside
 * R.id.fragment_container, and swaps between them with a FragNavController built in setupView.
 * Tapping the active tab refreshes that child. Tapping the other tab switches to it, and onClick
 * then repaints both tab labels. The right icon opens a WorksOperateDialog whose actions use the
 * item shown by the current child. The left icon, shown only to anchor users, opens a gallery
 * picker whose result launches WorksPublishActivity. setupView must run before refresh, hideDots
 * or the dialog paths, because it creates the children, the controller and the dialog.
 */
package com.ixlevex.utakemeapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.ReportActivity;
import com.ixlevex.utakemeapp.activity.WorksPublishActivity;
import com.ixlevex.utakemeapp.base.BaseFragment;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.FragmentWorksListBinding;
import com.ixlevex.utakemeapp.dialog.WorksOperateDialog;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.FragNavController;
import com.ixlevex.utakemeapp.utils.GlideEngine;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class WorksParentFragment extends BaseFragment<FragmentWorksListBinding> implements View.OnClickListener {
    public static WorksParentFragment createInstance(){
        return new WorksParentFragment();
    }
    /**
     * Passed to WorksItemFragment.getInstance to choose each child's list; the tab indices used
     * elsewhere are these values minus one.
     */
    public static final int FILTER_FOLLOW = 1;
    public static final int FILTER_RECOMMEND = 2;
    /**
     * Ordered list given to FragNavController, so follow is tab index 0 and recommend is tab index
     * 1.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private FragNavController fragNavController;

    private WorksItemFragment followFragment;
    private WorksItemFragment recommendFragment;
    private WorksOperateDialog worksOperateDialog;

    /**
     * Holds the tab index (0 follow, 1 recommend), not a FILTER_ constant; its starting value 1
     * equals FILTER_RECOMMEND - 1, so the recommend tab starts selected.
     */
    private int currentFilter = FILTER_FOLLOW;

    /**
     * Returns the tab index, 0 or 1, rather than FILTER_FOLLOW or FILTER_RECOMMEND.
     */
    public int getCurrentFilter(){
        return this.currentFilter;
    }

    @Override
    protected void setupView() {
        super.setupView();
        fragments.add(followFragment = WorksItemFragment.getInstance(FILTER_FOLLOW));
        fragments.add(recommendFragment = WorksItemFragment.getInstance(FILTER_RECOMMEND));
        // The trailing 1 matches currentFilter's starting index, the recommend child.
        fragNavController = new FragNavController(null,getChildFragmentManager(),R.id.fragment_container,fragments,1);
        mContentBinding.tvWorksFollow.setOnClickListener(this);
        mContentBinding.tvWorksRecommend.setOnClickListener(this);
        mContentBinding.ivRight.setOnClickListener(this);
        // The album entry is GONE, taking no space, unless User.isUserAnchor() is true.
        mContentBinding.ivLeft.setVisibility(User.isUserAnchor()?View.VISIBLE:View.GONE);
        mContentBinding.ivLeft.setOnClickListener(v->intentToAlBum());
        // Paints the labels for the starting tab: with currentFilter at 1, only the recommend
        // label is selected.
        changeStatus();
        initDialog();
    }

    private void changeStatus(){
        // Exactly one label is selected, since currentFilter only ever holds 0 or 1.
        mContentBinding.tvWorksFollow.setSelected(currentFilter==FILTER_FOLLOW-1);
        mContentBinding.tvWorksRecommend.setSelected(currentFilter==FILTER_RECOMMEND-1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_works_follow:
                showFollow();
                break;
            case R.id.tv_works_recommend:
                showRecommend();
                break;
            case R.id.iv_right:
                showOperateDialog();
                break;

        }
        // Runs after every click, including the dialog icon, which leaves currentFilter and the
        // labels unchanged.
        changeStatus();
    }

    private void showFollow(){
        // A second tap on the active follow tab reloads it instead of switching.
        if(currentFilter == FILTER_FOLLOW -1){
            // Both branches post event 62 on the base_event_key channel and hide the follow tips
            // dot, so the dot clears whenever the follow tab is tapped.
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(62,0));
            mContentBinding.vFollowTips.setVisibility(View.GONE);
            followFragment.setRefresh();
        }else{
            currentFilter = FILTER_FOLLOW - 1;
            fragNavController.switchTab(currentFilter);
            LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(62,0));
            mContentBinding.vFollowTips.setVisibility(View.GONE);
        }
    }

    private void intentToAlBum() {
        // Opens a multi-select gallery of all media types, capped at 9 picks, with no camera tile
        // and with compression on. The result returns to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .maxSelectNum(9)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .isCompress(true)
                .isAndroidQTransform(true)
                .filterMaxFileSize(1024*10)
                .isPreviewVideo(false)
                .cutOutQuality(80)
                .selectionData(null)
                .forResult(188);
    }

    private void showOperateDialog(){
        // Does nothing when the current child has no item or the dialog is already open; otherwise
        // it passes the item's user_id to the dialog.
        if(getCurrentWorks()!=null && !worksOperateDialog.isShowing()){
            worksOperateDialog.show(getCurrentWorks().user_id);
        }
    }

    private void initDialog(){
        (worksOperateDialog = new WorksOperateDialog(getContext(), new WorksOperateDialog.WorksOperateAdapter() {
            @Override
            public void one() {
                FileUtil.saveWorks(getCurrentWorks());
            }

            @Override
            public void two() {

            }

            @Override
            public void three() {
                ReportActivity.start(WorksParentFragment.this.getContext(),getCurrentWorks().user_id);
            }

            @Override
            public void four() {
                // Sends request 27 with the item's user_id. Only success is handled here, by
                // showing the text_black_success toast.
                TakeMeHttp.request(27, new TargetUserIdRqst(getCurrentWorks().user_id), new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(WorksParentFragment.this.getString(R.string.text_black_success));
                    }
                });
            }
        })).setOneText(getString(R.string.text_save));
        worksOperateDialog.setThreeText(getString(R.string.text_report_user));
        worksOperateDialog.setFourText(getString(R.string.text_add_black));
    }


    private WorksResp.WorksItem getCurrentWorks(){
        // Chooses the child by tab index, so with currentFilter at 1 it asks recommendFragment.
        if(currentFilter == FILTER_FOLLOW - 1){
            return followFragment.getCurrentWorks();
        }else{
            return recommendFragment.getCurrentWorks();
        }
    }

    private void showRecommend(){
        // Same pattern as showFollow, but it posts no event and leaves the tips dot unchanged.
        if(currentFilter == FILTER_RECOMMEND -1){
            recommendFragment.setRefresh();
        }else{
            currentFilter = FILTER_RECOMMEND - 1;
            fragNavController.switchTab(currentFilter);
        }
    }


    public void showDots(){
        // Skips the change while mContentBinding is null.
        if(mContentBinding!=null){
            mContentBinding.vFollowTips.setVisibility(View.VISIBLE);
        }
    }
    public void hideDots(){
        mContentBinding.vFollowTips.setVisibility(View.GONE);
    }

    public void refresh(){
        if(currentFilter == FILTER_FOLLOW-1){
            followFragment.setRefresh();
        }else{
            recommendFragment.setRefresh();
        }
    }

    public void setHidden(boolean hidden){
        // followFragment stays null until setupView runs, so earlier calls are ignored.
        if(null == followFragment){
            return;
        }
        // When hidden is true, only the current child gets onHiddenChanged(false); when hidden is
        // false, both children get onHiddenChanged(true).
        if(hidden){
            if(currentFilter == FILTER_FOLLOW-1){
                followFragment.onHiddenChanged(false);
            }else{
                recommendFragment.onHiddenChanged(false);
            }
        }else{
            followFragment.onHiddenChanged(true);
            recommendFragment.onHiddenChanged(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful pick with request code 188. The chosen media list goes to
        // WorksPublishActivity, started with request code 4096.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode==188){
                WorksPublishActivity.start(this,PictureSelector.obtainMultipleResult(data),4096);
            }
        }
    }
}
