// Stand-in for the AppMetrica SDK's com.yandex.metrica.YandexMetrica: the served SDK (mobmetricalib) throws
// "Invalid ApiKey" on the key the app gives, and its service can't be had here. Only the members Application,
// BaseActivity and ContentActivity call; the events go to the log.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate");
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "enableActivityAutoTracking");
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }
}
