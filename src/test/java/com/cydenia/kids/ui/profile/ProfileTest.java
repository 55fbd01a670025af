/*
 * Robolectric tests that drive the profile-related activities through their real views and check
 * the results both on screen and in backend.state. Each test follows the same path. It calls
 * signIn, then opens an activity with open and waits with waitFor until its asynchronous loads
 * show. It then taps views by id and checks the Intent that next returns for the screen it starts,
 * by class name and extras. Expected values are read straight from backend.state through user and
 * postsOf, which shows what the server actually stored rather than what the app cached. The static
 * helpers above the tests wrap these repeated steps.
 */
package com.cydenia.kids.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.HostGeocoder;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.card.MyCardActivity;
import com.cydenia.kids.ui.activities.content.ContentActivity;
import com.cydenia.kids.ui.activities.enter.EnterPointActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;
import com.cydenia.kids.ui.activities.notify.MessagesActivity;
import com.cydenia.kids.ui.activities.profile.FavoritesActivity;
import com.cydenia.kids.ui.activities.profile.MyCompanyActivity;
import com.cydenia.kids.ui.activities.profile.ProfileActivity;
import com.cydenia.kids.ui.activities.profile.ProfileCompanyActivity;
import com.cydenia.kids.ui.activities.profile.ProfileEditActivity;
import com.cydenia.kids.ui.activities.profile.ProfileUserActivity;
import com.cydenia.kids.ui.activities.profile.SubscribersActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;
import com.cydenia.kids.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import backend.State;

/** Jobs 24-30: the profile screens against the stand-in backend. */
public class ProfileTest extends BaseAppTest {

    /** Waits until the list holds the given number of rows and shows some. */
    private static RecyclerView list(Activity activity, int id, int rows) {
        // The list's id is looked up once; the condition is then re-checked until the adapter
        // count matches and rows are laid out.
        RecyclerView list = activity.findViewById(id);
        // Both checks are needed because callers go on to call getChildAt, which gives null before
        // layout. Since no children can exist when the count is 0, rows must be 1 or more or the
        // wait never succeeds.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    private static void click(View view, int id) {
        // Searching only inside the given view matters for RecyclerView rows: every row carries
        // the same ids, so activity.findViewById would always hit the first row's control.
        view.findViewById(id).performClick();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String opened(Activity activity) {
        // Used where only the target screen matters and the Intent's extras are not checked.
        return next(activity).getComponent().getClassName();
    }

    private static State.User user(long id) {
        // Reads the backend's own record, so assertions check what a request changed on the server
        // rather than the app's copy in Preferences.
        return backend.state.user(id);
    }

    private static int postsOf(long id) {
        // Counts the posts written by id. The result serves both as the expected number of list
        // rows and, as a string, as the expected post-count label; the cast is needed because
        // count gives a long.
        return (int) backend.state.posts.stream().filter(p -> p.userId == id).count();
    }

    /** Fills the fields of the latest dialog and taps its save button. */
    private static AlertDialog answer(int[] ids, String... values) {
        waitFor(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // ids and values are paired by index, so values needs at least ids.length entries. Extra
        // values are ignored.
        for (int i = 0; i < ids.length; i++) ((EditText) dialog.findViewById(ids[i])).setText(values[i]);
        // The dialog is returned so the caller can later check isShowing on the same instance,
        // after the server's answer has either closed it or left it open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    // region Jobs

    /** Jobs 25 and 24: my subscriptions; a row's profile with its posts; unfollow; write. */
    @Test
    public void subscriptionsOpenAProfileThatFollowsAndWrites() {
        signIn("user@kids.test", "user123");
        SubscribersActivity subscribers = open(SubscribersActivity.class, new Intent());
        // Two rows, matching the count in the title checked next.
        RecyclerView rows = list(subscribers, R.id.users, 2);
        assertEquals("Вы подписаны (2)", text(subscribers, R.id.subscribersTitle));
        click(rows.getChildAt(0), R.id.profileUserCellContainer);
        Intent profile = next(subscribers);
        assertEquals(ProfileUserActivity.class.getName(), profile.getComponent().getClassName());

        ProfileUserActivity user = open(ProfileUserActivity.class, profile);
        // The profile opened from the first row is user 101, so the expected number of rows is
        // that user's post count in the backend.
        list(user, R.id.profileUserPosts, postsOf(101));
        assertEquals("Ольга Смирнова", text(user, R.id.profileUserName));
        assertEquals("" + postsOf(101), text(user, R.id.profileUserPostCount));
        // The signed-in user starts out following 101, hence the unfollow label. The tap below
        // must flip the label and drop 101 from user 102's subs.
        assertEquals("Отписаться", text(user, R.id.profileUserSubscribeText));
        click(user, R.id.profileUserSubscribe);
        // The label changes only after the follow request returns, so the test waits for it before
        // checking the backend state.
        waitFor(() -> text(user, R.id.profileUserSubscribeText).equals("Подписаться"));
        assertFalse(user(102).subs.contains(101L));

        click(user, R.id.profileUserWrite);
        Intent chat = next(user);
        assertEquals(MessagesActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets a "chat" string extra; only its presence is checked here.
        assertNotNull(chat.getStringExtra("chat"));
    }

    /** Job 26: the favourites grid; a cell opens its offer, the heart removes it. */
    @Test
    public void favouritesOpenAndRemove() {
        signIn("user@kids.test", "user123");
        FavoritesActivity fav = open(FavoritesActivity.class, new Intent());
        RecyclerView grid = list(fav, R.id.favorites, 2);
        click(grid.getChildAt(0), R.id.contentCellContainer);
        Intent content = next(fav);
        assertEquals(ContentActivity.class.getName(), content.getComponent().getClassName());
        // The first cell opens content id 1. A default of 0 would show up if the extra were
        // missing.
        assertEquals(1L, content.getLongExtra("id", 0));

        click(grid.getChildAt(0), R.id.contentCellFav);
        // Waiting for one row confirms the grid reloaded after the removal.
        list(fav, R.id.favorites, 1);
        // The grid held two offers and id 1 was removed, so [3] means the other favourite was id
        // 3.
        assertEquals(Arrays.asList(3L), user(102).favs);
    }

    /** Job 27: my company's offers open their detail. */
    @Test
    public void myCompanyOffersOpenTheirDetail() {
        signIn("company@kids.test", "company123");
        MyCompanyActivity my = open(MyCompanyActivity.class, new Intent());
        // The company account is user 101, so the expected row count is the number of contents
        // that user owns.
        RecyclerView rows = list(my, R.id.myContents, (int) backend.state.contents.stream().filter(c -> c.userId == 101).count());
        click(rows.getChildAt(0), R.id.myCompanyCellContainer);
        assertEquals(ContentActivity.class.getName(), opened(my));
    }

    /** Job 28: the company profile; a picked photo becomes the avatar; edit; logout. */
    @Test
    public void companyProfileChangesTheAvatarAndLogsOut() throws Exception {
        signIn("company@kids.test", "company123");
        ProfileCompanyActivity profile = open(ProfileCompanyActivity.class, new Intent());
        waitFor(() -> text(profile, R.id.profileCompany).equals("Детский центр «Солнышко»"));

        click(profile, R.id.profileCompanyChangeAvatar);
        Intent chooser = next(profile);
        // A real 40x30 PNG is written to the cache dir, so the file URI handed back below points
        // to readable image data the app can upload.
        File photo = new File(profile.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file's URI as the answer to the chooser Intent, as if a
        // photo had been picked.
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Uploaded files get paths under files/up/, so this waits until the new avatar has come
        // back from the server.
        waitFor(() -> Preferences.getAuthUser().avatar.contains("files/up/"));
        // The app keeps the avatar as an absolute URL, namely the backend's base URL followed by
        // the relative path the server stored.
        assertEquals(backend.url() + user(101).avatar, Preferences.getAuthUser().avatar);

        click(profile, R.id.profileCompanyEdit);
        assertEquals(ProfileEditActivity.class.getName(), opened(profile));
        click(profile, R.id.profileCompanyLogout);
        Intent enter = next(profile);
        assertEquals(EnterPointActivity.class.getName(), enter.getComponent().getClassName());
        // A bitwise test, since other flags may be set alongside CLEAR_TASK.
        assertTrue((enter.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(CommonManager.getManagers().getAuthManager().isAuth());
    }

    /** Job 29: name, city from the geocoder and push are saved; the e-mail changes. */
    @Test
    @Config(shadows = HostGeocoder.class)
    public void editProfileSavesTheFieldsAndChangesTheEmail() {
        signIn("user@kids.test", "user123");
        ProfileEditActivity edit = open(ProfileEditActivity.class, new Intent());
        assertEquals("Анна", text(edit, R.id.profileEditName));

        ((EditText) edit.findViewById(R.id.profileEditName)).setText("Анастасия");
        // Push starts on; this tap turns it off, which the push check after saving expects.
        click(edit, R.id.profileEditPush);
        Address kazan = new Address(new Locale("ru"));
        kazan.setLocality("Казань");
        kazan.setCountryName("Россия");
        kazan.setLatitude(55.79);
        kazan.setLongitude(49.11);
        // The geocoder shadow set in @Config answers with exactly this one place, so one
        // suggestion is expected.
        HostGeocoder.places = Arrays.asList(kazan);
        AutoCompleteTextView city = edit.findViewById(R.id.profileEditCity);
        // Focus comes before typing so the field handles the text as user input.
        city.requestFocus();
        city.setText("каз");
        // Advances the main looper's clock by 750 ms, so work posted with a delay up to that long
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        waitFor(() -> city.getAdapter().getCount() == 1);
        // A tap on the first suggestion.
        ListView suggestions = new ListView(edit);
        // The listener receives a parent holding the same adapter, as a dropdown tap on position 0
        // would give it.
        suggestions.setAdapter(city.getAdapter());
        city.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        // The chosen place is written as locality, comma, country.
        assertEquals("Казань, Россия", city.getText().toString());
        click(edit, R.id.profileEditSave);
        // Waits on the cached user, which is updated only after the save request returns, before
        // checking the backend record.
        waitFor(() -> "Анастасия".equals(Preferences.getAuthUser().name));
        assertEquals("Анастасия", user(102).name);
        assertEquals(14, user(102).cityId);
        assertFalse(user(102).push);

        click(edit, R.id.profileEditChangeEmail);
        // The current e-mail goes first and the new one second, in the order of the field ids.
        AlertDialog dialog = answer(new int[]{R.id.currentEmail, R.id.newEmail}, "user@kids.test", "anna@kids.test");
        // The dialog closes only once the change succeeds, so its dismissal marks the end of the
        // request.
        waitFor(() -> !dialog.isShowing());
        assertEquals("anna@kids.test", user(102).email);
    }

    /** Job 30: the card user's profile from the side-menu header; the choices are saved. */
    @Test
    public void cardUserProfileShowsCashbackAndSavesTheChoices() {
        signIn("user@kids.test", "user123");
        // The Intent that the enter point starts for a signed-in user is used to open
        // MainActivity.
        MainActivity main = open(MainActivity.class, next(open(EnterPointActivity.class, new Intent())));
        click(main, R.id.sideMenuHeaderContainer);
        Intent intent = next(main);
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());

        ProfileActivity profile = open(ProfileActivity.class, intent);
        RecyclerView categories = list(profile, R.id.registrationCategories, 6);
        // The expected text is built with the same format and default Locale as the screen uses,
        // so the grouping and decimal separators match whatever that locale gives for 350.5.
        waitFor(() -> text(profile, R.id.profileCashback).equals(String.format("%1$,.2f", 350.5)));
        assertEquals("Анна Иванова", text(profile, R.id.profileName));
        assertEquals("Стандарт", text(profile, R.id.profileStatus));
        assertEquals("2", text(profile, R.id.profileCashbackRef));

        click(categories.getChildAt(0), R.id.profileCategoryContainer);
        click(categories.getChildAt(1), R.id.profileCategoryContainer);
        click(profile, R.id.registrationProfileHasCarYContainer);
        click(profile, R.id.registrationHobbiesSportContainer);
        click(profile, R.id.registrationHobbiesIncomeMore300kContainer);
        click(profile, R.id.profileSaveChangesButton);
        // Waits for the saved choice to come back into the cached user before reading the backend
        // record.
        waitFor(() -> Boolean.TRUE.equals(Preferences.getAuthUser().hasAuto));
        assertEquals(Boolean.TRUE, user(102).hasCar);
        assertEquals(Arrays.asList(33L, 32L), user(102).categories);
        assertEquals(Arrays.asList(1597164L, 1597167L, 1597166L), user(102).hobbies);
        assertEquals(Integer.valueOf(1805844), user(102).income);
        assertEquals(Boolean.TRUE, user(102).hasPets);
    }

    // endregion

    // region Branches

    /** Another user's counts open their lists; a report reaches the backend; guests are refused. */
    @Test
    public void anotherUsersListsAndReport() {
        signIn("user@kids.test", "user123");
        User olga = new User();
        olga.id = 101;
        // Only the id is set, so the name and counts come from what the screen loads afterwards,
        // and the test waits for the subscriber count to appear.
        ProfileUserActivity profile = open(ProfileUserActivity.class, new Intent().putExtra("user", PreferencesUtils.serializableValue(olga)));
        waitFor(() -> text(profile, R.id.profileUserSubscribersCount).equals("1"));
        click(profile, R.id.profileUserSubscribers);
        Intent intent = next(profile);
        // Tab 1 opens the followers list of user 101 rather than the signed-in user's own lists.
        assertEquals(1, intent.getIntExtra("tab", 0));
        assertEquals(101L, intent.getLongExtra("userId", 0));
        SubscribersActivity list = open(SubscribersActivity.class, intent);
        RecyclerView rows = list(list, R.id.users, 1);
        // Another user's list is titled "Всего" with its count, unlike the signed-in user's own
        // titles.
        assertEquals("Всего (1)", text(list, R.id.subscribersTitle));
        assertEquals("Анна Иванова", ((TextView) rows.getChildAt(0).findViewById(R.id.profileUserCellName)).getText().toString());

        // The menu item is passed to the handler directly, without going through a toolbar tap.
        profile.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_report));
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.reportText)).setText("Спам");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The report is sent asynchronously, so the test polls the backend's letters for one of
        // kind "report" naming user 101.
        waitFor(() -> backend.state.letters.stream().anyMatch(l -> "report".equals(l.kind) && l.reportedUserId == 101));

        // Once signed out, the same subscribe button must refuse with a sign-in dialog instead of
        // sending a request.
        CommonManager.logOut();
        click(profile, R.id.profileUserSubscribe);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) refused.findViewById(android.R.id.message)).getText().toString().startsWith("Вам необходимо войти"));
    }

    /** The rows' follow, write and the bell's badge: a follower followed back shows in my subscriptions. */
    @Test
    public void followingBackAndUnfollowingFromTheLists() {
        signIn("user@kids.test", "user123");
        SubscribersActivity list = open(SubscribersActivity.class, new Intent().putExtra("tab", 1));
        RecyclerView rows = list(list, R.id.users, 2);
        assertEquals("Вас читают (2)", text(list, R.id.subscribersTitle));
        View dmitry = rows.getChildAt(1);
        assertEquals("Подписаться", ((TextView) dmitry.findViewById(R.id.profileUserCellSubscribeText)).getText().toString());
        // Following back the second row's follower must add 103 to user 102's subs.
        click(dmitry, R.id.profileUserCellSubscribe);
        waitFor(() -> user(102).subs.contains(103L));
        // The row is looked up again inside the condition because the adapter rebinds it when the
        // label changes.
        waitFor(() -> ((TextView) rows.getChildAt(1).findViewById(R.id.profileUserCellSubscribeText)).getText().toString().equals("Отписаться"));

        waitFor(() -> {
            View bage = ((Toolbar) list.findViewById(R.id.appActionBar)).getMenu().findItem(R.id.action_notify).getActionView().findViewById(R.id.actionBarItemBage);
            // The badge has to be both visible and showing 4.
            return bage.getVisibility() == View.VISIBLE && ((TextView) bage).getText().toString().equals("4");
        });
        click(rows.getChildAt(1), R.id.profileUserCellWrite);
        assertEquals(MessagesActivity.class.getName(), opened(list));

        // Left before its list arrives, a tab keeps that list for the way back.
        click(list, R.id.subscriptionsContainer);
        click(list, R.id.subscribersContainer);
        waitFor(() -> list.findViewById(R.id.progressOverlay).getVisibility() == View.GONE && text(list, R.id.subscribersTitle).equals("Вас читают (2)"));
        click(list, R.id.subscriptionsContainer);
        // Two subscriptions plus the follow of 103 just made gives 3. The count is already right
        // at the moment the tab opens, which shows the kept list was used.
        assertEquals(3, rows.getAdapter().getItemCount());
        list(list, R.id.users, 3);
        click(rows.getChildAt(0), R.id.profileUserCellSubscribe);
        list(list, R.id.users, 2);
        // The follow of 103 was appended last, so after one row is removed 104 and 103 stay in
        // that order.
        assertEquals(Arrays.asList(104L, 103L), user(102).subs);
    }

    /** A refused password change keeps the dialog and shows why; the new one then signs in. */
    @Test
    public void refusedPasswordChangeThenTheNewPasswordSignsIn() {
        signIn("user@kids.test", "user123");
        ProfileEditActivity edit = open(ProfileEditActivity.class, new Intent());
        // Field ids in the order of the values passed to answer: current, new, confirmation.
        int[] fields = {R.id.currentPassword, R.id.newPassword, R.id.confirmPassword};
        click(edit, R.id.profileEditChangePassword);
        AlertDialog dialog = answer(fields, "wrong", "newpass1", "newpass1");
        waitFor(() -> "Неверный текущий пароль".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong current password leaves the dialog open and the stored password unchanged.
        assertTrue(dialog.isShowing());
        assertEquals("user123", user(102).password);

        // answer reads the latest dialog, which is still this one, so the second try refills the
        // same fields.
        answer(fields, "user123", "newpass1", "newpass1");
        waitFor(() -> !dialog.isShowing());
        AtomicReference<Object> login = new AtomicReference<>();
        // Signs in through the API directly. The callback stores the user on success or the error
        // otherwise, so the type of the value shows which one happened.
        CommonManager.getApp().getAuthApi().login("user@kids.test", "newpass1", (u, error) -> login.set(u != null ? u : error));
        assertTrue(await(login) instanceof User);
    }

    /** A paid card shows VIP without the up-to-VIP link; the counts, withdraw and logout open their screens. */
    @Test
    public void vipProfileOpensItsScreens() {
        State.Card card = backend.state.cards.get(0);
        signIn("user@kids.test", "user123");
        // The card is changed in the backend before ProfileActivity opens, so the profile's first
        // load already sees a paid card held by user 102.
        card.userId = 102;
        card.paid = true;
        card.termDate = "31.12.2030";
        ProfileActivity profile = open(ProfileActivity.class, new Intent());
        waitFor(() -> text(profile, R.id.profileStatus).equals("VIP"));
        assertEquals(View.GONE, profile.findViewById(R.id.profileUpToVIP).getVisibility());

        click(profile, R.id.profileSubscribers);
        Intent subscribers = next(profile);
        assertEquals(SubscribersActivity.class.getName(), subscribers.getComponent().getClassName());
        // The subscribers count opens the list on tab 1, the followers.
        assertEquals(1, subscribers.getIntExtra("tab", 0));
        click(profile, R.id.profileStatuses);
        assertEquals(MyCardActivity.class.getName(), opened(profile));
        click(profile, R.id.profileCashbackGet);
        Intent web = next(profile);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The withdraw page is opened for the signed-in user, id 102.
        assertTrue(web.getStringExtra("url").contains("page=withdraw&user_id_rs=102"));
        click(profile, R.id.profileLogout);
        assertEquals(EnterPointActivity.class.getName(), opened(profile));
        // Logging out from this screen also ends the session in the auth manager, not only the
        // screen change.
        assertFalse(CommonManager.getManagers().getAuthManager().isAuth());
    }

    // endregion
}
