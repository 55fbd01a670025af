// Stand-in for firebase-messaging's com.google.firebase.messaging.FirebaseMessagingService (see FirebaseMessaging):
// a plain android.app.Service. A start intent's extras (as the manifest's MESSAGING_EVENT filter delivers them)
// become a RemoteMessage for onMessageReceived, the member MyFirebaseMessagingService overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
