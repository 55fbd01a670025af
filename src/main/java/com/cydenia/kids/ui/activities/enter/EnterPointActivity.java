/*
 * Stores selected intent extras in Preferences, then sends the user on to either the login screen
 * or the main screen. Every navigation goes through mHandler: message 1 opens LoginActivity,
 * message 2 opens MainActivity, and both finish this activity so Back does not return here. With
 * an auth session or a chosen city, the main content is fetched first and cached, and message 2 is
 * sent when the request ends, whether it succeeded or not. Otherwise message 1 is sent at once.
 */
package com.cydenia.kids.ui.activities.enter;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.auth.LoginActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;

public class EnterPointActivity extends Activity {

    /**
     * Same object as this, kept so that the anonymous response listener can pass the activity to
     * fetchImage.
     */
    private Activity activity;
    /**
     * Created during activity construction on the main thread, so handleMessage runs there
     * whatever thread delivers the API callback.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 1)
            {
                Intent intent = new Intent(EnterPointActivity.this, LoginActivity.class);
                EnterPointActivity.this.startActivity(intent);

                EnterPointActivity.this.finish();
            }

            if (msg.what == 2)
            {
                Intent intent = new Intent(EnterPointActivity.this, MainActivity.class);
                EnterPointActivity.this.startActivity(intent);

                EnterPointActivity.this.finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_point);

        activity = this;

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            for (String key : bundle.keySet()) {

                // String.valueOf turns any extra into text, so the number 5 and the string "5" are
                // handled alike. Only a value whose text is empty is skipped below.
                String value = String.valueOf(bundle.get(key));

                if (value.isEmpty()) {
                    continue;
                }

                switch (key) {
                    // A company of "0" is ignored; any other value becomes the content id with
                    // type "0". If both company and action arrive, whichever key the loop reaches
                    // later overwrites the other's id and type.
                    case "company": {
                        if (!"0".equals(value)) {
                            Preferences.setContentId(value);
                            Preferences.setContentType("0");

                            Log.d(TAG_LOG, "EnterPointActivity company: " + value);
                        }
                    }
                    break;

                    case "action": {
                        Preferences.setContentId(value);
                        Preferences.setContentType("1");

                        Log.d(TAG_LOG, "EnterPointActivity action: " + value);
                    }
                    break;

                    case "stat": {
                        Preferences.setStatId(value);

                        Log.d(TAG_LOG, "EnterPointActivity stat: " + value);
                    }
                    break;

                    // Only the presence of the form key matters. Its value is used just for the
                    // log line.
                    case "form": {
                        Preferences.setPushForm(true);

                        Log.d(TAG_LOG, "EnterPointActivity form: " + value);
                    }
                    break;
                }
            }
        }

        // Either condition is enough to load content, and both cases take the city from
        // ParamsManager.
        if (CommonManager.getManagers().getAuthManager().isAuth() || CommonManager.getManagers().getParamsManager().isCity())
        {
            CommonManager.loadUserData();

            long city = CommonManager.getManagers().getParamsManager().getCity();

            CommonManager.getApp().getMainApi().content(city, new OnResponseListener<ResultMain>() {
                @Override
                public void onComleteAndFailure(ResultMain result, String error) {

                    // A null result counts as failure: nothing is cached, but the user still goes
                    // on to MainActivity. On success, each banner image is requested right after
                    // the content is stored.
                    if (result != null) {
                        Preferences.setMainContent(result);

                        for (Banner banner :
                                result.banners) {
                            CommonManager.fetchImage(EnterPointActivity.this.activity, banner.image);
                        }
                    }

                    EnterPointActivity.this.mHandler.sendEmptyMessage(2);
                }
            });
        }
        else
        {
            this.mHandler.sendEmptyMessage(1);
        }
    }


}
