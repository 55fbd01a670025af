// Stand-in for firebase-messaging's com.google.firebase.messaging.FirebaseMessaging: the real getToken() never
// completes here and the FCM server can't be had. Only getInstance().getToken(), as CommonManager calls it: a real
// play-services-tasks Task completed with a per-install token (random, kept in SharedPreferences).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFS = "firebase_messaging_stand_in";
    private static final String KEY_TOKEN = "token";

    private static FirebaseMessaging sInstance;

    private final Context mContext;

    private FirebaseMessaging(Context context) {
        mContext = context;
    }

    /**
     * The real SDK takes its Context from FirebaseApp, which a manifest provider starts. The stand-in has no
     * provider and asks the framework for the running Application instead.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                sInstance = new FirebaseMessaging(app);
            } catch (Exception e) {
                throw new IllegalStateException("No running Application", e);
            }
        }
        return sInstance;
    }

    public Task<String> getToken() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }

        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }
}
