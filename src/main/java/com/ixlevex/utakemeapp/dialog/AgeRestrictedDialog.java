/*
 * Presents a blocking notice built from the title and content in AppConfig, with two choices.
 * Agreeing posts event 42 on the base event bus, sets the age-tips flag in AppSp and calls
 * agreeAgePolicy. Exiting calls the caller's DismissCallback, and either choice closes the dialog.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.AppConfig;
import com.ixlevex.utakemeapp.data.AppSp;
import com.ixlevex.utakemeapp.databinding.DialogAgeRestrictedBinding;
import com.ixlevex.utakemeapp.manager.TakeMeDataManager;
import com.ixlevex.util.event.LiveDataBus;

public class AgeRestrictedDialog extends BaseDialog implements View.OnClickListener {

    private DismissCallback dismissCallback;

    public AgeRestrictedDialog(Context context, DismissCallback dismissCallback) {
        super(context, R.style.dialogTranslucent);
        this.dismissCallback = dismissCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAgeRestrictedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_age_restricted, null, false);
        setContentView(binding.getRoot());

        // Together these two calls leave the buttons as the only way to close the dialog: back
        // presses and outside taps are ignored.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        binding.tvTitle.setText(AppConfig.title);
        binding.tvContent.setText(AppConfig.content);

        binding.tvAgree.setOnClickListener(this);
        binding.tvExit.setOnClickListener(this);

        // Lets long notice text scroll inside the TextView rather than being cut off.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                LiveDataBus.get().with("base_event_key", BaseEvent.class)
                        .setValue(new BaseEvent<>(42));
                AppSp.setAgeTipsHome(true);
                TakeMeDataManager.agreeAgePolicy();
                break;
            case R.id.tv_exit:
                // The callback is called without a check, so the constructor must get a non-null
                // DismissCallback.
                dismissCallback.dismiss();
                break;
        }
        // Runs after either branch, so the dialog closes whichever button was tapped.
        dismiss();
    }

    public interface DismissCallback {
        void dismiss();
    }
}
