/*
 * Shows a comment sheet for one opus taken from the launching intent, where the user can post
 * top-level comments or replies, like comments, page in replies and, as the opus owner, delete
 * entries. setupView wires the list, listeners and two LiveDataBus observers, then loadData
 * fetches the first page of comments, and setData adds each later page as the list scrolls. The
 * shared field backComment decides whether a send is a top-level comment or a reply; it is cleared
 * when the keyboard closes unless the emoji board is taking its place. A downward swipe while the
 * list is at its top closes the sheet, and every close reports the opus position and updated
 * comment count back to the caller.
 */
package com.ixlevex.utakemeapp.works.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.opus.InteractEntity;
import com.ixlevex.utakemeapp.data.newdata.opus.InteractGetListResp;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.databinding.ActivityWorksCommentBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.WorksCommentRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateResp;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.utils.ChatForbiddenUtil;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils.filter.WordFilterPost;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.utils_ui.view.menu.FloatMenu;
import com.ixlevex.utakemeapp.works.adapter.WorksCommentAdapter;
import com.ixlevex.utakemeapp.works.adapter.WorksCommentBackAdapter;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

public class WorksCommentActivity extends BaseActivity<ActivityWorksCommentBinding> implements HeightProvider.HeightListener{


    /**
     * Shared by likeComment and deleteItem; each of them rewrites opus_id, interact_id and
     * interact_type before sending, so no values carry over between calls.
     */
    private final WorksOperateRqst worksOperateRqst = new WorksOperateRqst();
    private final WorksCommentAdapter commentAdapter = new WorksCommentAdapter();

    private OpusEntity worksItem;
    private int worksPosition;
    /**
     * Pages the top-level comment list; setData advances page only when the server reports more
     * data.
     */
    private final WorksCommentRqst commentRqst = new WorksCommentRqst();
    /**
     * Reused for every reply-page load; loadBackData rewrites interact_id and page on each call.
     */
    private final WorksCommentRqst commentBackRqst = new WorksCommentRqst();
    /**
     * True when the opus owner's user id equals the signed-in user's id; only then can long press
     * or TYPE_DELETE_BACK open the delete menu.
     */
    private boolean isCreator;
    /**
     * Set by a long press or a TYPE_DELETE_BACK event, and read later by deleteItem when the menu
     * entry is tapped.
     */
    private InteractEntity deleteComment;
    /**
     * Used only by comment() to post new comments and replies.
     */
    private final WorksOperateRqst operateRqst = new WorksOperateRqst();
    /**
     * Starts true so a swipe-down before any scrolling can still close the sheet.
     */
    private boolean isTop = true;
    private WorksCommentBackAdapter backAdapter;
    private float starY;
    /**
     * Recomputed on every ACTION_MOVE, so the last move before ACTION_UP decides whether the sheet
     * closes.
     */
    private boolean isCanFinish;
    /**
     * Target of the next send; null means the text is posted as a top-level comment on the opus.
     */
    private InteractEntity backComment;
    /**
     * True when backComment came from event type 52, that is, it is itself a reply, so a new reply
     * must be attached to its top-level parent.
     */
    private boolean isBackToBack;
    private boolean isShowEmoji;//点击了表情图标
    private boolean isInputShow; //键盘是否显示
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used to place the delete FloatMenu where the
     * user pressed.
     */
    private final Point point = new Point();//触摸点的位置
    private HeightProvider heightProvider;
    /**
     * Launches with request code 273; the caller's result holds "position" and "comment_count"
     * from onBackPressed.
     */
    public static void start( Activity fragment, OpusEntity item, int position) {
        Intent intent = new Intent(fragment, WorksCommentActivity.class);
        intent.putExtra("worksItem", item);
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 273);
    }

    /**
     * Fragment variant with request code 274, so a caller can tell the two launch paths apart.
     */
    public static void start(Fragment fragment, OpusEntity item, int position) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), WorksCommentActivity.class);
        intent.putExtra("worksItem", item);
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 274);
    }

    @Override
    protected void init() {
        super.init();
        notAutoHide = true;
        // Applied with force set to true so the translucent style overrides attributes already in
        // the theme.
        getTheme().applyStyle(R.style.TranslucentTheme, true);
    }


    @Override
    protected void initData(Intent intent) {
        // Falls back to position 0 when the extra is absent.
        worksPosition = intent.getIntExtra("position", 0);
        worksItem = (OpusEntity) intent.getSerializableExtra("worksItem");
        // worksItem is dereferenced here, so launching without the "worksItem" extra throws a
        // NullPointerException.
        isCreator = StringUtil.isEqual(worksItem.user.getUserId(), UserDataCenter.getInstance().getUserId());
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        mContentBinding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvComment.setAdapter(commentAdapter);
        commentAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Each load-more calls loadData with commentRqst.page already advanced by the previous
        // setData.
        commentAdapter.setOnLoadMoreListener(this::loadData, mContentBinding.rvComment);
        commentAdapter.setOpus_id("" + worksItem.opus.opus_id);

        mContentBinding.tvAllCommentCount.setText(getString(R.string.text_number_comment, worksItem.opus.comment_num));
        // Keyboard height changes arrive in onHeightChanged; the provider is dismissed in
        // onDestroy.
        heightProvider = new HeightProvider(this).init().setHeightListener(this);
        // Tapping the empty area outside the sheet closes it the same way as back, so the result
        // is still set.
        mContentBinding.vEmpty.setOnClickListener(v -> onBackPressed());

        mContentBinding.ivClose.setOnClickListener(v -> onBackPressed());
        mContentBinding.tvSend.setOnClickListener(v -> comment());
        // Tapping a top-level comment makes it the reply target; isBackToBack is false because it
        // has no parent to look up.
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            isBackToBack = false;
            backComment = commentAdapter.getItem(position);
            mContentBinding.etComment.setHint(getString(R.string.text_reply) + backComment.user.base.user_name);
            if(!isInputShow){
                InputMethodUtil.showInput(mBaseActivity, mContentBinding.etComment);
            }
        });

        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_like) {
                likeComment(commentAdapter.getItem(position), position);
                return;
            }
            if (view.getId() == R.id.rl_more_back) { //点击了查看更多回复
                InteractEntity item = commentAdapter.getItem(position);
                // moreEnd means every reply page is loaded, so the button only toggles expansion;
                // otherwise the next reply page is fetched.
                if (item.moreEnd) {
                    item.isExpand = !item.isExpand;
                    commentAdapter.notifyItemChanged(position);
                } else {
                    loadBackData(item, position);
                }
            }
        });


        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The event is always consumed, but the menu opens only for the opus owner.
                deleteComment = commentAdapter.getItem(position);
                if (deleteComment != null && isCreator) {
                    showPop(false);
                }
                return true;
            }
        });


        // Type 52 carries a reply from a reply list, which becomes the target of the next send.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                if (baseEvent.type == 52) {
                    isBackToBack = true;
                    backComment = (InteractEntity) baseEvent.data;
                    mContentBinding.etComment.setHint(getString(R.string.text_reply) + backComment.user.base.user_name);
                    if (!isInputShow) {
                        InputMethodUtil.showInput(mBaseActivity, mContentBinding.etComment);
                    }
                }
            }
        });
        // Opens the keyboard 300 ms after setup instead of immediately.
        mContentBinding.llInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtil.showInput(mBaseActivity, mContentBinding.etComment);
            }
        }, 300);

        // Starting at page 1 makes the first setData replace the list and show the empty view on
        // zero results.
        commentRqst.page = 1;
        commentRqst.opus_id = "" + worksItem.opus.opus_id;
        commentBackRqst.opus_id = "" + worksItem.opus.opus_id;

        // Both observers listen on the same key and each acts only on its own type.
        // TYPE_DELETE_BACK carries a reply together with the adapter that shows it.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event.type == BaseEvent.TYPE_DELETE_BACK) {
                WorksCommentBackAdapter.WrapDeleteBack wrap = (WorksCommentBackAdapter.WrapDeleteBack) event.data;
                deleteComment = wrap.item;
                backAdapter = wrap.adapter;
                if (deleteComment != null && isCreator) {
                    showPop(true);
                }
            }
        });

        initEmoji();
        loadData();
    }

    private void initEmoji() {
        mContentBinding.ivEmojiBtn.setOnClickListener(v -> {
            // With the keyboard up and board hidden, the keyboard is hidden and isShowEmoji set;
            // with the board up and keyboard down, the keyboard returns and the flag clears; in
            // any other state the board is shown. The 200 ms delay applies visibility after the
            // keyboard change, and because isShowEmoji is already true when the keyboard-hidden
            // height reaches onHeightChanged, the reply target is kept.
            if (mContentBinding.emojiBoard.getVisibility() == View.GONE && isInputShow) {//显示键盘的状态,点击了显示表情
                InputMethodUtil.hideShowKeyboard(mBaseActivity);
                isShowEmoji = true;
            } else if (mContentBinding.emojiBoard.getVisibility() == View.VISIBLE && !isInputShow) {//显示表情
                InputMethodUtil.showInput(mBaseActivity, mContentBinding.etComment);
                isShowEmoji = false;
            } else {
                isShowEmoji = true;
            }
            mContentBinding.emojiBoard.postDelayed(delay, 200);
        });
        mContentBinding.emojiBoard.setItemClickListener(item -> {
            // "/DEL" sends a backspace key event so the text field deletes one character as a real
            // key press would; any other item is inserted at the cursor.
            if (item.equals("/DEL")) {
                mContentBinding.etComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                mContentBinding.etComment.getText().insert(mContentBinding.etComment.getSelectionStart(), item);
            }
        });

        mContentBinding.rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstItemCompletePos = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Only a fully visible first item counts as the top, so a partly scrolled first
                // row blocks swipe-to-close.
                isTop = (firstItemCompletePos == 0);
            }
        });
    }


    /**
     * Reads isShowEmoji at run time, so the latest click decides the board state even if several
     * posts are queued.
     */
    private final Runnable delay = () -> mContentBinding.emojiBoard.setVisibility(isShowEmoji ? View.VISIBLE : View.GONE);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each event is still passed to super at the end, so list scrolling and clicks work
        // alongside the swipe check.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                point.x = (int) ev.getRawX();
                point.y = (int) ev.getRawY();
                starY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the touch slop counts; if the slop were 24 px, a
                // press at y 100 moved to y 130 gives 30 > 24 and arms closing.
                if ((ev.getY() - starY) > ViewConfiguration.get(this).getScaledTouchSlop()) {
                    isCanFinish = true;
                } else {
                    isCanFinish = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isCanFinish && isTop) {
                    onBackPressed();
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    private void likeComment(InteractEntity item, int position) {
        worksOperateRqst.opus_id = "" + worksItem.opus.opus_id;
        worksOperateRqst.interact_type = 2;
        worksOperateRqst.target_id = item.user.getUserId();
        worksOperateRqst.interact_id = "" + item.interact.id;
        // is_like 1 means already liked, so the request is 172 to unlike; any other value sends
        // 171 to like.
        final boolean like = item.interact.is_like != 1;
        TakeMeHttp.request(like ? 171 : 172, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The current state is rechecked so a success that arrives after the item already
                // changed does not adjust like_num twice.
                if (!like && item.interact.is_like == 1) {
                    item.interact.is_like = 0;
                    item.interact.like_num--;
                } else if (like && item.interact.is_like != 1) {
                    item.interact.is_like = 1;
                    item.interact.like_num++;
                }
                commentAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Empty text, a ChatForbiddenUtil interception, or a filtered word in st[1] stops the send
     * before any request.
     */
    private void comment() {
        String content = mContentBinding.etComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        if(ChatForbiddenUtil.isClipMeIntercepted(worksItem.user.getUserId(),content)){
            return;
        }
        String[] st = WordFilterPost.doFilter(content);
        if (!TextUtils.isEmpty(st[1])) {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, st[1]));
            return;
        }
        operateRqst.interact_type = 1;
        operateRqst.content = content;
        // getFid gives 0 for a top-level comment and the target's interaction id for a reply.
        operateRqst.interact_id = "" + getFid();
        // A reply targets the replied user; a top-level comment targets the opus owner.
        operateRqst.target_id = (backComment != null ? backComment.user : worksItem.user).getUserId();
        operateRqst.opus_id = "" + worksItem.opus.opus_id;
        TakeMeHttp.request(171, operateRqst, TAG, new AppHttpCallBack<WorksOperateResp>() {
            @Override
            public void onSuccess(WorksOperateResp data) {
                mContentBinding.etComment.setText("");
                InteractEntity entity = new InteractEntity();
                try {
                    // If the returned id cannot be parsed, the entity keeps its default id and the
                    // comment is still shown.
                    entity.interact.id = Integer.parseInt(data.interact_id);
                } catch (Exception e) {
                }
                entity.user.base.user_name = UserDataCenter.getInstance().getNickName();
                entity.user.base.user_id = UserDataCenter.getInstance().getUserId();
                entity.interact.content = content;
                entity.user.base.user_logo = UserDataCenter.getInstance().getUserLogo();
                // create_time is kept in seconds, so milliseconds are divided by 1000.
                entity.interact.create_time = (int) (System.currentTimeMillis() / 1000);
                if (backComment != null) {
                    entity.interact.fid = backComment.interact.id;
                    entity.to_user.base.user_id = backComment.user.getUserId();
                    entity.to_user.base.user_name = backComment.user.base.user_name;
                    entity.to_user.base.user_logo = backComment.user.base.user_logo;
                    InteractEntity parent = backComment;
                    if (isBackToBack) {
                        // A reply's fid holds its top-level comment's id, so findItem returns the
                        // comment whose reply list shows it.
                        parent = commentAdapter.findItem(backComment.interact.fid);
                    }
                    // The new reply goes first and the parent is marked expanded and fully loaded,
                    // so the next tap on more replies only toggles instead of fetching.
                    parent.items.add(0, entity);
                    parent.isExpand = true;
                    parent.interact.items_total++;
                    parent.moreEnd = true;
                } else {
                    commentAdapter.getData().add(0, entity);
                }
                // The whole list is refreshed because the reply's row position inside a parent is
                // not tracked here.
                commentAdapter.notifyDataSetChanged();

                // Replies count toward comment_num just like top-level comments.
                worksItem.opus.comment_num++;
                mContentBinding.tvAllCommentCount.setText(getString(R.string.text_number_comment, worksItem.opus.comment_num));
            }

            @Override
            public void onFinish() {
                // Reset when the request ends, so a later send treats the target as top-level
                // unless a new type 52 event sets it again.
                isBackToBack = false;
            }
        });
    }

    private int getFid() {
        return backComment != null ? backComment.interact.id : 0;
    }

    private void loadBackData(InteractEntity commentItem, int position) { //加载回复信息流
        // The page is captured before the call because the callback advances commentItem.page.
        final int page = commentItem.page;
        commentBackRqst.interact_id = "" + commentItem.interact.id;
        commentBackRqst.page = page;
        // Expanded before the response so the row opens as soon as it is redrawn.
        commentItem.isExpand = true;
        LogUtil.e("========== " + "OPUS_GET_INTERACT_LIST_V2"  +", commentBackRqst = " + new Gson().toJson(commentBackRqst));
        TakeMeHttp.request(2303, commentBackRqst, TAG, new AppHttpCallBack<InteractGetListResp>() {
            @Override
            public void onSuccess(InteractGetListResp data) {
                // An on isNull switch means no further reply pages; otherwise page advances for
                // the next tap.
                if (TranslateUtil.isSwitchOn(data.isNull)) {
                    commentItem.moreEnd = true;
                } else {
                    commentItem.page++;
                }
                if (page == 1) {
                    // The first page replaces whatever replies the item already held, so they are
                    // not listed twice.
                    commentItem.items.clear();
                }
                if (data.list != null) {
                    commentItem.items.addAll(data.list);
                }
                commentAdapter.notifyItemChanged(position);
            }
        });
    }

    private void loadData() {
        LogUtil.e("========== " + "OPUS_GET_INTERACT_LIST_V2"  +", commentRqst = " + new Gson().toJson(commentRqst));
        TakeMeHttp.request(2303, commentRqst,TAG, new AppHttpCallBack<InteractGetListResp>() {
            @Override
            public void onSuccess(InteractGetListResp data) {
                setData(data);
            }
        });
    }

    protected void setData(InteractGetListResp data) {
        // A null list counts as zero items. Page 1 replaces the data and shows the empty view when
        // zero come back; later pages append only when non-empty.
        int size = data.list == null ? 0 : data.list.size();
        if (commentRqst.page == 1) {
            if (size == 0) {
                commentAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            commentAdapter.setNewData(data.list);
        } else {
            if (size > 0) {
                commentAdapter.addData(data.list);
            }
        }
        // page advances only when more data exists; for example, page 1 with isNull off leaves
        // page at 2 for the next load-more.
        if (TranslateUtil.isSwitchOn(data.isNull)) {
            commentAdapter.loadMoreEnd();
        } else {
            commentAdapter.loadMoreComplete();
            commentRqst.page++;
        }
    }


    /**
     * Offers one Delete entry; isItem is passed through to choose which adapter loses the row.
     */
    private void showPop(boolean isItem) {
        FloatMenu menu = new FloatMenu(mBaseActivity);
        menu.items(new String[]{getString(R.string.text_delete)});
        menu.setOnItemClickListener((view, position) -> {
            deleteItem(isItem);
        });

        menu.show(point);
    }


    /**
     * isItem true deletes a reply from the reply adapter given by TYPE_DELETE_BACK. False deletes
     * a top-level comment.
     */
    private void deleteItem(boolean isItem) {
        // Request 172 with interact_type 1 removes a comment, whereas likeComment sends 172 with
        // type 2 to unlike.
        worksOperateRqst.opus_id = "" + worksItem.opus.opus_id;
        worksOperateRqst.interact_id = "" + deleteComment.interact.id;
        worksOperateRqst.interact_type = 1;
        TakeMeHttp.request(172, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (isItem) {
                    // Removal uses the position stored on the entity, so it must match the row
                    // index in the chosen adapter.
                    backAdapter.remove(deleteComment.position);
                } else {
                    commentAdapter.remove(deleteComment.position);
                }
                // The server deletes the comment together with its replies.
                worksItem.opus.comment_num -= 1 + deleteComment.interact.items_total;
                // For example, a comment with items_total 3 lowers the count by 4.
                mContentBinding.tvAllCommentCount.setText(getString(R.string.text_number_comment, worksItem.opus.comment_num));
            }
        });
    }

    @Override
    public void onHeightChanged(int keyboardHeight) {
        // A height of 0 means the keyboard is hidden; the input bar is lifted by exactly the
        // keyboard height.
        isInputShow = keyboardHeight != 0;
        mContentBinding.rvComment.setInputShow(isInputShow);
        mContentBinding.llInput.setTranslationY(-keyboardHeight);
        // When the keyboard closes without switching to emoji, the reply target and hint reset, so
        // the next send is top-level. When it opens, the emoji board is hidden.
        if (keyboardHeight == 0 && !isShowEmoji) {
            backComment = null;
            mContentBinding.etComment.setHint(ResourceUtil.getStringFromRes(R.string.text_comment));
        } else if (keyboardHeight != 0) {
            isShowEmoji = false;
            mContentBinding.emojiBoard.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_comment;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("position", worksPosition);
        // Returns the possibly changed comment count with the opus position so the caller can
        // update that row.
        intent.putExtra("comment_count", worksItem.opus.comment_num);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because heightProvider is only created in setupView.
        if(heightProvider != null){
            heightProvider.dismiss();
        }
    }
}
