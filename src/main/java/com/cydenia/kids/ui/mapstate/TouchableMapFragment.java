/*
 * Wraps the map's own view in a TouchableWrapper so that touch-down and touch-up on the map can be
 * reported through a listener. onCreateView builds the map view, puts it inside the wrapper and
 * hands the wrapper to the framework. getView still returns the inner map view.
 */
package com.cydenia.kids.ui.mapstate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class TouchableMapFragment extends SupportMapFragment {

    private View mOriginalContentView;
    private TouchableWrapper mTouchView;

    /**
     * mTouchView exists only after onCreateView has run, so call this after the view is created.
     * The listener is stored on the wrapper, not on this fragment.
     */
    public void setTouchListener(TouchableWrapper.OnTouchListener listener)
    {
        mTouchView.setTouchListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mOriginalContentView = super.onCreateView(inflater, parent, savedInstanceState);
        mTouchView = new TouchableWrapper(getActivity());
        mTouchView.addView(mOriginalContentView);
        return mTouchView;
    }

    /**
     * Returns the map's own view, not the wrapper that onCreateView returned, so callers that look
     * up the fragment's view get the map's view.
     */
    @Override
    public View getView() {
        return mOriginalContentView;
    }

}
