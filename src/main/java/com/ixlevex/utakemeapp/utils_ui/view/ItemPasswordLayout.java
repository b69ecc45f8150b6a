/*
 * Turns typing into a five-cell password display. The hidden EditText holds the real text, and its
 * LengthFilter caps that text at five characters. On every change the TextWatcher rewrites all
 * cells from that text and then checks whether the input is complete. getStrPassword reads the
 * EditText and clear empties it, so the cells and the returned string come from the same text.
 */
package com.ixlevex.utakemeapp.utils_ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Room password input: a row of PASSWORD_LENGTH cells (PasswordFrameView), one digit each, over
 * which lies an invisible EditText that takes the typing. When the last cell is filled the
 * complete listener is told.
 */
public class ItemPasswordLayout extends FrameLayout {
    /**
     * Room passwords have exactly five digits.
     */
    private static final int PASSWORD_LENGTH = 5;

    /**
     * Cells are in left-to-right order: cell i shows character i of the typed text.
     */
    private final PasswordFrameView[] mCells = new PasswordFrameView[PASSWORD_LENGTH];
    private final EditText mEditText;
    private InputCompleteListener mInputCompleteListener;

    public ItemPasswordLayout(Context context) {
        this(context, null);
    }

    public ItemPasswordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemPasswordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and turned into pixels; at density 3 a cell is 120 px high with 12
        // px margins.
        float density = getResources().getDisplayMetrics().density;
        int cellHeight = (int) (40 * density);
        int cellMargin = (int) (4 * density);

        LinearLayout cellRow = new LinearLayout(context);
        cellRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            PasswordFrameView cell = new PasswordFrameView(context);
            // A width of 0 with weight 1 splits the row equally among the five cells.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, cellHeight, 1);
            params.leftMargin = cellMargin;
            params.rightMargin = cellMargin;
            cellRow.addView(cell, params);
            mCells[i] = cell;
        }
        // The row is added before the EditText, so the EditText lies above it and gets the touches
        // first.
        addView(cellRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Lies over the cells and takes the taps and the typing, but shows nothing itself.
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // No sixth character gets in, so five is the most the text length can reach.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // With long press turned off, the hidden text offers no selection menu.
        mEditText.setLongClickable(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on deletes too: after backspacing to "12", cells 0 and 1 show digits
                // and cells 2 to 4 get an empty string.
                showPassword(s.toString());
                // Fires on every change that leaves five characters, so setting five digits again
                // calls the listener again.
                if (s.length() == PASSWORD_LENGTH && mInputCompleteListener != null) {
                    mInputCompleteListener.inputComplete();
                }
            }
        });
        // As tall as the cells and as wide as the layout, so a tap anywhere on the row lands on
        // the EditText.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
    }

    private void showPassword(String password) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mCells[i].invalidatePassword(i < password.length() ? String.valueOf(password.charAt(i)) : "");
        }
    }

    /**
     * The digits typed so far; shorter than five while the input is not complete.
     */
    public String getStrPassword() {
        return mEditText.getText().toString();
    }

    /**
     * Empties every cell.
     */
    public void clear() {
        // This goes through the TextWatcher, which empties the cells; the listener is not called
        // because the length is zero.
        mEditText.setText("");
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        mInputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();
    }
}
