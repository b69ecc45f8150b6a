package com.ixlevex.utakemeapp.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches an input for a typed '@' and tells the listener (which then lets the user pick whom to
 * mention); insertTextForAt puts the picked name in. Text put in by insertTextForAt itself does not
 * call the listener.
 */
public class AtTextWatcher implements TextWatcher {
    private final OnAtInputListener listener;
    private boolean inserting;

    public AtTextWatcher(OnAtInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a single typed '@' counts, not pasted text that happens to hold one.
        if (!inserting && count == 1 && s.charAt(start) == '@' && listener != null) {
            listener.onAtInput();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Puts "@name " at the cursor. When the character before the cursor is the '@' just typed,
     * only "name " is added after it.
     */
    public void insertTextForAt(EditText editText, String name) {
        if (editText == null || name == null) {
            return;
        }
        Editable editable = editText.getText();
        int cursor = Math.max(editText.getSelectionStart(), 0);
        boolean afterAt = cursor > 0 && editable.charAt(cursor - 1) == '@';
        String text = (afterAt ? "" : "@") + name + " ";
        inserting = true;
        try {
            editable.insert(cursor, text);
        } finally {
            inserting = false;
        }
        editText.setSelection(Math.min(cursor + text.length(), editable.length()));
    }

    public interface OnAtInputListener {
        void onAtInput();
    }
}
