/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.ConversationFragment), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.feature.forward.DeleteClickActions;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * One conversation: the message list over the store (each row drawn by the first provider in
 * RongConfigCenter.conversationConfig() that shows its content) and the input bar. The
 * conversation comes from the arguments, else from the activity's intent: "ConversationType"
 * (the type's name, any case) and "targetId". While it is on screen its messages count as read.
 */
public class ConversationFragment extends Fragment {

    private static volatile String showingKey;

    protected RongExtension mRongExtension;
    protected RongExtensionViewModel mRongExtensionViewModel;
    protected RecyclerView mList;
    private LinearLayout moreActionBar;
    private MessageViewModel listModel;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final MessageAdapter adapter = new MessageAdapter();

    /** Whether that conversation's screen is in front now. */
    public static boolean isShowing(Conversation.ConversationType type, String targetId) {
        String key = showingKey;
        return key != null && key.equals(type.getValue() + "/" + targetId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The screen is built here in code as a list, a hidden row of action buttons and the input
        // bar, unlike IMKit, whose conversation fragment inflates its layout from an XML resource.
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mList = new RecyclerView(context);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(adapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        moreActionBar = new LinearLayout(context);
        moreActionBar.setOrientation(LinearLayout.HORIZONTAL);
        moreActionBar.setVisibility(View.GONE);
        root.addView(moreActionBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRongExtension = new RongExtension(context);
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRongExtensionViewModel = new ViewModelProvider(this).get(RongExtensionViewModel.class);
        mRongExtensionViewModel.getEditHint().observe(getViewLifecycleOwner(), hint -> mRongExtension.setEditHint(hint));
        listModel = new ViewModelProvider(this).get(MessageViewModel.class);
        listModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), list -> {
            boolean atEnd = adapter.getItemCount() == 0 || !mList.canScrollVertically(1);
            adapter.setData(list);
            if (atEnd && !list.isEmpty()) {
                mList.scrollToPosition(list.size() - 1);
            }
            if (isResumed()) {
                markRead();
            }
        });
        listModel.getEditModeLiveData().observe(getViewLifecycleOwner(), edit -> showMoreActions(Boolean.TRUE.equals(edit)));
        // a user's name or portrait that arrives later shows on the rows
        io.rong.imkit.userinfo.RongUserInfoManager.getInstance().getUpdatedUser().observe(getViewLifecycleOwner(), user -> adapter.notifyDataSetChanged());
        readConversation();
        if (conversationType != null && targetId != null) {
            listModel.bindConversation(conversationType, targetId);
            mRongExtension.bindToConversation(this, conversationType, targetId);
        }
    }

    private void readConversation() {
        Bundle args = getArguments();
        Intent intent = getActivity() != null ? getActivity().getIntent() : null;
        String type = args != null ? args.getString(RouteUtils.CONVERSATION_TYPE) : null;
        String target = args != null ? args.getString(RouteUtils.TARGET_ID) : null;
        if (type == null && intent != null) {
            type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        }
        if (target == null && intent != null) {
            target = intent.getStringExtra(RouteUtils.TARGET_ID);
        }
        conversationType = null;
        if (type != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.name().equalsIgnoreCase(type)) {
                    conversationType = t;
                }
            }
        }
        targetId = target;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversationType != null && targetId != null) {
            showingKey = conversationType.getValue() + "/" + targetId;
            markRead();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (conversationType != null && (conversationType.getValue() + "/" + targetId).equals(showingKey)) {
            showingKey = null;
        }
    }

    /** Clears the unread count and, where read receipts are on, tells the other side. */
    private void markRead() {
        if (conversationType == null || targetId == null) {
            return;
        }
        io.rong.imkit.IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        if (RongConfigCenter.conversationConfig().isSupportReadReceipt(conversationType)
                && conversationType == Conversation.ConversationType.PRIVATE) {
            RongIMClient.getInstance().sendReadReceiptMessage(conversationType, targetId, System.currentTimeMillis(), null);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) {
            mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mRongExtension == null || !mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showMoreActions(boolean show) {
        moreActionBar.removeAllViews();
        moreActionBar.setVisibility(show ? View.VISIBLE : View.GONE);
        mRongExtension.setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) {
            return;
        }
        for (final IClickActions action : RongConfigCenter.conversationConfig().getMoreClickActions()) {
            // a button for each: its icon, and the word where the kit names its own action
            Button b = new Button(getContext());
            b.setCompoundDrawablesWithIntrinsicBounds(null, action.obtainDrawable(getContext()), null, null);
            b.setText(action instanceof DeleteClickActions ? "Delete" : null);
            b.setOnClickListener(v -> {
                List<UiMessage> selected = listModel.getSelectedUiMessages();
                if (selected.isEmpty() && !action.enableSelect0()) {
                    return;
                }
                for (UiMessage m : selected) {
                    if (action.filter(m)) {
                        return;
                    }
                }
                action.onClick(this);
            });
            moreActionBar.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Clicks on rows that the row itself did not handle. */
    private final IViewProviderListener<UiMessage> rowListener = new IViewProviderListener<UiMessage>() {
        @Override
        public void onViewClick(int clickType, UiMessage data) {
            if (listModel.isEditMode()) {
                data.setSelected(!data.isSelected());
                listModel.refreshSingleMessage(data);
                return;
            }
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if (clickType == CLICK_CONTENT && l != null) {
                l.onMessageClick(getContext(), mList, data.getMessage());
            } else if (clickType == CLICK_RESEND) {
                Message m = data.getMessage();
                m.setSentStatus(Message.SentStatus.SENDING);
                io.rong.imkit.IMCenter.getInstance().sendMessage(
                        Message.obtain(m.getTargetId(), m.getConversationType(), m.getContent()), null, null, null);
            }
        }

        @Override
        public boolean onViewLongClick(int clickType, UiMessage data) {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if (l != null && l.onMessageLongClick(getContext(), mList, data.getMessage())) {
                return true;
            }
            if (!listModel.isEditMode()) {
                listModel.enterEditMode(data);
            }
            return true;
        }
    };

    /** Rows of the list: the view type is the position of the row's provider in the provider list. */
    private final class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<UiMessage> data = new ArrayList<>();
        private List<IMessageProvider<UiMessage>> providers = new ArrayList<>();

        void setData(List<UiMessage> list) {
            providers = RongConfigCenter.conversationConfig().getMessageListProvider();
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            IMessageProvider<UiMessage> p = RongConfigCenter.conversationConfig().findMessageProvider(data.get(position));
            int i = providers.indexOf(p);
            if (i < 0) {
                providers.add(p);
                i = providers.size() - 1;
            }
            return i;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return providers.get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // in select mode a row shows its check box, ticked while the message is selected
            CheckBox box = holder.itemView.findViewById(android.R.id.checkbox);
            if (box != null) {
                box.setVisibility(listModel.isEditMode() ? View.VISIBLE : View.GONE);
                box.setChecked(data.get(position).isSelected());
            }
            providers.get(holder.getItemViewType()).bindViewHolder(holder, data.get(position), position, data, rowListener);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
