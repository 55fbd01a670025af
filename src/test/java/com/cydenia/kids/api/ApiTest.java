/*
 * Calls the app's API objects directly through CommonManager against the backend and checks what
 * reaches each callback. Each callback stores its answer in an AtomicReference, and the test reads
 * it through await once the asynchronous call has answered. Tests that need a session call signIn
 * first, and the rest run signed out.
 */
package com.cydenia.kids.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Cashback;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultMain;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** The API layer against the stand-in backend, as the app joins it. */
public class ApiTest extends BaseAppTest {

    @Test
    public void signInGivesTheUserWithAToken() {
        AtomicReference<User> answer = new AtomicReference<>();
        // The callback gets either a user or an error text, and only the user is kept.
        CommonManager.getApp().getAuthApi().login("user@kids.test", "user123", (user, error) -> answer.set(user));
        User user = await(answer);
        assertEquals(102, user.id);
        assertTrue(user.token.length() > 0);
    }

    @Test
    public void aReleaseBuildLogsNoRequests() {
        // Clearing FLAG_DEBUGGABLE on the running application's info puts the app on its release
        // path for the sign-in below. The password must then appear in no message logged under the
        // app's log tag.
        CommonManager.getApp().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        signIn("user@kids.test", "user123");
        assertTrue(ShadowLog.getLogsForTag("RK_App_log").stream().noneMatch(l -> l.msg.contains("user123")));
    }

    @Test
    public void aResultErrorReachesTheCallersErrorText() {
        AtomicReference<String> answer = new AtomicReference<>();
        // Both outcomes become one string: the error text on failure, or a fixed marker on
        // success. If the wrong password were accepted, the assertion would fail on the marker.
        CommonManager.getApp().getAuthApi().login("user@kids.test", "wrong", (user, error) -> answer.set(user == null ? error : "signed in"));
        assertEquals("Неверный e-mail или пароль", await(answer));

        signIn("user@kids.test", "user123");
        // Clearing the reference before reuse keeps the first answer from satisfying the second
        // await.
        answer.set(null);
        // A signed-in ordinary user asks for a card check, and the expected answer is the server's
        // refusal text, not a card.
        CommonManager.getApp().getCardApi().check("1000200030004001", (card, error) -> answer.set(card == null ? error : "checked"));
        assertEquals("Проверка карт доступна только партнёрам", await(answer));
    }

    @Test
    public void aFailedFollowOrFavouriteShowsNoSuccessToast() {
        signIn("user@kids.test", "user123");
        User gone = new User();
        // The assertion expects the backend to reject id 999, so only the error text is recorded.
        // The same holds for the offer id below.
        gone.id = 999;
        AtomicReference<String> answer = new AtomicReference<>();
        CommonManager.getManagers().getContentManager().sendSub(CommonManager.getApp(), gone, (add, error) -> answer.set(error));
        assertEquals("Пользователь не найден", await(answer));

        Content removed = new Content();
        removed.id = 999;
        answer.set(null);
        CommonManager.getManagers().getContentManager().sendFav(CommonManager.getApp(), removed, (add, error) -> answer.set(error));
        assertEquals("Предложение не найдено", await(answer));
        // Both calls above failed, so the toast count must stay at zero. A success toast from
        // either call would raise it.
        assertEquals(0, ShadowToast.shownToastCount());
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

    @Test
    public void searchTextWithSpacesAndCyrillicReachesTheServerAsTyped() {
        AtomicReference<Content[]> contents = new AtomicReference<>();
        // The query holds spaces and Cyrillic letters. Getting back exactly one item, id 12, shows
        // the text reached the server as typed. The retailer search below checks the same with two
        // text parameters.
        CommonManager.getApp().getContentApi().list(12, 0, "Студия рисования", 1, (list, all, error) -> contents.set(list));
        assertEquals(1, await(contents).length);
        assertEquals(12, contents.get()[0].id);

        AtomicReference<Cashback[]> retailers = new AtomicReference<>();
        CommonManager.getApp().getCashbackApi().retailers(false, 0, "Беларусь", "Малыш и мама", 1, (list, all, error) -> retailers.set(list));
        assertEquals(1, await(retailers).length);
        assertEquals(307, retailers.get()[0].retailerId);
    }
}
