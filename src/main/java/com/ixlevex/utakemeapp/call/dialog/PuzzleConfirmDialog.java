/*
 * Shows a non-cancelable confirm/cancel prompt about unlocking one puzzle piece during a call and
 * passes the choice to a ConfirmListener. initData fills the UI. refreshUi picks the text by role,
 * inserts the piece name from TranslateUtil and shows the price unless it is zero or the app
 * config reports isInCheck. show(int, boolean, int) lets one instance be reused for another piece,
 * and show() switches between two bottom layouts according to mFixShow.
 */
package com.ixlevex.utakemeapp.call.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogPuzzleConfrmBindingImpl;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

import me.jessyan.autosize.AutoSize;

public class PuzzleConfirmDialog extends BaseDialogV2<DialogPuzzleConfrmBindingImpl> implements View.OnClickListener {


    private int mPosition;
    private boolean mIsAnchor;
    private int mType;
    private int mCoupon;
    private int mPrice;
    private ConfirmListener mConfirmListener;
    /**
     * Set only by the fixShow constructor; show() uses it to display either dpcFixFix and
     * dpcFixBottom, or dpcFixBottom1 instead.
     */
    private boolean mFixShow;

    public PuzzleConfirmDialog(Context context) {
        // Delegates with a null listener, so clicks are reported only after setConfirmListener is
        // called.
        this(context,false,0,0,null);
    }

    public PuzzleConfirmDialog(Context context,boolean isAnchor,int position,int price,boolean fixShow){
        this(context,isAnchor,position,price,null);
        // Set after delegating because the five-argument constructor does not take fixShow; the
        // other two constructors leave it false.
        this.mFixShow = fixShow;
    }

    public PuzzleConfirmDialog(Context context, boolean isAnchor, int position, int price, ConfirmListener confirmListener) {
        super(context, R.style.dialogTranslucent_no_dim);
        mConfirmListener = confirmListener;
        mIsAnchor = isAnchor;
        mPrice = price;
        mPosition = position;
    }

    @Override
    public void initData() {
        //防止点击dialog之外取消dialog
        setCanceledOnTouchOutside(false);
        //防止点击返回键取消dialog
        setCancelable(false);
        init();
    }

    private void init() {
        initUi();
        initEvent();
    }

    private void initUi() {
        refreshUi();
    }

    private void refreshUi() {
        mContentBinding.dpcTvTitle.setText(R.string.text_puzzle_call);

        String contentByHost =  mContext.getString(R.string.text_puzzle_host_resuqet_unlock);
        String contentByUser =  mContext.getString(R.string.text_puzzle_user_ask_unlock);
        // An anchor sees the user-request text and anyone else sees the host-request text;
        // String.format below puts the piece name into the chosen string.
        String content = mIsAnchor ? contentByUser : contentByHost;

        String position = TranslateUtil.getPuzzleIndexName(mContext,mPosition);
        mContentBinding.dpcTvContent.setText(String.format(content,position));

        // The price text is the number followed by the time-unit string, so a price of 5 shows as
        // "5" plus the unit.
        mContentBinding.dpcTvCouponNum.setText(mPrice + mContext.getString(R.string.text_time_unit));
        // A zero price or isInCheck hides the coupon icon, count and description. Both branches
        // set visibility, so a reused dialog never keeps the state from its previous show.
        if(mPrice == 0 || NewAppConfig.getInstance().isInCheck()){
            mContentBinding.dpcIvCoupon.setVisibility(View.GONE);
            mContentBinding.dpcTvCouponNum.setVisibility(View.GONE);
            mContentBinding.dpcTvDesc.setVisibility(View.GONE);
        }else {
            mContentBinding.dpcIvCoupon.setVisibility(View.VISIBLE);
            mContentBinding.dpcTvCouponNum.setVisibility(View.VISIBLE);
            mContentBinding.dpcTvDesc.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        mContentBinding.dpcTvCancel.setOnClickListener(this);
        mContentBinding.dpcTvConfirm.setOnClickListener(this);
    }

    public void show(int index,boolean isAnchor,int price) {
        mPosition = index;
        mIsAnchor = isAnchor;
        mPrice = price;
        // refreshUi runs after show() so the position, role and price stored just above are
        // rendered, even on an instance that was shown before.
        show();
        refreshUi();
    }

    @Override
    public void show() {
        Context context = getContext();
        if(context instanceof Activity){
            // AutoSize adapts the activity's density to a 375-wide design, based on width, before
            // the window is shown so the layout scales the same way on every screen.
            AutoSize.autoConvertDensity(((Activity)context),375,true);
        }
        super.show();
        if(mFixShow){
            mContentBinding.dpcFixFix.setVisibility(View.VISIBLE);
            mContentBinding.dpcFixBottom.setVisibility(View.VISIBLE);
            mContentBinding.dpcFixBottom1.setVisibility(View.GONE);
        }else {
            mContentBinding.dpcFixFix.setVisibility(View.GONE);
            mContentBinding.dpcFixBottom.setVisibility(View.GONE);
            mContentBinding.dpcFixBottom1.setVisibility(View.VISIBLE);
        }
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.mConfirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dpc_tv_cancel:
                    // The listener hears the choice before dismiss(); with no listener the button
                    // only closes the dialog. These buttons are how the user leaves it, because
                    // back and outside touches are disabled.
                    if(mConfirmListener != null){
                        mConfirmListener.onCancelClicked();
                    }
                    dismiss();
                    break;
            case R.id.dpc_tv_confirm:
                    if(mConfirmListener != null){
                        mConfirmListener.onConfirmClicked();
                    }
                    dismiss();
                    break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_puzzle_confrm;
    }

    public interface ConfirmListener{
        void onConfirmClicked();
        void onCancelClicked();
    }
}
