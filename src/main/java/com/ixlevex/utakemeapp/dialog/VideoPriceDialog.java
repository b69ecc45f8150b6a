/*
 * Shows the preset price list from PersonHelper.sVideoPrice and applies a tapped value through
 * TakeMeDataManager.changePrice. The last row acts as the custom-price entry: it opens a
 * VideoEditPriceDialog and closes this one. On success priceBack stores the returned price, shows
 * a toast, posts true on set_price and dismisses, the same steps the editor takes.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.VideoPriceAdapter;
import com.ixlevex.utakemeapp.bean.http.ConsumeResp;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogVideoPriceBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class VideoPriceDialog extends BaseDialogV2<DialogVideoPriceBinding> {

    /**
     * Created lazily on the first custom-price tap, then reused for later taps on this same
     * instance.
     */
    private VideoEditPriceDialog videoEditPriceDialog;

    public VideoPriceDialog(Context context) {
        super(context, R.style.dialogTranslucent);
    }

    @Override
    public void initData() {
        VideoPriceAdapter adapter = new VideoPriceAdapter(PersonHelper.sVideoPrice);
        mContentBinding.rvVideoPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.rvVideoPrice.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The last entry opens the custom price editor
            if (position == adapter1.getData().size() - 1) {
                showEditPriceDialog();
                dismiss();
                return;
            }
            // Any other row sends its item's String.valueOf text as the price. The Object cast
            // selects valueOf(Object).
            TakeMeDataManager.changePrice(String.valueOf((Object) adapter1.getItem(position)), priceBack);
        });
        mContentBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    private void showEditPriceDialog() {
        if (videoEditPriceDialog == null) {
            videoEditPriceDialog = new VideoEditPriceDialog(getContext());
        }
        videoEditPriceDialog.show();
    }

    private AppHttpCallBack priceBack = new AppHttpCallBack<ConsumeResp>() {
        @Override
        public void onSuccess(ConsumeResp consumeResp) {
            User.setUserPrice(consumeResp.price);
            ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_set_price_success));
            LiveDataBus.get().with("set_price", Boolean.class).setValue(true);
            dismiss();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_price;
    }
}
