/*
 * Sets the typeface returned by FontUtils.getOfficinaSansBlackSCCTypeface in init, called at the
 * end of each of the three constructors, so the view gets it however it is created.
 */
package com.cydenia.kids.ui.views.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydenia.kids.utils.FontUtils;

/**
 * An AppCompatTextView set in FontUtils' Officina Sans Black SCC typeface.
 */
public class OfficinaSansBlackSCCTextView extends AppCompatTextView {
    public OfficinaSansBlackSCCTextView(Context context) {
        super(context);
        init();
    }

    public OfficinaSansBlackSCCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OfficinaSansBlackSCCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Coming after the super constructor, this overrides any typeface taken from XML attributes.
     */
    private void init() {
        setTypeface(FontUtils.getOfficinaSansBlackSCCTypeface(getContext()));
    }
}
