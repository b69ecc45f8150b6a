/*
 * Shows a dialog where the user picks a gift from grouped, paged lists and a count, then checks
 * the gift's price against a min/max range before handing the gift to a listener. initData wires
 * the group title list, the gift pager and its indicator, edge-swipe handling and the count field,
 * then getData loads the groups. Choosing a group, by tap or by swiping past the first or last
 * page, calls getDataByGroup to load that group's gifts. Tapping a gift stores it in
 * lastSelectedItem and derives minAmount, which setGiftNumber writes into the item and the field.
 * Typed counts come back through the TextWatcher into setGiftNumber.
 */
package com.ixlevex.utakemeapp.openfan.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixlevex.base.core.entity.config.OpenFans;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.GiftTitleBean;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogOpenFansLockBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListRqst;
import com.ixlevex.utakemeapp.openfan.adapter.GiftLockPageAdapter;
import com.ixlevex.utakemeapp.utils_ui.adapter.GiftTitleAdapter;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.log.MyLogUtil;

import java.util.List;

public class OpenFansLockDialog extends BaseDialogV2<DialogOpenFansLockBinding> implements View.OnClickListener {
    private OnConfirmClickedListener mClickedListener ;

    public final static String TAG = "OpenFansLockDialog";

    /**
     * Fraction of the pager width a horizontal swipe must exceed to switch groups; with a 1000px
     * pager the finger must travel more than 100px.
     */
    private final float Slide_Ratio = 0.1f ;

    private GiftTitleAdapter giftTitleAdapter ;
    private GiftLockPageAdapter mAdapter;
    private List<GiftTitleBean> mTitleList ;
    /**
     * The chosen gift; null until a gift is tapped, and both confirming and count edits depend on
     * it.
     */
    private GiftListResp.GiftItem lastSelectedItem ;
    private GiftTitleBean lastSelectedTitle ;
    private OpenFans openFansConfig ;
    /**
     * Smallest count for the chosen gift, recomputed on each gift tap and used when the user types
     * a count of zero or less.
     */
    private int minAmount = 1 ;
    /**
     * Inclusive price bounds checked on confirm and shown in the hint text.
     */
    private int min_price ;
    private int max_price ;
    /**
     * Index of the selected group in the title adapter; each GiftTitleBean's index field holds
     * that group's current pager page.
     */
    private int currentTitlePosition = 0 ;

    public interface OnConfirmClickedListener{
        void onConfirmClicked(GiftListResp.GiftItem gift );
    }

    /**
     * Without a listener, confirm only dismisses unless setOnConfirmClickedListener is called
     * first.
     */
    public OpenFansLockDialog(Context context, int min_price , int max_price) {
        super(context, R.style.dialogTranslucent_no_dim );
        this.openFansConfig = NewAppConfig.getInstance().getOpenFansConfig() ;
        this.min_price = min_price ;
        this.max_price = max_price ;
    }

    public OpenFansLockDialog(Context context, int min_price , int max_price , OnConfirmClickedListener listener ) {
        super(context, R.style.dialogTranslucent_no_dim );
        this.openFansConfig = NewAppConfig.getInstance().getOpenFansConfig() ;

        this.min_price = min_price ;
        this.max_price = max_price ;
        this.mClickedListener = listener ;
    }
    /**
     * Takes the price bounds from the open-fans config's price_range instead of from the caller.
     */
    public OpenFansLockDialog(Context context  , OnConfirmClickedListener listener ) {
        super(context, R.style.dialogTranslucent_no_dim );
        this.openFansConfig = NewAppConfig.getInstance().getOpenFansConfig() ;
        this.min_price = openFansConfig.price_range.min ;;
        this.max_price = openFansConfig.price_range.max ;;

        this.mClickedListener = listener ;
    }


    @Override
    public void initData() {


        giftTitleAdapter = new GiftTitleAdapter();
        giftTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectedGroup(position);
        });
        mContentBinding.doflRvTitle.setAdapter(giftTitleAdapter);
        mContentBinding.doflRvTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new GiftLockPageAdapter(getContext());

        mAdapter.setItemClickCallBack(new GiftLockPageAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View view, int viewPagerPosition, GiftListResp.GiftItem data) {
                onGiftItemClicked(data);
            }
        });

        mContentBinding.doflGiftViewpager.setAdapter(mAdapter);
        mContentBinding.doflGiftIndicator.setViewPager(mContentBinding.doflGiftViewpager);

        mContentBinding.doflGiftViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the page inside the current group so getCurrentPageIndex can tell
                // whether a swipe starts on the first or last page.
                giftTitleAdapter.getItem(currentTitlePosition).index = position;
            }

        });


        initMoveAction();


        // Lets the indicator update its page count whenever the gift adapter gets new data.
        mAdapter.registerDataSetObserver(mContentBinding.doflGiftIndicator.getDataSetObserver());

        mContentBinding.doflEtInputNumber.addTextChangedListener(textWatcher);

        initOnClick();

        // Called last because its callback uses the adapters created above.
        getData();

    }

    private void initOnClick() {
        mContentBinding.doflTvConfirm.setOnClickListener( this );
    }

    /**
     * 初始化手势拖动事件
     * */
    private void initMoveAction() {
        // The listener only observes gestures and returns false, so the ViewPager still does its
        // own paging.
        mContentBinding.doflGiftViewpager.setOnTouchListener(new View.OnTouchListener() {

            float startY ;
            float startX ;
            float endX ;
            float endY ;
            boolean touchOn = false ;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchOn = true ;
                        startX = event.getX() ;
                        startY = event.getY() ;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // MOVE only records a start point when no DOWN was seen since the last UP.
                        if( touchOn )
                            break;

                        touchOn = true ;
                        startX = event.getX() ;
                        startY = event.getY() ;
                        break;

                    case MotionEvent.ACTION_UP:
                        touchOn = false ;
                        endX = event.getX() ;
                        endY = event.getY() ;

                        Log.d("GiftDialog" , "giftViewPager on touch listener adapter count = " + mAdapter.getCount() + ", title count = "
                                + giftTitleAdapter.getItemCount() + ", currentSubPosition = " + getCurrentPageIndex() + " currentTitlePosition = "
                        + currentTitlePosition) ;

                        // A rightward swipe on the first page moves to the previous group,
                        // wrapping around; with 3 groups and group 0 selected, group 2 is chosen.
                        if (endX - startX > (mContentBinding.doflGiftViewpager.getWidth() * Slide_Ratio) && getCurrentPageIndex() == 0 ) {
                            //   当前第一页，切换到上一分组
                            if( giftTitleAdapter.getItemCount() > 1 ) {
                                if( currentTitlePosition == 0  ) {
                                    setSelectedGroup(giftTitleAdapter.getItemCount() - 1 );
                                }  else {
                                    setSelectedGroup( currentTitlePosition - 1 );
                                }
                            }
                        } else if (startX - endX > (mContentBinding.doflGiftViewpager.getWidth() * Slide_Ratio) && getCurrentPageIndex() == ( mAdapter.getCount() - 1 ) ) {
                            //   当前最后一页，切换到下一分组
                            if( giftTitleAdapter.getItemCount() > 1 ) {
                                // A leftward swipe on the last page moves to the next group,
                                // wrapping from the last group back to group 0.
                                if (currentTitlePosition == giftTitleAdapter.getItemCount() - 1) {
                                    setSelectedGroup(0);
                                } else {
                                    setSelectedGroup(currentTitlePosition + 1);
                                }
                            }
                        }

                        break;

                }
                return false;
            }

        });
    }


    @Override
    public void onClick(View v)
    {
        int id = v.getId() ;

        if( id == R.id.dofl_tv_confirm )
        {
            // Confirming needs a chosen gift.
            if( lastSelectedItem == null ) {
                ToastUtil.show( mContext.getString(R.string.text_enter_gift_number) );
                return;
            }

            int price = lastSelectedItem.getGiftPrice() ;
            // Bounds are inclusive; with min 10 and max 100, prices 10 and 100 pass and 150 is
            // rejected with the range hint.
            if( price > max_price || price < min_price ) {
                ToastUtil.show( String.format( mContext.getString( R.string.text_hint_gift_coupon) , min_price, max_price )  );
                return;
            }


            if( mClickedListener != null )
                mClickedListener.onConfirmClicked( lastSelectedItem );

            // Dismisses only after the listener has received the gift.
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();

        // The hint is filled in after super.show().
        mContentBinding.doflTvTotalHint.setText( String.format( mContext.getString( R.string.text_hint_gift_coupon) , min_price, max_price ) );

    }

    public void setOnConfirmClickedListener( OnConfirmClickedListener listener )
    {
        mClickedListener = listener ;
    }

    private int getCurrentPageIndex() {
        GiftTitleBean title = giftTitleAdapter.getItem(currentTitlePosition);
        // Returns page 0 when the adapter has no title at the current position.
        return title == null ? 0 : title.index;
    }

    /**
     * Used for the first group on load; it neither changes currentTitlePosition, which stays 0,
     * nor refreshes the title adapter, since setNewData follows it.
     */
    private void initSelectedGroup(GiftTitleBean item) {
        lastSelectedTitle = item;
        lastSelectedTitle.isSelect = true;

        getDataByGroup(lastSelectedTitle);
    }

    /**
     * 选择分组
     */
    private void setSelectedGroup(int position) {
        // Resets the old group's page so coming back to it later starts on its first page.
        if( lastSelectedTitle != null ) {
            lastSelectedTitle.isSelect = false;
            lastSelectedTitle.index = 0;
        }

        // position must be a valid index into the adapter's data.
        GiftTitleBean item = giftTitleAdapter.getData().get(position);
        item.isSelect = true;
        currentTitlePosition = position;

        lastSelectedTitle = item;
        // The gift list arrives asynchronously; the pager keeps the old group's gifts until the
        // response comes.
        getDataByGroup(item);

        giftTitleAdapter.notifyDataSetChanged();

    }

    private void onGiftItemClicked(GiftListResp.GiftItem item) {

        if( lastSelectedItem != null )
        {
            lastSelectedItem.setSelect( false );
        }
        lastSelectedItem = item;
        // gold is parsed as a double so the division rounds up correctly; with min_price 100 and
        // gold "30", 100/30 is 3.33 and minAmount becomes 4.
        double price =  Double.valueOf( item.gold);
        minAmount = (int) Math.ceil( min_price / price ) ;

        item.setSelect( true );
        setGiftNumber( minAmount );

    }
    private void setDescripiton( String des )
    {
        mContentBinding.doflTvIncome.setText( des );
    }

    /**
     * 获取礼物分组
     */
    private void getData() {


        GiftListRqst rqst = new GiftListRqst();
        rqst.scene_type = 5 ;

        // Sent without type_id, so the group list is read from gift_type; getDataByGroup sends the
        // same request with a type_id.
        TakeMeHttp.request(2701, rqst , new AppHttpCallBack<GiftListResp>() {

            @Override
            public void onSuccess(GiftListResp stickerGroupResp ) {
                super.onSuccess(stickerGroupResp);

                mTitleList = stickerGroupResp.gift_type;

                // When there are no groups, none is selected and the pager stays empty.
                if (mTitleList.size() > 0) {
                    GiftTitleBean item = mTitleList.get(0);
                    initSelectedGroup(item);
                }
                giftTitleAdapter.setNewData(mTitleList);
            }
        });
    }


    /**
     * 获取礼物列表
     */
    private void getDataByGroup(GiftTitleBean item) {
        GiftListRqst rqst = new GiftListRqst();
        rqst.scene_type = 5 ;
        // Limits the response to the tapped group's gifts.
        rqst.type_id = item.type_id ;
        TakeMeHttp.request(2701, rqst , new AppHttpCallBack<GiftListResp>() {
            @Override
            public void onSuccess(GiftListResp stickerListResp) {
                super.onSuccess(stickerListResp);
                MyLogUtil.e("GET_GIFT_LIST_V2 " , "==========  " + new Gson().toJson(  stickerListResp.gift_list) ) ;

                List<GiftListResp.GiftItem> list = stickerListResp.gift_list ;

                //   检测和当前选中中的值是否一致
                managerData( list );

                // Each new list opens on its first page.
                mAdapter.setNewData(list);
                mContentBinding.doflGiftViewpager.setCurrentItem(0);
            }
        });
    }

    /**
     *  判断切换皮分页后，数据中是否有保存的礼物，若有则将其设置成选择状态并保存
     * */
    private void  managerData( List<GiftListResp.GiftItem> list )
    {
        // With nothing chosen there is no selection to carry over.
        if( lastSelectedItem == null )
            return;;;

        for( GiftListResp.GiftItem item : list )
        {
            // Matching by gift_id marks the new list's copy as selected, copies its count and
            // makes it lastSelectedItem, so later count changes update the object the pager shows.
            if( StringUtil.isEqual(  lastSelectedItem.gift_id , item.gift_id )  )
            {
                item.setSelect( true );
                item.num = lastSelectedItem.num ;
                lastSelectedItem = item ;
            }
        }

    }

    /**
     * Counts set from code also rewrite the input field.
     */
    private void setGiftNumber(int num) {
        setGiftNumber(num , false);
    }

    private void setGiftNumber(int num, boolean isUserEdit) {
        // A count is stored only when a gift is chosen and the count is positive; it is kept as a
        // string.
        if( lastSelectedItem != null  && num > 0)
        {
            lastSelectedItem.num = "" + num ;
            //  刷新列表
            mAdapter.notifyDataSetChanged();

            // For counts set from code the watcher is detached while the text is set, so
            // afterTextChanged does not fire and call back into setGiftNumber; a user edit is
            // already in the field.
            if( !isUserEdit ) {
                mContentBinding.doflEtInputNumber.removeTextChangedListener(textWatcher);
                mContentBinding.doflEtInputNumber.setText(lastSelectedItem.num);
                mContentBinding.doflEtInputNumber.setSelection(lastSelectedItem.num.length());
                mContentBinding.doflEtInputNumber.addTextChangedListener(textWatcher);
            }
        } else {

            // A count of zero or less, or no chosen gift, clears the field, but only when the
            // change came from code.
            if( !isUserEdit ) {
                mContentBinding.doflEtInputNumber.removeTextChangedListener(textWatcher);
                mContentBinding.doflEtInputNumber.setText("");
                mContentBinding.doflEtInputNumber.addTextChangedListener(textWatcher);
            }
        }

        // Runs in every case, so the income line is shown or hidden to match the count.
        setTargetGetCoupon( num );
    }

    /**
     *  展示收益数量
     * */
    private void setTargetGetCoupon( int giftNumber )
    {
        // For a positive count lastSelectedItem must be non-null; the income line then shows the
        // gift's intro text, otherwise it is hidden.
        if( giftNumber > 0 )
        {
            mContentBinding.doflTvIncome.setVisibility( View.VISIBLE );

            int ratio ;
            // Anchors read the gift's tax_ratio, other users its user_ratio.
            if( UserDataCenter.getInstance().isUserAnchor()  )
            {
                ratio = lastSelectedItem.tax_ratio ;
            }
            else
            {
                ratio = lastSelectedItem.user_ratio ;
            }
            // gold must parse as an int here, or Integer.parseInt throws.
            int price =  Integer.parseInt( lastSelectedItem.gold ) ;
            mContentBinding.doflTvIncome.setText( lastSelectedItem.intro );
        }   else
        {
            mContentBinding.doflTvIncome.setVisibility( View.INVISIBLE );
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_fans_lock;
    }

    private TextWatcher textWatcher = new TextWatcher(){

        @Override
        public void beforeTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {

        }

        @Override
        public void onTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {

        }

        @Override
        public void afterTextChanged( Editable editable ) {
            LogUtil.e( "============ afterTextChanged, content = " + editable.toString() + ". lastSelectedItem = " + lastSelectedItem ) ;
            // No gift chosen means no count may be typed, so the field is emptied with the watcher
            // detached to avoid running again.
            if( lastSelectedItem == null )
            {
                // 找不到礼物，不允许设置值
                mContentBinding.doflEtInputNumber.removeTextChangedListener(textWatcher);
                mContentBinding.doflEtInputNumber.setText("");
                mContentBinding.doflEtInputNumber.addTextChangedListener(textWatcher);
                return ;
            }

            String value = editable.toString() ;
            int number = -1 ;
            if( !StringUtil.isEmpty(value) )
            {
                try {
                    // Non-numeric or overflowing input such as "99999999999" returns early,
                    // leaving the text as typed and the stored count unchanged.
                    number = Integer.valueOf( value );
                } catch ( NumberFormatException e ) {
                    return ;
                }
                // For "0" the field is replaced with minAmount, for example "4", and that value is
                // used as the count.
                if( number <= 0 )
                {
                    // 输入不大于0时重置为最小数量
                    mContentBinding.doflEtInputNumber.removeTextChangedListener(textWatcher);
                    mContentBinding.doflEtInputNumber.setText( "" + minAmount );
                    mContentBinding.doflEtInputNumber.setSelection(1);
                    number = minAmount ;
                    mContentBinding.doflEtInputNumber.addTextChangedListener(textWatcher);
                }
                // isUserEdit is true, so the field the user is typing in is not rewritten.
                setGiftNumber( number , true );
            }
            else
            {
                // An empty field passes -1, which hides the income line and leaves the item's
                // stored count as it was.
                setGiftNumber( -1 , true );
            }

        }
    };
}
