/*
 * Static data binding adapters that map custom layout attributes onto view calls: visibility,
 * tags, RecyclerView and pager positions, adapters and listeners, image loading through Glide or
 * ImageUtils, state-dependent text and backgrounds, seek bar and progress updates, refresh layout
 * control and avatar setup. The data binding library picks each method by its single attribute
 * name and calls it whenever the bound value is evaluated again. The methods share no state; the
 * only shared value is the tag key VIEW_SET_TAG. Adapters that call the platform's add or register
 * methods append to the view's list on each run, while the set-style ones replace.
 */
package com.ixlevex.utakemeapp.bind;

import android.content.Context;
import android.graphics.Color;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.base.core.view_pager.BaseAdapter2;
import com.ixlevex.base.core.view_pager.InfiniteViewPager2;
import com.ixlevex.base.core.view_pager.OnPageChangeListener;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils.glide.BlurTransformation;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatar;
import com.ixlevex.utakemeapp.utils_ui.view.progress.BaseSeekBar;
import com.ixlevex.utakemeapp.utils_ui.view.tag.SearchTag;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.progress.CycleProgressView;

import java.util.List;

public class ViewBindingAdapter {
    /**
     * Resource id used as the key for setTag, so this string tag sits beside the view's plain tag
     * rather than overwriting it.
     */
    public static final int VIEW_SET_TAG = R.id.view_set_tag;

    /**
     * False yields GONE, so the view also gives up its layout space; setInvisible below keeps the
     * space instead.
     */
    @BindingAdapter(value = {"setVisible"},requireAll = false)
    public static void setVisible (View view,boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * Inverse sense to setVisible: true hides the view but keeps its space (INVISIBLE), false
     * shows it.
     */
    @BindingAdapter(value = {"setInvisible"}, requireAll = false)
    public static void setInvisible(View view, boolean invisible){
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Read the value back with getTag(VIEW_SET_TAG); getTag() without a key will not return it.
     */
    @BindingAdapter(value = {"setViewTag"}, requireAll = false)
    public static void setViewTag(View view,String tag){
        view.setTag(VIEW_SET_TAG,tag);
    }

    /**
     * Animated scroll; scrollToPosition below jumps there without animation.
     */
    @BindingAdapter(value = {"setSmoothScrollToPosition"}, requireAll = false)
    public static void setSmoothScrollToPosition(RecyclerView recyclerView, int position){
        recyclerView.smoothScrollToPosition(position);
    }

    @BindingAdapter(value = {"scrollToPosition"}, requireAll = false)
    public static void scrollToPosition(RecyclerView recyclerView, int position){
        recyclerView.scrollToPosition(position);
    }
    /**
     * Each time this binding runs, another decoration is added and earlier ones stay on the
     * RecyclerView.
     */
    @BindingAdapter(value = {"addItemDecoration"}, requireAll = false)
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration){
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Adds to the ViewPager's listener list instead of replacing it, so each run registers the
     * listener again.
     */
    @BindingAdapter(value = {"addOnPageChangeListener"}, requireAll = false)
    public static void addOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener){
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * smoothScroll false makes the pager jump to the page with no scroll animation.
     */
    @BindingAdapter(value = {"setCurrentItem"}, requireAll = false)
    public static void setCurrentItem(InfiniteViewPager2 viewPager, int currentItem){
        viewPager.setCurrentItem(currentItem, false);
    }

    @BindingAdapter(value = {"setInfiniteAdapter"}, requireAll = false)
    public static void setInfiniteAdapter(InfiniteViewPager2 viewPager,BaseAdapter2 adapter){
        viewPager.setAdapter(adapter);
    }

    @BindingAdapter(value = {"setInfinitePageChangeListener"}, requireAll = false)
    public static void setInfinitePageChangeListener(InfiniteViewPager2 viewPager, OnPageChangeListener listener){
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Same jump without animation as setCurrentItem above, for a plain ViewPager2.
     */
    @BindingAdapter(value = {"setViewPagerCurrentItem"}, requireAll = false)
    public static void setViewPagerCurrentItem(ViewPager2 viewPager,int currentItem){
        viewPager.setCurrentItem(currentItem,false);
    }

    /**
     * Turning off save-from-parent before the adapter is set means the pager's state is neither
     * saved nor restored with its parent's hierarchy, so on recreation the pager and its fragment
     * adapter start fresh.
     */
    @BindingAdapter(value = {"setViewpagerAdapter"}, requireAll = false)
    public static void setViewpagerAdapter(ViewPager2 viewPager,FragmentStateAdapter adapter){
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(adapter);
    }

    /**
     * Registers another callback on each run; earlier callbacks stay registered.
     */
    @BindingAdapter(value = {"setViewPagerPageChangeListener"}, requireAll = false)
    public static void setViewPagerPageChangeListener(ViewPager2 viewPager, ViewPager2.OnPageChangeCallback listener ){
        viewPager.registerOnPageChangeCallback(listener);

    }

    /**
     * Loading, placeholders and errors are all decided by ImageUtils.loadCoverImage.
     */
    @BindingAdapter(value = {"setCover"}, requireAll = false)
    public static void setCover(ImageView imageView, String url){

        ImageUtils.loadCoverImage(imageView.getContext(), url,imageView);
    }

    @BindingAdapter(value = {"setCoverBlur"}, requireAll = false)
    public static void setCoverBlur(ImageView imageView, String url){
        // Glide applies BlurTransformation with 25 as its argument; the same dark empty drawable
        // shows while loading and when the load fails.
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), 25))
                        .placeholder(R.drawable.bg_empty_dark)
                        .error(R.drawable.bg_empty_dark)
                )
                .into(imageView);
    }

    @BindingAdapter(value = {"setUrl"}, requireAll = false)
    public static void setUrl(ImageView imageView, String url){
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * The int is a drawable resource id, which Glide accepts as a load model.
     */
    @BindingAdapter(value = {"setSrc"}, requireAll = false)
    public static void setSrc(ImageView imageView, int url){

        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Takes any object, so Glide picks the model type at run time: a String, a resource id, a Uri
     * or another supported model all work here.
     */
    @BindingAdapter(value = {"commonUrl"}, requireAll = false)
    public static void commonUrl(ImageView imageView, Object url){
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Two paths by type: an Integer is loaded as a drawable resource, center-inside over a fixed
     * background color; anything else, including null, is cast to String and loaded through
     * ImageUtils. A value that is neither, such as a Long, fails that cast with a
     * ClassCastException.
     */
    @BindingAdapter(value = {"openFansEditCover"}, requireAll = false)
    public static void openFansEditCover(ImageView imageView, Object url){
        Context context = imageView.getContext();
        if (url instanceof Integer) {
            imageView.setBackgroundColor(Color.parseColor("#736F7B"));
            Glide.with(context).load(((int) url))
                    .apply(RequestOptions.centerInsideTransform()
                            .placeholder(-1)
                            .error(-1))
                    .into(imageView);
        } else {
            // Clears the color set by the Integer branch, since the same view can be rebound later
            // with a URL.
            imageView.setBackground(null);
            ImageUtils.loadImage(context,(String)url,imageView);
        }
    }

    /**
     * Status 0 and 2 load the play icon, 1 the pause icon; any other value keeps the initial play
     * icon. For example playStatus 1 loads icon_play_landscape_pause through Glide.
     */
    @BindingAdapter(value = {"playState"}, requireAll = false)
    public static void playState(ImageView imageView,int playStatus){
        int resId = R.drawable.icon_play_landscape_play;
        switch (playStatus) {
            case 0:
                resId = R.drawable.icon_play_landscape_play;
                break;
            case 1:
                resId  = R.drawable.icon_play_landscape_pause;
                break;
            case 2:
                resId = R.drawable.icon_play_landscape_play;
                break;
        }
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /**
     * 0 is taken as no resource: nothing is loaded, only a log line is written, and the view keeps
     * its current image; any other id is decoded by Glide as an animated GIF.
     */
    @BindingAdapter(value = {"setResGif"}, requireAll = false)
    public static void setResGif(ImageView imageView, int res){
        if (res != 0) {
            LogUtil.e("============ setGif + id = " + res);
            Glide.with(imageView.getContext()).asGif().load(res).into(imageView);

        } else {
            LogUtil.e("============ setGif null");
        }
    }

    /**
     * True shows the up arrow, false the down arrow, set directly rather than through Glide.
     */
    @BindingAdapter(value = {"setExpendArrowLinePurple"}, requireAll = false)
    public static void setExpendArrowLinePurple(ImageView imageView, boolean isExpend){

        imageView.setImageResource(isExpend ? R.drawable.icon_arrow_up_line_purple :R.drawable.icon_arrow_down_line_purple);
    }

    /**
     * Integer division drops the leftover milliseconds before formatting: 65,999 ms becomes 65
     * seconds passed to formatVideoLength.
     */
    @BindingAdapter(value = {"setTime"}, requireAll = false)
    public static void setTime(TextView textView, long mills){

        textView.setText(TimeUtils.formatVideoLength((int) (mills/1000L)));
    }

    /**
     * Adds a watcher on every run; earlier watchers stay attached and all of them keep receiving
     * text changes.
     */
    @BindingAdapter(value = {"addWatcherBind"}, requireAll = false)
    public static void addWatcherBind(EditText editText, TextWatcher watcher){

        editText.addTextChangedListener(watcher);
    }

    /**
     * Each branch sets both text color and background, so flipping the value fully overwrites
     * whatever the other state had set.
     */
    @BindingAdapter(value = {"setButtonSelect"}, requireAll = false)
    public static void setButtonSelect(TextView textView, boolean isSelect){
        if (isSelect) {
            textView.setTextColor(textView.getContext().getColor(R.color.white));
            textView.setBackground(textView.getContext().getDrawable(R.drawable.shape_corner_16_9a62f9_eb58f1));
        } else {
            textView.setTextColor(Color.parseColor("#736F7B"));
            textView.setBackground(textView.getContext().getDrawable(R.drawable.shape_corner_16_f8f6f7));
        }
    }

    /**
     * Like setButtonSelect, each branch sets the text, the color and the background together, so
     * the view never keeps part of the other state.
     */
    @BindingAdapter(value = {"setSeriesComplete"}, requireAll = false)
    public static void setSeriesComplete(TextView textView, boolean isComplete){
        if (isComplete) {
            textView.setText(textView.getContext().getString(R.string.text_series_complete));
            textView.setTextColor(textView.getContext().getColor(R.color.white));
            textView.setBackground(textView.getContext().getDrawable(R.drawable.corner_12_1ec463));

        } else {
            textView.setText(textView.getContext().getString(R.string.text_series_continue));
            textView.setTextColor(Color.parseColor("#736F7B"));
            textView.setBackground(textView.getContext().getDrawable(R.drawable.corner_12_ededed));
        }
    }

    /**
     * These three pass straight through to ReadMoreTextView; the callback can be a
     * ReadMoreTextViewCallbackProxy so its target can be changed later.
     */
    @BindingAdapter(value = {"setReadMoreTextCallback"}, requireAll = false)
    public static void setReadMoreTextCallback(ReadMoreTextView readMoretext, ReadMoreTextView.Callback callback){

        readMoretext.setExpandCallback(callback);
    }

    @BindingAdapter(value = {"setExpandText"}, requireAll = false)
    public static void setExpandText(ReadMoreTextView readMoretext,String expandText){

        readMoretext.setExpandText(expandText);
    }

    @BindingAdapter(value = {"setChanged"}, requireAll = false)
    public static void setChanged(ReadMoreTextView readMoretext,boolean isChange){

        readMoretext.setChanged(isChange);
    }
    /**
     * 0 shows the view with the hide string, 1 shows it with the expand string, 2 makes it
     * INVISIBLE but keeps its space; other values leave it unchanged.
     */
    @BindingAdapter(value = {"setExpandState"}, requireAll = false)
    public static void setExpandState(TextView textView,int  state) {
        switch (state) {
            case 0:
                textView.setVisibility(View.VISIBLE);
                textView.setText(ResourceUtil.getStringFromRes( R.string.text_hide));
                break;
            case 1:
                textView.setVisibility(View.VISIBLE);
                textView.setText(ResourceUtil.getStringFromRes(R.string.text_expand));
                break;
            case 2:
                textView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @BindingAdapter(value = {"updateSeekBarText"}, requireAll = false)
    public static void updateSeekBarText(BaseSeekBar baseSeekBar,String text){
        baseSeekBar.updateTextView(text);
    }



    /**
     * Takes any OnSeekBarChangeListener, for example a SeekBarProxy whose target can be swapped
     * afterwards.
     */
    @BindingAdapter(value = {"setPlayerSeekBarCallback"}, requireAll = false)
    public static void setPlayerSeekBarCallback(BaseSeekBar seekBar, SeekBar.OnSeekBarChangeListener callback){
        seekBar.setOnSeekBarChangeListener(callback);
    }

    @BindingAdapter(value = {"setUpdateTextVisibility"}, requireAll = false)
    public static void setUpdateTextVisibility(BaseSeekBar seekBar,boolean isShow){
        // True calls showTextView and false hideTextView, so the value maps one to one onto the
        // two calls.
        if (isShow) {
            seekBar.showTextView();
        } else {
            seekBar.hideTextView();
        }
    }

    @BindingAdapter(value = {"setPlayerSeekBarProgress"}, requireAll = false)
    public static void setPlayerSeekBarProgress(BaseSeekBar seekBar,int progress){
        seekBar.setProgress(progress);
    }

    /**
     * Passes the bound int unchanged to CycleProgressView.setCurrent.
     */
    @BindingAdapter(value = {"setCycleProgress"}, requireAll = false)
    public static void setCycleProgress(CycleProgressView progressView, int progress){

        progressView.setCurrent(progress);
    }

    /**
     * A null list is ignored, leaving the current tags in place; otherwise each call passes the
     * list along with a new SearchTag instance.
     */
    @BindingAdapter(value = {"setTagGroupData"}, requireAll = false)
    public static void setTagGroupData(TagGroup tagGroup, List<TagGroup.Tag> list){
        if (list == null) return;
        tagGroup.setTagItems(list,new SearchTag());
    }

    @BindingAdapter(value = {"setOnRefreshListener"}, requireAll = false)
    public static void setOnRefreshListener(SmartRefreshLayout layout, OnRefreshListener listener){
        layout.setOnRefreshListener(listener);
    }

    /**
     * Any non-null value finishes the running refresh and the value itself is ignored, so the
     * bound expression works as a trigger that fires each time it is evaluated to a non-null
     * object.
     */
    @BindingAdapter(value = {"setRefreshFinished"}, requireAll = false)
    public static void setRefreshFinished(SmartRefreshLayout layout, Object object){
        if (object != null) {
            layout.finishRefresh();
        }
    }

    /**
     * Non-null acts as a trigger: refresh is switched on before autoRefresh, which also undoes a
     * false set earlier through setRefreshEnable.
     */
    @BindingAdapter(value = {"setStartRefresh"}, requireAll = false)
    public static void setStartRefresh(SmartRefreshLayout layout, Object object){
        if (object != null) {
            layout.setEnableRefresh(true);
            layout.autoRefresh();
        }
    }

    /**
     * Negative positions are skipped, so -1 can mean no scroll; scrollToPosition above passes any
     * value through.
     */
    @BindingAdapter(value = {"setRecyclerScrollTo"}, requireAll = false)
    public static void setRecyclerScrollTo(RecyclerView recyclerView,int pos){
        if (pos >= 0) {
            recyclerView.scrollToPosition(pos);
        }
    }

    /**
     * A boxed Boolean lets a null binding leave the current setting alone; only true or false
     * change it.
     */
    @BindingAdapter(value = {"setRefreshEnable"}, requireAll = false)
    public static void setRefreshEnable(SmartRefreshLayout layout, Boolean enable){
        if (enable != null) {
            layout.setEnableRefresh(enable);
        }
    }

    /**
     * A null param is ignored; otherwise its url, vip, isAdmin and hideBox fields go to
     * VipAvatar.setUrlAndVip in that order.
     */
    @BindingAdapter(value = {"setUrlAndVip"}, requireAll = false)
    public static void setUrlAndVip(VipAvatar vipAvatar, VipAvatar.UrlAndVipParam param){
        if (param == null) return;
        vipAvatar.setUrlAndVip(param.url, param.vip, param.isAdmin, param.hideBox);
    }
}
