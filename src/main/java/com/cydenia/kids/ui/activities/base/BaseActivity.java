/*
 * Base for the app's activities: it keeps the activity as mContext and mActivity, wires optional
 * shared views whenever a layout is set, and reports a screen event on each resume. Subclasses set
 * mScreenName before onResume reaches sendStat. They call showProgressOverlay to fade a loading
 * overlay in or out.
 */
package com.cydenia.kids.ui.activities.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cydenia.kids.Constants;
import com.cydenia.kids.R;
import com.cydenia.kids.utils.ViewUtils;
import com.yandex.metrica.YandexMetrica;

public class BaseActivity extends AppCompatActivity {

    //region VARIABLES

    protected Context mContext;
    protected Activity mActivity;

    protected String mScreenName;

    private View mProgressOverlay;
    private View mBackButton;

    //endregion

    //region OVERRIDE

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        //  view
        mProgressOverlay = findViewById(R.id.progressOverlay);
        // Layouts without these ids return null, so each view is optional, and the overlay starts
        // hidden.
        if (mProgressOverlay != null)
            ViewUtils.gone(mProgressOverlay);

        mBackButton = findViewById(R.id.backButton);
        if (mBackButton != null)
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        mActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendStat();
    }

    //endregion

    //region PROTECTED

    protected void sendStat() {
        // Nothing is reported while mScreenName is null, so a screen that never sets it sends no
        // event.
        if (mScreenName != null) YandexMetrica.reportEvent(mScreenName);
    }

    protected void showProgressOverlay(boolean value) {
        if (mProgressOverlay != null) {
            ViewUtils.animateView(mProgressOverlay, value ? View.VISIBLE : View.GONE, 1.0f, Constants.ANIMATION_DEFAULT_DURATION);
            // Raised above its siblings so the overlay covers the rest of the content.
            mProgressOverlay.bringToFront();
        }
    }

    //endregion
}
