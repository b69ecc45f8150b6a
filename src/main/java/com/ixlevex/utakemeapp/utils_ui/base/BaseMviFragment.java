/*
 * Abstract base fragment that logs each lifecycle step, applies AutoSize density with a 375 design
 * width whenever its view is created, and registers one LifeCycleHandle per instance. It offers
 * two lazy-load paths: getLazyData runs once on the first onResume, and the deprecated lazyLoad
 * runs once the visible hint, view preparation and a not-yet-fetched flag all line up.
 * onDestroyView resets those flags, so lazyLoad can run again for a new view.
 */
package com.ixlevex.utakemeapp.utils_ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.util.log.WriteLogUtil;

import me.jessyan.autosize.AutoSize;

public abstract class BaseMviFragment extends com.kunminx.architecture.ui.page.BaseFragment {
    /**
     * Static, so every subclass uses this base class's simple name as its TAG.
     */
    public static final String TAG = BaseMviFragment.class.getSimpleName();

    /**
     * 自定义的生命周期相关
     */
    private LifeCycleHandle mLifeCycleHandle;

    protected void onInitBundleData() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WriteLogUtil.write("Fragment: " + TAG + "::onCreateView");
        AutoSize.autoConvertDensity(getActivity(), 375, true);
        // The null check keeps a recreated view from registering a second lifecycle observer.
        if (mLifeCycleHandle == null) {
            mLifeCycleHandle = new LifeCycleHandle(TAG);
            getLifecycle().addObserver(mLifeCycleHandle);//注册生命周期
        }
        // Set before the view is returned so the lazyFetchDataIfPrepared call in onViewCreated can
        // pass its check.
        isViewPrepared = true;
        onInitBundleData();
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        onInitUi();
    }

    protected void onInitUi() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        WriteLogUtil.write("Fragment: " + TAG + "::onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WriteLogUtil.write("Fragment: " + TAG + "::onCreate");

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WriteLogUtil.write("Fragment: " + TAG + "::onViewCreated");
        //生命周期调用lazyLoad
        lazyFetchDataIfPrepared();
    }


    @Override
    public void onResume() {
        super.onResume();
        WriteLogUtil.write("Fragment: " + TAG + "::onResume");
        // isFirstLoad is not reset in onDestroyView, so getLazyData runs once per fragment
        // instance.
        if (isFirstLoad) {
            isFirstLoad = false;
            getLazyData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        WriteLogUtil.write("Fragment: " + TAG + "::onPause");

    }

    @Override
    public void onStop() {
        super.onStop();
        // The handle is released only when the host activity is finishing.
        if (getActivity().isFinishing()) {
            LifeCycleHandle.disposable(TAG);
        }
        WriteLogUtil.write("Fragment: " + TAG + "::onStop");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WriteLogUtil.write("Fragment: " + TAG + "::onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        WriteLogUtil.write("Fragment: " + TAG + "::onDetach");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets lazyLoad run again once a new view is created and visible.
        hasFetchData = false;
        isViewPrepared = false;
    }

    /**
     * 是否是第一次加载
     */
    protected boolean isFirstLoad = true;
    /**
     * 是否对用户可见
     */
    @Deprecated
    protected boolean isVisibleToUser;
    /**
     * 是否加载过数据
     */
    @Deprecated
    protected boolean hasFetchData;
    /**
     * 标志位，标志 Fragment 已经初始化完成
     */
    @Deprecated
    protected boolean isViewPrepared;


    protected void setUserVisibleOrHint(boolean isVisibleToUser) {

    }

    /**
     * 获取初始化的数据
     */
    protected void getLazyData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the hint arrives before the view exists, isViewPrepared is false and loading waits
        // until onViewCreated repeats the check.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        setUserVisibleOrHint(isVisibleToUser);
        lazyFetchDataIfPrepared();
    }

    /**
     * 状态触发
     */
    @Deprecated
    protected void lazyFetchDataIfPrepared() {
        // hasFetchData is set before lazyLoad so a nested or repeated call does not load twice.
        if (isVisibleToUser && !hasFetchData && isViewPrepared) {
            hasFetchData = true;
            lazyLoad();
        }
    }

    /**
     * 可见状态获取数据操作
     */
    @Deprecated
    protected void lazyLoad() {

    }


}
