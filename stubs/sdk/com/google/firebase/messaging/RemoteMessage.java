// Stand-in for firebase-messaging's com.google.firebase.messaging.RemoteMessage (see FirebaseMessaging): built from
// a Bundle, with the getters MyFirebaseMessagingService calls. Keys the stand-in reads:
//   "from"                                 -> getFrom()
//   "gcm.notification.title" / ".body"     -> getNotification().getTitle() / getBody() (null without either key)
//   every other String extra, except keys starting with "gcm." or "google."  -> getData()
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    public static final String KEY_FROM = "from";
    public static final String KEY_TITLE = "gcm.notification.title";
    public static final String KEY_BODY = "gcm.notification.body";

    private final Bundle mBundle;

    public RemoteMessage(Bundle bundle) {
        mBundle = bundle;
    }

    public String getFrom() {
        return mBundle.getString(KEY_FROM);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : mBundle.keySet()) {
            Object value = mBundle.get(key);
            if (value instanceof String && !key.equals(KEY_FROM)
                    && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        if (!mBundle.containsKey(KEY_TITLE) && !mBundle.containsKey(KEY_BODY)) return null;
        return new Notification(mBundle.getString(KEY_TITLE), mBundle.getString(KEY_BODY));
    }

    public static class Notification {
        private final String mTitle;
        private final String mBody;

        Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}
