/*
 * Inflates a data-binding layout once and reuses it across view re-creation, applies AutoSize with
 * a 375 design width, and logs each lifecycle step through WriteLogUtil. It runs lazyLoad once per
 * view, when the fragment is both visible and has a view. onCreate passes the arguments to
 * setupData, then onViewCreated calls setupView, initEvent and loadData in that order, and
 * setUserVisibleHint retries loadData as visibility changes. When the host activity is finishing,
 * onStop calls LifeCycleHandle.disposable with this fragment's tag.
 */
package com.ixlevex.utakemeapp.utils_ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.base.core.LifeCycleHandle;
import com.ixlevex.base.databinding.LayoutDataEmptyBinding;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.log.WriteLogUtil;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseFragment<VDB extends ViewDataBinding> extends Fragment implements CustomAdapt {

  /**
   * Simple name of the runtime subclass, used in log lines and as the key for the lifecycle
   * handle.
   */
  public String TAG = getClass().getSimpleName();
  protected VDB mContentBinding;
  protected LayoutDataEmptyBinding mEmptyBinding;
  protected boolean isVisibleToUser;//是否显示
  protected boolean isDataInitiated;//是否加载
  private com.ixlevex.base.core.LifeCycleHandle mLifeCycleHandle;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    WriteLogUtil.write("Fragment: " + TAG + "::onAttach");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupData(getArguments());
    WriteLogUtil.write("Fragment: " + TAG + "::onCreate");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    WriteLogUtil.write("Fragment: " + TAG + "::onCreateView");
    AutoSize.autoConvertDensity(getActivity(), 375f, true);
    // Only the first call inflates the layouts and registers the lifecycle observer. Later calls,
    // made after the view was destroyed, return the same root, so the observer is added once.
    if (null == mContentBinding) {
      mContentBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
      mEmptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_data_empty, null, false);
      mLifeCycleHandle = new com.ixlevex.base.core.LifeCycleHandle(TAG);
      getLifecycle().addObserver(mLifeCycleHandle);
    }
    // Cleared on every view creation, so lazyLoad runs again for the new view once the fragment is
    // visible.
    isDataInitiated = false;
    return mContentBinding.getRoot();
  }

  protected abstract int getLayoutId();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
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

  protected void initEvent() {
  }

  protected void setupData(Bundle arguments) {
  }

  protected void setupView() {
  }

  protected void lazyLoad() {
  }

  private void loadData() {
    // setUserVisibleHint can arrive before onCreateView. The binding check defers loading until
    // onViewCreated, and the flag keeps it to once per view.
    if (isVisibleToUser && !isDataInitiated && null != mContentBinding) {
      isDataInitiated = true;
      lazyLoad();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The hook runs before the field is updated, so subclasses get the new value as the argument
    // while isVisibleToUser still holds the old one.
    setUserVisibleOrHint(isVisibleToUser);
    this.isVisibleToUser = isVisibleToUser;
    loadData();
  }

  protected void setUserVisibleOrHint(boolean isVisibleToUser) {
  }

  @Override
  public void onPause() {
    super.onPause();
    WriteLogUtil.write("Fragment: " + TAG + "::onPause");
  }

  @Override
  public void onStop() {
    super.onStop();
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
  public boolean isBaseOnWidth() {
    return true;
  }

  @Override
  public float getSizeInDp() {
    return 375;
  }

  protected void loadMoreFinish(SmartRefreshLayout smartRefreshLayout, boolean noMoreData) {
    if (smartRefreshLayout.isRefreshing()) {
      smartRefreshLayout.finishRefresh();
    }
    if (!noMoreData) {
      smartRefreshLayout.finishLoadMore();
    } else {
      smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
  }
}
