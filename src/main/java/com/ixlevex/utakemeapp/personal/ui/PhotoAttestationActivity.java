/*
 * Shows a photo verification screen that is opened for a result; the take button ends it with
 * RESULT_OK and no result data.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityAttestationPhotoBinding;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;

public class PhotoAttestationActivity extends BaseActivity<ActivityAttestationPhotoBinding> {

    /**
     * The caller receives the result in onActivityResult under requestCode.
     */
    public static void start(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, PhotoAttestationActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attestation_photo;
    }

    @Override
    protected void setupView() {
        super.setupView();
        mContentBinding.btnTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
