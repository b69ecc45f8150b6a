/*
 * Single-line text entry with a title. Commit trims the input, runs it through WordFilterName, and
 * passes the filtered text to the listener only when no flagged word comes back; otherwise it
 * shows a toast and keeps the dialog open. show(String) fills the field after the dialog appears.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogEditBinding;
import com.ixlevex.utakemeapp.utils.filter.WordFilterName;
import com.ixlevex.util.ToastUtil;

public class EditDialog extends BaseDialog implements View.OnClickListener {

    private DialogEditBinding editBinding;

    private OnCommitClickListener listener;

    public EditDialog(Context context, String title) {
        super(context, R.style.dialogTranslucent);
        editBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit, null, false);
        setContentView(editBinding.getRoot());
        editBinding.title.setText(title);

        editBinding.cancel.setOnClickListener(this);
        editBinding.commit.setOnClickListener(this);
        // The handler returns true only for an actual Enter key event, which consumes that key.
        // Editor actions that arrive without a key event return false and keep their default
        // handling.
        editBinding.content.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                // Without a listener, the commit button does nothing at all, and the dialog also
                // stays open.
                if (listener != null) {
                    String content = editBinding.content.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        // Index 0 is the text passed on and index 1 is the flagged word. Any
                        // non-empty flagged word blocks the commit and is shown in the toast, and
                        // the typed text is kept for editing.
                        String[] name = WordFilterName.doFilter(content);
                        String sus = name[1];

                        if (TextUtils.isEmpty(sus)) {
                            listener.onCommitClick(name[0]);
                            editBinding.content.setText("");
                            dismiss();
                        } else {
                            ToastUtil.show(getContext().getString(R.string.text_include_sus_word, sus));
                        }
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_nick_not_empty));
                    }
                }
                break;
        }
    }

    /**
     * content must be non-null, because its length places the cursor at the end of the prefilled
     * text.
     */
    public void show(String content) {
        super.show();
        editBinding.content.setText(content);
        editBinding.content.setSelection(content.length());
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public interface OnCommitClickListener {
        void onCommitClick(String content);
    }

    public void setOnCommitClickListener(OnCommitClickListener listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        editBinding.content.setHint(hint);
    }
}
