/*
 * Shows the comment list for one work, where the user can post comments and replies, like
 * comments, page through replies and, if they own the work, delete comments. initData reads the
 * work and its list position from the intent; setupView wires the adapter listeners and two
 * event-bus observers, opens the keyboard and loads page one. Replies and deletions rely on the
 * backComment and deleteComment fields, which a click, long press or bus event sets before the
 * send button or menu action reads them. Keyboard height callbacks drive isInputShow, the input
 * bar offset and the emoji board, and a downward drag while the list sits at its top closes the
 * screen. Every close goes through onBackPressed, which returns the position and the updated
 * comment count to the caller.
 */
package com.ixlevex.utakemeapp.activity;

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
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.WorksCommentAdapter;
import com.ixlevex.utakemeapp.adapter.WorksCommentBackAdapter;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.bean.http.WorksCommentResp;
import com.ixlevex.utakemeapp.bean.http.WorksCommentRqst;
import com.ixlevex.utakemeapp.bean.http.WorksOperateResp;
import com.ixlevex.utakemeapp.bean.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.bean.http.WorksResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.ActivityWorksCommentBinding;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.http.TakeMeHttp;
import com.ixlevex.utakemeapp.rong.filter.WordFilterName;
import com.ixlevex.utakemeapp.utils.ErrorCodeUtils;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.view.DefaultLoadMoreView;
import com.ixlevex.utakemeapp.view.menu.FloatMenu;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.statusbar.Eyes;

import java.util.List;

/**
 * 作品评论页
 */
public class WorksCommentActivity extends BaseActivity<ActivityWorksCommentBinding> implements HeightProvider.HeightListener {
    /**
     * Raw screen coordinates of the latest ACTION_DOWN, recorded in dispatchTouchEvent; showPop
     * opens the delete menu at this point, where the finger pressed.
     */
    private final Point point = new Point();
    /**
     * Shared by likeComment and deleteItem; each overwrites only the fields it needs, so values it
     * does not set stay from the previous call.
     */
    private final WorksOperateRqst worksOperateRqst = new WorksOperateRqst();
    /**
     * 评论页
     */
    private final WorksCommentAdapter commentAdapter = new WorksCommentAdapter();
    /**
     * Top-level comment paging; page is set to 1 in setupView, and setData advances it only after
     * a full page.
     */
    private final WorksCommentRqst commentRqst = new WorksCommentRqst();
    /**
     * Reply paging; opus_id is fixed in setupView, while interact_id and page are set for each
     * call by loadBackData.
     */
    private final WorksCommentRqst commentBackRqst = new WorksCommentRqst();
    /**
     * Filled by comment() for each new comment or reply.
     */
    private final WorksOperateRqst operateRqst = new WorksOperateRqst();
    private HeightProvider heightProvider;

    /**
     * Work taken from the intent; its comment_num is changed locally after posts and deletions and
     * sent back in onBackPressed.
     */
    private WorksResp.WorksItem worksItem;
    /**
     * Position of the work in the caller's list, echoed back unchanged in the result.
     */
    private int worksPosition;
    /**
     * 作品是否属于自身
     */
    private boolean isCreator;
    /**
     * 评论回复
     */
    private WorksCommentResp.CommentItem backComment;
    /**
     * 点击了评论的回复区域
     */
    private boolean isBackToBack;

    /**
     * View-relative Y of the last ACTION_DOWN; ACTION_MOVE compares against it to detect a
     * downward drag.
     */
    private float mStartY;
    /**
     * 是否到顶部了
     */
    private boolean isTop = true;
    /**
     * 是否可关闭界面
     */
    private boolean isCanFinish;
    /**
     * 输入框是否展开
     */
    private boolean isInputShow;
    /**
     * 是否显示表情
     */
    private boolean isShowEmoji;
    /**
     * 要删除的
     */
    private WorksCommentResp.CommentItem deleteComment;
    /**
     * Reply adapter supplied by the last type 71 event; deleteItem removes the deleted reply from
     * it.
     */
    private WorksCommentBackAdapter backAdapter;

    /**
     * Uses request code 273; the caller gets the "position" and "comment_count" extras back when
     * this screen closes.
     */
    public static void start(Activity context, WorksResp.WorksItem worksItem, int position) {
        Intent intent = new Intent(context, WorksCommentActivity.class);
        intent.putExtra("worksItem", worksItem);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, 273);
    }

    /**
     * Starting through the fragment with request code 274 routes the result to the fragment
     * instead of its activity.
     */
    public static void start(Fragment context, WorksResp.WorksItem worksItem, int position) {
        Intent intent = new Intent();
        intent.setClass(context.getActivity(), WorksCommentActivity.class);
        intent.putExtra("worksItem", worksItem);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, 274);
    }

    @Override
    protected void init() {
        super.init();
        notAutoHide = true;
    }

    @Override
    protected void initData(Intent intent) {
        worksPosition = intent.getIntExtra("position", 0);
        worksItem = (WorksResp.WorksItem) intent.getSerializableExtra("worksItem");
        // Requires the worksItem extra; if it is missing, or its user_id is null, this line
        // throws.
        isCreator = worksItem.user_id.equals(User.getUser_id());
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this, true);
        mContentBinding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        mContentBinding.rvComment.setAdapter(commentAdapter);

        commentAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // Load-more reuses loadData; by then setData has already advanced commentRqst.page after
        // the previous full page.
        commentAdapter.setOnLoadMoreListener(this::loadData, mContentBinding.rvComment);
        commentAdapter.setOpus_id(worksItem.opus_id);
        mContentBinding.tvAllCommentCount.setText(getString(R.string.text_number_comment, worksItem.comment_num));
        // Keyboard height changes arrive in onHeightChanged.
        heightProvider = new HeightProvider(this).init().setHeightListener(this);
        mContentBinding.vEmpty.setOnClickListener(view -> onBackPressed());
        mContentBinding.ivClose.setOnClickListener(view -> onBackPressed());
        mContentBinding.tvSend.setOnClickListener(view -> comment());
        // Tapping a comment makes it the reply target; isBackToBack false makes comment() attach
        // the reply directly under that comment.
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            isBackToBack = false;
            backComment = commentAdapter.getItem(position);
            mContentBinding.etComment.setHint(getString(R.string.text_reply) + backComment.user_name);
            if (!isInputShow) {
                InputMethodUtil.showInput(mBaseActivity, mContentBinding.etComment);
            }
        });
        // For the "more replies" row, once every reply is loaded (moreEnd) a tap only toggles
        // expansion; otherwise it fetches the next reply page.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_like) {
                likeComment(commentAdapter.getItem(position), position);
            } else if (view.getId() == R.id.rl_more_back) {
                WorksCommentResp.CommentItem item = commentAdapter.getItem(position);
                if (item.moreEnd) {
                    item.isExpand = !item.isExpand;
                    commentAdapter.notifyItemChanged(position);
                } else {
                    loadBackData(item, position);
                }
            }
        });

        // Only the work's creator gets the delete menu, but the press is consumed (true) in every
        // case.
        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                deleteComment = commentAdapter.getItem(position);
                if (deleteComment != null && isCreator) {
                    showPop(false);
                }
                return true;
            }
        });

        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                // Type 52 carries a reply tapped inside a reply list; isBackToBack true makes
                // comment() look up that reply's top-level parent by fid.
                if (baseEvent.type == 52) {
                    isBackToBack = true;
                    backComment = (WorksCommentResp.CommentItem) baseEvent.data;
                    mContentBinding.etComment.setHint(getString(R.string.text_reply) + backComment.user_name);
                    if (!isInputShow) {
                        InputMethodUtil.showInput(mBaseActivity, mContentBinding.etComment);
                    }
                }
            }
        });
        // The 300 ms delay opens the keyboard after setup so the input has focus when the screen
        // appears.
        mContentBinding.llInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtil.showInput(mBaseActivity, mContentBinding.etComment);
            }
        }, 300);


        commentRqst.page = 1;
        commentRqst.opus_id = worksItem.opus_id;

        commentBackRqst.opus_id = worksItem.opus_id;

        // Type 71 asks to delete a reply; the adapter that shows it is kept so that deleteItem
        // removes the row from that list.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, event -> {
            if (event.type == 71) {
                WorksCommentBackAdapter.WrapDeleteBack wrapDeleteBack = (WorksCommentBackAdapter.WrapDeleteBack) event.data;
                deleteComment = wrapDeleteBack.item;
                backAdapter = wrapDeleteBack.adapter;
                if (deleteComment != null && isCreator) {
                    showPop(true);
                }
            }
        });
        initEmoji();
        loadData();
    }

    private void initEmoji() {
        // Board hidden while the keyboard is up: hide the keyboard, then show the board. Board
        // showing while the keyboard is down: reopen the keyboard and hide the board. Any other
        // state just shows the board. The 200 ms delay lets the keyboard change first.
        mContentBinding.ivEmojiBtn.setOnClickListener(view -> {
            if (mContentBinding.emojiBoard.getVisibility() == View.GONE && isInputShow) {
                InputMethodUtil.hideShowKeyboard(mBaseActivity);
                isShowEmoji = true;
            } else if ((mContentBinding.emojiBoard.getVisibility() == View.VISIBLE) && !isInputShow) {
                InputMethodUtil.showInput(mBaseActivity, mContentBinding.etComment);
                isShowEmoji = false;
            } else {
                isShowEmoji = true;
            }
            mContentBinding.emojiBoard.postDelayed(delay,200);
        });

        mContentBinding.emojiBoard.setItemClickListener(emoji -> {
            // The "/DEL" item sends a backspace key event, so deletion follows the cursor and
            // removes a whole emoji the way the keyboard would.
            if (emoji.equals("/DEL")) {
                mContentBinding.etComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                // Inserts at the cursor start, leaving any selected text in place.
                mContentBinding.etComment.getText().insert(mContentBinding.etComment.getSelectionStart(), emoji);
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
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                // isTop is true only while the first item is completely visible; scrolled even
                // slightly, the drag-to-close gesture is disabled.
                isTop = firstVisibleItem == 0;
            }
        });

    }

    /**
     * Reads isShowEmoji when it runs, not when it is posted, so a change made within the 200 ms
     * delay decides the result.
     */
    private final Runnable delay = () -> mContentBinding.emojiBoard.setVisibility(isShowEmoji ? View.VISIBLE : View.GONE);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Recomputed on every move, so only the current distance counts: with a slop of 24
                // px and a start at y 100, a finger at 130 gives 30 > 24 and arms closing, and
                // moving back to 110 disarms it.
                isCanFinish = ev.getY() - mStartY > ViewConfiguration.get(this).getScaledTouchSlop();
                break;
            case MotionEvent.ACTION_UP:
                // Closes on release only after a downward drag past the slop with the list at its
                // top.
                if (isCanFinish && isTop) {
                    onBackPressed();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                point.x = (int) ev.getRawX();
                point.y = (int) ev.getRawY();
                mStartY = ev.getY();
                break;
            default:
                break;
        }
        // The event is always passed on, so list scrolling and taps still work alongside the
        // gesture tracking.
        return super.dispatchTouchEvent(ev);
    }


    private void likeComment(WorksCommentResp.CommentItem item, int position) {
        // The state is captured before the request; the success handler changes the item only if
        // it still matches that state, so two overlapping taps cannot count twice.
        boolean isLike = item.is_like == 1;
        worksOperateRqst.opus_id = worksItem.opus_id;
        worksOperateRqst.interact_type = 2;
        worksOperateRqst.target_id = item.user_id;
        worksOperateRqst.interact_id = item.interact_id;
        // Request 172 is sent when the comment is already liked, 171 when it is not.
        TakeMeHttp.request(isLike ? 172 : 171, worksOperateRqst,
                new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        if (!isLike && item.is_like != 1) {
                            item.is_like = 1;
                            item.like_num++;
                        } else if (isLike && item.is_like == 1) {
                            item.is_like = 0;
                            item.like_num--;
                        }
                        commentAdapter.notifyItemChanged(position);
                    }
                });
    }


    private void comment() {
        String content = mContentBinding.etComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(ErrorCodeUtils.getInstance().getErrMsg("LANG_NEIRONG_KONG"));
            return;
        }
        // An empty second element from doFilter allows sending; otherwise that element is shown in
        // the warning toast.
        String res[] = WordFilterName.doFilter(content);
        if (TextUtils.isEmpty(res[1])) {
            operateRqst.interact_type = 1;
            operateRqst.content = content;
            // "0" for a top-level comment, otherwise the id of the comment being answered.
            operateRqst.interact_id = getFid();
            // A top-level comment targets the work's author; a reply targets the author of the
            // comment being answered.
            operateRqst.target_id = backComment == null ? worksItem.user_id : backComment.user_id;
            operateRqst.opus_id = worksItem.opus_id;
            TakeMeHttp.request(171, operateRqst, TAG,
                    new AppHttpCallBack<WorksOperateResp>() {
                        @Override
                        public void onSuccess(WorksOperateResp data) {
                            // The new item is built locally from the response id and the current
                            // user instead of reloading; create_time is in seconds.
                            mContentBinding.etComment.setText("");
                            WorksCommentResp.CommentItem item = new WorksCommentResp.CommentItem();
                            item.interact_id = data.interact_id;
                            item.user_name = User.getNickname();
                            item.user_id = User.getUser_id();
                            item.content = content;
                            item.user_logo = User.getIcon();
                            item.create_time = System.currentTimeMillis() / 1000;
                            if (backComment != null) {
                                item.fid = backComment.interact_id;
                                item.to_user_id = backComment.user_id;
                                item.to_user_name = backComment.user_name;
                                item.to_user_logo = backComment.user_logo;
                                WorksCommentResp.CommentItem parent = backComment;
                                // A reply to a reply goes into the list of the top-level comment
                                // it belongs to, found by the tapped reply's fid.
                                if (isBackToBack) {
                                    parent = commentAdapter.findItem(backComment.fid);
                                }
                                parent.items.add(0, item);
                                parent.isExpand = true;
                                parent.items_total++;
                                // Insertion at the front, expansion and moreEnd true mean the
                                // "more" row then toggles instead of fetching again.
                                parent.moreEnd = true;
                            } else {
                                commentAdapter.getData().add(0, item);
                            }
                            commentAdapter.notifyDataSetChanged();
                            worksItem.comment_num++;
                            mContentBinding.tvAllCommentCount.setText(getString(R.string.text_number_comment, worksItem.comment_num));
                        }

                        @Override
                        public void onFinish() {
                            // Runs after success or failure; backComment itself is cleared later,
                            // when the keyboard closes in onHeightChanged.
                            isBackToBack = false;
                        }
                    });
        } else {
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_include_sus_word, res[1]));
        }
    }

    private String getFid() {
        if (backComment != null) {
            return backComment.interact_id;
        }
        return "0";
    }


    private void loadBackData(WorksCommentResp.CommentItem commentItem, int position) {
        // The requested page is kept separately because success may raise commentItem.page before
        // the page-1 check.
        final int page = commentItem.page;
        commentBackRqst.interact_id = commentItem.interact_id;
        commentBackRqst.page = page;
        commentItem.isExpand = true;
        TakeMeHttp.request(173, commentBackRqst, TAG, new AppHttpCallBack<WorksCommentResp>() {
            @Override
            public void onSuccess(WorksCommentResp data) {
                // Pages hold up to 5 replies: a result of 5 raises the page so the next tap
                // fetches more, while 3 marks the end.
                if (data.list.size() < 5) {
                    commentItem.moreEnd = true;
                } else {
                    commentItem.page++;
                }
                // The first page replaces any replies already in the list, including ones added
                // locally by comment().
                if (page == 1) {
                    commentItem.items.clear();
                }
                commentItem.items.addAll(data.list);
                commentAdapter.notifyItemChanged(position);
            }
        });
    }

    private void loadData() {
        TakeMeHttp.request(173, commentRqst, TAG, new AppHttpCallBack<WorksCommentResp>() {
            @Override
            public void onSuccess(WorksCommentResp resp) {
                setData(resp.list);
            }
        });
    }

    protected void setData(List<WorksCommentResp.CommentItem> data) {
        // A null list counts as empty.
        int size = data == null ? 0 : data.size();
        if (commentRqst.page == 1) {
            if (size == 0) {
                // The empty view is shown only when the first page has no comments.
                commentAdapter.setEmptyView(mEmptyBinding.getRoot());
            }
            commentAdapter.setNewData(data);
        } else {
            if (size > 0) {
                commentAdapter.addData(data);
            }
        }

        // Same 5-item rule: page 1 returning 5 items moves to page 2 and keeps load-more active,
        // while fewer items end paging.
        if (size < 5) {
            commentAdapter.loadMoreEnd();
        } else {
            commentAdapter.loadMoreComplete();
            commentRqst.page++;
        }
    }

    /**
     * isItem true means the target is a reply shown by backAdapter; false means a top-level
     * comment.
     */
    private void showPop(boolean isItem) {
        FloatMenu menu = new FloatMenu(mBaseActivity);
        menu.items(new String[]{getString(R.string.text_delete)});
        menu.setOnItemClickListener((views, position) -> deleteItem(isItem));
        menu.show(point);
    }

    private void deleteItem(boolean isItem) {
        worksOperateRqst.opus_id = worksItem.opus_id;
        worksOperateRqst.interact_id = deleteComment.interact_id;
        worksOperateRqst.interact_type = 1;
        TakeMeHttp.request(172, worksOperateRqst, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (isItem) {
                    // Rows are removed at the position stored in the comment item, not the adapter
                    // position of the long press.
                    backAdapter.remove(deleteComment.position);
                } else {
                    commentAdapter.remove(deleteComment.position);
                }
                // The server deletes the comment together with its replies.
                worksItem.comment_num -= 1 + deleteComment.items_total;
                // Deleting a top-level comment whose items_total is 3 lowers the count by 4;
                // deleting a reply with items_total 0 lowers it by 1.
                mContentBinding.tvAllCommentCount.setText(getString(R.string.text_number_comment, worksItem.comment_num));
            }
        });

    }

    @Override
    public void onHeightChanged(int height) {
        // Any non-zero height means the keyboard is open.
        isInputShow = height != 0;
        mContentBinding.rvComment.setInputShow(isInputShow);
        // Lifts the input bar by the keyboard height; a height of 0 puts it back.
        mContentBinding.llInput.setTranslationY(-height);
        // If the keyboard closed without the emoji board taking its place, the reply target and
        // hint are reset; if it closed to show emojis, the target is kept.
        if (height == 0 && !isShowEmoji) {
            backComment = null;
            mContentBinding.etComment.setHint(ResourceUtil.getStringFromRes(R.string.text_comment));
        } else if (height != 0) { //键盘打开的时候，表情会隐藏
            isShowEmoji = false;
            mContentBinding.emojiBoard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Every close path (drag, close button, empty area) ends here, so the caller always gets
        // RESULT_OK with the current count.
        Intent intent = new Intent();
        intent.putExtra("position", worksPosition);
        intent.putExtra("comment_count", worksItem.comment_num);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the HeightProvider created in setupView.
        heightProvider.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works_comment;
    }

}
