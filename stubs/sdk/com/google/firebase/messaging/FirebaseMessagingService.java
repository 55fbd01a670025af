// Stand-in for firebase-messaging's com.google.firebase.messaging.FirebaseMessagingService (see FirebaseMessaging):
// a plain android.app.Service with onMessageReceived, the member MyFirebaseMessagingService overrides; a test
// hands it a RemoteMessage built from a Bundle.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
