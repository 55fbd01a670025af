package com.cydenia.kids;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.squareup.picasso.PicassoProvider;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the real Application against the stand-in backend, started once in this JVM; the app's
 * Constants read its address from the system properties set here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BaseAppTest {
    protected static Backend backend;

    static {
        // As on a device, where the VM is Dalvik: Retrofit then hands its answers to the main
        // thread, as the app's callbacks expect.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        backend = Backend.start(0);
        System.setProperty("api.url", backend.url());
        System.setProperty("cashback.api.url", backend.url());
    }

    @Before
    public void resetState() {
        // A test build is a debug build, whose requests the app logs.
        CommonManager.getApp().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Android creates the manifest's content providers at start; Robolectric leaves it to us.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.cydenia.kids.com.squareup.picasso");
        // FileProvider keeps its roots in a static cache, made under an earlier test's data dir.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        backend.reset();
        // ManagersLayer is a static singleton that outlives each test's Application.
        CommonManager.getManagers().getParamsManager().reset();
        CommonManager.getManagers().getContentManager().reset();
        CommonManager.getManagers().getParamsManager().myPostEdit = null;
    }

    /** Runs the main looper until the condition holds: the app's HTTP answers arrive there. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the answer that an API call hands its listener. */
    protected static <T> T await(AtomicReference<T> answer) {
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the given one started, waiting for it. */
    protected static Intent next(Activity activity) {
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            if (started.get() == null) started.set(shadowOf(activity).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The message of the latest dialog, "" when there is none. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Signs in as the given seed user, as LoginActivity stores one. */
    protected static User signIn(String email, String password) {
        AtomicReference<Object> answer = new AtomicReference<>();
        CommonManager.getApp().getAuthApi().login(email, password, (user, error) -> answer.set(user != null ? user : error));
        Object user = await(answer);
        Preferences.setAuthUser((User) user);
        CommonManager.loadUserData();
        return (User) user;
    }
}
