/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.RongConversationActivity), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import io.rong.imkit.utils.RouteUtils;

/** The kit's conversation screen: a {@link ConversationFragment} for the intent's conversation, titled by its "title" extra. */
public class RongConversationActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        String title = getIntent().getStringExtra(RouteUtils.TITLE);
        if (title != null) {
            setTitle(title);
        }
        if (savedInstanceState == null) {
            ConversationFragment fragment = new ConversationFragment();
            Bundle args = new Bundle();
            args.putString(RouteUtils.CONVERSATION_TYPE, getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE));
            args.putString(RouteUtils.TARGET_ID, getIntent().getStringExtra(RouteUtils.TARGET_ID));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
        }
    }
}
