/*
 * The country list is built once in setupView, and every text change runs the adapter's filter. A
 * tapped row sends the choice to the server. Nothing changes locally until the request succeeds;
 * then the global country code, the result and the finish all happen in onSuccess.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.CountryBean;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.ActivitySelectCountryBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.SetCountryRqst;
import com.ixlevex.utakemeapp.personal.adapter.CountryAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择国家: the countries from assets/country.xml, searchable by name, the user's one ticked. A
 * pick is saved on the server (request 95); once it is accepted the screen returns the CountryBean
 * under "country".
 */
public class SelectCountryActivity extends BaseActivity<ActivitySelectCountryBinding> {

    /**
     * The caller gets the chosen country back in onActivityResult under the requestCode it passes
     * here.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectCountryActivity.class), requestCode);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.titleBar.setTitle(getString(R.string.text_select_country));
        // When this returns null, the adapter is given an empty list.
        List<CountryBean> countries = PersonHelper.getCountryData();
        // The adapter's filter needs an ArrayList it may hand back unchanged.
        CountryAdapter adapter = new CountryAdapter(this, countries == null ? new ArrayList<>() : new ArrayList<>(countries));
        mContentBinding.rvCountry.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvCountry.setAdapter(adapter);
        adapter.setOnItemClickListener((countryBean, position) -> saveCountry(countryBean));

        mContentBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke starts a new filter pass with the whole current text; Android's
                // Filter runs the work off the main thread and publishes the result later.
                adapter.getFilter().filter(s.toString());
            }
        });
        // Clearing the text this way fires the watcher above with an empty string, so the list is
        // filtered again through the same path.
        mContentBinding.ivReset.setOnClickListener(v -> mContentBinding.etInput.setText(""));
    }

    private void saveCountry(CountryBean countryBean) {
        // Only onSuccess is handled, so on a failed request the screen stays open and nothing is
        // stored locally.
        TakeMeHttp.request(95, new SetCountryRqst(countryBean.countryCode), TAG, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The global code is set before the result is returned, so whatever runs after
                // this screen closes already sees the new value.
                AppGlobalData.CountryCode = countryBean.countryCode;
                // The whole CountryBean, not just its code, is returned to the caller under
                // "country".
                setResult(RESULT_OK, new Intent().putExtra("country", countryBean));
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_country;
    }
}
