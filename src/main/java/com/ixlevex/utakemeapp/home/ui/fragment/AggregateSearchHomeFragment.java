/*
 * The search landing page: a search box, a history tag list, and below them a recommendation
 * fragment chosen by the search type. The history section is rebuilt from CacheHelper on every
 * resume and after every history change, which switches between tags plus a clear button and a
 * no-history hint. A search from the button, the keyboard or a history tag stores the key, hides
 * the keyboard, and navigates to the detail page with the key and type. Navigation happens only
 * while the current destination is still this page. Back finishes the whole activity.
 */
package com.ixlevex.utakemeapp.home.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnEditorActionProxy;
import com.ixlevex.utakemeapp.bind.TagClickProxy;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.data.bean.SearchHistoryBean;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviFragment;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.works.ui.fragment.OpusListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 02. AggregateSearchHomeFragment 搜索的首页
 */
public class AggregateSearchHomeFragment extends BaseMviFragment {

	/**
	 * With this empty bundle, onInitBundleData keeps mSearchType at 1, which shows the
	 * recommended-live fragment.
	 */
	public static AggregateSearchHomeFragment getInstance() {
		Bundle bundle = new Bundle();
		AggregateSearchHomeFragment fragment = new AggregateSearchHomeFragment();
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
	// 点击 tag
	private TagClickProxy mTagClickProxy;
	// 文字监听
	private TextWatcherProxy mTextWatcherProxy;

	// ================================================== 01. life cycle ======================================================

	@Override
	protected void initViewModel() {
		// Unlike the detail page, this page needs no messengers, only its own UI state.
		mUiState = getFragmentScopeViewModel(UiStates.class);
	}

	@Override
	protected DataBindingConfig getDataBindingConfig() {
		// Besides the shared proxies, a tag-click proxy is bound so history tags can start a
		// search.
		return new DataBindingConfig(R.layout.fragment_aggregate_search_home, 30, mUiState)
				.addBindingParam(5, mClickProxy = new ClickProxy())
				.addBindingParam(8, mEditorActionProxy = new OnEditorActionProxy())
				.addBindingParam(34, mTagClickProxy = new TagClickProxy())
				.addBindingParam(36, mTextWatcherProxy = new TextWatcherProxy());
	}

	// ================================================== 02. get bundle data ======================================================

	private int mSearchType = 1;

	@Override
	protected void onInitBundleData() {
		Bundle bundle = getArguments();
		if (null == bundle) {
			return;
		}
		// The type is later passed on to the detail page, so both pages pick matching content.
		mSearchType = bundle.getInt("search_type", 1);
	}

	// ================================================== 03. on init ui ======================================================

	@Override
	protected void onInitUi() {
		BaseMviFragment fragment;
		// Type 4 shows OpusListFragment, type 8 shows OpenFansFragment, and any other value shows
		// the recommended-live list.
		switch (mSearchType) {
			case 4:
				fragment = OpusListFragment.getInstance("");
				break;
			case 8:
				fragment = OpenFansFragment.getInstance(8, null, "");
				break;
			default:
				fragment = RecommendLiveFragment.getInstance();
				break;
		}
		if (null != fragment) {
			// The child is added to the container, not used to replace it.
			getChildFragmentManager().beginTransaction()
					.add(R.id.fash_fl_recommend, fragment)
					.commit();
		}
		// The history section is always shown; refreshHistory decides what it contains.
		mUiState.searchHistoryVisible.set(true);
	}

	@Override
	protected void getLazyData() {
		super.getLazyData();
	}

	@Override
	protected void onOutput() {
		super.onOutput();
	}

	@Override
	protected void onInput() {
		super.onInput();
		mClickProxy.setOnClickListener(new OneClickListener() {
			@Override
			public void oneClick(View v) {
				switch (v.getId()) {
					case R.id.fash_iv_back:
						onBackPressed();
						break;
					case R.id.fash_tv_search:
						// The button ignores an empty key before calling search.
						if (StringUtil.isEmpty(mSearchKey)) {
							return;
						}
						search();
						break;
					case R.id.fash_iv_search_reset:
						setEditKey("");
						break;
					case R.id.fash_iv_history_clear:
						// Clears the "search_history" cache entry, then refreshes so the empty
						// state shows right away.
						CacheHelper.clear("search_history");
						refreshHistory();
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
				// Mirrors the typed text into mSearchKey and shows the reset icon only when there
				// is text.
				mUiState.resetVisible.set(!TextUtils.isEmpty(s));
				mSearchKey = s.toString();
			}
		});
		mEditorActionProxy.setListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				search();
				return true;
			}
			return false;
		});
		// Tapping a history tag puts its word in the box and searches right away.
		mTagClickProxy.setListener((searchKey) -> {
			setEditKey(searchKey);
			search();
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads history on every resume, so a word saved just before navigating shows up when
		// the user comes back.
		refreshHistory();
	}

	@Override
	protected boolean onBackPressed() {
		// This is the first search page, so back closes the activity instead of popping a
		// destination.
		getActivity().finish();
		return true;
	}

	// ================================================== custom methods ======================================================

	private String mSearchKey = "";

	private void setEditKey(String intentSearchKey){
		mUiState.searchText.set(intentSearchKey);
		mSearchKey = intentSearchKey;
	}

	private void refreshHistory() {
		// The returned list is called without a null check, so it must never be null.
		List<SearchHistoryBean> searchHistory = CacheHelper.getSearchHistory();
		if (searchHistory.size() > 0) {
			mUiState.tagGroupVisible.set(true);
			mUiState.noHistoryVisible.set(false);
			mUiState.cleanVisible.set(true);
			List<TagGroup.Tag> tagList = new ArrayList<>();
			// The history beans are copied into a new List<TagGroup.Tag>, because a
			// List<SearchHistoryBean> cannot be assigned to that type directly.
			tagList.addAll(searchHistory);
			mUiState.searchTags.set(tagList);
		}else {
			mUiState.tagGroupVisible.set(false);
			mUiState.noHistoryVisible.set(true);
			mUiState.cleanVisible.set(false);
			// With no history, the tag state is set to null, and the no-history hint replaces the
			// tags and the clear button.
			mUiState.searchTags.set(null);
		}
	}

	private void search() {
		// An empty key ends here; otherwise the key is saved to history first and then the result
		// page opens.
		if (!addHistoryKey()) {
			return;
		}
		goToSearchResultPage(mSearchKey);
	}

	/**
	 * Sets only the field, not the bound box text, before searching.
	 */
	private void search(String searchContent) {
		this.mSearchKey = searchContent;
		search();
	}

	/**
	 * 添加关键字到历史记录
	 */
	private boolean addHistoryKey() {
		if (StringUtil.isEmpty(mSearchKey)) {
			return false;
		}
		CacheHelper.addHistoryWord(mSearchKey);
		// Refreshes the tags at once, so the saved word appears without waiting for onResume.
		refreshHistory();
		return true;
	}

	private void goToSearchResultPage(String searchKey) {
		//隐藏软键盘
		FragmentActivity activity = getActivity();
		// The keyboard is hidden through the focused view's window token; this is skipped when
		// nothing has focus.
		View view = activity.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		}

		Bundle bundle = new Bundle();
		bundle.putString("search_key", searchKey);
		bundle.putInt("search_type", mSearchType);
		// A second search started before the first navigation finishes, such as a double tap,
		// would otherwise run action_home_to_detail from the detail destination. Navigation
		// rejects actions that the current destination does not define.
		if (nav().getCurrentDestination().getId() == R.id.nav_aggregate_search_home) {
			nav().navigate(R.id.action_home_to_detail, bundle);
		}
	}

	public static class UiStates extends StateHolder {

		/**
		 * The search box text, two-way with the layout.
		 */
		public final State<String> searchText = new State<>("");

		public final State<Boolean> searchHistoryVisible = new State<>(false);

		/**
		 * Holds the tags shown in the history group; null when there is no history.
		 */
		public final State<List<TagGroup.Tag>> searchTags = new State<>(null);

		/**
		 * Controls whether the clear-text icon is shown.
		 */
		public final State<Boolean> resetVisible = new State<>(false);

		/**
		 * The clear-history button, shown only when there is history.
		 */
		public final State<Boolean> cleanVisible = new State<>(false);

		/**
		 * The no-history hint, the opposite of tagGroupVisible.
		 */
		public final State<Boolean> noHistoryVisible = new State<>(false);

		public final State<Boolean> tagGroupVisible = new State<>(false);

		public UiStates() {
		}

	}

}
