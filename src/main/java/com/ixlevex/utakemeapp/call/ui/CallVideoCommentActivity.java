/*
 * Shows the rating screen after a call. One request loads the call's summary, tags and reason
 * limit, and another loads recommended entries; the user then rates the other party with stars,
 * tags and a written reason. The star count, 5 by default, decides whether the reason box is shown
 * and whether a reason is required. Submit sends the score with only one request in flight at a
 * time and closes the screen on success. The reason's length cap and the counter text both depend
 * on mCallEndInfo, so until the summary arrives there is no cap and the counter shows a max of 0.
 */
package com.ixlevex.utakemeapp.call.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.databinding.ActivityVideoCommentBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.CallEndInfoResp;
import com.ixlevex.utakemeapp.net.message.http.CallOperateCommonRqst;
import com.ixlevex.utakemeapp.net.message.http.ScoreVjRqst;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.utils_ui.view.tag.CommentTag;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.statusbar.Eyes;

import java.util.ArrayList;

public class CallVideoCommentActivity extends BaseActivity<ActivityVideoCommentBinding> {
    private static final String KEY_CALL_ID = "call_id";
    private static final String KEY_USER_AVATAR = "avatar";
    private static final String KEY_USER_ID = "uid";
    private static final String KEY_IS_CONSUME = "is_consume";

    private String callId;
    private String targetId;
    private String targetAvatar;

    /**
     * Starts at 5, the full score. Any other value shows the reason box and makes a non-empty
     * reason required on submit.
     */
    private int stars = 5;
    /**
     * Null until request 1014 succeeds; hasReasonLimit checks it before reason_limit is read.
     */
    private CallEndInfoResp mCallEndInfo;

    /**
     * Set before the score request and cleared in its onFinish, so taps while a submit is in
     * flight are ignored.
     */
    private boolean isRequesting;
    private boolean isConsume;

    public static void start(Context pContext, String callId, String uid, String avatar, boolean isConsume) {
        Intent tIntent = new Intent(pContext, CallVideoCommentActivity.class);
        // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK, since
        // there is no calling task; other contexts launch without it.
        if (pContext instanceof Application) tIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tIntent.putExtra(KEY_CALL_ID, callId);
        tIntent.putExtra(KEY_USER_ID, uid);
        tIntent.putExtra(KEY_USER_AVATAR, avatar);
        tIntent.putExtra(KEY_IS_CONSUME, isConsume);
        pContext.startActivity(tIntent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_comment;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        callId = intent.getStringExtra(KEY_CALL_ID);
        targetId = intent.getStringExtra(KEY_USER_ID);
        targetAvatar = intent.getStringExtra(KEY_USER_AVATAR);
        // Defaults to false when the extra is missing, which selects the earned-coupon text and
        // hides the translation row.
        isConsume = intent.getBooleanExtra(KEY_IS_CONSUME, false);
    }

    @Override
    protected void setupView() {
        super.setupView();

        Eyes.translucentStatusBar(this, true, false);
        ImageUtils.loadImage(this, targetAvatar, mContentBinding.ivLogo);
        ImageUtils.loadImage(this, targetAvatar, mContentBinding.ivCover);

        mContentBinding.startBar.setListener((ptp, star) -> {
            // The bar reports a float, so the cast truncates: 4.5 becomes 4 and counts as not
            // full.
            stars = (int) star;
            if (notFullStar()) {
                mContentBinding.avcClComment.setVisibility(View.VISIBLE);
            } else {
                mContentBinding.avcClComment.setVisibility(View.GONE);
            }
        });

        mContentBinding.ivBack.setOnClickListener(v -> finish());

        mContentBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRequesting) return;

                if (notFullStar() && !commentLegal()) {
                    ToastUtil.show(getString(R.string.hint_end_call_comment));
                    return;
                }
                isRequesting = true;
                ScoreVjRqst scoreVjRqst = new ScoreVjRqst(callId, targetId, stars);
                // label_id stays unset when no tag is selected; otherwise the selected ids are
                // sent as a JSON string.
                if (mContentBinding.tagGroup.getSelectIds().size() > 0) {
                    scoreVjRqst.label_id = JsonUtil.toJson(mContentBinding.tagGroup.getSelectIds());
                }
                // The reason is sent only below full score. Text typed before switching back to 5
                // stars is sent as null.
                if (notFullStar()) {
                    scoreVjRqst.reason = mContentBinding.avcEtComment.getText().toString();
                } else {
                    scoreVjRqst.reason = null;
                }
                // Only onSuccess closes the screen, and isRequesting is cleared in onFinish.
                TakeMeHttp.request(87, scoreVjRqst, new AppHttpCallBack<Void>() {

                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(getString(R.string.text_order_comment_hint));
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isRequesting = false;
                    }
                });
            }
        });

        getData();
        initActions();
    }

    private void getData() {
        TakeMeHttp.request(1014, new CallOperateCommonRqst(callId), TAG, new AppHttpCallBack<CallEndInfoResp>() {
            @Override
            public void onSuccess(CallEndInfoResp callEndInfoResp) {
                mCallEndInfo = callEndInfoResp;
                // A call_type of 1 selects the video wording and any other value the voice
                // wording. call_time is multiplied by 1000L before formatting, so 90 becomes
                // 90000.
                boolean isVideo = 1 == callEndInfoResp.call_type;
                mContentBinding.tvTime.setText(getString(isVideo ? R.string.text_video_call_duration : R.string.text_voice_call_duration, TimeUtils.format(callEndInfoResp.call_time * 1000L)));
                mContentBinding.tvCoupon.setText(getString(isConsume ? R.string.text_call_consume : R.string.text_call_get, callEndInfoResp.cost_money));
                // cost_money is compared as the string "0". INVISIBLE hides the coupon line but
                // keeps its space in the layout, both for a zero cost and in check mode.
                if (StringUtil.isEqual(callEndInfoResp.cost_money, "0") || BaseAppConfig.getInstance().isInCheck()) {
                    mContentBinding.tvCoupon.setVisibility(View.INVISIBLE);
                }
                if (isConsume) {
                    mContentBinding.avcTvTransTime.setText(getString(R.string.text_real_time_translate_time) + TimeUtils.format(callEndInfoResp.trans_cost_time * 1000L));
                    mContentBinding.avcTvTransCoupon.setText(getString(R.string.text_real_time_translate_cost) + callEndInfoResp.trans_cost_money);
                    // Here the translation cost is numeric, so zero is tested with == 0. The row
                    // is also hidden in check mode and for the side that did not consume.
                    if (callEndInfoResp.trans_cost_money == 0 || BaseAppConfig.getInstance().isInCheck()) {
                        mContentBinding.avcLlTransTime.setVisibility(View.GONE);
                    } else {
                        mContentBinding.avcLlTransTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    mContentBinding.avcLlTransTime.setVisibility(View.GONE);
                }

                // label_list is copied into a list of TagGroup.Tag. When it is empty the tag views
                // keep whatever visibility the layout gives them, and no items are set.
                ArrayList<TagGroup.Tag> tagList = new ArrayList<>();
                tagList.addAll(callEndInfoResp.label_list);
                if (tagList.size() > 0) {
                    mContentBinding.avcSplitTags.setVisibility(View.VISIBLE);
                    mContentBinding.tvTagsTitle.setVisibility(View.VISIBLE);
                    mContentBinding.tagGroup.setVisibility(View.VISIBLE);
                    mContentBinding.tagGroup.setTagItems(tagList, new CommentTag().setCanClick(true));
                }
                // The length cap comes from reason_limit.max. When the response has no limit, no
                // cap is set here.
                if (hasReasonLimit()) {
                    InputFilter[] filters = {new InputFilter.LengthFilter(mCallEndInfo.reason_limit.max)};
                    mContentBinding.avcEtComment.setFilters(filters);
                }
                // Runs after mCallEndInfo is set, so the counter shows the real max instead of 0.
                refreshCommentLimit();
            }
        });
        NewIndexRqst indexRqst = new NewIndexRqst(17);
        indexRqst.call_id = callId;
        TakeMeHttp.request(2005, indexRqst, TAG, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp newIndexResp) {
                super.onSuccess(newIndexResp);
                // The split line is shown even when the list is empty, while the title and the
                // list appear only when there are entries; setData still receives the list in both
                // cases.
                boolean hasRecommend = newIndexResp.list.size() > 0;
                mContentBinding.avcSplitRecommend.setVisibility(View.VISIBLE);
                mContentBinding.avcTvRecommendTitle.setVisibility(hasRecommend ? View.VISIBLE : View.GONE);
                mContentBinding.avcRevRecommend.setVisibility(hasRecommend ? View.VISIBLE : View.GONE);
                mContentBinding.avcRevRecommend.setSuitMode(2);
                mContentBinding.avcRevRecommend.setData(newIndexResp.list);
            }
        });
    }

    private void initActions() {
        mContentBinding.avcEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refreshes the count. When getData has set a LengthFilter, the typed
                // length already stays within max.
                refreshCommentLimit();
            }
        });

        mContentBinding.avcEtComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the finger is down or moving, the parent is told not to intercept, so
                // dragging inside the comment box scrolls its text instead of the container; on
                // release, interception is allowed again. Returning false lets the EditText handle
                // each event as usual.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                }
                return false;
            }
        });
    }

    private void refreshCommentLimit() {
        if (hasReasonLimit()) {
            // Shows the typed length against the max: 12 characters with a max of 200 formats
            // text_common_limit with 12 and 200.
            mContentBinding.avcTvCommentLimit.setText(getString(R.string.text_common_limit, mContentBinding.avcEtComment.getText().length(), mCallEndInfo.reason_limit.max));
        } else {
            // Before the summary arrives, or when it has no reason_limit, 0 is passed as the max.
            mContentBinding.avcTvCommentLimit.setText(getString(R.string.text_common_limit, mContentBinding.avcEtComment.getText().length(), 0));
        }
    }

    private boolean hasReasonLimit() {
        return mCallEndInfo != null && mCallEndInfo.reason_limit != null;
    }

    private boolean commentLegal() {
        return !StringUtil.isEmpty(mContentBinding.avcEtComment.getText().toString());
    }

    private boolean notFullStar() {
        // Any score other than exactly 5, including 0, counts as not full.
        return 5 != stars;
    }
}
