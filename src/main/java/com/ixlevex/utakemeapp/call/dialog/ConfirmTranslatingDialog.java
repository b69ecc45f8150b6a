/*
 * Asks one side of a call to start real-time translation and reports the result to the server and
 * to a listener. The constructor takes the call and target ids, the price, the remote side's
 * language code and whether this side is the consumer. onCreate inflates the layout, shows the
 * price and preselects the app language, and a consumer can change it through
 * SelectTranslateLanguageDialog. Confirm sends a start request through TakeMeHttp and calls the
 * listener only after success. Cancelling the dialog, or pressing Cancel after show(true), sends a
 * reject request instead, and show(boolean) also sets the hint text.
 */
package com.ixlevex.utakemeapp.call.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.LanguageBean;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.newdata.live.RealTimeTranslateRqst;
import com.ixlevex.utakemeapp.databinding.DialogConfirmTranslatingBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.ToastUtil;

public class ConfirmTranslatingDialog extends BaseDialog implements View.OnClickListener {

    private DialogConfirmTranslatingBinding mDataBinding;

    public static int MODE_AUTHOR =1;
    public static int MODE_USER =0;
    Context mContext;
    private String mCallId;
    private String mTargetId;
    private int mPrice;
    /**
     * Language code of the remote side, compared with LanguageBean.code so that neither the picker
     * nor a consumer's Confirm accepts the same language.
     */
    private int mRemoteLang;
    private boolean mIsConsumer;
    private LanguageBean mSelectedLanguageBean;
    private OnConfirmTranslatingListener mConfirmListener;
    public ConfirmTranslatingDialog(Context context,String callId,String targetId,int price,boolean isConsumer,int remoteLang,OnConfirmTranslatingListener listener){
        super(context, R.style.dialogTranslucent);
        mContext = context;
        mCallId = callId;
        mTargetId = targetId;
        mPrice = price;
        mRemoteLang = remoteLang;
        mIsConsumer = isConsumer;
        mConfirmListener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with a null parent and then attached by setContentView, so
        // mDataBinding exists only once onCreate has run; show(boolean) relies on this.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm_translating, null, false);
        setContentView(mDataBinding.getRoot());
        // Concatenating with an empty string turns the int into text, so 50 shows as "50"; passing
        // the int straight to setText would be read as a string resource id.
        mDataBinding.dctTvGiftCoupon.setText(""+mPrice);
        LanguageBean appLanguageBean = PersonHelper.getAppLanguageBean(getContext());
        // This must come after inflation because refreshSelectedLanguageUi writes into
        // mDataBinding. The app language is preselected even if it equals mRemoteLang; for a
        // consumer the Confirm check catches that case.
        setSelectedLanguage(appLanguageBean);
        mDataBinding.dctLlSelectLanguage.setOnClickListener(this);
        mDataBinding.dctTvCancel.setOnClickListener(this);
        mDataBinding.dctTvConfirm.setOnClickListener(this);
        // Runs on cancel(), for example the back key, but not on dismiss(), so closing the dialog
        // through Confirm does not also send a reject.
        setOnCancelListener(dialog -> {
            callRemoteRejectTranslate();
        });
        // The non-consumer sends no language, so the language row is hidden and Confirm becomes a
        // request button.
        if(!mIsConsumer){
            mDataBinding.dctTvSetLang.setVisibility(View.GONE);
            mDataBinding.dctLlSelectLanguage.setVisibility(View.GONE);
            mDataBinding.dctTvConfirm.setText(R.string.text_request);
            mDataBinding.dctTvConfirm.setBackgroundResource(R.drawable.bg_corner_23_ff3366);
        }
    }

    private void setSelectedLanguage(LanguageBean languageBean) {
        mSelectedLanguageBean = languageBean;
        refreshSelectedLanguageUi();
    }

    private void refreshSelectedLanguageUi() {
        String name = mSelectedLanguageBean.language;
        mDataBinding.dctTvLanguageName.setText(name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dct_ll_select_language:
                showSelectLanguageDialog();
                break;
            case R.id.dct_tv_cancel:
                // Only a dialog opened with show(true) sends a reject on Cancel; after a plain
                // show() the button just closes it, because dismiss() does not fire the cancel
                // listener.
                if(mIsRemote){
                    callRemoteRejectTranslate();
                }
                dismiss();
                break;
            case R.id.dct_tv_confirm:
                // If no language is selected, Confirm does nothing and the dialog stays open.
                if(mSelectedLanguageBean != null){
                    // A consumer translating into the remote side's own language is refused. The
                    // dialog stays open so another language can be picked. The other side's
                    // request carries no language, so it is not checked.
                    if(mIsConsumer && mRemoteLang == mSelectedLanguageBean.code){
                        ToastUtil.show(getContext().getString(R.string.text_translate_lang_can_not_be_same));
                        return;
                    }
                    // The request is sent before dismiss(), so its callback and the listener run
                    // after the dialog is already gone.
                    callRemoteStartTranslate();
                    dismiss();
                }
                break;
        }
    }

    private void showSelectLanguageDialog(){
        SelectTranslateLanguageDialog dialog = new SelectTranslateLanguageDialog(getContext(),mSelectedLanguageBean);
        dialog.setOnButtonClickListener(languageBean -> {
            if(languageBean != null){
                // A pick equal to the remote language is refused with a toast and the earlier
                // selection is kept; a null pick is ignored.
                if(mRemoteLang == languageBean.code){
                    ToastUtil.show(getContext().getString(R.string.text_translate_lang_can_not_be_same));
                }else {
                    setSelectedLanguage(languageBean);
                }
            }
        });
        dialog.show();
    }

    private void callRemoteStartTranslate(){
        RealTimeTranslateRqst realTimeTranslateRqst = new RealTimeTranslateRqst();
        // A consumer request carries action 2 and the chosen language code; the other side sends
        // action 1 with only the call and target ids.
        if (mIsConsumer) {
            realTimeTranslateRqst.call_id = mCallId;
            realTimeTranslateRqst.target_id = mTargetId;
            realTimeTranslateRqst.action = 2;
            realTimeTranslateRqst.trans_lang = mSelectedLanguageBean.code;
        }else {
            realTimeTranslateRqst.call_id = mCallId;
            realTimeTranslateRqst.target_id = mTargetId;
            realTimeTranslateRqst.action = 1;
        }
        // Only success notifies mConfirmListener; both failure overloads just defer to
        // AppHttpCallBack's own handling.
        TakeMeHttp.request(2404, realTimeTranslateRqst, new AppHttpCallBack<Void>() {

            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                if(mConfirmListener != null){
                    // Passes mSelectedLanguageBean as it is when the response arrives; for a
                    // non-consumer this is still the preselected app language.
                    mConfirmListener.onConfirm(mSelectedLanguageBean);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onFail(int errCode, BackData errData) {
                super.onFail(errCode, errData);
            }
        });
    }

    /**
     * Sends action 3 for the same call and target, and the result is reported to no listener.
     */
    private void callRemoteRejectTranslate(){
        RealTimeTranslateRqst realTimeTranslateRqst = new RealTimeTranslateRqst();
        realTimeTranslateRqst.call_id = mCallId;
        realTimeTranslateRqst.target_id = mTargetId;
        realTimeTranslateRqst.action = 3;
        TakeMeHttp.request(2404, realTimeTranslateRqst, new AppHttpCallBack<Void>() {

            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onFail(int errCode, BackData errData) {
                super.onFail(errCode, errData);
            }
        });
    }

    private boolean mIsRemote;

    /**
     * super.show() runs onCreate on first display, which creates mDataBinding, so refreshHintUi
     * must come after it.
     */
    public void show(boolean isRemote){
        mIsRemote = isRemote;
        super.show();
        refreshHintUi();
    }

    @Override
    public void show() {
        // A plain show() counts as a local request, so Cancel will not send a reject.
        show(false);
    }

    /**
     * Chooses one of three hints: consumer after a remote request, consumer acting locally, or the
     * non-consumer hint whatever mIsRemote is.
     */
    private void refreshHintUi() {
        String hint;
        if(mIsConsumer){
            if(mIsRemote){
                hint = mContext.getString(R.string.text_hint_real_time_translate_to_user);
            }else {
                hint = mContext.getString(R.string.text_hint_real_time_translate);
            }
        }else {
            hint = mContext.getString(R.string.text_hint_real_time_translate_vj);
        }
        mDataBinding.dctTvHint.setText(hint);
    }


    public interface OnConfirmTranslatingListener{
        void onConfirm(LanguageBean language);
    }
}
