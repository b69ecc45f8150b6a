/*
 * Shows a photo-source dialog with album, take-photo and cancel rows. The chosen action is relayed
 * to an optional OnPhotoClickListener, and the dialog then closes itself on any click.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogPhotoBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;

public class PhotoDialog extends BaseDialog implements View.OnClickListener {

    /**
     * May stay null; clicks then only dismiss the dialog.
     */
    private OnPhotoClickListener listener;

    public interface OnPhotoClickListener {
        void onTakePhotoClick();
        void onAlBumBookClick();
    }

    public PhotoDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_photo, null, false);
        setContentView(binding.getRoot());

        binding.blumBookTextView.setOnClickListener(this);
        binding.takepicTextView.setOnClickListener(this);
        binding.cancelLinearLayout.setOnClickListener(this);
        // Back press and outside touches do not close the dialog, so one of its own rows must be
        // tapped.
        setCancelable(false);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cancel row matches neither branch and goes straight to dismiss.
        if (id == R.id.blumBookTextView) {
            //相册
            if (null != this.listener) {
                this.listener.onAlBumBookClick();
            }
        } else if (id == R.id.takepicTextView) {
            //拍照
            if (this.listener != null) {
                this.listener.onTakePhotoClick();
            }
        }
        // Runs after the listener for every click, so the listener must not rely on the dialog
        // still showing.
        dismiss();
    }
}
