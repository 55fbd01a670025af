/*
 * Push handling is tested end to end. A data bundle goes into the messaging service, the test
 * reads the notification it posts, and then follows the notification's tap intent through the
 * entry screen and the main screen to the screen that is finally started. push builds the payload
 * from key and value pairs, and receive delivers it and reads back the posted notification.
 * fromLauncher chains the two screen hops the routing needs. The backend state's stat counters and
 * stored tokens show that the tap and the token registration reached the server.
 */
package com.cydenia.kids.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.MyFirebaseMessagingService;
import com.cydenia.kids.R;
import com.cydenia.kids.ui.activities.content.ContentActivity;
import com.cydenia.kids.ui.activities.enter.EnterPointActivity;
import com.cydenia.kids.ui.activities.form.FormsActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 38: a push notification leads to its content or the forms; the token reaches the backend. */
public class PushTest extends BaseAppTest {

    @Test
    public void aCompanyPushIsShownAndItsTapOpensTheCompanyCountingTheStat() {
        signIn("user@kids.test", "user123");
        // The payload carries stat 55 and company 1. The checks below expect 1 back as the content
        // id and 55 as the stat counter's key.
        Notification shown = receive(push("stat", "55", "company", "1"));
        assertEquals("RADUGAKIDS-2020", shown.getChannelId());
        assertEquals(R.drawable.push_small, shown.getSmallIcon().getResId());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.color_second), shown.color);
        // The PendingIntent is read back through its shadow. It targets the entry screen, not the
        // content screen, so the real destination is found by running the launcher chain.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(EnterPointActivity.class.getName(), tap.getComponent().getClassName());

        Intent content = fromLauncher(tap);
        assertEquals(ContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals(1L, content.getLongExtra("id", 0));
        // A company push gives type 0. The tray test below expects type 1 for an action.
        assertEquals(0, content.getIntExtra("type", -1));
        open(ContentActivity.class, content);
        // The stat is counted only once the content screen is opened, so the test waits for key
        // 55's counter to reach 1.
        waitFor(() -> backend.state.pushStats.getOrDefault(55L, 0) == 1);

        // The token from the Firebase task must match what the backend stored under user 102, the
        // id this signed-in account has in the backend state.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        waitFor(() -> backend.state.pushTokens.containsKey(102L));
        assertEquals(token, backend.state.pushTokens.get(102L).fcm);
    }

    @Test
    public void theTrayOpensAnActionAndAFormPushOpensTheForms() {
        signIn("company@kids.test", "company123");
        // A tray tap delivers the payload as intent extras instead of message data. Company 0 with
        // action 2 must route to an action (type 1, id 2), and the string stat 56 must arrive as
        // the long statId.
        Intent tray = new Intent().putExtra("company", "0").putExtra("action", "2").putExtra("stat", "56");
        Intent action = fromLauncher(tray);
        assertEquals(ContentActivity.class.getName(), action.getComponent().getClassName());
        assertEquals(2L, action.getLongExtra("id", 0));
        assertEquals(1, action.getIntExtra("type", -1));
        assertEquals(56L, action.getLongExtra("statId", 0));

        // The form push is not routed by a tap here. A later plain launcher intent must still lead
        // to the forms screen, so the received push is held until the launcher runs.
        receive(push("form", "Заявка"));
        assertEquals(FormsActivity.class.getName(), fromLauncher(new Intent()).getComponent().getClassName());
        // Each push opens its screen once.
        MainActivity again = open(MainActivity.class, new Intent());
        // The condition is already true; it only gives the reopened main screen a turn to act
        // before the check that it started nothing.
        waitFor(() -> true);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * Arguments are read alternately as key and value, so an odd count fails with
     * ArrayIndexOutOfBoundsException at data[i + 1]. Title and body are fixed, so every built
     * message has a notification part.
     */
    private static Bundle push(String... data) {
        Bundle bundle = new Bundle();
        bundle.putString(RemoteMessage.KEY_TITLE, "Новая акция");
        bundle.putString(RemoteMessage.KEY_BODY, "Скидка 20%");
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        return bundle;
    }

    private static Notification receive(Bundle message) {
        // The service is built by Robolectric and its onMessageReceived is called directly, so no
        // real delivery takes place.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the service to post under notification id 1; any other id would make
        // this return null.
        return shadowOf(manager).getNotification(1);
    }

    /** The launcher with the given intent, then the main screen it opens: what that one opens. */
    private static Intent fromLauncher(Intent launch) {
        // The entry screen's first started intent must be the main screen. The main screen is then
        // opened with that intent, and whatever it starts is returned for the caller to check.
        Intent main = next(open(EnterPointActivity.class, launch));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return next(open(MainActivity.class, main));
    }
}
