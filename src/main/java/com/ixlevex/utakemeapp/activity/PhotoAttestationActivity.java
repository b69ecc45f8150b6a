/*
 * Started for a result; its take button returns RESULT_OK to the calling activity and closes, with
 * no data attached to the result.
 */
package com.ixlevex.utakemeapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.base.BaseActivity;
import com.ixlevex.utakemeapp.databinding.ActivityAttestationPhotoBinding;

public class PhotoAttestationActivity extends BaseActivity<ActivityAttestationPhotoBinding> {


    /**
     * The caller must be an Activity because the screen is started for a result; requestCode comes
     * back in the caller's onActivityResult.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, PhotoAttestationActivity.class);
        context.startActivityForResult(intent, requestCode);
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
