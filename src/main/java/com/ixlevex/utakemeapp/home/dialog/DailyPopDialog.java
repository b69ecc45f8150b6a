/*
 * Shows a full-screen, non-cancelable dialog whose banner pages through daily pop items, opening a
 * web page or a game when a page is tapped. The banner height is either given by the caller or
 * found by measuring each item in turn on the hidden `testHeight` layout through the adapter's
 * `ViewHolder`, taking the tallest. Measuring is a chain: `remeasureBanner` fills a queue, and
 * `measureHeight` takes one item, binds it, and calls itself again from the web page's load
 * callback until the queue is empty. Closing marks every item up to the current page as read in
 * one request, then dismisses.
 */
package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.base.core.util.UiUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogPopDailyBinding;
import com.ixlevex.utakemeapp.home.adapter.DailyPopAdapter;
import com.ixlevex.utakemeapp.home.bean.entity.DailyPopItemBean;
import com.ixlevex.utakemeapp.home.bean.http.PopAlertReadRqst;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.utils_ui.activity.WebActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.LogUtil;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyPopDialog extends BaseDialogV2<DialogPopDailyBinding>
        implements View.OnClickListener {

    /**
     * Created in `initData`; its `getData` supplies the ids sent when items are marked read.
     */
    private DailyPopAdapter mDailyPopAdapter;
    /**
     * Bound to the hidden `testHeight` layout, so `measureHeight` can render items off-screen; it
     * is null until `initData` has run.
     */
    private DailyPopAdapter.ViewHolder viewHolder;

    /**
     * Holds whatever list was last handed to the banner.
     */
    List<DailyPopItemBean> mItemList = new ArrayList<>();
    /**
     * Keeps the full input list, because `mMeasureList` is consumed while measuring.
     */
    List<DailyPopItemBean> mOriginList = new ArrayList<>();
    /**
     * Queue drained from the front by `measureHeight`, one item per page load.
     */
    List<DailyPopItemBean> mMeasureList = new ArrayList<>();
    /**
     * One pixel height per measured item, in queue order.
     */
    List<Integer> mMeasuredHeightList = new ArrayList<>();

    public DailyPopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Full-screen window with a black backdrop at alpha 140 of 255, so the content behind
        // stays faintly visible.
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog的宽为全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog的高为全屏
        win.setAttributes(lp);
        win.getDecorView()
                .setBackgroundColor(Color.argb(140, 0, 0, 0));
        // Back and outside taps do nothing, so the close button is the only way out, and it always
        // marks items read.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        mDailyPopAdapter = new DailyPopAdapter();
        mContentBinding.dpdBContent.setAdapter(mDailyPopAdapter)
            .setIndicator(mContentBinding.dpdCiIndicator, false);
        ConstraintLayout testHeight = (ConstraintLayout) mContentBinding.testHeight;
        // Position 0 is passed only to build the holder; it exists solely for measuring.
        viewHolder = new DailyPopAdapter.ViewHolder(testHeight, 0);

        initActions();

        //获取Window对象
        Window window = getWindow();
        //设置Window的布局对齐方式
        window.setGravity(Gravity.CENTER);
    }

    private void initActions() {
        mContentBinding.dpdTvClose.setOnClickListener(this);
        mContentBinding.dpdBContent
            .addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    LogUtil.e(TAG, "============ test onPageSelected = " + position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
            });
        mContentBinding.dpdBContent.setOnBannerListener(new OnBannerListener<DailyPopItemBean>() {
            @Override
            public void OnBannerClick(DailyPopItemBean data, int position) {
                // `link_type` picks the action; any other type only logs, and the dialog stays
                // open in every case.
                switch (data.link_type){
                    case DailyPopItemBean.TYPE_WEB_VIEW:
                        LogUtil.e(TAG, "============ test open webView");
                        WebActivity.start(getContext(), data.name, data.link, 1, false);
                        break;
                    case DailyPopItemBean.TYPE_GAME:
                        LogUtil.e(TAG, "============ test open game");
                        HttpManager.getInstance()
                            .goToGame(getContext(),
                                new GamePlayRqst(
                                    data.game.game_id,
                                    data.game.chksum_play,
                                    1
                                ));
                        break;
                    default:
                        LogUtil.e(TAG, "============ test do nothing");
                        break;
                }

                // The height read here is only logged.
                int height = mContentBinding.dpdBContent.getHeight();
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                LogUtil.e(TAG, "============ test height = " + height + ", attributes.height = " + attributes.height);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pop_daily;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dpd_tv_close) {
            sendAllItemAlreadyReadThenClose();
        }
    }

    @Deprecated
    public void show(List<DailyPopItemBean> dataList) {
        super.show();
        remeasureBanner(dataList);
    }

    /**
     * The caller supplies the height, so no measuring or page loads happen.
     */
    public void show(List<DailyPopItemBean> dataList, int maxHeight) {
        super.show();
        setHeightWithData(maxHeight, dataList);
    }

    public void remeasureBanner(List<DailyPopItemBean> dataList) {
        mMeasuredHeightList.clear();
        mMeasureList.clear();
        mMeasureList.addAll(dataList);
        mOriginList.clear();
        mOriginList.addAll(dataList);
        // `INVISIBLE` rather than `GONE` keeps `testHeight` taking part in layout, so bound
        // content can load while unseen.
        mContentBinding.testHeight.setVisibility(View.INVISIBLE);
        measureHeight();
    }

    // Measures one item per call; the web content height is only known once its page has loaded
    private void measureHeight() {
        // An empty queue ends the chain; an empty input list goes straight here and gives height
        // 0.
        if (mMeasureList.size() == 0) {
            setMeasuredHeightAndData();
            return;
        }

        DailyPopItemBean bean = mMeasureList.remove(0);
        Resources resources = mContext.getResources();

        // Item height = 20dp top space + wrapped title height + (10dp + image height, if there is
        // an image) + web content height.
        int totalHeight = 0;
        totalHeight += resources.getDimensionPixelOffset(R.dimen.dimen_20dp);

        // This `TextView` is never attached; it exists only to measure the title wrapped at 325dp
        // width in 24sp text.
        TextView view = new TextView(mContext);
        view.setWidth(resources.getDimensionPixelOffset(R.dimen.dimen_325dp));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
        int textViewHeight = UiUtil.getTextViewHeight(
            view,
            resources.getDimensionPixelOffset(R.dimen.dimen_325dp),
            bean.name);
        totalHeight += textViewHeight;

        if (!StringUtil.isEmpty(bean.image)){
            totalHeight += resources.getDimensionPixelOffset(R.dimen.dimen_10dp);
            // The image is scaled to 295dp wide at a 300:1242 height-to-width ratio, with integer
            // division. For example, 885px gives 885*300/1242 = 213px.
            int imageHeight = resources.getDimensionPixelOffset(R.dimen.dimen_295dp) * 300 / 1242;
            totalHeight += imageHeight;
        }

        // An effectively final copy, so the anonymous client can read it.
        int finalTotalHeight = totalHeight;
        // The next item is measured only from `onPageFinished`, so items are measured strictly one
        // after another.
        viewHolder.setData(bean, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // `getContentHeight` is in CSS pixels, so it is scaled by density to device
                // pixels; for example, 400 × 2.75 = 1100px.
                int webViewHeight = Math.round(view.getContentHeight()
                    * view.getResources().getDisplayMetrics().density);
                mMeasuredHeightList.add(finalTotalHeight + webViewHeight);
                LogUtil.e(TAG, "============ test new web height = " + webViewHeight + ", total height = " + (webViewHeight + finalTotalHeight));
                measureHeight();
            }
        });
    }

    /**
     * The tallest measured item sets the banner height, so every page fits.
     */
    private void setMeasuredHeightAndData() {
        // `testHeight` is removed from layout once measuring is done.
        mContentBinding.testHeight.setVisibility(View.GONE);
        int maxHeight = 0;
        LogUtil.e(TAG, "============ test" + new Gson().toJson(mMeasuredHeightList));
        for (Integer integer : mMeasuredHeightList) {
            maxHeight = Math.max(integer, maxHeight);
        }

        setHeightWithData(maxHeight, mOriginList);
    }

    private void setHeightWithData(int maxHeight, List<DailyPopItemBean> dataList) {
        // The height is applied before the data, so the banner lays out pages at their final size.
        ViewGroup.LayoutParams layoutParams = mContentBinding.dpdBContent.getLayoutParams();
        layoutParams.height = maxHeight;
        LogUtil.e(TAG, "============ test maxHeight = " + maxHeight);
        mContentBinding.dpdBContent.setLayoutParams(layoutParams);

        mItemList.clear();
        mItemList.addAll(dataList);
        mContentBinding.dpdBContent.setDatas(dataList);
        // The indicator is shown only when there is more than one page to swipe.
        mContentBinding.dpdCiIndicator.setVisibility(dataList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
    }

    // 设置预览的消息为已读
    private void sendItemAlreadyRead(int position){
        // Reads the item at this data position from the adapter and sends its id alone.
        DailyPopItemBean data = mDailyPopAdapter.getData(position);
        TakeMeHttp.request(3006,
                new PopAlertReadRqst("" + data.id),
                new AppHttpCallBack());
        LogUtil.e(TAG, "============ test set read position");
    }

    // 设置之前的消息为已读，并关闭弹框
    private void sendAllItemAlreadyReadThenClose(){
        // Converts the banner's page index, which includes loop padding when infinite looping is
        // on, to an index into the data list.
        int currentItem = BannerUtils.getRealPosition(mContentBinding.dpdBContent.isInfiniteLoop(),
            mContentBinding.dpdBContent.getCurrentItem(), mContentBinding.dpdBContent.getRealCount());
        StringBuilder builder = new StringBuilder();
        // Collects ids from item 0 through the current one, inclusive, each followed by a comma;
        // for example, current 1 with ids 7 and 8 gives "7,8,".
        for(int i = 0; currentItem >= i; i++){
            builder.append("" + mDailyPopAdapter.getData(i).id);
            builder.append(",");
        }
        TakeMeHttp.request(3006,
                new PopAlertReadRqst(builder.toString()),
                new AppHttpCallBack());
        LogUtil.e(TAG, "============ test set read position = " + currentItem);
        // Dismisses right away, without waiting for the request's response.
        dismiss();
    }
}
