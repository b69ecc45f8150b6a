/*
 * Shows the open-fans personal center: it binds two flags from OpenFansUtil into the layout and
 * routes taps on back, my-video, collection, income and expense-detail rows to their screens.
 * initViewModel must run before getDataBindingConfig, which hands mUiState to the layout and
 * creates the ClickProxy that onInput later wires up. The my-video route goes through a policy
 * consent that is stored per user id in AppSp, and the editor opens only once that consent exists.
 */
package com.ixlevex.utakemeapp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.base.core.base.BaseApplication;
import com.ixlevex.base.core.common.OneClickListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansCollectionActivity;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansEditActivity;
import com.ixlevex.utakemeapp.openfan.util.OpenFansUtil;
import com.ixlevex.utakemeapp.personal.ui.activity.ExpenseDetailActivity;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.InAppPolicyDialog;

import java.util.List;

public class OpenFansCenterActivity extends BaseMviActivity {


    public OpenFansCenterActivity() {
    }

    /**
     * Attaches an empty Bundle, so this screen needs no extras from its caller.
     */
    public static void start(Context context) {
        Bundle bundle = new Bundle();

        Intent intent = new Intent(context, OpenFansCenterActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private UiStates mUiState;
    /**
     * Assigned only inside getDataBindingConfig, so onInput relies on that method having run
     * first; otherwise setOnClickListener would be called on null.
     */
    private ClickProxy mClickProxy;

    @Override
    protected void initViewModel() {
        mUiState = getActivityScopeViewModel(UiStates.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_open_fans_center, 30, mUiState)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    @Override
    protected void onInitBundleData() {
        Bundle bundle = getIntent().getExtras();

    }

    @Override
    protected void onInitUi() {
        // Both flags start false in UiStates and are set only here, so the layout does not follow
        // later changes while the screen stays open.
        mUiState.isOpenFansAuthor.set(OpenFansUtil.isOpenFansAuthor());
        mUiState.isOpenFansOpen.set(OpenFansUtil.isOpenFansOpen());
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
                // Any view id not listed falls through the switch and the tap is ignored.
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.cip_my_video:
                        checkAlbumPolicyThenOpenWorks();
                        break;
                    case R.id.cip_my_collection:
                        OpenFansCollectionActivity.start(OpenFansCenterActivity.this);
                        break;
                    case R.id.cip_my_income:
                        // The income page URL is the configured income_url with AppSp's banner
                        // parameter string appended directly; no separator is inserted here.
                        String incomeUrl = NewAppConfig.getInstance().getOpenFansConfig().income_url + AppSp.getBannerParam();
                        WebActivity.start(OpenFansCenterActivity.this, getString(R.string.text_my_income), incomeUrl);
                        break;
                    case R.id.cip_expense_detail:
                        ExpenseDetailActivity.start(OpenFansCenterActivity.this);
                        break;
                }
            }
        });

    }

    public static class UiStates extends StateHolder {
        public final State<Boolean> isOpenFansAuthor = new State<>(false);
        public final State<Boolean> isOpenFansOpen = new State<>(false);
    }

    private void checkAlbumPolicyThenOpenWorks() {
        // The list holds the ids of users who accepted the album policy; it is changed in place
        // and written back when the user agrees.
        List<String> policyInAlbum = AppSp.getPolicyInAlbum();
        if (policyInAlbum.contains(UserDataCenter.getInstance().getUserId())) {
            OpenFansEditActivity.start(OpenFansCenterActivity.this);
        } else {
            // The dialog is shown on the activity the application reports as current, which need
            // not be this one; exiting does nothing, so the editor stays closed until the user
            // agrees.
            new InAppPolicyDialog(BaseApplication.getInstance().getCurrentActivity(),new InAppPolicyDialog.OnClickListener() {
                @Override
                public void onExitClicked(View view) {}
                @Override
                public void onAgreeClicked(View view) {
                    // The id is recorded and saved before the editor starts, so later taps skip
                    // the dialog; this branch runs only when the id is absent, so it adds no
                    // duplicate.
                    policyInAlbum.add(UserDataCenter.getInstance().getUserId());
                    AppSp.setPolicyInAlbum(policyInAlbum);
                    OpenFansEditActivity.start(OpenFansCenterActivity.this);
                }
            }).show();
        }
    }
}
