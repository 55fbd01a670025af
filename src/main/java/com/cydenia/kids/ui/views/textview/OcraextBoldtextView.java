/*
 * Gives the view the typeface from FontUtils.getOcraextTypeface through init, which every
 * constructor calls, so views built in code and views inflated from a layout look the same.
 */
package com.cydenia.kids.ui.views.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydenia.kids.utils.FontUtils;

/**
 * An AppCompatTextView set in FontUtils' OCR-A Extended typeface.
 */
public class OcraextBoldtextView extends AppCompatTextView {
    public OcraextBoldtextView(Context context) {
        super(context);
        init();
    }

    public OcraextBoldtextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OcraextBoldtextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super, so it replaces the typeface the attributes set.
     */
    private void init() {
        setTypeface(FontUtils.getOcraextTypeface(getContext()));
    }
}
