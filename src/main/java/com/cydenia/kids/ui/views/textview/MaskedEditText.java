/*
 * Each edit runs a TextWatcher that keeps only the digits, cuts them to 16, puts a space before
 * every fourth digit after the first, and writes the result back over the whole text when it
 * differs. Pasted text with dashes or letters ends up as plain grouped digits.
 */
package com.cydenia.kids.ui.views.textview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card number entry with the mask "0000 0000 0000 0000": keeps at most 16 digits, grouped by four
 * as the user types. Callers strip the spaces from getText().
 */
public class MaskedEditText extends AppCompatEditText {

    private static final String MASK = "0000 0000 0000 0000";
    private static final int DIGITS = 16;

    /**
     * Set only while the watcher writes back; the replace calls afterTextChanged again at once,
     * and this flag makes that inner call return.
     */
    private boolean mFormatting;

    public MaskedEditText(Context context) {
        super(context);
        init();
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // An empty field shows the mask.
        if (getHint() == null) setHint(MASK);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) return;

                String digits = s.toString().replaceAll("[^0-9]", "");
                if (digits.length() > DIGITS) digits = digits.substring(0, DIGITS);

                StringBuilder masked = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // For digits "123456789" this gives "1234 5678 9"; 16 digits give 19
                    // characters.
                    if (i > 0 && i % 4 == 0) masked.append(' ');
                    masked.append(digits.charAt(i));
                }

                // Text already in masked form is left alone, which ends the cycle.
                if (!masked.toString().equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), masked);
                    mFormatting = false;
                }
            }
        });
    }
}
