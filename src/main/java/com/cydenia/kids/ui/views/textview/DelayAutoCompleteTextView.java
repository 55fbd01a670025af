package com.cydenia.kids.ui.views.textview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

/**
 * Filters only after the user stops typing for a moment, and shows the loading indicator
 * meanwhile. The close view appears once the suggestions have come.
 */
public class DelayAutoCompleteTextView extends AutoCompleteTextView {

    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final int AUTOCOMPLETE_DELAY = 750;

    /**
     * Set to true right before an internal setText: that text starts no filtering. The flag is
     * cleared by that setText.
     */
    public boolean isIntertalSettext;

    private ProgressBar mLoadingIndicator;
    private View mCloseView;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

    public DelayAutoCompleteTextView(Context context) {
        super(context);
    }

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        mLoadingIndicator = progressBar;
    }

    public void setCloseView(View closeView) {
        mCloseView = closeView;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (isIntertalSettext) {
            isIntertalSettext = false;
            // AutoCompleteTextView.setText(text, false) sets the text without filtering.
            setText(text, false);
            return;
        }
        super.setText(text, type);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (mLoadingIndicator != null) mLoadingIndicator.setVisibility(View.VISIBLE);
        if (mCloseView != null) mCloseView.setVisibility(View.GONE);

        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, keyCode, 0, text), AUTOCOMPLETE_DELAY);
    }

    @Override
    public void onFilterComplete(int count) {
        if (mLoadingIndicator != null) mLoadingIndicator.setVisibility(View.GONE);
        if (mCloseView != null) mCloseView.setVisibility(View.VISIBLE);
        super.onFilterComplete(count);
    }
}
