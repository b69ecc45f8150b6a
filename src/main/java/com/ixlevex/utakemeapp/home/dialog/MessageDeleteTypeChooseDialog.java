/*
 * Offers three choices for a chat message: delete it only for the current user, delete it for both
 * sides, or cancel. initData wires the three text views to onClick, which tells them apart by view
 * id. onClick hands each delete choice to the OnTypeClickListener, which is set in the constructor
 * or later through setOnTypeClickListener, and passes the dialog itself. This class dismisses only
 * on cancel, so closing the dialog after a delete choice is left to the listener.
 */
package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogMessageDeleteTypeChooseBinding;
import com.ixlevex.utakemeapp.record.adapter.BillSceneAdapter;
import com.ixlevex.utakemeapp.record.adapter.BillSceneTypeAdapter;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

public class MessageDeleteTypeChooseDialog extends BaseDialogV2<DialogMessageDeleteTypeChooseBinding> implements View.OnClickListener {

    /**
     * May be null; both delete choices are then ignored and the dialog stays open.
     */
    private OnTypeClickListener mListener;
    private BillSceneAdapter mBillSceneAdapter;
    private BillSceneTypeAdapter mBillSceneTypeAdapter;

    public MessageDeleteTypeChooseDialog(Context context){
        this(context,null);
    }

    /**
     * Uses the translucent dialog style; the listener may be replaced later through
     * setOnTypeClickListener.
     */
    public MessageDeleteTypeChooseDialog(Context context, OnTypeClickListener listener){
        super(context, R.style.dialogTranslucent);
        this.mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {
        // All three views share onClick, so a new option needs both a listener here and a case
        // there.
        mContentBinding.dmdtcTvTypeDeleteForYou.setOnClickListener(this::onClick);
        mContentBinding.dmdtcTvTypeDeleteBoth.setOnClickListener(this::onClick);
        mContentBinding.dmdtcTvCancel.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dmdtc_tv_type_delete_for_you://消息为你个人删除
                if(mListener!=null){
                    mListener.onJustForYouClicked(MessageDeleteTypeChooseDialog.this);
                }
                break;
            case R.id.dmdtc_tv_type_delete_both://消息为双方删除
                if(mListener!=null){
                    mListener.onBothClicked(MessageDeleteTypeChooseDialog.this);
                }
                break;
            case R.id.dmdtc_tv_cancel://取消
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_delete_type_choose;
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        mListener = listener;
    }

    public interface OnTypeClickListener {
        /**
         * 消息个人删除
         * @param dialog
         */
        void onJustForYouClicked(MessageDeleteTypeChooseDialog dialog);
        /**
         * 消息双方删除
         * @param dialog
         */
        void onBothClicked(MessageDeleteTypeChooseDialog dialog);
    }
}
