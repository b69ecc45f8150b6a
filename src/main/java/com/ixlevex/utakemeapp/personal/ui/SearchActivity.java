/*
 * Searches users by keyword, keeps past keywords as tappable history tags, and shows two
 * recommendation pages until a search returns results. A search starts from the keyboard's search
 * action or from a history tag. search() saves the word to history through CacheHelper and sends
 * searchRqst. When results come back non-empty, it sets isResultPage, and refreshSearchUi swaps
 * the recommendations for the result list. The reset icon clears the box and switches back to the
 * recommendations. textWatcher shows that icon only while the box holds text. onStop detaches both
 * input listeners once the activity is finishing.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.SearchHistoryBean;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.newdata.search.SearchUserInfoResp;
import com.ixlevex.utakemeapp.databinding.ActivitySearchBinding;
import com.ixlevex.utakemeapp.home.fragment.SearchRecommendFragment;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SearchRqst;
import com.ixlevex.utakemeapp.personal.adapter.UserListAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.utils_ui.view.tag.SearchTag;
import com.ixlevex.util.ToastUtil;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Titles pair by index with the two fragments added in setupView, so their order must match.
     */
    String[] TITLES = {ResourceUtil.getStringFromRes(R.string.text_home_1v1), ResourceUtil.getStringFromRes(R.string.text_home_live)};
    private boolean isResultPage = false;
    private UserListAdapter mAdapter;
    private SearchRqst searchRqst = new SearchRqst();
    /**
     * Set only after a successful response, including one with no results.
     */
    private String lastLoadedSearch;
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // textWatcher is assigned by its field initializer when the object is built, so it is
        // already set here although it is declared at the bottom.
        mContentBinding.etSearch.addTextChangedListener(textWatcher);

        mContentBinding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UserListAdapter();
        mContentBinding.rvSearchResult.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserEntity item = (UserEntity) adapter.getItem(position);
                // Opens the tapped user's profile from the user_id in the item's base part.
                PersonHomePageActivity.start(mBaseActivity, item.base.user_id, 7);
            }
        });

        mContentBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当点击了键盘搜索按钮
                boolean handled = false;
                // Only the search action is consumed; any other action returns false and gets the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    handled = true;
                }
                return handled;
            }
        });

        fragments.add(SearchRecommendFragment.getInstance(4));
        fragments.add(SearchRecommendFragment.getInstance(5));
        mContentBinding.vpRecommend.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps both recommendation pages alive while switching
        // tabs.
        mContentBinding.vpRecommend.setOffscreenPageLimit(fragments.size());
        mContentBinding.stlTop.setViewPager(mContentBinding.vpRecommend, TITLES);


        mContentBinding.tagGroup.setTagClickListener(new TagGroup.TagClickListener() {
            @Override
            public void tagClick(String content) {
                mContentBinding.etSearch.setText(content);
                // The text is set and the cursor moved to its end before search(), because
                // search() reads the word from the box.
                mContentBinding.etSearch.setSelection(content.length());
                search();
            }
        });


        checkHistory();
        StatusBarUtil.getStatusBarHeight(this);
    }

    private void checkHistory() {
        List<SearchHistoryBean> history = CacheHelper.getSearchHistory();
        // SearchHistoryBean items are copied into a List<TagGroup.Tag> because a list of the
        // subtype cannot be passed where a list of Tag is expected.
        if (history.size() > 0) {
            List<TagGroup.Tag> tags = new ArrayList<>();
            tags.addAll(history);
            mContentBinding.tagGroup.setTagItems(tags, new SearchTag());
            mContentBinding.tagGroup.setVisibility(View.VISIBLE);
        } else {
            // With no history only the placeholder is made visible; the tag group keeps its layout
            // visibility.
            mContentBinding.tvNoHistory.setVisibility(View.VISIBLE);
        }
    }

    private void search() {
        String word = mContentBinding.etSearch.getText().toString();

        // Empty input is skipped, and so is a word equal to the last word that loaded. Clearing
        // the box does not reset lastLoadedSearch, so searching that same word again is skipped too.
        if (TextUtils.isEmpty(word) || word.equals(lastLoadedSearch)) {
            return;
        }
        // The word is recorded before the request, so it stays in history even if the request
        // fails.
        CacheHelper.addHistoryWord(word);
        searchRqst.search = word;

        TakeMeHttp.request(
                2006,
                searchRqst,
                TAG,
                new AppHttpCallBack<SearchUserInfoResp>() {
                    @Override
                    public void onSuccess(SearchUserInfoResp searchResp) {
                        lastLoadedSearch = word;
                        // An empty result shows a toast and keeps the current page, yet the word
                        // still counts as loaded.
                        if (searchResp.list.size() == 0) {
                            ToastUtil.show(getString(R.string.text_search_no_result_hint));
                            return;
                        }
                        isResultPage = true;
                        // The flag is set before refreshSearchUi, which reads it to pick which
                        // view to show.
                        refreshSearchUi();
                        mAdapter.setNewData(searchResp.list);
                    }
                });


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_reset:
                mContentBinding.etSearch.setText("");
                mContentBinding.ivReset.setVisibility(View.GONE);
                // Only leaving the result page needs a view swap; on the recommendation page
                // nothing changes.
                if (isResultPage) {
                    isResultPage = false;
                    refreshSearchUi();
                }
                break;
            case R.id.iv_clear_history:
                // The cached history is removed and the tag group hidden, but its tags are not
                // cleared and checkHistory is not run again.
                CacheHelper.clear("search_history");
                mContentBinding.tvNoHistory.setVisibility(View.VISIBLE);
                mContentBinding.tagGroup.setVisibility(View.GONE);
                break;
        }
    }

    private void refreshSearchUi() {
        // The two views always take opposite visibility, driven only by isResultPage.
        mContentBinding.llRecommend.setVisibility(isResultPage ? View.GONE : View.VISIBLE);
        mContentBinding.rvSearchResult.setVisibility(isResultPage ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Listeners stay attached when the activity is merely stopped, for example sent to the
        // background, and are removed only when it is finishing.
        if (isFinishing()) {
            mContentBinding.etSearch.removeTextChangedListener(textWatcher);
            // The watcher is removed while the field still refers to it, and only then nulled.
            textWatcher = null;
            mContentBinding.etSearch.setOnEditorActionListener(null);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, deleting the last character hides the reset icon, and typing any
            // character shows it.
            mContentBinding.ivReset.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    };
}
