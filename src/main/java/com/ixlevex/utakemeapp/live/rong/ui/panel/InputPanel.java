/*
 * Chat input panel for live-stream screens. It wires the editor, emoji board, send button, a horn
 * toggle with a three-step type cycle, and two lists of preset phrases fetched when the view is
 * built. Typed text or a tapped phrase goes to the InputPanelListener's onSendClick, together with
 * the value last passed to setType. The horn toggle and the type cycle share currentType and
 * isOpen, and these decide the hint shown in the editor. Making the panel visible through
 * setVisibility collapses the full phrase list and asks for the soft keyboard after a short delay.
 */
package com.ixlevex.utakemeapp.live.rong.ui.panel;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.live.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.live.adapter.WelcomeAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.PhraseResp;
import com.ixlevex.utakemeapp.net.message.http.PhraseRqst;
import com.ixlevex.utakemeapp.utils.AtTextWatcher;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

public class InputPanel extends LinearLayout {
    private RelativeLayout rlHorn;
    private EditText textEditor;
    private ImageView emojiBtn;
    private EmojiBoard emojiBoard;
    private int type;
    private InputPanelListener listener;
    private TextView bulletTips;
    private TextView typeView;
    private LinearLayout llWelcome;
    private RecyclerView recyclerView;
    private TextView more;
    /**
     * Flipped by the more button and cleared by hideWelcome; the panel never reads it itself, only
     * hosts do through isWelcomeShow.
     */
    private boolean isWelcomeShow;
    /**
     * TYPES and TYPES_RES are both indexed by currentType, so they must keep the same length and
     * order: each label gets the background at its own index.
     */
    private final String[] TYPES = {"ROOM", "ALL", "TRF"};
    private final Integer[] TYPES_RES = {R.drawable.bg_pink_corner, R.drawable.bg_blue_corner, R.drawable.bg_green_corner};

    /**
     * Index into TYPES, kept in 0..2, where 0 is ROOM.
     */
    private int currentType = 0;
    /**
     * Mirrors the horn toggle and is written only by setChecked.
     */
    private boolean isOpen;
    /**
     * welcomeAdapter holds the full phrase list for recyclerView; welcomeAdapterTop holds at most
     * the first three for the horizontal top row.
     */
    private final WelcomeAdapter welcomeAdapter = new WelcomeAdapter();
    private final WelcomeAdapter welcomeAdapterTop = new WelcomeAdapter();

    private RecyclerView recyclerViewTop;
    /**
     * The watcher posts a TYPE_AT_PERSON event on the shared bus key. insertAtPerson then adds the
     * chosen name through this same watcher, so it must stay the one attached to textEditor.
     */
    private final AtTextWatcher atTextWatcher = new AtTextWatcher(() -> {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_AT_PERSON));
    });


    public void insertAtPerson(String itemUsername) {
        atTextWatcher.insertTextForAt(textEditor, itemUsername);
    }

    /**
     * Passed unchanged to onSendClick. It is separate from currentType, which the panel cycles by
     * itself.
     */
    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public int getCurrentType() {
        return currentType;
    }

    public boolean isWelcomeShow() {
        return isWelcomeShow;
    }


    /**
     * Inflation and the phrase request both run here, so the network call starts as soon as the
     * view is built from XML.
     */
    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // One rect is shared by every phrase item: 1dp top offset, 5dp bottom offset and no side
        // gap.
        Rect rect = new Rect(0, DensityUtil.dip2px(1), 0, DensityUtil.dip2px(5));

        LayoutInflater.from(getContext()).inflate(R.layout.widget_input_panel, this);
        rlHorn = findViewById(R.id.rl_horn);
        textEditor = findViewById(R.id.input_editor);
        emojiBtn = findViewById(R.id.input_emoji_btn);
        emojiBoard = findViewById(R.id.input_emoji_board);
        ImageView sendButton = findViewById(R.id.iv_send_msg);
        typeView = findViewById(R.id.tv_type);
        llWelcome = findViewById(R.id.ll_welcome);
        bulletTips = findViewById(R.id.tv_bullet_tips);
        recyclerView = findViewById(R.id.rv_welcome);
        recyclerViewTop = findViewById(R.id.rv_welcome_top);
        more = findViewById(R.id.tv_more);

        // An empty click listener makes the input row clickable, so taps on it are consumed and do
        // not fall through to views behind it.
        findViewById(R.id.ll_input).setOnClickListener(v -> {
        });
        // Only the flag flips here; the host activity's clickMore decides what to show. In any
        // other context, only the flag changes.
        more.setOnClickListener(v -> {
            isWelcomeShow = !isWelcomeShow;
            if (getContext() instanceof PushStreamActivity) {
                ((PushStreamActivity) getContext()).clickMore();
            } else if (getContext() instanceof PullStreamActivity) {
                ((PullStreamActivity) getContext()).clickMore();
            }
        });

        // Cycles 0, 1, 2, 0: from 2 the increment gives 3, which equals TYPES.length and wraps to
        // 0. Label, background and hint then follow the new index.
        typeView.setOnClickListener(v -> {
            currentType++;
            if (currentType == TYPES.length) {
                currentType = 0;
            }
            typeView.setText(TYPES[currentType]);
            typeView.setBackgroundResource(TYPES_RES[currentType]);
            setHint();
        });
        // The horn's selected state drives the toggle; setChecked copies it into the tip margin,
        // the type label's visibility, isOpen and the hint.
        bulletTips.setOnClickListener(v -> {
            rlHorn.setSelected(!rlHorn.isSelected());
            setChecked(rlHorn.isSelected());

        });
        emojiBtn.setOnClickListener(v -> {
            // The emoji button's selected state follows the board's visibility after each toggle.
            emojiBoard.setVisibility(emojiBoard.getVisibility() == VISIBLE ? GONE : VISIBLE);
            emojiBtn.setSelected(emojiBoard.getVisibility() == View.VISIBLE);
        });
        sendButton.setOnClickListener(v -> {
            String content = textEditor.getText().toString();
            // Empty text sends nothing and leaves the editor as it is. Non-empty text is cleared
            // even when no listener is set.
            if (TextUtils.isEmpty(content)) return;
            if (listener != null) {
                listener.onSendClick(content, type);
            }
            textEditor.getText().clear();
        });


        emojiBoard.setItemClickListener(emoji -> {
            // For the "/DEL" token, a KEYCODE_DEL key-down event makes the editor delete as a
            // backspace would. Any other string is inserted at the selection start.
            if (emoji.equals("/DEL")) {
                textEditor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                textEditor.getText().insert(textEditor.getSelectionStart(), emoji);
            }
        });
        textEditor.addTextChangedListener(atTextWatcher);
        // Flexbox in ROW direction wraps phrases onto further lines when a row fills.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW));
        recyclerView.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int orientation, int position) {
                return 0;
            }
        }));
        recyclerView.setAdapter(welcomeAdapter);
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerViewTop.setAdapter(welcomeAdapterTop);
        // A tapped phrase is sent directly; the editor's text is neither changed nor cleared.
        welcomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PhraseResp.PhraseItem item = (PhraseResp.PhraseItem) adapter.getItem(position);
            if (item == null) return;
            if (listener != null) {
                listener.onSendClick(item.phrase, type);
            }
        });
        // The top list holds the first items of the full list, so positions match.
        welcomeAdapterTop.setOnItemClickListener((adapter, view, position) -> {
            PhraseResp.PhraseItem item = (PhraseResp.PhraseItem) welcomeAdapter.getItem(position);
            if (item == null) return;
            if (listener != null) {
                listener.onSendClick(item.phrase, type);
            }
        });


        getWelcomeData();

    }

    public void hideWelcome() {
        isWelcomeShow = false;
        showOrHideWelcome(false);
    }

    /**
     * Only the full list changes; recyclerViewTop and llWelcome keep their visibility.
     */
    public void showOrHideWelcome(boolean show) {
        recyclerView.setVisibility(show ? VISIBLE : GONE);

    }

    /**
     * 45dp plus the full list's current height, for example 45dp plus a 120px list.
     */
    public int getTranslationHeight() {
        return DensityUtil.dip2px(45) + recyclerView.getHeight();
    }

    /**
     * Set true only when a non-empty phrase list arrives, and never cleared afterwards.
     */
    private boolean hasWelcome;

    private void getWelcomeData() {
        // Phrases are requested only inside the two stream activities. Elsewhere hasWelcome stays
        // false and llWelcome keeps its layout visibility.
        if (getContext() instanceof PushStreamActivity || getContext() instanceof PullStreamActivity) {
            TakeMeHttp.request(183, new PhraseRqst(), new AppHttpCallBack<PhraseResp>() {
                @Override
                public void onSuccess(PhraseResp response) {
                    // An empty list leaves both adapters and llWelcome unchanged.
                    if (response.list.size() > 0) {
                        hasWelcome = true;
                        llWelcome.setVisibility(VISIBLE);
                        // With five phrases, the top row gets items 0 to 2 as a subList view, and
                        // the full list gets all five.
                        if (response.list.size() > 3) {
                            welcomeAdapterTop.setNewData(response.list.subList(0, 3));
                        } else {
                            welcomeAdapterTop.setNewData(response.list);
                        }

                        welcomeAdapter.setNewData(response.list);
                    }
                }
            });
        }
    }

    /**
     * 40dp once phrases have loaded, otherwise 0.
     */
    public int getWelcomeHeight() {
        return hasWelcome ? DensityUtil.dip2px(40) : 0;
    }

    private void setChecked(boolean isChecked) {
        // The cast requires bulletTips to sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bulletTips.getLayoutParams();
        if (isChecked) {
            // The tip sits 14dp from the start when the horn is on and 1dp when it is off, which
            // makes room for the type label.
            layoutParams.setMarginStart(DensityUtil.dip2px(14));
        } else {
            layoutParams.setMarginStart(DensityUtil.dip2px(1));
        }
        bulletTips.setLayoutParams(layoutParams);
        typeView.setVisibility(isChecked ? VISIBLE : GONE);
        isOpen = isChecked;
        // Turning the horn off clears the hint; turning it on recomputes the hint from
        // currentType.
        if (!isChecked) {
            textEditor.setHint("");
        } else {
            setHint();
        }
    }


    public void hideHorn() {
        rlHorn.setVisibility(GONE);
    }


    public void hide() {
        hideWelcome();
        setVisibility(GONE);
    }

    /**
     * Looks up the config for the user's current VIP grade. With no config for that grade, the
     * result is false.
     */
    private boolean canRoom() {
        int myVipGrade = UserDataCenter.getInstance().getVip();
        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(myVipGrade);

        if (vipConfigItem == null) {
            return false;
        } else {
            return vipConfigItem.checkPrivilegeExist(1005);
        }
    }


    /**
     * Resets the panel to hidden, horn off, empty text and type ROOM. Because setVisibility(GONE)
     * runs first, no keyboard request is posted. setChecked(false) runs before currentType is
     * reset, so the hint is "" either way.
     */
    public void init() {
        setVisibility(GONE);
        rlHorn.setSelected(false);
        textEditor.setText("");
        setChecked(false);
        currentType = 0;
        typeView.setText(TYPES[currentType]);
        typeView.setBackgroundResource(TYPES_RES[currentType]);
    }

    public void setSwitchVisibility(int visibility) {
        rlHorn.setVisibility(visibility);
    }

    public void setPanelListener(InputPanelListener listener) {
        this.listener = listener;
    }

    public void setEditListener(OnFocusChangeListener focusChangeListener) {
        textEditor.setOnFocusChangeListener(focusChangeListener);
    }

    public void setKeyListener(OnKeyListener onKeyListener) {
        textEditor.setOnKeyListener(onKeyListener);
    }

    /**
     * Returns true only when it closed the emoji board, so the caller can treat the back press as
     * handled.
     */
    public boolean onBackAction() {
        boolean result = emojiBoard.getVisibility() == View.VISIBLE;
        if (result) {
            emojiBoard.setVisibility(GONE);
            emojiBtn.setSelected(false);
        }
        return result;
    }

    public boolean isEmojiShow() {
        return emojiBoard.getVisibility() == View.VISIBLE;
    }

    /**
     * Only VISIBLE collapses the full phrase list and requests the keyboard; other values just
     * pass through. setVisibilityNotShowInput skips both.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            showOrHideWelcome(false);
            showInput();
        }
    }

    public void setVisibilityNotShowInput(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Type 0 clears the hint when canRoom is true, otherwise it shows barrage_price_live followed
     * by " Coupon". Types 1 and 2 set a hint only when their price string is non-empty, and
     * otherwise keep the hint already shown.
     */
    private void setHint() {
        if (currentType == 0) {
            if (canRoom()) {
                textEditor.setHint("");
            } else {
                textEditor.setHint(UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp().barrage_price_live + " Coupon");
            }
        } else if (currentType == 1) {
            if (!TextUtils.isEmpty(UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp().barrage_price_unclick)) {
                textEditor.setHint(UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp().barrage_price_unclick + " Coupon");
            }
        } else if (currentType == 2) {
            if (!TextUtils.isEmpty(UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp().barrage_price)) {
                textEditor.setHint(UserDataCenter.getInstance().getLiveDataProcessor().getLiveData().getStreamResp().barrage_price + " Coupon");
            }
        }

    }

    public EditText getTextEditor() {
        return textEditor;
    }

    public interface InputPanelListener {
        void onSendClick(String msg, int type);
    }

    private void showInput() {
        // The 150ms delay lets the visibility change take effect before focus and the keyboard are
        // requested.
        textEditor.postDelayed(inputRunnable, 150);
    }

    Runnable inputRunnable = new Runnable() {
        @Override
        public void run() {
            textEditor.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks the input method to show the keyboard for the editor.
            imm.showSoftInput(textEditor, InputMethodManager.SHOW_FORCED);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The editor is already detached here, so the panel removes the pending keyboard request
        // from the window's handler.
        removeCallbacks(inputRunnable);
        // Clearing focus stops the editor from holding focus once the panel leaves the window.
        textEditor.clearFocus();
    }
}
