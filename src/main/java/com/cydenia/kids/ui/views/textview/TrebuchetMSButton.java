/*
 * A button whose three constructors each finish with init, which sets the typeface from
 * FontUtils.getTrebuchetMSTypeface, the same one the Trebuchet MS text view and edit text use.
 */
package com.cydenia.kids.ui.views.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.cydenia.kids.utils.FontUtils;

/**
 * An AppCompatButton set in FontUtils' Trebuchet MS typeface.
 */
public class TrebuchetMSButton extends AppCompatButton {
    public TrebuchetMSButton(Context context) {
        super(context);
        init();
    }

    public TrebuchetMSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrebuchetMSButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Overrides any typeface set by XML attributes.
     */
    private void init() {
        setTypeface(FontUtils.getTrebuchetMSTypeface(getContext()));
    }
}
