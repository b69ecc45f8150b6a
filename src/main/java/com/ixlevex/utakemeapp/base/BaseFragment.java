/*
 * Serves as a generic fragment base that inflates a data-binding layout on the first view creation
 * and reuses that binding whenever the view is recreated, logging each lifecycle step. Subclass
 * hooks run in a fixed order: setupData with the arguments in onCreate, then setupView and
 * initEvent in onViewCreated. lazyLoad runs at most once per created view. It runs only after both
 * the view exists and a true user-visible hint has arrived, in whichever order those two happen.
 * isVisibleToUser and isDataInitiated are the state shared between setUserVisibleHint and the view
 * callbacks.
 */
package com.ixlevex.utakemeapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutDataEmptyBinding;
import com.ixlevex.util.WriteLogUtil;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * ================================================
 * fragment基类
 * <p>
 * ================================================
 */
public abstract class BaseFragment<VDB extends ViewDataBinding> extends Fragment implements CustomAdapt {

    /**
     * Holds the runtime subclass's simple name, so every log line and the lifecycle observer are
     * tagged with the concrete fragment.
     */
    public String TAG = getClass().getSimpleName();
    /**
     * Survives onDestroyView, so a recreated view returns the same root and the same bound widgets
     * as before.
     */
    protected VDB mContentBinding;
    protected LayoutDataEmptyBinding mEmptyBinding;
    /**
     * isVisibleToUser changes only through setUserVisibleHint; isDataInitiated is cleared on each
     * onCreateView so every new view may lazy-load once.
     */
    protected boolean isVisibleToUser, isDataInitiated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        WriteLogUtil.write("Fragment: " + TAG + "::onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists; getArguments returns null when no arguments were set, so
        // setupData overrides must accept null.
        setupData(getArguments());
        WriteLogUtil.write("Fragment: " + TAG + "::onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        WriteLogUtil.write("Fragment: " + TAG + "::onCreateView");
        // The 375 dp design width matches getSizeInDp and isBaseOnWidth below.
        AutoSize.autoConvertDensity(getActivity(), 375, true);
        // Guarding on the binding stops a second inflation and stops a second LifeCycleHandle
        // observer being added when the view is recreated.
        if (mContentBinding == null) {
            mContentBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // Inflated with no parent, so its root is free to be handed to a list adapter as the
            // empty view.
            mEmptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_data_empty, null, false);
            getLifecycle().addObserver(new LifeCycleHandle(TAG));
        }
        // Cleared after the binding check so the lazy load can run again for the new view even
        // though the binding is reused.
        isDataInitiated = false;
        return mContentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WriteLogUtil.write("Fragment: " + TAG + "::onViewCreated");
        setupView();
        initEvent();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        WriteLogUtil.write("Fragment: " + TAG + "::onResume");
    }

    private void loadData() {
        // Without a true visible hint, lazyLoad never runs. If the hint arrives before the first
        // view exists, the binding is still null, so onViewCreated's later call does the load
        // instead.
        if (isVisibleToUser && !isDataInitiated && mContentBinding != null) {
            // The flag is set before lazyLoad so any nested loadData call made from inside it does
            // not run the load a second time.
            isDataInitiated = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The subclass hook runs before the field is updated, so inside it isVisibleToUser still
        // holds the previous value.
        setUserVisibleOrHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        WriteLogUtil.write("Fragment: " + TAG + "::onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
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

    /**
     * 结束刷新加载框
     *
     * @param isNoData 当前标记是否有更多数据
     */
    protected void loadMoreFinish(SmartRefreshLayout smartRefreshLayout, boolean isNoData) {
        // Ends the pull-down animation only when one is running. isNoData true switches the footer
        // to its no-more-data state instead of a plain finish.
        if (smartRefreshLayout.isRefreshing())
            smartRefreshLayout.finishRefresh();
        if (!isNoData) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    @Override
    public float getSizeInDp() {
        // Design width in dp that AutoSize scales against, paired with width-based adaptation.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 赋值初始化数据
     *
     * @param bundle 数据
     */
    protected void setupData(Bundle bundle) {
    }

    /**
     * 用户视觉改变，提供懒加载判断
     *
     * @param isVisibleToUser 是否可见
     */
    protected void setUserVisibleOrHint(boolean isVisibleToUser) {
    }

    /**
     * 设置界面
     */
    protected void setupView() {
    }

    /**
     * 初始化事件
     */
    protected void initEvent() {
    }

    /**
     * 懒加载数据
     */
    protected void lazyLoad() {
    }
}
