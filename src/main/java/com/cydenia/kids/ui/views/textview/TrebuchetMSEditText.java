/*
 * Each constructor calls init after super, and init sets FontUtils.getTrebuchetMSTypeface, so an
 * inflated or code-built field shows this typeface rather than the one its attributes named.
 */
package com.cydenia.kids.ui.views.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cydenia.kids.utils.FontUtils;

/**
 * An AppCompatEditText set in FontUtils' Trebuchet MS typeface.
 */
public class TrebuchetMSEditText extends AppCompatEditText {
    public TrebuchetMSEditText(Context context) {
        super(context);
        init();
    }

    public TrebuchetMSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrebuchetMSEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * getContext is available here because super has already run.
     */
    private void init() {
        setTypeface(FontUtils.getTrebuchetMSTypeface(getContext()));
    }
}
