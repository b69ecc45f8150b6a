/*
 * Searches users by a typed term and shows the hits in a list that replaces a two-tab
 * recommendation pager. A search starts either from the keyboard's search action or from tapping a
 * history tag, which first copies the tag into the input. Each accepted term is added to the
 * cached search history before its request goes out. History tags are read from the cache once,
 * during view setup, and onViewClicked can clear them. lastLoadedSearch holds the last term that
 * loaded so that resubmitting it does nothing.
 */
package com.ixlevex.utakemeapp.activity;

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
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.FragmentAdapter;
import com.ixlevex.utakemeapp.adapter.UserListAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.SearchHistoryBean;
import com.ixlevex.utakemeapp.bean.http.SearchRqst;
import com.ixlevex.utakemeapp.bean.http.UserListResp;
import com.ixlevex.utakemeapp.databinding.ActivitySearchBinding;
import com.ixlevex.utakemeapp.fragment.SearchRecommendFragment;
import com.ixlevex.utakemeapp.helper.CacheHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.view.TagGroup;
import com.ixlevex.utakemeapp.view.tag.SearchTag;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * The tab titles are in the same order as the fragments added in setupView, the instances
     * built with 4 and 5.
     */
    String[] TITLES = {ResourceUtil.getStringFromRes(R.string.text_home_1v1), ResourceUtil.getStringFromRes(R.string.text_home_live)};
    private UserListAdapter mAdapter;
    private SearchRqst searchRqst = new SearchRqst();
    private String lastLoadedSearch;
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Keeps the reset button visible only while the input has text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            mContentBinding.ivReset.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
        }
    };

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
        mContentBinding.etSearch.addTextChangedListener(textWatcher);
        mContentBinding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new UserListAdapter();
        mContentBinding.rvSearchResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile page of the user in the tapped row, using that row's user id.
                UserListResp.UserItem userItem = (UserListResp.UserItem) adapter.getItem(position);
                PersonHomePageActivity.start(mBaseActivity, userItem.getUser_id());
            }
        });

        mContentBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the search action; other editor actions fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        fragments.add(SearchRecommendFragment.getInstance(4));
        fragments.add(SearchRecommendFragment.getInstance(5));
        mContentBinding.vpRecommend.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragments));
        // The offscreen limit equals the page count, 2, so neither recommendation page is dropped
        // while the other is shown.
        mContentBinding.vpRecommend.setOffscreenPageLimit(fragments.size());
        mContentBinding.stlTop.setViewPager(mContentBinding.vpRecommend,TITLES);


        mContentBinding.tagGroup.setTagClickListener(new TagGroup.TagClickListener() {
            @Override
            public void tagClick(String tag) {
                mContentBinding.etSearch.setText(tag);
                // Puts the cursor at the end of the inserted tag before searching.
                mContentBinding.etSearch.setSelection(tag.length());
                search();
            }
        });
        // Called only here, so terms added by later searches appear as tags the next time the
        // screen opens.
        checkHistory();
    }

    private void checkHistory() {
        List<SearchHistoryBean> searchHistory = CacheHelper.getSearchHistory();
        // With no cached terms, only the empty-history hint is made visible.
        if (searchHistory.size() > 0) {
            List<TagGroup.Tag> tagItems =new ArrayList<>();
            tagItems.addAll(searchHistory);
            mContentBinding.tagGroup.setTagItems(tagItems,new SearchTag());
            mContentBinding.tagGroup.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.tvNoHistory.setVisibility(View.VISIBLE);
        }
    }

    private void search() {
        String search = mContentBinding.etSearch.getText().toString();
        if (TextUtils.isEmpty(search)) {
            return;
        }
        // A term equal to the last one that loaded is ignored, so submitting it again neither refreshes
        // results nor touches history.
        if (search.equals(lastLoadedSearch)) {
            return;
        }
        // History is written before the request, so a term is recorded even when its request does
        // not succeed.
        CacheHelper.addHistoryWord(search);
        searchRqst.search = search;
        TakeMeHttp.request(18, searchRqst, TAG, new AppHttpCallBack<UserListResp>() {
            @Override
            public void onSuccess(UserListResp searchResp) {
                // Set before the hit count is checked, so a term with zero hits also counts as
                // loaded. For example, searching "abc" with no results shows the hint once, and
                // submitting "abc" again is ignored until another term loads.
                lastLoadedSearch = search;
                // With no hits the recommendation pager stays in place and any earlier results
                // remain in the adapter.
                if (searchResp.list.size() == 0) {
                    ToastUtil.show(getString(R.string.text_search_no_result_hint));
                    return;
                }
                mContentBinding.llRecommend.setVisibility(View.GONE);
                mContentBinding.rvSearchResult.setVisibility(View.VISIBLE);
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
                // Clearing the text also fires the watcher, which hides the button as well.
                mContentBinding.etSearch.setText("");
                mContentBinding.ivReset.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_history:
                // Removes the cached "search_history" entry. lastLoadedSearch is not reset, so the
                // last loaded term still cannot be resubmitted.
                CacheHelper.clear("search_history");
                mContentBinding.tvNoHistory.setVisibility(View.VISIBLE);
                mContentBinding.tagGroup.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the watcher and the editor listener from the input when the screen is
        // destroyed.
        mContentBinding.etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;
        mContentBinding.etSearch.setOnEditorActionListener(null);
    }
}
