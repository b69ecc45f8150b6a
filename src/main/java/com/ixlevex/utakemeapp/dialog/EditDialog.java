/*
 * Text-entry dialog with a title, an input field and cancel/commit buttons. Commit trims the input
 * and rejects empty text. It then runs the text through WordFilterName and, only when no
 * suspicious word was found, hands the filtered text to the registered listener, clears the field
 * and closes.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogEditBinding;
import com.ixlevex.utakemeapp.rong.filter.WordFilterName;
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
        // Returning true for Enter key events marks them as handled, so Enter does not act on the
        // field; other editor actions pass through.
        editBinding.content.setOnEditorActionListener((v, actionId, event) ->
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                // Without a commit listener, the commit button does nothing and the dialog stays
                // open.
                if (listener != null) {
                    String content = editBinding.content.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        // doFilter returns the filtered text at index 0 and any suspicious word at
                        // index 1; an empty second entry means the text passed.
                        String[] word = WordFilterName.doFilter(content);
                        String susWord = word[1];
                        if (TextUtils.isEmpty(susWord)) {
                            listener.onCommitClick(word[0]);
                            editBinding.content.setText("");
                            dismiss();
                        } else {
                            // On a suspicious word, the dialog stays open with the input untouched
                            // so the user can edit it.
                            ToastUtil.show(getContext().getString(R.string.text_include_sus_word, susWord));
                        }
                    } else {
                        ToastUtil.show(getContext().getString(R.string.text_nick_not_empty));
                    }

                }
                break;
        }
    }

    /**
     * The text is set after showing and the cursor placed at its end; content must be non-null
     * because its length is read.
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

    public void setOnCommitClickListener(OnCommitClickListener listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        editBinding.content.setHint(hint);
    }

    public interface OnCommitClickListener {
        void onCommitClick(String text);
    }
}
