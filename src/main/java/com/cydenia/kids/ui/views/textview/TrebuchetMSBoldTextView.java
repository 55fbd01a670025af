/*
 * Applies FontUtils.getTrebuchetMSBoldTypeface from init, which all three constructors call once
 * super has read the attributes, so both code and layout inflation get this typeface.
 */
package com.cydenia.kids.ui.views.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydenia.kids.utils.FontUtils;

/**
 * An AppCompatTextView set in FontUtils' Trebuchet MS Bold typeface.
 */
public class TrebuchetMSBoldTextView extends AppCompatTextView {
    public TrebuchetMSBoldTextView(Context context) {
        super(context);
        init();
    }

    public TrebuchetMSBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrebuchetMSBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Any fontFamily or typeface from XML is replaced here.
     */
    private void init() {
        setTypeface(FontUtils.getTrebuchetMSBoldTypeface(getContext()));
    }
}
