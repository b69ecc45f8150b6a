/*
 * Shows a shared post in the chat list, where the message's type selects which JSON payload to
 * parse: 1 for an open-fans item and 0 for an opus. Both parsed classes are read through the
 * RecommendBean type for cover, author name and description, so binding does not depend on which
 * kind was shared. A tap parses the same JSON again and opens the matching full-screen activity
 * with that single item. Messages whose isDestruct flag is set are left to other providers, and
 * the summary is the fixed text "[share]".
 */
package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.rong.ShareVideoMessage;
import com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity;
import com.ixlevex.util.LogUtil;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class ShareVideoProvider extends BaseMessageItemProvider<ShareVideoMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_rc_openfan_works_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ShareVideoMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        Context context = holder.getContext();

        // title stays empty unless a known type sets it. tv_title is hidden on every bind, and the
        // chosen title is shown in the type line instead.
        String title = "";
        holder.setVisible(R.id.tv_title, false);

        RecommendBean itemInfoEntity = null;
        // Type 1 parses the openfans JSON and type 0 the opus JSON. Any other type or a parse
        // failure leaves the entity null, and the bind clears the row and stops.
        try {
            // 1: 开放粉丝内容，0: 作品
            switch (content.getType()) {
                case 1:
                    itemInfoEntity = new Gson().fromJson(content.getOpenfans(), OpenFansInfoEntity.class);
                    title = context.getResources().getString(R.string.text_record_nav_open_fans);
                    break;
                case 0:
                    itemInfoEntity = new Gson().fromJson(content.getOpus(), OpusEntity.class);
                    title = context.getResources().getString(R.string.text_record_nav_opus);
                    break;
            }
        } catch (Exception e) {
            LogUtil.e("ShareVideoProvider bind parse failed: " + e);
        }
        // Clearing the cover and all three text views matters because rows are recycled; without
        // it, a failed bind would keep the image and text of whatever item this view showed
        // before.
        if (itemInfoEntity == null) {
            ImageView emptyCover = holder.getView(R.id.iv_cover);
            Glide.with(emptyCover).clear(emptyCover);
            holder.setText(R.id.lrowi_tv_name, "");
            holder.setText(R.id.lrowi_tv_type, "");
            holder.setText(R.id.lrowi_tv_location, "");
            return;
        }

        ImageView imageView = holder.getView(R.id.iv_cover);
        Glide.with(imageView).load(itemInfoEntity.getCover()).into(imageView);

        // Received messages use one colour for name and type and another for the location line,
        // while sent messages use white for all three. Both branches set every view, so a recycled
        // row never keeps the other direction's colours.
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.setTextColor(R.id.lrowi_tv_name, Color.parseColor("#736F7B"));
            holder.setTextColor(R.id.lrowi_tv_type, Color.parseColor("#736F7B"));
            holder.setTextColor(R.id.lrowi_tv_location, Color.parseColor("#ACADB9"));
        } else {
            holder.setTextColor(R.id.lrowi_tv_name, Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.lrowi_tv_type, Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.lrowi_tv_location, Color.parseColor("#FFFFFF"));
        }
        // The location view shows the entity's description, and the type view shows the title
        // chosen by the switch.
        holder.setText(R.id.lrowi_tv_name, itemInfoEntity.getAuthorName());
        holder.setText(R.id.lrowi_tv_type, title);
        holder.setText(R.id.lrowi_tv_location, itemInfoEntity.getDesc());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ShareVideoMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        LogUtil.e("============ onItemClick, item = " + content);
        // The JSON is parsed again here because the bind step stores no parsed entity on the
        // holder or the message.
        try {
            switch (content.getType()) {
                case 1:
                    // The open-fans entity is converted to an OpenFansEntity and wrapped in a
                    // one-item list. Mode 1 and start index 0 are passed to the play activity as
                    // given, so playback opens on that single item.
                    ArrayList<OpenFansEntity> openFansEntities = new ArrayList<>();
                    openFansEntities.add(TranslateUtil.translateOpenFansInfoEntityToEntity(new Gson().fromJson(content.getOpenfans(), OpenFansInfoEntity.class)));
                    OpenFansPlayActivity.start(holder.getContext(), 1, openFansEntities, 0);
                    return true;
                case 0:
                    // A one-item opus list is opened with mode 7 and start index 0, both passed as
                    // given.
                    ArrayList<OpusEntity> opusEntity = new ArrayList<>();
                    opusEntity.add(new Gson().fromJson(content.getOpus(), OpusEntity.class));
                    NewWorksListActivity.start(holder.getContext(), opusEntity, 7, 0);
                    return true;
            }
        } catch (Exception e) {
        }

        // Reached for an unknown type or when parsing or launching throws; false leaves the click
        // to the default handling.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ShareVideoMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, ShareVideoMessage sharePlayletMessage) {
        return new SpannableString("[share]");
    }
}
