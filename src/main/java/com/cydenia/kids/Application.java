/*
 * Serves as the process-wide Application object. It publishes itself through a static field,
 * builds the managers layer, sets up Fresco image loading and AppMetrica analytics in onCreate,
 * and hands out API clients that are created lazily and then reused. Other code reaches the single
 * instance through getInstance or getAppContext and asks it for the client of the backend area it
 * talks to.
 */
package com.cydenia.kids;

import static com.cydenia.kids.Constants.API_URL;
import static com.cydenia.kids.Constants.CASHBACK_API_URL;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.cydenia.kids.api.AuthAPI;
import com.cydenia.kids.api.CardAPI;
import com.cydenia.kids.api.CashbackAPI;
import com.cydenia.kids.api.ChatAPI;
import com.cydenia.kids.api.ContentAPI;
import com.cydenia.kids.api.FeedAPI;
import com.cydenia.kids.api.MainAPI;
import com.cydenia.kids.api.UserAPI;
import com.cydenia.kids.managers.ManagersLayer;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class Application extends android.app.Application {
    private static Application sInstance;

    public static Context getAppContext() {
        return sInstance;
    }

    public static Application getInstance() {
        return sInstance;
    }

    /**
     * The system constructs the Application before other app components, so setting the static
     * here makes getInstance and getAppContext usable even before onCreate runs.
     */
    public Application() {
        sInstance = this;
    }

    private AuthAPI mAuthAPI;
    private ContentAPI mContentAPI;
    private CashbackAPI mCashbackAPI;
    private MainAPI mMainAPI;
    private CardAPI mCardAPI;
    private ChatAPI mChatAPI;
    private FeedAPI mFeedAPI;
    private UserAPI mUserAPI;

    /**
     * Stays null until onCreate has run, so getManagers returns null if called earlier.
     */
    private ManagersLayer mManagersLayer;

    @Override
    public void onCreate() {
        super.onCreate();

        // ManagersLayer.init receives this Application, and its result is what getManagers
        // returns.
        mManagersLayer = ManagersLayer.init(this);

        // A failure while configuring Fresco is only printed, so startup still goes on to the
        // analytics setup instead of aborting.
        try {
            ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
            builder.setDownsampleEnabled(true);
            Fresco.initialize(this, builder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        YandexMetricaConfig configYM = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .build();
        YandexMetrica.activate(getApplicationContext(), configYM);
        YandexMetrica.enableActivityAutoTracking(this);
    }

    /**
     * Each getter builds its client on the first call and returns the same object afterwards;
     * every client except the cashback one targets API_URL.
     */
    public AuthAPI getAuthApi() {
        if (mAuthAPI == null) {
            mAuthAPI = new AuthAPI(API_URL);
        }
        return mAuthAPI;
    }

    public ContentAPI getContentApi() {
        if (mContentAPI == null) {
            mContentAPI = new ContentAPI(API_URL);
        }
        return mContentAPI;
    }

    public CashbackAPI getCashbackApi() {
        if (mCashbackAPI == null) {
            mCashbackAPI = new CashbackAPI(CASHBACK_API_URL);
        }
        return mCashbackAPI;
    }

    public MainAPI getMainApi() {
        if (mMainAPI == null) {
            mMainAPI = new MainAPI(API_URL);
        }
        return mMainAPI;
    }

    public CardAPI getCardApi() {
        if (mCardAPI == null) {
            mCardAPI = new CardAPI(API_URL);
        }
        return mCardAPI;
    }

    public ChatAPI getChatApi() {
        if (mChatAPI == null) {
            mChatAPI = new ChatAPI(API_URL);
        }
        return mChatAPI;
    }

    public FeedAPI getFeedApi() {
        if (mFeedAPI == null) {
            mFeedAPI = new FeedAPI(API_URL);
        }
        return mFeedAPI;
    }

    public UserAPI getUserApi() {
        if (mUserAPI == null) {
            mUserAPI = new UserAPI(API_URL);
        }
        return mUserAPI;
    }

    public ManagersLayer getManagers() {
        return mManagersLayer;
    }
}
