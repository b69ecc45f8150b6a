/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtension), not served by any registry: only the members this project calls. */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The conversation's input bar: the input row ({@link InputPanel}) and, under it, the plugin panel
 * that the "+" button opens. Send posts the typed text to the conversation. A plugin's permission
 * requests and activity results are routed back to it by its position, which is packed into the
 * request code as ((position + 1) &lt;&lt; 8) + code.
 */
public class RongExtension extends LinearLayout {

    private final InputPanel inputPanel;
    private final HorizontalScrollView pluginScroll;
    private final LinearLayout pluginPanel;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private int userType;
    private int voiceCost;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputPanel = new InputPanel(context);
        addView(inputPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pluginScroll = new HorizontalScrollView(context);
        pluginPanel = new LinearLayout(context);
        pluginPanel.setOrientation(HORIZONTAL);
        pluginScroll.addView(pluginPanel);
        pluginScroll.setVisibility(GONE);
        addView(pluginScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pluginButton().setOnClickListener(v -> pluginScroll.setVisibility(pluginScroll.getVisibility() == VISIBLE ? GONE : VISIBLE));
        sendButton().setOnClickListener(v -> sendText());
    }

    private View pluginButton() {
        return inputPanel.getPluginButton();
    }

    private View sendButton() {
        return inputPanel.getSendButton();
    }

    /** Ties the bar to a conversation screen and fills the plugin panel for it. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        plugins.clear();
        pluginPanel.removeAllViews();
        List<IPluginModule> list = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        if (list != null) {
            plugins.addAll(list);
        }
        Context context = getContext();
        for (int i = 0; i < plugins.size(); i++) {
            final int index = i;
            final IPluginModule plugin = plugins.get(i);
            Button b = new Button(context);
            b.setAllCaps(false);
            b.setText(plugin.obtainTitle(context));
            Drawable icon = plugin.obtainDrawable(context);
            if (icon != null) {
                b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            }
            b.setOnClickListener(v -> plugin.onClick(this.fragment, this, index));
            pluginPanel.addView(b);
        }
        pluginButton().setVisibility(plugins.isEmpty() ? GONE : VISIBLE);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public List<IPluginModule> getPluginModules() {
        return new ArrayList<>(plugins);
    }

    /** The kind of user chatting here; the screen decides what it allows by it. */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }

    /** The price of one voice message (0: free), shown on the voice button. */
    public void setVoiceCost(int cost) {
        this.voiceCost = cost;
        inputPanel.setVoiceCost(cost);
    }

    public int getVoiceCost() {
        return voiceCost;
    }

    /** @return true: the listener is in place. */
    public boolean setVoiceToggleClickedListener(InputPanel.VoiceToggleClickedListener listener) {
        inputPanel.setVoiceToggleClickedListener(listener);
        return true;
    }

    /** @return true: the listener is in place. */
    public boolean setExtraButtonClickedListener(InputPanel.ExtraButtonClickedListener listener) {
        inputPanel.setExtraButtonClickedListener(listener);
        return true;
    }

    public void setEditHint(String hint) {
        inputPanel.getEditText().setHint(TextUtils.isEmpty(hint) ? InputPanel.DEFAULT_HINT : hint);
    }

    /** Sends the typed text to the conversation and empties the field. */
    private void sendText() {
        String text = inputPanel.getEditText().getText().toString();
        if (TextUtils.isEmpty(text.trim()) || targetId == null) {
            return;
        }
        inputPanel.getEditText().setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    // ---- plugin routing -----------------------------------------------------------------------

    private int pack(IPluginModule plugin, int requestCode) {
        int index = plugins.indexOf(plugin);
        if (index < 0) {
            throw new IllegalArgumentException("plugin is not in this conversation's panel");
        }
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    private IPluginModule unpack(int requestCode) {
        int index = (requestCode >> 8) - 1;
        return index >= 0 && index < plugins.size() ? plugins.get(index) : null;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        fragment.requestPermissions(permissions, pack(plugin, requestCode));
    }

    @SuppressWarnings("deprecation")
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        fragment.startActivityForResult(intent, pack(plugin, requestCode));
    }

    /** @return true when a plugin took the permission result. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule plugin = unpack(requestCode);
        if (plugin instanceof IPluginRequestPermissionResultCallback) {
            return ((IPluginRequestPermissionResultCallback) plugin).onRequestPermissionResult(fragment, this,
                    requestCode & 0xff, permissions, grantResults);
        }
        return false;
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = unpack(requestCode);
        if (plugin != null) {
            plugin.onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
