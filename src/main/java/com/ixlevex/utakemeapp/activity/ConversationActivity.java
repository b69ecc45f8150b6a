package com.ixlevex.utakemeapp.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.AnimateItem;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.databinding.ActivityConversationBinding;
import com.ixlevex.utakemeapp.fragment.NewConversationFragment;
import com.ixlevex.utakemeapp.helper.GiftAnimateHelper;
import com.ixlevex.utakemeapp.rong.MessageStatus;
import com.ixlevex.utakemeapp.rong.RongMessageBean;
import com.ixlevex.utakemeapp.utils.AndroidBugWorkaround;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ConversationActivity extends BaseActivity<ActivityConversationBinding> {

    private GiftAnimateHelper animateHelper;
    private String mTargetId;
    private String title;
    private Conversation.ConversationType conversationType;
    private NewConversationFragment mFragment;
    /**
     * 1 when the target is AppData.SERVICE_ID, otherwise 0; handed to the fragment factory.
     */
    private int userType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void init() {
        notAutoHide = true;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The launch intent must carry a data Uri, or getData() is null and this throws. For
        // example, .../conversation/private?targetId=abc&title=Bob yields targetId "abc", title
        // "Bob" and type PRIVATE.
        mTargetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");
        // Locale.ENGLISH keeps the uppercasing independent of the device locale, so names still
        // match enum constants under locales with unusual case rules; an unknown segment makes
        // valueOf throw IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.ENGLISH));
        // A Uri without targetId gives null here and equals throws NullPointerException.
        userType = mTargetId.equals(AppData.SERVICE_ID) ? 1 : 0;

    }

    @Override
    protected void setupView() {
        super.setupView();
        // Returning early leaves the fragment unadded and animateHelper null, which is why
        // onDestroy null-checks it.
        if (RongContext.getInstance() == null) {
            HomeActivity.start(this);
            finish();
            return;
        }
        Eyes.translucentStatusBar(this, true);
        AndroidBugWorkaround.assistActivity(findViewById(R.id.root_view));
        enterFragment(conversationType, mTargetId);
        mContentBinding.titleBar.setTitle(title);
        animateHelper = new GiftAnimateHelper(this);
    }

    @Override
    public void onBackPressed() {
        // Sticky, so subscribers that register after this screen closes still receive the read
        // notice for mTargetId.
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.READMESSAGE, mTargetId));
        super.onBackPressed();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Observed with this activity as lifecycle owner, so delivery stops when the activity is
        // destroyed.
        LiveDataBus.get().with("type_play_default", BaseEvent.class, true).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                if (baseEvent == null) return;
                // Only type 5 with a cartoon payload produces an animation; every other event is
                // ignored.
                if (baseEvent.type == 5) {
                    // Assumes type-5 payloads are SendGiftBean; any other payload type throws
                    // ClassCastException.
                    SendGiftBean data = (SendGiftBean) baseEvent.data;
                    if (data == null) return;
                    if (data.isCartoon()) {
                        AnimateItem animateItem = new AnimateItem(data.getAnimation_type(),
                                data.getSendUserId(),
                                data.getGift_id(),
                                data.getEnglishName(),
                                data.getGift_pic());
                        // The icons are not constructor arguments, so they are set on the item
                        // before it is queued.
                        animateItem.from_icon = data.getUser_pic();
                        animateItem.to_icon = data.to_icon;
                        animateHelper.addAnimateItem(animateItem);
                    }

                }
            }
        });
    }

    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {
        try {

            mFragment = NewConversationFragment.createInstance(userType);
            Uri uri = Uri.parse("rong://" + getPackageName()).buildUpon().appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                    .appendQueryParameter("targetId", mTargetId).build();
            mFragment.setUri(uri);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.rong_content, mFragment);
            // Allows the add even if instance state was already saved, at the cost of the
            // transaction not being restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onStop() {
        if (null != mFragment && !mFragment.isAdded()) {
            super.onStop();
            return;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when setupView returned early because the Rong context was missing.
        if (animateHelper != null) {
            animateHelper.release();
        }
    }
}
