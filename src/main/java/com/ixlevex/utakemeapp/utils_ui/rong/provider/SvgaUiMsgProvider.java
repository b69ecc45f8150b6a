/*
 * Renders chat message items that carry a `SvgaUiMessage` as a one-shot SVGA animation whose final
 * image is swapped for a result picture chosen from the message's type and value.
 * `bindMessageContentViewHolder` maps the type to an asset file, a sprite key and a decoded result
 * bitmap, then hands them to `bindView`. The message's extra string records whether the animation
 * has already finished. When it has, `bindView` shows the static result image. Otherwise it parses
 * the asset, plays it once, and on finish stores the extra both in memory and through
 * `RongIMClient`.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.utils_ui.rong.SvgaUiMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SvgaUiMsgProvider extends BaseMessageItemProvider<SvgaUiMessage> {

    // 用于判断是前端存储的消息还是是从服务端获取的消息是否还要继续播放动画
    public static final String MSG_EXTRA_TAG = "1";

    /**
     * Captured from the last parent seen in `onCreateMessageContentViewHolder`. The `get*` bitmap
     * helpers read resources through it, so they only work after at least one holder has been
     * created.
     */
    private Context context;


    public SvgaUiMsgProvider() {
        // Read state is shown for these items, and the animation callbacks below mark the received
        // status as read.
        mConfig.showReadState = true;
        // 设置自带图片消息背景是否显示
        mConfig.showContentBubble = false;

    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int layoutResID) {
        context = parent.getContext();
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_svga_ui_msg, parent, false);
        ViewHolder holder = new ViewHolder(parent.getContext(), view);
        return holder;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SvgaUiMessage badgeMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // Each type picks an asset file, the sprite key inside it to replace, and a result bitmap
        // derived from the value. For example, type 1 with value 4 uses "dice.svga", key "dice_1"
        // and `SVGA_DICE_RESULT_IMAGES[3]`. An unknown type only logs and leaves the view unbound.
        if(badgeMessage.getType() == 1){
            bindView(holder,
                    message,
                    "dice.svga",
                    "dice_1",
                    getDice(badgeMessage.getValue())
            );
        } else if (badgeMessage.getType() == 2) {
            bindView(holder,
                    message,
                    "jsb.svga",
                    "jsb_0",
                    getSjb(badgeMessage.getValue())
            );
        }else if (badgeMessage.getType() == 3){
            bindView(holder,
                    message,
                    "dog_cat_rat_action.svga",
                    "c_0",
                    getDcr(badgeMessage.getValue())
            );
        } else if(badgeMessage.getType() == 4){
            bindView(holder,
                    message,
                    "element_action.svga",
                    "e_0",
                    getWfe(badgeMessage.getValue())
            );
        } else if(badgeMessage.getType() == 5){
            bindView(holder,
                    message,
                    "pun_pae_action.svga",
                    "t_0",
                    getFr(badgeMessage.getValue())
            );
        } else {
            Log.i("SvgaUiMsgProvider", "bindView unknown type "+badgeMessage.getType());
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SvgaUiMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SvgaUiMessage svgaUiMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Every click returns false, so this provider adds no click behaviour of its own.
        return false;
    }

    /**
     * Values 1–6 map to array indexes 0–5. Any other value returns null, which makes `bindView`
     * hide the animation or show no result image.
     */
    private Bitmap getDice(int num){
        if(num >= 1 && num <= 6){
            return BitmapFactory.decodeResource(context.getResources(),
                    AppConstant.SVGA_DICE_RESULT_IMAGES[num - 1]);
        }
        return null;
    }

    private Bitmap getSjb(int num){
        if(num >= 1 && num <= 3){
            return BitmapFactory.decodeResource(context.getResources(),
                    AppConstant.SVGA_SJB_RESULT_IMAGES[num - 1]);
        }
        return null;
    }

    /**
     * Accepts 1–3, like `getSjb` and `getWfe`. Out-of-range values give null.
     */
    private Bitmap getDcr(int num){
        if(num >= 1 && num <= 3) {
            return BitmapFactory.decodeResource(context.getResources(),
                    AppConstant.SVGA_DCR_RESULT_IMAGES[num - 1]);
        }
        return null;
    }

    private Bitmap getWfe(int num){
        if(num >= 1 && num <= 3) {
            return BitmapFactory.decodeResource(context.getResources(),
                    AppConstant.SVGA_WFE_RESULT_IMAGES[num - 1]);
        }
        return null;
    }

    /**
     * Only 1 and 2 are valid here, mapping to indexes 0 and 1.
     */
    private Bitmap getFr(int num){
        if(num >= 1 && num <= 2) {
            return BitmapFactory.decodeResource(context.getResources(),
                    AppConstant.SVGA_FR_RESULT_IMAGES[num - 1]);
        }
        return null;
    }

    private void bindView(final ViewHolder holder,
                          final UiMessage uiMessage,
                          final String svgaFile,
                          final String svgaTag,
                          final Bitmap resultBitmap  ){
        Log.i("SvgaUiMsgProvider", "SvgaUiMsgProvider::bindView extra = "+uiMessage.getExtra());
        ImageView imgView = (ImageView) holder.getView(R.id.iv_result);
        final SVGAImageView svgaView = (SVGAImageView) holder.getView(R.id.svga_anim);
        // A fresh token per bind, stored under the `svga_anim` id key. The asynchronous parse
        // completion compares against it, so when a recycled holder is rebound to another message,
        // the earlier parse result is dropped instead of playing on the wrong item.
        final Object bindToken = new Object();
        svgaView.setTag(R.id.svga_anim, bindToken);
        // The null check comes first, so a message with no extra takes the animation path.
        if(uiMessage.getExtra() != null && uiMessage.getExtra().equals(MSG_EXTRA_TAG)){
            // 说明其已经播放过一次，直接展示结果图片即可
            imgView.setImageBitmap(resultBitmap);
            imgView.setVisibility(View.VISIBLE);
            svgaView.setVisibility(View.INVISIBLE);
        }else{
            imgView.setVisibility(View.INVISIBLE);
            svgaView.setVisibility(View.VISIBLE);
            // Visibility is switched before parsing because `decodeFromAssets` reports through the
            // completion callback rather than returning the entity.
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromAssets(svgaFile, new SVGAParser.ParseCompletion(){
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (svgaView.getTag(R.id.svga_anim) != bindToken) {
                        return;
                    }
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // 没有结果图片时不播放动画
                    if(resultBitmap == null) {
                        svgaView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Replaces the sprite named by `svgaTag` with the result bitmap, so the
                    // animation ends on the outcome image.
                    dynamicEntity.setDynamicImage(resultBitmap, svgaTag);
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaView.setImageDrawable(drawable);
                    // A single loop means `onFinished` fires once, after one full play.
                    svgaView.setLoops(1);
                    svgaView.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
            // The callback is set on each animated bind, replacing whatever callback the recycled
            // view held before.
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                    Log.d("SvgaUiMsgProvider", "SvgaUiMsgProvider bindView onPause()");
                    // Pausing marks the message read but does not set the extra, so a paused
                    // animation plays again the next time it is bound.
                    uiMessage.getReceivedStatus().setRead();
                }

                @Override
                public void onFinished() {
                    Log.d("SvgaUiMsgProvider",
                            "SvgaUiMsgProvider bindView onFinished() msg id = "+uiMessage.getMessageId());
                    uiMessage.getReceivedStatus().setRead();
                    // 播放完后设置extra为1
                    uiMessage.setExtra(MSG_EXTRA_TAG);
                    // Persists the extra in storage with no result callback, so later loads of
                    // this message skip straight to the result image. The `setExtra` call above
                    // covers the copy already held by the list.
                    RongIMClient.getInstance().setMessageExtra(uiMessage.getMessageId(), MSG_EXTRA_TAG, null);
                }
                @Override
                public void onRepeat(){
                }

                @Override
                public void onStep(int i, double v) {

                }

            });
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SvgaUiMessage badgeMessage) {
        // Every type and value gets the same fixed string resource as its summary.
        String msg = context.getResources().getString(R.string.rc_message_content_rich_text);
        return new SpannableString(msg);
    }

}
