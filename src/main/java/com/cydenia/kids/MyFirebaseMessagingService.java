/*
 * Turns an incoming Firebase message into a system notification that opens EnterPointActivity,
 * after making sure its notification channel exists. Fields from the data payload decide which
 * stat id, content id, content type and form flag are saved through Preferences. Messages without
 * a notification part are only logged and show nothing.
 */
package com.cydenia.kids;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cydenia.kids.ui.activities.enter.EnterPointActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Runs for every message; on Android O and newer, creating a channel again with the same
        // id does not add a second one.
        createNotificationChannel();

        Log.d(TAG_LOG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG_LOG, "Message data payload: " + remoteMessage.getData());
        }

        // Only messages with a notification part reach the saving and display steps below;
        // data-only messages stop after logging.
        if (remoteMessage.getNotification() != null) {

            Log.d(TAG_LOG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

            String title = remoteMessage.getNotification().getTitle();
            String text = remoteMessage.getNotification().getBody();

            // Each get returns null when its key is missing from the data map.
            String stat_id = remoteMessage.getData().get("stat");
            String company_id = remoteMessage.getData().get("company");
            String action_id = remoteMessage.getData().get("action");
            String form_name = remoteMessage.getData().get("form");

            if(stat_id != null){
                Preferences.setStatId(stat_id);
                // A missing, empty or "0" company selects the action id with type "1", otherwise
                // the company id with type "0". Example: company "0" and action "42" save content
                // id 42 and type 1. Nothing here is saved when stat is absent.
                if (company_id == null || company_id.isEmpty() || company_id.equals("0")){
                    Preferences.setContentId(action_id);
                    Preferences.setContentType("1");
                }else{
                    Preferences.setContentId(company_id);
                    Preferences.setContentType("0");
                }
            }

            // Only the presence of form matters; its value is not stored.
            if(form_name != null){
                Preferences.setPushForm(true);
            }


            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

            // This channel id must equal the one created in createNotificationChannel for the
            // notification to show on Android O and newer.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, "RADUGAKIDS-2020");

            mBuilder.setContentTitle(title);
            mBuilder.setContentText(text);
            mBuilder.setSmallIcon(R.drawable.push_small);
            mBuilder.setColor(getResources().getColor(R.color.color_second));
            mBuilder.setLargeIcon(largeIcon);
            long[] pattern = {1000, 1000, 1000, 1000, 1000};
            mBuilder.setVibrate(pattern);
            mBuilder.setLights(Color.RED, 3000, 3000);
            mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
            // notifications, updating it each time.
            mBuilder.setContentIntent(PendingIntent.getActivity(this, 1,
                    new Intent(this, EnterPointActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
            mBuilder.setDefaults(Notification.DEFAULT_ALL);

            NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed id 1 makes each new notification replace the previous one instead of
            // stacking.
            mNotificationManager.notify(1, mBuilder.build());
        }
    }

    private void createNotificationChannel() {
        // Channels exist only from Android O, so older versions skip this and the builder's
        // channel id has no effect there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("RADUGAKIDS-2020", "Family Club", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Новые акции, компании с кэшбэком и скидками");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
