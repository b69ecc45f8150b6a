/*
 * Shows the rating screen after a video call, with the other party's avatar, the call duration,
 * the amount spent or earned and optional tags, and then posts a star score. start packs the call
 * id, user id, avatar and consume flag into extras, and initData reads them back. setupView wires
 * the star bar and the submit button, and requests the call summary. The star count and the
 * selected tag ids are read only when submit is tapped. The summary response fills the duration,
 * amount and tag views when it arrives.
 */
package com.ixlevex.utakemeapp.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.utakemeapp.net.message.http.CallEndInfoResp;
import com.ixlevex.utakemeapp.net.message.http.CallOperateCommonRqst;
import com.ixlevex.utakemeapp.net.message.http.ScoreVjRqst;
import com.ixlevex.utakemeapp.databinding.ActivityVideoCommentBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.utils_ui.view.tag.CommentTag;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.statusbar.Eyes;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频鉴定评价
 */

public class VideoCommentActivity extends BaseActivity<ActivityVideoCommentBinding> {
    private static final String KEY_CALL_ID = "call_id";
    private static final String KEY_USER_ID = "uid";
    private static final String KEY_USER_AVATAR = "avatar";
    private static final String KEY_IS_CONSUME = "is_consume";

    private String callId;
    private String targetId;
    private String targetAvatar;
    private boolean isConsume;
    private int stars = 5;//星星数
    /**
     * Set while a score request is in flight, so repeated taps on submit send only one request; it
     * is cleared in onFinish.
     */
    private boolean isRequesting;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for an Application context, because starting an
     * activity from outside an activity needs a new task; an activity context starts it in its own
     * task.
     */
    public static void start(Context context, String callId, String uid, String avatar,
                             boolean isConsume) {
        Intent intent = new Intent(context, VideoCommentActivity.class);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(KEY_CALL_ID, callId);
        intent.putExtra(KEY_USER_ID, uid);
        intent.putExtra(KEY_USER_AVATAR, avatar);
        intent.putExtra(KEY_IS_CONSUME, isConsume);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        callId = intent.getStringExtra(KEY_CALL_ID);
        targetId = intent.getStringExtra(KEY_USER_ID);
        targetAvatar = intent.getStringExtra(KEY_USER_AVATAR);
        isConsume = intent.getBooleanExtra(KEY_IS_CONSUME, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_comment;
    }

    @Override
    protected void setupView() {
        super.setupView();
        Eyes.translucentStatusBar(this,true,false);
        ImageUtils.loadImage(this, targetAvatar, mContentBinding.ivLogo);
        ImageUtils.loadImage(this, targetAvatar, mContentBinding.ivCover);
        // The float rating is truncated to int, so 4.5 becomes 4. The listener runs only on a
        // change, so an untouched bar keeps the default of 5.
        mContentBinding.startBar.setListener((oldRating, newRating) -> stars = (int) newRating);
        mContentBinding.ivBack.setOnClickListener(v -> finish());
        mContentBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isRequesting){
                    return;
                }

                isRequesting = true;
                ScoreVjRqst rqst = new ScoreVjRqst(callId,targetId,stars);
                // label_id is set only when at least one tag is selected, and the ids are sent as
                // a JSON string. With no selection the field keeps whatever ScoreVjRqst gives it.
                if(mContentBinding.tagGroup.getSelectIds().size()>0){
                    rqst.label_id = JsonUtil.toJson(mContentBinding.tagGroup.getSelectIds());
                }
                TakeMeHttp.request(87, rqst, new AppHttpCallBack<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        ToastUtil.show(getString(R.string.text_order_comment_hint));

                        // The screen closes only on success. Otherwise the user stays on it and
                        // can submit again once onFinish clears the flag.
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

        // Fetched once at setup using the call id. The views it fills keep their layout values
        // until it succeeds.
        TakeMeHttp.request(1014, new CallOperateCommonRqst(callId), TAG, new AppHttpCallBack<CallEndInfoResp>() {
            @Override
            public void onSuccess(CallEndInfoResp resp) {
                // call_time is multiplied by 1000L in long arithmetic before formatting, so 90
                // becomes 90000 without int overflow.
                mContentBinding.tvTime.setText(getString(R.string.text_call_duration,
                        TimeUtils.format(resp.call_time * 1000L)));
                // isConsume picks the string that cost_money is formatted into: the consume text
                // when true, the get text when false.
                mContentBinding.tvCoupon.setText(getString(isConsume ? R.string.text_call_consume
                        : R.string.text_call_get, resp.cost_money));
                List<TagGroup.Tag> tags = new ArrayList<>();
                tags.addAll(resp.label_list);
                // The tag title and tag group are made visible only when the response has tags.
                // The tags are clickable, so their ids can be selected and sent on submit.
                if (tags.size() > 0) {
                    mContentBinding.tvTagsTitle.setVisibility(View.VISIBLE);
                    mContentBinding.tagGroup.setVisibility(View.VISIBLE);
                    mContentBinding.tagGroup.setTagItems(tags, new CommentTag().setCanClick(true));
                }
            }
        });
    }
}
