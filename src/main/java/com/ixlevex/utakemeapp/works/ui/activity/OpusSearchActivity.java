/*
 * Runs a two-mode search screen for works. In the default mode it shows saved search history; a
 * search records the word and opens a second instance of itself in result mode, awaiting its
 * result. In result mode a search records the word, posts a DoSearchOpenFans message through the
 * activity-scoped OpenFansMessenger and refreshes history. Both modes host an OpusListFragment
 * built from the Intent's key. Typed text, editor actions, history tag clicks and button clicks
 * arrive through binding proxies, created in getDataBindingConfig and wired in onInput, and
 * CacheHelper holds the history shared by both instances.
 */
package com.ixlevex.utakemeapp.works.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.OnEditorActionProxy;
import com.ixlevex.utakemeapp.bind.TagClickProxy;
import com.ixlevex.utakemeapp.bind.TextWatcherProxy;
import com.ixlevex.utakemeapp.data.bean.SearchHistoryBean;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansMessages;
import com.ixlevex.utakemeapp.openfan.domain.message.OpenFansMessenger;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.works.ui.fragment.OpusListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * * 描述:搜索页面
 */
public class OpusSearchActivity extends BaseMviActivity {

    public static final String TAG = "OpusSearchActivity";
    public static final String PARAM_SEARCH_KEY = "opus_search_key";
    public static final String PARAM_SEARCH_TYPE = "opus_search_type";

    /**
     * 显示搜索列表页面
     */
    public static final int TYPE_RESULT_PAGE = 1;
    /**
     * 默认显示搜索词页面
     */
    public static final int TYPE_SEARCH_PAGE = 0;

    /**
     * 搜索返回Code
     */
    public static final int CODE_SHOW_RESULT_PAGE = 16;

    private UiStates mUiState;

    private OpenFansMessenger mMessenger;

    /**
     * Read from the Intent in onInitData; decides what search(), the reset button and the initial
     * visibility do.
     */
    private int mPageType = TYPE_SEARCH_PAGE;

    /**
     * Current query, kept in step with the input field by afterTextChanged and setEditKey, and
     * read by search().
     */
    private String mSearchKey;

    private ClickProxy mClickProxy;
    private TextWatcherProxy mTextWatcherProxy;
    private OnEditorActionProxy mEditorActionProxy;
    private TagClickProxy mTagClickProxy;

    /**
     * 开启搜索页面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OpusSearchActivity.class);
        intent.putExtra(PARAM_SEARCH_TYPE, TYPE_SEARCH_PAGE);
        context.startActivity(intent);
    }

    /**
     * 开启显示搜索结果页面，携带已经搜索的内容字符串
     */
    public static void start(Activity context, String searchKey) {
        // Takes an Activity because it uses startActivityForResult with CODE_SHOW_RESULT_PAGE, so
        // the caller's onActivityResult runs when this result page closes.
        Intent intent = new Intent(context, OpusSearchActivity.class);
        intent.putExtra(PARAM_SEARCH_KEY, searchKey);
        intent.putExtra(PARAM_SEARCH_TYPE, TYPE_RESULT_PAGE);
        context.startActivityForResult(intent, CODE_SHOW_RESULT_PAGE);
    }

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        mMessenger = getActivityScopeViewModel(OpenFansMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The proxies are created here and onInput sets their listeners, dereferencing them.
        return new DataBindingConfig(R.layout.activity_opus_search, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(8, mEditorActionProxy = new OnEditorActionProxy())
                .addBindingParam(34, mTagClickProxy = new TagClickProxy())
                .addBindingParam(36, mTextWatcherProxy = new TextWatcherProxy());
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        Intent intent = getIntent();
        String intentSearchKey = intent.getStringExtra(PARAM_SEARCH_KEY);
        // In search mode start put no key in the Intent, so the field and mSearchKey start as
        // null.
        setEditKey(intentSearchKey);
        // getExtras() is non-null when launched through either start method, since both put
        // PARAM_SEARCH_TYPE.
        mPageType = intent.getExtras().getInt(PARAM_SEARCH_TYPE, TYPE_SEARCH_PAGE);
        refreshHistory();
        mUiState.fragmentName.set(getString(R.string.text_hot_recommend));
        // The same fragment class serves both modes; in search mode it receives the null key.
        OpusListFragment fragment = OpusListFragment.getInstance(intentSearchKey);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.aofs_fl_search, fragment)
                .commit();

        // Result mode hides the history and shows the reset button, which then acts as a close
        // control; search mode shows the history instead.
        if (mPageType == TYPE_RESULT_PAGE) {
            mUiState.searchHistoryVisible.set(false);
            mUiState.resetVisible.set(true);
        } else {
            mUiState.searchHistoryVisible.set(true);
        }
    }

    @Override
    protected void onOutput() {
        super.onOutput();


    }

    @Override
    protected void onInput() {
        super.onInput();

        mClickProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // In result mode reset closes without setting a result, so the search page
                    // below gets the default canceled result and refreshes its history; in search
                    // mode it only empties the field.
                    case R.id.aofs_iv_search_reset:
                        if (mPageType == TYPE_RESULT_PAGE) {
                            finish();
                        } else {
                            mUiState.searchText.set("");
                        }
                        break;
                    case R.id.aofs_iv_history_clear:
                        CacheHelper.clear("opus_search_history");
                        // Refreshed at once so the empty-history state shows.
                        refreshHistory();
                        break;
                    case R.id.aofs_tv_search_cancel:
                        // Cancel reports RESULT_OK, which makes a search page waiting in
                        // onActivityResult finish too, closing both screens.
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });

        //文本改变监听
        mTextWatcherProxy.setListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // E.g. typing "a" shows the reset button; deleting it hides it again.
                mUiState.resetVisible.set(!TextUtils.isEmpty(s));
                mSearchKey = s.toString();
            }
        });

        //搜索按钮监听
        mEditorActionProxy.setListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Only the IME search action is consumed; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    result = true;
                }
                return result;
            }
        });

        //搜索历史点击监听
        mTagClickProxy.setListener(new TagGroup.TagClickListener() {
            @Override
            public void tagClick(String tagText) {
                // The tag's text becomes the query before search() reads mSearchKey.
                setEditKey(tagText);
                search();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_SHOW_RESULT_PAGE) {
            // RESULT_OK comes from the result page's cancel button; any other result, such as the
            // default after back, leaves the user here with possibly new history words, so the
            // history is reloaded.
            if (resultCode == RESULT_OK) {
                finish();
            } else {
                refreshHistory();
            }
        }
    }

    /**
     * 设置输入框内容展示
     */
    private void setEditKey(String intentSearchKey) {
        mUiState.searchText.set(intentSearchKey);
        mSearchKey = intentSearchKey;
    }

    /**
     * 刷新搜索历史
     */
    private void refreshHistory() {
        List<SearchHistoryBean> list = CacheHelper.getOpusSearchHistory();
        // Non-empty history shows the tags and the clear button; empty history shows the
        // no-history view and nulls the tag list.
        if (list.size() > 0) {
            mUiState.tagGroupVisible.set(true);
            mUiState.noHistoryVisible.set(false);
            mUiState.cleanVisible.set(true);

            List<TagGroup.Tag> tagList = new ArrayList<>();
            // Copied into a List<TagGroup.Tag> because the state holds that type; the
            // SearchHistoryBean entries are added as tags.
            tagList.addAll(list);
            mUiState.searchTags.set(tagList);
        } else {
            mUiState.tagGroupVisible.set(false);
            mUiState.noHistoryVisible.set(true);
            mUiState.cleanVisible.set(false);
            mUiState.searchTags.set(null);
        }
    }


    /**
     * 搜索
     */
    private void search() {
        // An empty query neither touches history nor navigates.
        if (StringUtil.isEmpty(mSearchKey)) {
            return;
        }
        // Recorded before navigating, so both the result page and this page see the word when they
        // refresh history.
        CacheHelper.addOpusHistoryWord(mSearchKey);
        if (mPageType == TYPE_SEARCH_PAGE) {
            // Example: searching "cat" here opens a result-mode copy with key "cat"; searching
            // "dog" there stays on that page and posts DoSearchOpenFans("dog").
            start(this, mSearchKey);
        } else {
            mMessenger.input(OpenFansMessages.DoSearchOpenFans(mSearchKey));
            refreshHistory();
        }
    }

    /**
     * Bindable state for activity_opus_search; the visibility flags and tags are set from the mode
     * and the history cache, and fragmentName is set once in onInitData.
     */
    public static class UiStates extends StateHolder {
        public final State<String> searchText = new State<>("");
        public final State<Boolean> searchHistoryVisible = new State<>(false);
        public final State<List<TagGroup.Tag>> searchTags = new State<>(null);
        public final State<Boolean> resetVisible = new State<>(false);
        public final State<Boolean> cleanVisible = new State<>(false);
        public final State<Boolean> noHistoryVisible = new State<>(false);
        public final State<Boolean> tagGroupVisible = new State<>(false);
        public final State<String> fragmentName = new State<>("");
    }
}
