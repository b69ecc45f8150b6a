/*
 * Runs an OpenFans search screen with two modes. In search mode it shows saved history tags. On a
 * submitted or tapped keyword it saves the word and opens a second instance of itself in result
 * mode, for a result. In result mode it instead pushes the keyword to OpenFansMessenger and
 * reloads the history. Both modes host an OpenFansFragment under the hot-recommend title, built
 * with the starting keyword. search reads only mSearchKey, which setEditKey and the text watcher
 * keep in step with the edit box.
 */
package com.ixlevex.utakemeapp.openfan.ui.activity;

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
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>des:视频搜索Activity</p>
 */

public class OpenFansSearchActivity extends BaseMviActivity {
    /*=====================================================================================================
     * Constants
     ====================================================================================================*/
    public static final String TAG = "OpenFansSearchActivity";
    /**
     * Mode values carried in PARAM_SEARCH_TYPE; start(Context) sets search mode and
     * start(Activity, String) sets result mode.
     */
    public static final int TYPE_SEARCH_PAGE = 0;
    public static final int TYPE_RESULT_PAGE = 1;
    /**
     * Request code the search page uses to launch the result page; onActivityResult checks it.
     */
    public static final int CODE_SHOW_RESULT_PAGE = 0x10;
    public static final String PARAM_SEARCH_KEY = "open_fans_search_key";
    public static final String PARAM_SEARCH_TYPE = "open_fans_search_type";

    /*=====================================================================================================
     * Inner declaration
     ====================================================================================================*/
    //搜索页面类型
    private int mPageType = TYPE_SEARCH_PAGE;
    // databinding
    private ClickProxy mClickProxy;
    private UiStates mUiState;
    /**
     * Keyword used by search(); it is set from the intent, from tag taps and from text changes.
     */
    private String mSearchKey;
    private TextWatcherProxy mTextWatcherProxy;
    private OnEditorActionProxy mEditorActionProxy;
    private TagClickProxy mTagClickProxy;
    private OpenFansMessenger mMessenger;

    /*=====================================================================================================
     * Static functions
     ====================================================================================================*/
    public static void start(Context context) {
        // Search mode with no key, so getStringExtra later returns null and the edit box state
        // starts as null.
        Intent intent = new Intent(context, OpenFansSearchActivity.class);
        intent.putExtra(PARAM_SEARCH_TYPE, TYPE_SEARCH_PAGE);
        context.startActivity(intent);
    }

    /**
     * Needs an Activity for startActivityForResult; the caller gets RESULT_OK when the result
     * page's cancel button is pressed.
     */
    public static void start(Activity context, String searchKey) {
        Intent intent = new Intent(context, OpenFansSearchActivity.class);
        intent.putExtra(PARAM_SEARCH_KEY, searchKey);
        intent.putExtra(PARAM_SEARCH_TYPE, TYPE_RESULT_PAGE);
        context.startActivityForResult(intent, CODE_SHOW_RESULT_PAGE);
    }

    /*=====================================================================================================
     * Override functions
     ====================================================================================================*/
    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
        mMessenger = getActivityScopeViewModel(OpenFansMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_open_fans_search, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy())
                .addBindingParam(8, mEditorActionProxy = new OnEditorActionProxy())
                .addBindingParam(34, mTagClickProxy = new TagClickProxy())
                .addBindingParam(36, mTextWatcherProxy = new TextWatcherProxy())
        ;
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        Intent intent = getIntent();
        // Null when launched through start(Context).
        String intentSearchKey = intent.getStringExtra(PARAM_SEARCH_KEY);
        setEditKey(intentSearchKey);
        // Both start overloads put PARAM_SEARCH_TYPE, so getExtras is non-null when launched
        // through them.
        mPageType = intent.getExtras().getInt(PARAM_SEARCH_TYPE, TYPE_SEARCH_PAGE);
        refreshHistory();
        //将recommend主页调入
        mUiState.fragmentName.set(getString(R.string.text_hot_recommend));
        // The fragment receives the starting keyword, which is null in search mode.
        OpenFansFragment fragment = OpenFansFragment.getInstance(8, null, intentSearchKey);
        // add places the fragment on top of whatever the container already holds.
        getSupportFragmentManager().beginTransaction().add(R.id.aofs_fl_search, fragment).commit();
        //是否展示搜索历史
        if (mPageType == TYPE_RESULT_PAGE) {
            //立即搜索，就不显示搜索历史了
            mUiState.searchHistoryVisible.set(false);
            //显示取消
            mUiState.resetVisible.set(true);
        } else {
            //在当前页面，就显示搜索历史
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
                    case R.id.aofs_tv_search_cancel:
                        // RESULT_OK tells the search page underneath to finish as well, so cancel
                        // leaves both screens.
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case R.id.aofs_iv_search_reset:
                        // In result mode, reset closes this page without setting a result, which
                        // reaches the search page as RESULT_CANCELED and refreshes its history. In
                        // search mode it only clears the text.
                        if (mPageType == TYPE_RESULT_PAGE) {
                            finish();
                            return;
                        }
                        mUiState.searchText.set("");
                        break;
                    case R.id.aofs_iv_history_clear:
                        // Clears the cache key that holds the history, then redraws the
                        // empty-history state.
                        CacheHelper.clear("open_fans_search_history");
                        refreshHistory();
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
                // The reset icon shows only while the box holds text; mSearchKey follows every
                // edit.
                mUiState.resetVisible.set(!TextUtils.isEmpty(s));
                mSearchKey = s.toString();
            }
        });
        //触发搜索
        mEditorActionProxy.setListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        //兼容按钮触发搜索
        mTagClickProxy.setListener(new TagGroup.TagClickListener() {
            @Override
            public void tagClick(String content) {
                // Puts the tag into the box and into mSearchKey first, because search() reads
                // mSearchKey.
                setEditKey(content);
                search();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a Back press, refreshes the history so that
        // words saved on the result page show up.
        if (requestCode == CODE_SHOW_RESULT_PAGE) {
            if (resultCode == RESULT_OK) {
                finish();
            } else {
                refreshHistory();
            }
        }
    }

    /**
     * Sets both the bound text and mSearchKey, so search() sees the key without waiting for the
     * text watcher.
     */
    private void setEditKey(String intentSearchKey) {
        mUiState.searchText.set(intentSearchKey);
        mSearchKey = intentSearchKey;
    }

    /**
     * Chooses between the tag group with its clear button and the no-history hint by the size of
     * the cached history. The beans are copied into a list of TagGroup.Tag, which they are
     * assignable to.
     */
    private void refreshHistory() {
        List<SearchHistoryBean> searchHistoryList = CacheHelper.getOpenFansSearchHistory();
        int size = searchHistoryList.size();
        if (size > 0) {
            mUiState.tagGroupVisible.set(true);
            mUiState.noHistoryVisible.set(false);
            mUiState.cleanVisible.set(true);
            List<TagGroup.Tag> groupList = new ArrayList<>();
            groupList.addAll(searchHistoryList);
            mUiState.searchTags.set(groupList);
        } else {
            mUiState.tagGroupVisible.set(false);
            mUiState.noHistoryVisible.set(true);
            mUiState.cleanVisible.set(false);
            // Null tags empty the group when there is no history.
            mUiState.searchTags.set(null);
        }
    }

    /**
     * A keyword that StringUtil.isEmpty reports as empty does nothing. Example: typing abc in
     * search mode and pressing search saves abc and opens a result page started with abc. The same
     * in result mode sends DoSearchOpenFans with abc and reloads the tags.
     */
    private void search() {
        if (StringUtil.isEmpty(mSearchKey)) {
            return;
        }
        //记录本次搜索
        CacheHelper.addOpenFansHistoryWord(mSearchKey);
        //搜索内容
        if (mPageType == TYPE_SEARCH_PAGE) {
            //跳转结果页
            start(this, mSearchKey);
        } else {
            //请求搜索结果
            mMessenger.input(OpenFansMessages.DoSearchOpenFans(mSearchKey));
            // History is reloaded here because this page stays open.
            refreshHistory();
        }
    }

    /*=====================================================================================================
     * Inner class and enum
     ====================================================================================================*/

    public static class UiStates extends StateHolder {
        /**
         * True in search mode and false in result mode, as set in onInitData.
         */
        public final State<Boolean> searchHistoryVisible = new State<>(false);
        public final State<String> searchText = new State<>("");
        public final State<Boolean> resetVisible = new State<>(false);
        public final State<Boolean> cleanVisible = new State<>(false);
        public final State<Boolean> noHistoryVisible = new State<>(false);
        public final State<Boolean> tagGroupVisible = new State<>(false);
        /**
         * Null while there is no history.
         */
        public final State<List<TagGroup.Tag>> searchTags = new State<>(null);
        public final State<String> fragmentName = new State<>("");
    }
}
