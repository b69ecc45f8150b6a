/*
 * Asks the user to confirm removing one language entry. The entity passed to the constructor fills
 * the message text and is handed back unchanged to the commit listener when the user confirms.
 * Cancel, the close icon and confirm all end by dismissing the dialog.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.base.core.entity.person.LanguageSignEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogDeleteLangSignBinding;

public class DeleteLangSignDialog extends BaseDialog implements View.OnClickListener {
    private DialogDeleteLangSignBinding editBinding;
    private OnCommitClickListener listener;
    private final LanguageSignEntity mLang;

    public DeleteLangSignDialog(Context context, LanguageSignEntity entity) {
        super(context, R.style.dialogTranslucent);
        mLang = entity;
        editBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delete_lang_sign, null, false);
        setContentView(editBinding.getRoot());
        editBinding.ddlsBtnCancel.setOnClickListener(this);
        editBinding.ddlsBtnConfirm.setOnClickListener(this);
        editBinding.ddlsIvClose.setOnClickListener(this);
        // The language name is put into the format string, and the result is parsed as HTML so
        // that markup in the string resource is rendered.
        String content = String.format(context.getString(R.string.text_delete_from_language), entity.lang);
        editBinding.ddlsTvContent.setText(Html.fromHtml(content));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ddls_btn_cancel:
            case R.id.ddls_iv_close:
                dismiss();
                break;
            // The listener, if one is set, receives the entity from construction. The dialog
            // closes whether or not a listener is set.
            case R.id.ddls_btn_confirm:
                if (listener != null) {
                    listener.onCommitClick(mLang);
                }
                dismiss();
                break;
        }
    }

    public interface OnCommitClickListener {
        void onCommitClick(LanguageSignEntity languageSignEntity);
    }

    public void setOnCommitClickListener(OnCommitClickListener listener) {
        this.listener = listener;
    }

}
