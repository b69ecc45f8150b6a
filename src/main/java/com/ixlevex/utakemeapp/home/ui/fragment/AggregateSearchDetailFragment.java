/*
 * Shows search results as tabs under an editable search box. The key and type arrive in the
 * arguments, which the edit box and the child tab fragments both start from. getLazyData builds
 * the tab titles and child pages in matching order, adds an open-fans tab only when the user-data
 * switch is on, and then picks the first tab shown from the search type. Edits keep mSearchKey in
 * step with the box. A search from the button or the keyboard saves the key to history, then sends
 * it to two activity-scoped messengers.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnEditorActionProxy;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.home.domain.intent.SearchIntent;
import com.ixlevex.utakemeapp.home.domain.message.SearchMessenger;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansMessages;
import com.ixlevex.utakemeapp.openfan.domain.message.OpenFansMessenger;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 02. AggregateSearchDetailFragment 搜索结果显示的页面
 */
public class AggregateSearchDetailFragment extends BaseMviFragment {

	/**
	 * With this factory's empty bundle, onInitBundleData finds no keys, so the defaults hold: an
	 * empty key and type 1.
	 */
	public static AggregateSearchDetailFragment getInstance() {
		Bundle bundle = new Bundle();
		AggregateSearchDetailFragment fragment = new AggregateSearchDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	// ================================================== 00.0 variables ======================================================
	// ui 状态池
	private UiStates mUiState;
	// 点击事件
	private ClickProxy mClickProxy;
	// 输入框事件
	private OnEditorActionProxy mEditorActionProxy;
	// 文字监听
	private TextWatcherProxy mTextWatcherProxy;
	// 主页面的 ViewModel
	private SearchMessenger mSearchMessenger;
	// 开公会
	private OpenFansMessenger mMessenger;

	// ================================================== 01. life cycle ======================================================

	@Override
	protected void initViewModel() {
		// The UI state lives only as long as this fragment. The two messengers are
		// activity-scoped, so any fragment in the same activity that asks for the same class gets
		// the same instance.
		mUiState = getFragmentScopeViewModel(UiStates.class);
		mMessenger = getActivityScopeViewModel(OpenFansMessenger.class);
		mSearchMessenger = getActivityScopeViewModel(SearchMessenger.class);
	}

	@Override
	protected DataBindingConfig getDataBindingConfig() {
		// Each proxy is created here and stored in its field at the same time. onInput
		// dereferences these fields, so it must run after this method.
		return new DataBindingConfig(R.layout.fragment_aggregate_search_detail, 30, mUiState)
				.addBindingParam(5, mClickProxy = new ClickProxy())
				.addBindingParam(8, mEditorActionProxy = new OnEditorActionProxy())
				.addBindingParam(36, mTextWatcherProxy = new TextWatcherProxy());
	}

	// ================================================== 02. get bundle data ======================================================

	private String mSearchKey = "";
	/**
	 * Type 4 and type 8 each select a later tab in getLazyData; every other value, 1 included,
	 * opens the first tab.
	 */
	private int mDefaultSearchType = 1;

	@Override
	protected void onInitBundleData() {
		Bundle bundle = getArguments();
		if (null == bundle) {
			return;
		}
		// These keys match the ones written by AggregateSearchHomeFragment.goToSearchResultPage.
		mSearchKey = bundle.getString("search_key", "");
		mDefaultSearchType = bundle.getInt("search_type", 1);
	}

	// ================================================== 03. on init ui ======================================================

	SlidingTabLayout stlTop;
	ViewPager vpRecommend;

	@Override
	protected void onInitUi() {
		// Puts the key into the bound text state and the field together. The reset icon starts
		// visible only when the key is non-empty.
		setEditKey(mSearchKey);
		mUiState.resetVisible.set(!TextUtils.isEmpty(mSearchKey));
		View root = getBinding().getRoot();
		// These two views are found by id on the binding root rather than through state objects.
		stlTop = root.findViewById(R.id.fasd_stl_top);
		vpRecommend = root.findViewById(R.id.fasd_vp_recommend);
	}

	@Override
	protected void getLazyData() {
		super.getLazyData();
		// TITLES and fragments are filled in the same order, because the title at index i labels
		// page i in the tab layout.
		TITLES.add(ResourceUtil.getStringFromRes(R.string.text_rank_rich));
		TITLES.add(ResourceUtil.getStringFromRes(R.string.text_home_live));
		TITLES.add(ResourceUtil.getStringFromRes(R.string.text_works));
		// Each child page is created with the key this page opened with.
		fragments.add(SearchUserFragment.getInstance(mSearchKey));
		fragments.add(SearchLiveFragment.getInstance(mSearchKey));
		fragments.add(SearchClipMeFragment.getInstance(mSearchKey));

		//对开公会开关进行控制
		if (UserDataCenter.getInstance().isOpenFansSwitchOpen()) {
			TITLES.add(ResourceUtil.getStringFromRes(R.string.text_open_fan_name));
			fragments.add(SearchOpenFansFragment.getInstance(mSearchKey));
		}
		vpRecommend.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
		// The limit equals the page count, 3 or 4, so every page stays alive while tabs change.
		vpRecommend.setOffscreenPageLimit(fragments.size());
		stlTop.setViewPager(vpRecommend, TITLES.toArray(new String[0]));
		int defaultPage;
		// Type 4 selects page 2, the works tab. Type 8 selects page 3, the open-fans tab. If the
		// switch is off, only three pages exist; ViewPager then clamps index 3 to the last page,
		// index 2.
		switch (mDefaultSearchType) {
			case 4:
				defaultPage = 2;
				break;
			case 8:
				defaultPage = 3;
				break;
			default:
				defaultPage = 0;
				break;
		}
		vpRecommend.setCurrentItem(defaultPage);
	}

	@Override
	protected void onOutput() {
		super.onOutput();
	}

	@Override
	protected void onInput() {
		super.onInput();
		// Routes bound clicks by view id: back pops this page, search runs search(), and reset
		// empties the key.
		mClickProxy.setOnClickListener(new OneClickListener() {
			@Override
			public void oneClick(View v) {
				switch (v.getId()) {
					case R.id.fasd_iv_back:
						onBackPressed();
						break;
					case R.id.fasd_tv_search:
						search();
						break;
					case R.id.fasd_iv_search_reset:
						setEditKey("");
						break;
					default:
						break;
				}
			}
		});
		mTextWatcherProxy.setListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// After each edit, the reset icon's visibility follows whether the text is empty.
				// mSearchKey copies the text, so search() uses whatever is typed now.
				mUiState.resetVisible.set(!TextUtils.isEmpty(s));
				mSearchKey = s.toString();
			}
		});
		// Returning true consumes the keyboard's search action. Any other action returns false and
		// is left to default handling.
		mEditorActionProxy.setListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				search();
				return true;
			}
			return false;
		});
	}

	@Override
	protected boolean onBackPressed() {
		LogUtil.e("BaseMviFragment", "============ onBackPressed at " + this);
		// Pops this destination off the navigation back stack rather than finishing the activity.
		nav().popBackStack();
		return true;
	}

	// ================================================== custom methods ======================================================

	private void setEditKey(String intentSearchKey) {
		// Keeps the bound box text and mSearchKey equal when the key is set from code.
		mUiState.searchText.set(intentSearchKey);
		mSearchKey = intentSearchKey;
	}

	List<String> TITLES = new ArrayList<>();
	List<Fragment> fragments = new ArrayList<>();

	private void search() {
		// An empty key stops here, so neither messenger receives it.
		if (!addHistoryKey()) {
			return;
		}
		//公会内 搜索逻辑
		mMessenger.input(OpenFansMessages.DoSearchOpenFans(mSearchKey));
		//首页 搜索逻辑
		mSearchMessenger.input(SearchIntent.DoSearch(mSearchKey));
	}

	/**
	 * 添加关键字到历史记录
	 */
	private boolean addHistoryKey() {
		// A key that StringUtil treats as empty is not stored, and returning false makes search()
		// stop.
		if (StringUtil.isEmpty(mSearchKey)) {
			return false;
		}
		CacheHelper.addHistoryWord(mSearchKey);
		return true;
	}

	public static class UiStates extends StateHolder {

		/**
		 * The text shown in the search box, two-way with the layout.
		 */
		public final State<String> searchText = new State<>("");

		/**
		 * Controls whether the clear-text icon is shown; it starts hidden.
		 */
		public final State<Boolean> resetVisible = new State<>(false);

		public UiStates() {
		}

	}


}
