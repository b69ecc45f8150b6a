/*
 * Dialog bound to the face layout binding. During initData it registers itself as its own dismiss
 * listener, so its onDismiss is called each time the dialog closes.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.LayoutFaceDialogBinding;

public class SetAiVoiceDialog extends BaseDialogV2<LayoutFaceDialogBinding> implements View.OnClickListener, DialogInterface.OnDismissListener {

    public SetAiVoiceDialog(Context context) {
        super(context, R.style.dialogTranslucent_no_dim);

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        setOnDismissListener(this);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
