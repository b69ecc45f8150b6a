/*
 * Lists AI-bound users. Each row shows the avatar, name and template name, an online or offline
 * badge, a toggle offering the opposite state, and either a current-caller tag or a change-caller
 * button. The caller marker comes from the id passed to setCurrentCall, and the online state comes
 * from item.state. Taps on the toggle, the change-caller button and the main area reach the
 * adapter's child-click listener through the ViewHolder.
 */
package com.ixlevex.utakemeapp.home.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.home.bean.entity.AiBindUserEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;

import java.util.List;

public class AiChangeUserAdapter extends BaseQuickAdapter<AiBindUserEntity, AiChangeUserAdapter.ViewHolder> {

    private String currentCallerId;

    public AiChangeUserAdapter(List<AiBindUserEntity> data) {
        super(R.layout.item_ai_change_template_list, data);
    }

    /**
     * Only stores the id; rows that are already bound keep their old caller markers until the
     * adapter is refreshed.
     */
    public void setCurrentCall(String currentCall) {
        this.currentCallerId = currentCall;
    }

    @Override
    protected void convert(ViewHolder helper, AiBindUserEntity item) {
        // item.ai_user is dereferenced without a check, so every entry must carry a user.
        ImageUtils.loadImage(mContext, item.ai_user.getUserLogo(), (ImageView) helper.getView(R.id.iactl_civ_logo));


        helper.setText(R.id.iactl_sft_name, item.ai_user.getUserName());
        helper.setText(R.id.iactl_tv_template_name, item.tpl_name);
        TextView tvState = helper.getView(R.id.iactl_tv_state);
        TextView tvIsCaller = helper.getView(R.id.iactl_tv_is_caller);
        TextView tvChangeState = helper.getView(R.id.iactl_tv_change_state);
        TextView tvChangeCaller = helper.getView(R.id.iactl_tv_change_caller);
        // Only state 1 counts as online. A state of 1 gives a green online badge and a red button
        // offering offline; any other value, such as 0, gives the grey offline badge and a green
        // button offering online.
        if (item.state == 1) {
            tvState.setText(mContext.getString(R.string.text_ai_online));
            tvState.setBackgroundResource(R.drawable.bg_corner_10_5bd071);
            tvChangeState.setText(mContext.getString(R.string.text_ai_offline));
            tvChangeState.setBackgroundColor(Color.parseColor("#ff3366"));
        } else {
            tvState.setText(mContext.getString(R.string.text_ai_offline));
            tvState.setBackgroundResource(R.drawable.bg_corner_10_c7c7cd);
            tvChangeState.setText(mContext.getString(R.string.text_ai_online));
            tvChangeState.setBackgroundColor(Color.parseColor("#5bd071"));
        }

        // The tag and the button never show together: the current caller's row shows the tag, and
        // every other row shows the change-caller button.
        if (StringUtil.isEqual(currentCallerId, item.ai_user.getUserId())) {
            tvIsCaller.setVisibility(View.VISIBLE);
            tvChangeCaller.setVisibility(View.GONE);
        } else {
            tvIsCaller.setVisibility(View.GONE);
            tvChangeCaller.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
            addOnClickListener(R.id.iactl_tv_change_state, R.id.iactl_tv_change_caller, R.id.iactl_ll_main_button);
        }
    }
}
