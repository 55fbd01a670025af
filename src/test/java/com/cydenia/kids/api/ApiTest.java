package com.cydenia.kids.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultMain;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/** The API layer against the stand-in backend, as the app joins it. */
public class ApiTest extends BaseAppTest {

    @Test
    public void signInGivesTheUserWithAToken() {
        AtomicReference<User> answer = new AtomicReference<>();
        CommonManager.getApp().getAuthApi().login("user@kids.test", "user123", (user, error) -> answer.set(user));
        User user = await(answer);
        assertEquals(102, user.id);
        assertTrue(user.token.length() > 0);
    }

    @Test
    public void aResultErrorReachesTheCallersErrorText() {
        AtomicReference<String> answer = new AtomicReference<>();
        CommonManager.getApp().getAuthApi().login("user@kids.test", "wrong", (user, error) -> answer.set(user == null ? error : "signed in"));
        assertEquals("Неверный e-mail или пароль", await(answer));
    }

    @Test
    public void mainContentForACity() {
        AtomicReference<ResultMain> answer = new AtomicReference<>();
        CommonManager.getApp().getMainApi().content(12, (main, error) -> answer.set(main));
        ResultMain main = await(answer);
        assertTrue(main.banners.length > 0);
        assertTrue(main.contents.length > 0);
        assertNotNull(main.contentRubrics);
    }
}
