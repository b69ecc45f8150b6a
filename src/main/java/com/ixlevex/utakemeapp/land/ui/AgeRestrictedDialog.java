/*
 * Shows a non-cancelable age-restriction agreement dialog whose title and body text come from
 * NewAppConfig. Agreeing records the choice in AppSp and reports it through TakeMeDataManager.
 * Choosing exit hands control back to the caller through DismissCallback. Either button then
 * closes the dialog.
 */
package com.ixlevex.utakemeapp.land.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.databinding.DialogAgeRestrictedBinding;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class AgeRestrictedDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Caller-supplied hook that runs only on the exit button, never on agree.
     */
    private DismissCallback dismissCallback;

    public AgeRestrictedDialog(Context context, DismissCallback dismissCallback) {
        super(context, R.style.dialogTranslucent);
        this.dismissCallback = dismissCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAgeRestrictedBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.dialog_age_restricted, null, false);
        setContentView(binding.getRoot());
        // Turning off both outside-touch and back-key cancel means the dialog can only close
        // through one of the two buttons, so one of the onClick branches always runs first.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.tvTitle.setText(NewAppConfig.getInstance().getAgreementTitle());
        binding.tvContent.setText(NewAppConfig.getInstance().getAgreementContent());
        binding.tvAgree.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);
        // Lets long agreement text scroll inside tv_content itself.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                AppSp.setAgeTipsHome(true);
                TakeMeDataManager.agreeAgePolicy();
                break;

            case R.id.tv_exit:
                dismissCallback.dismiss();
                break;
        }
        // Runs after either branch, so on exit the caller's callback fires before this dialog is
        // dismissed.
        dismiss();
    }

    public interface DismissCallback {
        void dismiss();
    }
}
