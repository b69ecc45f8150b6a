/*
 * Lists preset video call prices from PersonHelper.sVideoPrice and saves the tapped one through
 * TakeMeDataManager.changePrice. The last row instead opens a VideoEditPriceDialog of call type
 * for a custom amount, and this dialog closes. When a preset save succeeds, it stores the price in
 * UserDataCenter, shows a toast, posts true on the "set_price" channel and dismisses.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.databinding.DialogVideoPriceBinding;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.personal.adapter.VideoPriceAdapter;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.ToastUtil;
import com.ixlevex.util.event.LiveDataBus;

public class VideoPriceDialog extends BaseDialogV2<DialogVideoPriceBinding> {

    public static final int TYPE_CALL_VIDEO = 1, TYPE_CALL_VOICE = 2;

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
            // The final row is treated as the custom entry rather than a price, so a list of n
            // items offers n - 1 presets.
            if (position == adapter1.getData().size() - 1) {
                showEditPriceDialog();
                dismiss();
            } else {
                // The cast selects String.valueOf(Object), so the item's toString() becomes the
                // price text.
                String price = String.valueOf((Object) adapter1.getItem(position));
                // No onFail is overridden here, so on failure this dialog stays open and any
                // handling is whatever AppHttpCallBack does by default.
                TakeMeDataManager.changePrice(price, new AppHttpCallBack<SettingResp>() {
                    @Override
                    public void onSuccess(SettingResp consumeResp) {
                        UserDataCenter.getInstance().setUserVideoPrice(price);
                        ToastUtil.show(ResourceUtil.getStringFromRes(R.string.text_set_price_success));
                        LiveDataBus.get().with("set_price", Boolean.class).setValue(true);
                        dismiss();
                    }
                });
            }
        });
        mContentBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Created once and reused on later opens, always with TYPE_CALL_VIDEO, so its confirm goes to
     * changeUserPrice.
     */
    private void showEditPriceDialog() {
        if (videoEditPriceDialog == null) {
            videoEditPriceDialog = new VideoEditPriceDialog(getContext(), TYPE_CALL_VIDEO);
        }
        videoEditPriceDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_price;
    }
}
