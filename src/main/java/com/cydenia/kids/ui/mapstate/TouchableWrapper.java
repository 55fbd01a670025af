/*
 * A FrameLayout that reports the first finger down and the last finger up to a listener, then
 * passes each touch event on to its children as usual. The listener is set through
 * setTouchListener, and the wrapper never reads it except while dispatching a touch.
 */
package com.cydenia.kids.ui.mapstate;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableWrapper extends FrameLayout {

    public TouchableWrapper(Context context) {
        super(context);
    }

    private OnTouchListener onTouchListener;

    public void setTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * A listener must be set before the first touch arrives, because both callbacks are invoked on
     * it directly. Moves, cancels and every other action go through with no callback.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchListener.onTouch();
                break;

            case MotionEvent.ACTION_UP:
                onTouchListener.onRelease();
                break;
        }
        // The event always goes on to the normal dispatch, so wrapped views such as a map still
        // get the gesture. The callbacks only watch events and never consume them.
        return super.dispatchTouchEvent(ev);
    }

    public interface OnTouchListener {
        public void onTouch();

        public void onRelease();
    }

}
