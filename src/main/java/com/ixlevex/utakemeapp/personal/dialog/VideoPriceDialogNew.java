/*
 * Preset price list like VideoPriceDialog, but each choice goes to
 * TakeMeDataManager.updateCallPrice along with a price type, a position and the current price
 * array, and results are reported through the messenger. The caller must open it with one of the
 * two show overloads, which set that state. The last row passes the same state on to a reused
 * VideoEditPriceDialogNew.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.DialogVideoPriceBinding;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.personal.adapter.VideoPriceAdapter;
import com.ixlevex.utakemeapp.personal.domain.message.EditCallPriceActivityMessenger;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

public class VideoPriceDialogNew extends BaseDialogV2<DialogVideoPriceBinding> {

    private VideoEditPriceDialogNew videoEditPriceDialog;

    private VideoPriceAdapter mAdapter;

    private final EditCallPriceActivityMessenger mMessenger;

    public VideoPriceDialogNew(Context context,EditCallPriceActivityMessenger messenger) {
        super(context, R.style.dialogTranslucent);
        mMessenger = messenger;
    }

    @Override
    public void initData() {
        mAdapter = new VideoPriceAdapter(PersonHelper.sVideoPrice);
        mContentBinding.rvVideoPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.rvVideoPrice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == adapter.getData().size() - 1) {
                showEditPriceDialog();
                dismiss();
            } else {
                String price = String.valueOf((Object) adapter.getItem(position));
                // Dismisses right after starting the update instead of waiting for a result.
                TakeMeDataManager.updateCallPrice(callPriceType,puzzlePosition,originPrice,price,mMessenger);
                dismiss();
            }
        });
        mContentBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void showEditPriceDialog() {
        if (videoEditPriceDialog == null) {
            videoEditPriceDialog = new VideoEditPriceDialogNew(getContext(),mMessenger);
        }
        videoEditPriceDialog.show(callPriceType,puzzlePosition,originPrice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_price;
    }

    /**
     * Read at click time, so they hold whatever the latest show call set. show(int) doesn't reset
     * puzzlePosition or originPrice, which keep the values from any earlier show(int, String[])
     * call.
     */
    private int callPriceType;
    private int puzzlePosition;
    private String[] originPrice;
    public void show(int type){
        callPriceType = type;
        super.show();
    }

    /**
     * Position-based case: fixes the type at 3 and keeps the position and price array for the
     * update call.
     */
    public void show(int position,String[] data){
        callPriceType = 3;
        puzzlePosition = position;
        originPrice = data;
        super.show();
    }
}
