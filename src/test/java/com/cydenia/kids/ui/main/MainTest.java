/*
 * Robolectric tests open the main, help and web screens against the `backend` fixture inherited
 * from BaseAppTest. Each test signs in as needed, opens a screen and waits for views that are
 * filled later. It then clicks those views and checks the intent returned by `next`. Side menu
 * rows are read through `menuRow` and `titles`, which wait for each adapter position to be bound.
 * Tests that must pause, resume or destroy a screen build it with an ActivityController instead of
 * `open`.
 */
package com.cydenia.kids.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.ui.activities.auth.LoginActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationCityActivity;
import com.cydenia.kids.ui.activities.card.MyCardActivity;
import com.cydenia.kids.ui.activities.content.ContentActivity;
import com.cydenia.kids.ui.activities.content.ContentsActivity;
import com.cydenia.kids.ui.activities.form.FormsActivity;
import com.cydenia.kids.ui.activities.help.HelpActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;
import com.cydenia.kids.ui.activities.notify.NotificationsActivity;
import com.cydenia.kids.ui.activities.post.PostActivity;
import com.cydenia.kids.ui.activities.profile.ProfileActivity;
import com.cydenia.kids.ui.activities.profile.ProfileCompanyActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

/** Jobs 7–9: the main screen, its side menu by user type, and a banner tap. */
@Config(qualifiers = "w400dp-h1000dp")
public class MainTest extends BaseAppTest {

    /**
     * The signed-in user is expected to have id 102: the badge count and the cashback link both
     * use that id.
     */
    @Test
    public void cardUserSeesOffersBadgeAndBalance() {
        signIn("user@kids.test", "user123");
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView offers = main.findViewById(R.id.mainContentsRecyclerView);
        // Offer rows appear only after loading, so the test waits for at least one child before
        // reading child 0.
        waitFor(() -> offers.getChildCount() > 0);
        assertEquals(backend.state.content(1).name, text(offers.getChildAt(0), R.id.contentCellName));

        // The badge must show the number of notices stored for user 102, written as plain digits
        // through string concatenation.
        long notices = backend.state.notices.stream().filter(n -> n.userId == 102).count();
        Menu bar = ((Toolbar) main.findViewById(R.id.appActionBar)).getMenu();
        // The `bar.size() > 0` guard comes first so that `findItem` is not called on a toolbar
        // menu that has not been inflated yet.
        waitFor(() -> bar.size() > 0 && text(bar.findItem(R.id.action_notify).getActionView(), R.id.actionBarItemBage).equals("" + notices));
        RecyclerView menu = main.findViewById(R.id.appSideMenuList);
        // Row 3 of the side menu holds the balance, formatted with grouping and two decimals for
        // the default locale, so 350.5 reads "350.50" under an English locale.
        waitFor(() -> text(menu.getChildAt(3), R.id.sideMenuCellPriceValue).equals(String.format("%1$,.2f", 350.5)));

        offers.getChildAt(0).findViewById(R.id.contentCellContainer).performClick();
        Intent detail = next(main);
        assertEquals(ContentActivity.class.getName(), detail.getComponent().getClassName());
        // The offer's id travels as a long extra, and the 0 default keeps a missing extra from
        // passing.
        assertEquals(1L, detail.getLongExtra("id", 0));
        bar.findItem(R.id.action_notify).getActionView().performClick();
        assertEquals(NotificationsActivity.class.getName(), next(main).getComponent().getClassName());

        // Featured retailers: CashbackAPI.retailers sends country before search.
        RecyclerView retailers = main.findViewById(R.id.mainCashbackRecyclerView);
        waitFor(() -> retailers.getChildCount() > 0);
        assertEquals(backend.state.retailers.get(0).title, text(retailers.getChildAt(0), R.id.cashbackCellName));
        retailers.getChildAt(0).findViewById(R.id.cashbackCellContainer).performClick();
        Intent shop = next(main);
        assertEquals(WebActivity.class.getName(), shop.getComponent().getClassName());
        // The trailing "&" requires another parameter after the user id, so the retailer and user
        // ids must appear in this order mid-query.
        assertTrue(shop.getStringExtra("url").contains("retailer_id=301&user_id_rs=102&"));
    }

    @Test
    public void sideMenuByUserType() {
        MainActivity guest = open(MainActivity.class, new Intent());
        // A guest gets exactly these three rows, compared in order.
        assertEquals(Arrays.asList("Акции и скидки", "Кэшбэк", "Помощь"), titles(guest));
        guest.findViewById(R.id.sideMenuHeaderContainer).performClick();
        assertEquals(RegistrationCityActivity.class.getName(), next(guest).getComponent().getClassName());

        // The same `titles` check is repeated after each sign-in, so the row count tells the card,
        // company and guest menus apart.
        signIn("user@kids.test", "user123");
        MainActivity card = open(MainActivity.class, new Intent());
        assertEquals(10, titles(card).size());
        assertEquals("Стандарт", text(card.getWindow().getDecorView(), R.id.sideMenuHeaderStatus));
        card.findViewById(R.id.sideMenuHeaderContainer).performClick();
        assertEquals(ProfileActivity.class.getName(), next(card).getComponent().getClassName());
        // For a card user, row 0 is the card entry.
        menuRow(card, 0).performClick();
        assertEquals(MyCardActivity.class.getName(), next(card).getComponent().getClassName());

        // Logging out first makes the company account replace the card user's session instead of
        // stacking on it.
        CommonManager.logOut();
        signIn("company@kids.test", "company123");
        MainActivity company = open(MainActivity.class, new Intent());
        assertEquals(7, titles(company).size());
        assertEquals(backend.state.user(101).companyName, text(company.getWindow().getDecorView(), R.id.sideMenuHeaderRegion));
        // Row 5's badge is filled later, so the test waits for it to read "1" before clicking the
        // row.
        waitFor(() -> text(menuRow(company, 5), R.id.sideMenuCellBage).equals("1"));
        menuRow(company, 5).performClick();
        assertEquals(FormsActivity.class.getName(), next(company).getComponent().getClassName());
        company.findViewById(R.id.sideMenuHeaderContainer).performClick();
        assertEquals(ProfileCompanyActivity.class.getName(), next(company).getComponent().getClassName());
    }

    @Test
    public void signInFromTheMenuGivesTheGuestScreenTheCardMenu() {
        // A controller is kept so the same guest screen can be paused and resumed after signing in
        // elsewhere.
        ActivityController<MainActivity> guest = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        guest.get().findViewById(R.id.sideMenuHeaderLoginButton).performClick();
        // The login screen is built from the intent the guest header button started.
        LoginActivity login = open(LoginActivity.class, next(guest.get()));
        ((EditText) login.findViewById(R.id.loginEmailEdittext)).setText("user@kids.test");
        ((EditText) login.findViewById(R.id.loginPasswordEdittext)).setText("user123");
        login.findViewById(R.id.loginEnterButton).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // Back from the new main screen resumes the guest one.
        guest.pause().resume();
        // After resume the same guest instance must show the 10-row card menu, so the menu is
        // rebuilt from the new session.
        assertEquals(10, titles(guest.get()).size());
    }

    @Test
    public void bannerTapOpensWhatTheBannerNames() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.bannersPager);
        // The pager is ready only when its page count matches the banners in the backend state.
        waitFor(() -> pager.getAdapter().getCount() == backend.state.banners.size());
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // `instantiateItem` builds each page directly, so every banner can be clicked without
            // swiping to it; `opened.get(i)` then belongs to banner i.
            ViewGroup page = (ViewGroup) pager.getAdapter().instantiateItem(pager, i);
            page.findViewById(R.id.bannerSlideImageView).performClick();
            opened.add(next(main));
        }
        // The checks index banners 0 to 5, so the backend state must hold at least six banners.
        assertEquals(ContentActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals(2L, opened.get(0).getLongExtra("id", 0));
        // Banner 0 opens content 2 with type 1; banner 1 only has its id checked.
        assertEquals(1, opened.get(0).getIntExtra("type", 0));
        assertEquals(3L, opened.get(1).getLongExtra("id", 0));
        assertEquals(Intent.ACTION_VIEW, opened.get(2).getAction());
        assertEquals("https://kids-club.example/promo", opened.get(2).getDataString());
        assertEquals(MyCardActivity.class.getName(), opened.get(3).getComponent().getClassName());
        assertEquals(PostActivity.class.getName(), opened.get(4).getComponent().getClassName());
        assertEquals(ContentsActivity.class.getName(), opened.get(5).getComponent().getClassName());

        // Closing the screen stops its banner timer.
        Supplier<Long> timers = () -> Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
        // Threads whose names start with "Timer-" are counted before teardown as a baseline.
        long running = timers.get();
        controller.pause().stop().destroy();
        // Destroying the screen must make that count drop below the baseline.
        waitFor(() -> timers.get() < running);
    }

    @Test
    public void ratePromptAfterItsDays() {
        // Setting the review date one second in the past makes the rate prompt due when the screen
        // opens.
        Preferences.setAppReviewDate(new Date(System.currentTimeMillis() - 1000));
        MainActivity main = open(MainActivity.class, new Intent());
        // The most recent dialog is taken to be the rate prompt and is checked by its message
        // text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_app_review), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());
        // Accepting pushes the next prompt more than 9000 days ahead: 9000 × 86,400,000 ms is
        // 777,600,000,000 ms. The `L` suffix keeps this product from overflowing int.
        assertTrue(Preferences.getAppReviewDate().getTime() > System.currentTimeMillis() + 9000L * 86400000);
    }

    @Test
    public void helpRowsOpenTheirPages() {
        HelpActivity help = open(HelpActivity.class, new Intent());
        RecyclerView rows = help.findViewById(R.id.helps);
        List<Intent> opened = new ArrayList<>();
        // Rows 0, 1 and 4 start an intent directly, so `opened` holds them at indexes 0, 1 and 2.
        for (int i : new int[]{0, 1, 4}) {
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.itemChooseContainer).performClick();
            opened.add(next(help));
        }
        assertEquals("market://details?id=" + help.getPackageName(), opened.get(0).getDataString());
        assertTrue(opened.get(1).getBooleanExtra("isHelp", false));
        // Rows 2 and 3 first show a choice dialog instead. Row 2 picks list item 1 and row 3 picks
        // item 2, and their intents land at indexes 3 and 4.
        for (int i : new int[]{2, 3}) {
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.itemChooseContainer).performClick();
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(choice.getListView()).performItemClick(i == 2 ? 1 : 2);
            opened.add(next(help));
        }
        assertEquals("https://vk.com/example_group", opened.get(3).getDataString());
        assertEquals("sms:", opened.get(4).getDataString());

        // `opened.get(2)` is row 4's intent. The web screen must show its title and load exactly
        // its "url" extra.
        WebActivity page = open(WebActivity.class, opened.get(2));
        assertEquals("Пользовательское соглашение", text(page.getWindow().getDecorView(), R.id.appActionBarTitle));
        assertEquals(opened.get(2).getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // With an "html" extra instead of a URL, the page is loaded as data, so the test reads the
        // last `loadDataWithBaseURL` call.
        WebActivity html = open(WebActivity.class, new Intent().putExtra("title", "Описание").putExtra("html", "<p>Текст</p>"));
        assertEquals("<p>Текст</p>", shadowOf((WebView) html.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Only bound rows have a view holder, so this waits for the position to be bound. It returns
     * the cell's container, the view the tests click and read.
     */
    private static View menuRow(Activity activity, int position) {
        RecyclerView menu = activity.findViewById(R.id.appSideMenuList);
        waitFor(() -> menu.findViewHolderForAdapterPosition(position) != null);
        return menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.sideMenuCellContainer);
    }

    /**
     * Each title is read through `menuRow`, so every position up to the adapter's item count must
     * become bound. The list keeps adapter order.
     */
    private static List<String> titles(Activity activity) {
        RecyclerView menu = activity.findViewById(R.id.appSideMenuList);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) titles.add(text(menuRow(activity, i), R.id.sideMenuCellTitle));
        return titles;
    }

}
