/*
 * Drives LoginActivity and RecoveryPasswordActivity as a user would, by typing into fields and
 * clicking buttons and spans. It then checks the next started activity, the stored session and any
 * dialog text. Success paths expect the login screen to finish, while error paths expect it to
 * stay open with the server's message. The skip button's target depends on whether ParamsManager
 * already holds a city.
 */
package com.cydenia.kids.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.ui.activities.auth.LoginActivity;
import com.cydenia.kids.ui.activities.auth.RecoveryPasswordActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationCityActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;

import org.junit.Test;

/** Jobs 2 and 3: sign in from LoginActivity, its links, and password recovery. */
public class LoginTest extends BaseAppTest {

    @Test
    public void signingInStoresTheUserAndItsMainContentAndOpensMain() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.loginEmailEdittext, "user@kids.test");
        type(login, R.id.loginPasswordEdittext, "user123");
        login.findViewById(R.id.loginEnterButton).performClick();

        // A successful sign-in must start MainActivity and finish the login screen. It must also
        // persist user 102, mark the auth manager signed in, set city 12 and store main content.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(102, Preferences.getAuthUser().id);
        assertTrue(CommonManager.getManagers().getAuthManager().isAuth());
        assertEquals(12, CommonManager.getManagers().getParamsManager().getCity());
        assertTrue(Preferences.getMainContent().contents.length > 0);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.loginEmailEdittext, "user@kids.test");
        type(login, R.id.loginPasswordEdittext, "wrong");
        login.findViewById(R.id.loginEnterButton).performClick();

        // The error arrives later in a dialog, so the test waits for that exact text. The session
        // must stay signed out and the screen stay open.
        waitFor(() -> dialogText().equals("Неверный e-mail или пароль"));
        assertFalse(CommonManager.getManagers().getAuthManager().isAuth());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theLinksOpenRecoveryRegistrationAndTheCityOrMainOnSkip() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        TextView recovery = login.findViewById(R.id.loginRecoveryTextView);
        // The recovery link is a ClickableSpan inside the text, not a view with its own listener,
        // so the test takes the first span and calls onClick directly.
        Spanned text = (Spanned) recovery.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(recovery);
        assertEquals(RecoveryPasswordActivity.class.getName(), next(login).getComponent().getClassName());

        login.findViewById(R.id.loginRegistrationButton).performClick();
        assertEquals(RegistrationActivity.class.getName(), next(login).getComponent().getClassName());

        // No city yet: the guest picks one and login stays below; with a city, skip goes to main.
        login.findViewById(R.id.loginSkipButton).performClick();
        assertEquals(RegistrationCityActivity.class.getName(), next(login).getComponent().getClassName());
        assertFalse(login.isFinishing());

        // Setting city 14 changes the skip button's route on the same screen, which is still open.
        CommonManager.getManagers().getParamsManager().setCity(14);
        login.findViewById(R.id.loginSkipButton).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void recoveryShowsTheServersMessageOrItsError() {
        RecoveryPasswordActivity recovery = open(RecoveryPasswordActivity.class, new Intent());
        type(recovery, R.id.recoveryPasswordEmaiEdittext, "user@kids.test");
        recovery.findViewById(R.id.recoveryPasswordSendButton).performClick();
        // The success dialog repeats the typed address, so the expected text follows the e-mail
        // typed above.
        waitFor(() -> dialogText().equals("Инструкция по восстановлению пароля отправлена на user@kids.test"));

        // Retyping on the same screen checks that a second send reports the unknown address
        // instead of repeating the first answer.
        type(recovery, R.id.recoveryPasswordEmaiEdittext, "nobody@kids.test");
        recovery.findViewById(R.id.recoveryPasswordSendButton).performClick();
        waitFor(() -> dialogText().equals("Пользователь с таким e-mail не найден"));
    }

}
