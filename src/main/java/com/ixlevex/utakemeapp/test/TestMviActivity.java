/*
 * Runs an MVI test page on BaseMviActivity. initViewModel fetches a state holder and a global
 * messenger, and getDataBindingConfig binds the layout to those states and to a click proxy.
 * onInput turns a button click into a message sent to the messenger, and onOutput logs messages of
 * that kind. A separate helper builds alternating marquee notifications and hands them to the user
 * data centre.
 */
package com.ixlevex.utakemeapp.test;

import android.view.View;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.net.message.rong.NotificationMsg;
import com.ixlevex.utakemeapp.test.domain.intent.TestGlobalMessages;
import com.ixlevex.utakemeapp.test.domain.message.TestGlobalMessenger;
import com.ixlevex.utakemeapp.utils_ui.base.BaseMviActivity;
import com.ixlevex.util.LogUtil;

public class TestMviActivity extends BaseMviActivity {
    private UiStates mStates;
    /**
     * Assigned only inside getDataBindingConfig, so onInput needs that method to have run first or
     * it dereferences null.
     */
    private ClickProxy mClickProxy;

    private TestGlobalMessenger mTestGlobalMessenger;

    @Override
    protected void initViewModel() {
        mStates = getActivityScopeViewModel(TestMviActivity.UiStates.class);

        mTestGlobalMessenger = getActivityScopeViewModel(TestGlobalMessenger.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Passes mStates, which is set in initViewModel, so initViewModel must run before this
        // config is built.
        return new DataBindingConfig(R.layout.activity_test_mvi, 30, mStates)
                .addBindingParam(5, mClickProxy = new ClickProxy());
    }

    /**
     * Counts testMarquee calls; its parity chooses which of the two message variants is built.
     */
    int index = 0;
    String testStr = "testMviStr";
    String testStr1 = "testMviStr1";

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void onOutput() {
        super.onOutput();
        mTestGlobalMessenger.output(this, new Observer<TestGlobalMessages>() {
            @Override
            public void onChanged(TestGlobalMessages messenger) {
                // Messages are told apart by their id string, and the cast below holds only if a
                // message carrying this id is a SendMessageToFragment.
                switch (messenger.id) {
                    case "com.ixlevex.utakemeapp.test.domain.intent.TestGlobalMessages$SendMessageToFragment":
                        LogUtil.e("============ inActivity", ((TestGlobalMessages.SendMessageToFragment) messenger).resultMessage);
                        break;
                }
            }
        });
    }

    @Override
    protected void onInput() {
        super.onInput();
        mClickProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.atm_v_test_button:
                        // Sends a target name and text through the activity-scoped messenger that
                        // onOutput also observes.
                        mTestGlobalMessenger.input(TestGlobalMessages.SendMessageToFragment("CollectionFragment", "test change"));
                        break;
                }
            }
        });
    }

    /**
     * Puts the same text in every language field; an even index uses testStr and an odd one
     * testStr1, so index 0 gives "==0==testMviStr" and index 1 gives "==1==testMviStr1".
     */
    private void testMarquee() {
        NotificationMsg msg = new NotificationMsg();
        if (index % 2 == 0) {
            // Current time is converted to whole seconds and one is added, so the expiry lies one
            // second ahead.
            msg.expire_time = System.currentTimeMillis() / 1000 + 1;
            msg.send_scene = 4;
            msg.msg_th = "==" + index + "==" + testStr;
            msg.msg_en = "==" + index + "==" + testStr;
            msg.msg_cn = "==" + index + "==" + testStr;
            msg.msg_jp = "==" + index + "==" + testStr;
            msg.msg_in = "==" + index + "==" + testStr;
            msg.msg_vi = "==" + index + "==" + testStr;
            msg.msg_link = "https://www.baidu.com";
        } else {
            msg.expire_time = System.currentTimeMillis() / 1000 + 1;
            msg.send_scene = 4;
            msg.msg_th = "==" + index + "==" + testStr1;
            msg.msg_en = "==" + index + "==" + testStr1;
            msg.msg_cn = "==" + index + "==" + testStr1;
            msg.msg_jp = "==" + index + "==" + testStr1;
            msg.msg_in = "==" + index + "==" + testStr1;
            msg.msg_vi = "==" + index + "==" + testStr1;
            msg.msg_link = "https://www.163.com";
        }
        ++index;
        UserDataCenter.getInstance().receiveMarquee(msg);
    }


    /**
     * 页面数据管理者
     */
    public static class UiStates extends StateHolder {
    }
}
