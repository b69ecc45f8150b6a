/*
 * Plays an SvgaUiMessage as a chat row. The message type chooses an SVGA file in assets, the key
 * of the image slot to fill and a table of result images, and the value picks the image from that
 * table. Until the message is marked, each bind parses the file, puts the result image into the
 * slot and plays the animation once. When it finishes, the message extra is set to "1" both in
 * memory and through RongIMClient, and later binds show just the still result image. newView must
 * run before any bind, since it stores the context the image lookups use.
 */
package com.ixlevex.utakemeapp.rong.message.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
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
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.rong.message.SvgaUiMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;

@ProviderTag(messageContent = SvgaUiMessage.class, showReadState = true)
public class SvgaUiMsgProvider extends IContainerItemProvider.MessageProvider<SvgaUiMessage> {

    class ViewHolder {
        SVGAImageView svgaview;
        ImageView imageview;
        /**
         * The message last bound to this reused row; the async parse callback checks it to drop a
         * result that belongs to an earlier message.
         */
        UIMessage boundMessage;
    }

    /**
     * Set in newView and read by the bitmap lookups.
     */
    private Context context;
    /**
     * Extra value that marks a message whose animation has played.
     */
    final public static String MSG_EXTRA_TAG = "1";
    /**
     * Both views get 120 by 120 in pixels, since LayoutParams sizes are in pixels.
     */
    final private int cg_width = 120;
    final private int cg_height = 120;

    /**
     * A value of 1 to 6 maps to index value - 1, so 4 decodes SVGA_DICE_RESULT_IMAGES[3]; any
     * other value gives null.
     */
    private Bitmap getDice(int value) {
        if (value < 1 || value > 6) {
            return null;
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), AppData.SVGA_DICE_RESULT_IMAGES[value - 1]);
        return bmp;
    }

    /**
     * Same scheme with three images, valid values 1 to 3.
     */
    private Bitmap getSjb(int value) {
        if (value < 1 || value > 3) {
            return null;
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), AppData.SVGA_SJB_RESULT_IMAGES[value - 1]);
        return bmp;
    }

    private Bitmap getDcr(int value) {
        if (value < 1 || value > 3) {
            return null;
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), AppData.SVGA_DCR_RESULT_IMAGES[value - 1]);
        return bmp;
    }

    private Bitmap getWfe(int value) {
        if (value < 1 || value > 3) {
            return null;
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), AppData.SVGA_WFE_RESULT_IMAGES[value - 1]);
        return bmp;
    }

    /**
     * Only 1 and 2 are valid here; 2 decodes SVGA_FR_RESULT_IMAGES[1].
     */
    private Bitmap getFr(int value) {
        if (value < 1 || value > 2) {
            return null;
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), AppData.SVGA_FR_RESULT_IMAGES[value - 1]);
        return bmp;
    }

    // Once the animation has finished, the message extra is marked and only the result image is shown
    private void bindView(final ViewHolder holder, final UIMessage uiMessage, final String svgaFile, final String svgaTag, final Bitmap resultBitmap) {
        Log.i("SvgaUiMsgProvider", "SvgaUiMsgProvider::bindView extra = " + uiMessage.getExtra());
        holder.boundMessage = uiMessage;
        // A message whose extra isn't "1", null included, takes the animated path below.
        if (uiMessage.getExtra()!=null && uiMessage.getExtra().equals(MSG_EXTRA_TAG) ) {
            // A null bitmap, from an out-of-range value, leaves the image view empty.
            Bitmap resized = resultBitmap;
            holder.imageview.setImageBitmap(resized);
            holder.imageview.setVisibility(View.VISIBLE);
            holder.svgaview.setVisibility(View.INVISIBLE);

            ViewGroup.LayoutParams layoutParams = holder.imageview.getLayoutParams();
            layoutParams.width = cg_width;
            layoutParams.height = cg_height;
            holder.imageview.setLayoutParams(layoutParams);
        } else {
            holder.imageview.setVisibility(View.INVISIBLE);
            holder.svgaview.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = holder.svgaview.getLayoutParams();
            layoutParams.width = cg_width;
            layoutParams.height = cg_height;
            holder.svgaview.setLayoutParams(layoutParams);

            // Parsing completes after this method returns, so by then the row may be bound to
            // another message.
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromAssets(svgaFile, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Skips the result when the reused row now shows another message, so this
                    // animation doesn't play over that row.
                    if (holder.boundMessage != uiMessage) {
                        return;
                    }
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // Puts the result image into the slot named by svgaTag, so the animation shows
                    // the outcome there.
                    dynamicEntity.setDynamicImage(resultBitmap, svgaTag);
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    holder.svgaview.setImageDrawable(drawable);
                    // A single loop, so onFinished fires after one play.
                    holder.svgaview.setLoops(1);
                    holder.svgaview.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
            // Set on every animated bind, replacing the callback that held the previous message.
            holder.svgaview.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                    Log.d("SvgaUiMsgProvider", "SvgaUiMsgProvider bindView onPause()");
                    // Pausing also marks the message read, but without setting the played mark.
                    uiMessage.getReceivedStatus().setRead();
                }

                @Override
                public void onFinished() {
                    Log.d("SvgaUiMsgProvider", "SvgaUiMsgProvider bindView onFinished() msg id = " + uiMessage.getMessageId());
                    uiMessage.getReceivedStatus().setRead();
                    // The in-memory extra makes the next bind of this row take the still-image
                    // branch. setMessageExtra stores the same mark for the message id in the
                    // client, with no result callback.
                    uiMessage.setExtra(MSG_EXTRA_TAG);
                    RongIMClient.getInstance().setMessageExtra(uiMessage.getMessageId(), MSG_EXTRA_TAG, null);
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame, double percentage) {
                }
            });
        }
    }

    @Override
    public void bindView(View view, int position, final SvgaUiMessage svgaUiMessage, final UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // Types 1 to 5 each pick an asset file, a slot key and a lookup. Any other type only logs
        // and leaves the row as it was.
        if (svgaUiMessage.getType() == 1) {
            bindView(holder, uiMessage, "dice.svga", "dice_1", getDice(svgaUiMessage.getValue()));
        } else if (svgaUiMessage.getType() == 2) {
            bindView(holder, uiMessage, "jsb.svga", "jsb_0", getSjb(svgaUiMessage.getValue()));
        } else if (svgaUiMessage.getType() == 3) {
            bindView(holder, uiMessage, "dog_cat_rat_action.svga", "c_0", getDcr(svgaUiMessage.getValue()));
        } else if (svgaUiMessage.getType() == 4) {
            bindView(holder, uiMessage, "element_action.svga", "e_0", getWfe(svgaUiMessage.getValue()));
        } else if (svgaUiMessage.getType() == 5) {
            bindView(holder, uiMessage, "pun_pae_action.svga", "t_0", getFr(svgaUiMessage.getValue()));
        } else {
            Log.i("SvgaUiMsgProvider", "bindView unknown type " + svgaUiMessage.getType());
        }
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Kept for the bitmap lookups in bindView.
        this.context = context;
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_svga_ui_msg, null);

        ViewHolder holder = new ViewHolder();
        // Both views are created here and added to the inflated root; bindView shows one and hides
        // the other.
        holder.svgaview = new SVGAImageView(context);
        holder.svgaview.setBackgroundColor(Color.alpha(255));
        root.addView(holder.svgaview);

        holder.imageview = new ImageView(context);
        root.addView(holder.imageview);

        root.setTag(holder);

        return root;
    }

    @Override
    public Spannable getContentSummary(SvgaUiMessage svgaUiMessage) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, SvgaUiMessage svgaUiMessage, UIMessage uiMessage) {
    }
}
