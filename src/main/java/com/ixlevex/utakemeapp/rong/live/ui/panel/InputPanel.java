/*
 * A live-room message composer: a text editor with @-mention handling, an emoji board, a barrage
 * switch whose type cycles ROOM, ALL and TRF, and rows of quick welcome phrases. Sending, whether
 * from typed text or a tapped phrase, goes to InputPanelListener together with the externally set
 * type. Phrases are fetched only when the host is PushStreamActivity or PullStreamV2Activity.
 * Making the panel VISIBLE through setVisibility hides the phrase grid and, after 150 ms, focuses
 * the editor and forces the soft keyboard; setVisibilityNotShowInput skips both steps.
 */
package com.ixlevex.utakemeapp.rong.live.ui.panel;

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
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.activity.PullStreamV2Activity;
import com.ixlevex.utakemeapp.activity.PushStreamActivity;
import com.ixlevex.utakemeapp.adapter.WelcomeAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.PhraseResp;
import com.ixlevex.utakemeapp.bean.http.PhraseRqst;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.AtTextWatcher;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;
import com.ixlevex.util.event.LiveDataBus;

public class InputPanel extends LinearLayout {

    private LinearLayout llWelcome;
    private TextView more;
    private TextView bulletTips;
    private RecyclerView recyclerView;
    /**
     * Mirrors whether the barrage switch is on; only setChecked writes it.
     */
    private boolean isOpen;
    /**
     * Only flipped by the more button and cleared by hideWelcome; it does not change the grid's
     * visibility itself.
     */
    private boolean isWelcomeShow;
    /**
     * Set once the phrase request returns a non-empty list; getWelcomeHeight reads it.
     */
    private boolean hasWelcome;

    private RelativeLayout rlHorn;
    private EditText textEditor;
    private ImageView emojiBtn;
    private EmojiBoard emojiBoard;
    private InputPanelListener listener;
    private TextView typeView;

    /**
     * types and bgRes are parallel arrays indexed by currentType, so they must keep the same
     * length and order.
     */
    private final String[] types = new String[]{"ROOM", "ALL", "TRF"};
    private final Integer[] bgRes = new Integer[]{R.drawable.bg_pink_corner, R.drawable.bg_blue_corner, R.drawable.bg_green_corner};

    private int currentType = 0;
    private WelcomeAdapter welcomeAdapter = new WelcomeAdapter();
    private WelcomeAdapter welcomeAdapterTop = new WelcomeAdapter();
    /**
     * Caller-set value passed with each send; it is separate from currentType, which only drives
     * the label, background and hint.
     */
    private int type;

    /**
     * Posts event code 30 on LiveDataBus whenever the watcher fires its callback; insertAtPerson
     * adds a name through the same watcher.
     */
    private final AtTextWatcher atTextWatcher = new AtTextWatcher(() ->
            LiveDataBus.get()
                    .with("base_event_key", BaseEvent.class)
                    .setValue(new BaseEvent<Object>(30))
    );

    public void insertAtPerson(String name) {
        atTextWatcher.insertTextForAt(textEditor, name);
    }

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

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Shared offsets for every phrase item: 1 dp above and 5 dp below.
        Rect rect = new Rect(0, DensityUtil.dip2px(1), 0, DensityUtil.dip2px(5));
        LayoutInflater.from(getContext()).inflate(R.layout.widget_input_panel, this);
        rlHorn = findViewById(R.id.rl_horn);
        textEditor = findViewById(R.id.input_editor);
        emojiBtn = findViewById(R.id.input_emoji_btn);
        emojiBoard = findViewById(R.id.input_emoji_board);
        ImageView sendBtn = findViewById(R.id.iv_send_msg);
        typeView = findViewById(R.id.tv_type);
        llWelcome = findViewById(R.id.ll_welcome);
        bulletTips = findViewById(R.id.tv_bullet_tips);
        recyclerView = findViewById(R.id.rv_welcome);
        RecyclerView recyclerViewTop = findViewById(R.id.rv_welcome_top);
        more = findViewById(R.id.tv_more);

        // An empty listener makes the input row clickable, so taps on it are handled there and do
        // not reach the views behind it.
        findViewById(R.id.ll_input).setOnClickListener(v -> {
        });

        more.setOnClickListener(v -> {
            isWelcomeShow = !isWelcomeShow;
            if (getContext() instanceof PushStreamActivity) {
                ((PushStreamActivity) getContext()).clickMore();
            } else if (getContext() instanceof PullStreamV2Activity) {
                ((PullStreamV2Activity) getContext()).clickMore();
            }
        });
        typeView.setOnClickListener(v -> {
            // Cycles 0 → 1 → 2 → 0, then updates the label, background and hint from the same
            // index.
            currentType++;
            if (currentType == types.length) {
                currentType = 0;
            }
            typeView.setText(types[currentType]);
            typeView.setBackgroundResource(bgRes[currentType]);
            setHint();
        });
        bulletTips.setOnClickListener(v -> {
            rlHorn.setSelected(!rlHorn.isSelected());
            setChecked(rlHorn.isSelected());
        });
        emojiBtn.setOnClickListener(v -> {
            emojiBoard.setVisibility(emojiBoard.getVisibility() == VISIBLE ? GONE : VISIBLE);
            emojiBtn.setSelected(emojiBoard.getVisibility() == VISIBLE);
        });

        sendBtn.setOnClickListener(v -> {
            String content = textEditor.getText().toString();
            // Empty text is ignored; otherwise the editor is cleared after the listener call, even
            // if no listener is set.
            if (TextUtils.isEmpty(content)) return;
            if (listener != null) {
                listener.onSendClick(content, type);
            }
            textEditor.getText().clear();
        });


        emojiBoard.setItemClickListener(item -> {
            if (item.equals("/DEL")) {//删除按钮
                // A single delete key-down removes one character before the cursor, the same as
                // the keyboard's backspace.
                textEditor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {//非删除按钮
                // Emoji text is inserted at the cursor rather than appended.
                textEditor.getText().insert(textEditor.getSelectionStart(), item);
            }
        });

        textEditor.addTextChangedListener(atTextWatcher);


        recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW));
        recyclerView.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return rect;
            }

            @Override
            public int getColor(int position, int position2) {
                return 0;
            }
        }));
        // The full list goes to a wrapping flexbox grid, while the top strip is a single
        // horizontal row.
        recyclerView.setAdapter(welcomeAdapter);
        recyclerViewTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTop.setAdapter(welcomeAdapterTop);

        welcomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PhraseResp.PhraseItem item = welcomeAdapter.getItem(position);
            if (item == null)
                return;
            if (listener != null) {
                listener.onSendClick(item.phrase, type);
            }
        });
        welcomeAdapterTop.setOnItemClickListener((adapter, view, position) -> {
            PhraseResp.PhraseItem item = welcomeAdapter.getItem(position);
            if (item == null)
                return;
            if (listener != null) {
                listener.onSendClick(item.phrase, type);
            }
        });

        // The fetch starts while the view is being built, so the host context must already be the
        // target activity.
        getWelcomeData();
    }

    public void hideWelcome() {
        isWelcomeShow = false;
        showOrHideWelcome(false);
    }

    public void showOrHideWelcome(boolean isShow) {
        recyclerView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public int getTranslationHeight() {
        return DensityUtil.dip2px(45) + recyclerView.getHeight();
    }


    private void getWelcomeData() {
        if (getContext() instanceof PushStreamActivity
                || getContext() instanceof PullStreamV2Activity
        ) {
            // An empty reply leaves llWelcome hidden and hasWelcome false.
            TakeMeHttp.request(183, new PhraseRqst(), new AppHttpCallBack<PhraseResp>() {
                @Override
                public void onSuccess(PhraseResp data) {
                    if (data.list.size() > 0) {
                        hasWelcome = true;
                        llWelcome.setVisibility(View.VISIBLE);
                        if (data.list.size() > 3) {
                            // The top strip gets only the first three phrases; subList is a view
                            // over data.list, not a copy.
                            welcomeAdapterTop.setNewData(data.list.subList(0, 3));
                        } else {
                            welcomeAdapterTop.setNewData(data.list);
                        }
                        welcomeAdapter.setNewData(data.list);
                    }
                }
            });
        }
    }

    public int getWelcomeHeight() {
        // Reserves 40 dp only when phrases were loaded, and 0 otherwise.
        return hasWelcome ? DensityUtil.dip2px(40) : 0;
    }

    private void setChecked(boolean checked) {
        // On shifts the tips label to a 14 dp start margin and shows the type tag; off sets 1 dp,
        // hides the tag and clears the hint.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bulletTips.getLayoutParams();
        if (checked) {
            layoutParams.setMarginStart(DensityUtil.dip2px(14));
        } else {
            layoutParams.setMarginStart(DensityUtil.dip2px(1));
        }
        bulletTips.setLayoutParams(layoutParams);
        typeView.setVisibility(checked ? VISIBLE : GONE);
        isOpen = checked;
        if (!checked) {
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

    private boolean canRoom() {
        // Privilege 1005 lets ROOM barrages go without the price hint.
        return User.getVipInfo().privileges.contains(1005);
    }

    public void init() {
        setVisibility(GONE);
        // Resets the switch, the text and the type to ROOM; the setVisibility(GONE) call does not
        // start the keyboard step, which runs only for VISIBLE.
        rlHorn.setSelected(false);
        textEditor.setText("");
        setChecked(false);
        currentType = 0;
        typeView.setText(types[currentType]);
        typeView.setBackgroundResource(bgRes[currentType]);
    }

    public void setSwitchVisibility(int visibility) {
        rlHorn.setVisibility(visibility);
    }

    public void setPanelListener(InputPanelListener listener) {
        this.listener = listener;
    }

    public void setEditListener(OnFocusChangeListener listener) {
        textEditor.setOnFocusChangeListener(listener);
    }

    public void setKeyListener(OnKeyListener listener) {
        textEditor.setOnKeyListener(listener);
    }

    /**
     * 拦截返回键事件
     */
    public boolean onBackAction() {
        // Returns true only when it closed the emoji board, so the host should handle back itself
        // on false.
        if (emojiBoard.getVisibility() == VISIBLE) {
            emojiBoard.setVisibility(GONE);
            emojiBtn.setSelected(false);
            return true;
        }
        return false;
    }

    public boolean isEmojiShow() {
        return emojiBoard.getVisibility() == VISIBLE;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Showing the panel always collapses the phrase grid first, then schedules the
            // keyboard.
            showOrHideWelcome(false);
            showInput();
        }
    }

    public void setVisibilityNotShowInput(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * ROOM shows the room price unless the user has privilege 1005. ALL and TRF show their price
     * only when it is non-empty; otherwise the previous hint stays. For example, going from ALL
     * with a price to TRF with an empty barrage_all_price keeps the ALL hint.
     */
    private void setHint() {
        if (currentType == 0) {
            if (!canRoom()) {
                textEditor.setHint(AppConfig.barrage_room_price + " Coupon");
            } else {
                textEditor.setHint("");
            }
        } else if (currentType == 1 && !TextUtils.isEmpty(AppConfig.barrage_all_price_un)) {
            textEditor.setHint(AppConfig.barrage_all_price_un + " Coupon");
        } else if (currentType == 2 && !TextUtils.isEmpty(AppConfig.barrage_all_price)) {
            textEditor.setHint(AppConfig.barrage_all_price + " Coupon");
        }
    }

    public EditText getTextEditor() {
        return textEditor;
    }

    public interface InputPanelListener {
        void onSendClick(String text, int type);
    }

    Runnable inputRunnable = new Runnable() {

        @Override
        public void run() {
            // SHOW_FORCED opens the keyboard for the focused editor.
            textEditor.requestFocus();
            ((InputMethodManager) getContext()
                    .getSystemService(
                            Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(textEditor, InputMethodManager.SHOW_FORCED);
        }
    };

    private void showInput() {
        // The 150 ms delay gives the panel time to become visible before focus and the keyboard
        // are requested.
        textEditor.postDelayed(inputRunnable, 150);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops editor focus and any pending keyboard request when the panel leaves the window.
        // The editor is already detached here, so the panel removes the runnable from the
        // window's handler.
        removeCallbacks(inputRunnable);
        textEditor.clearFocus();
    }
}
