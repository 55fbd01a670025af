/*
 * Exercises the card screens against the backend's card records. This covers activating a card or
 * promo code on MyCardActivity, buying on BuyCardActivity and checking on CheckCardActivity.
 * Activation and purchase end in an ACTION_VIEW intent whose URL carries sum, term, prolong flag,
 * card and coupon, and the tests match its query tail. Cards start unpaid, and pay edits the
 * backend's state directly to mark one paid with an end date. This lets one card be shown active
 * and then expired within a single test.
 */
package com.cydenia.kids.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.R;
import com.cydenia.kids.ui.activities.card.BuyCardActivity;
import com.cydenia.kids.ui.activities.card.CheckCardActivity;
import com.cydenia.kids.ui.activities.card.MyCardActivity;

import org.junit.Test;

import backend.State;

/** Jobs 31–33: my card, buying it, checking one; the card stays unpaid unless a test pays it. */
public class CardTest extends BaseAppTest {

    @Test
    public void activatingACardOpensItsPaymentPage() {
        signIn("user@kids.test", "user123");
        MyCardActivity activity = open(MyCardActivity.class, new Intent());
        // With no paid card, the screen shows the container for entering a new card.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myCardNewContainer).getVisibility());

        this.<TextView>view(activity, R.id.myCardNumber).setText("1000200030004001");
        activity.findViewById(R.id.myCardActivate).performClick();
        Intent shop = next(activity);
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        // The tail fixes sum 899, term 360, no prolongation, the typed card and coupon 0. The
        // whole URL is passed as the failure message, so a mismatch prints it.
        assertTrue(shop.getDataString(), shop.getDataString().endsWith("&sum=899&currency=&term=360&prolong=0&card=1000200030004001&coupon_id=0"));
    }

    @Test
    public void aPromoCodeOpensItsPaymentPageAndAWrongCardSaysSo() {
        signIn("user@kids.test", "user123");
        MyCardActivity activity = open(MyCardActivity.class, new Intent());
        this.<TextView>view(activity, R.id.myCardPromo).setText("KIDS2025");
        activity.findViewById(R.id.myCardActivate).performClick();
        // A promo code leaves card empty and puts coupon 501 and the sum 499 into the URL.
        assertTrue(next(activity).getDataString().endsWith("&sum=499&currency=&term=360&prolong=0&card=&coupon_id=501"));

        // An unknown number on the same screen gets a dialog instead of a payment page.
        this.<TextView>view(activity, R.id.myCardNumber).setText("9999000011112222");
        activity.findViewById(R.id.myCardActivate).performClick();
        waitFor(() -> dialogText().equals("Карта не найдена"));
    }

    @Test
    public void aPaidCardShowsActiveAndAnExpiredOneOffersToProlong() {
        signIn("user@kids.test", "user123");
        // Marking the card paid before opening the screen makes it load the existing-card view.
        // The number is shown in groups of four, 1000 2000 3000 4001.
        pay("1000200030004001", 102, "31.12.2030");
        MyCardActivity activity = open(MyCardActivity.class, new Intent());
        waitFor(() -> activity.findViewById(R.id.myCardExistContainer).getVisibility() == View.VISIBLE);
        assertEquals("1000 2000 3000 4001", text(activity, R.id.myCardNum));
        assertEquals("Карта действует", text(activity, R.id.myCardEnable));
        assertEquals("31.12.2030", text(activity, R.id.myCardTerm));
        assertEquals(View.GONE, activity.findViewById(R.id.myCardProlong).getVisibility());

        // Moving the end date into the past on the same card makes the next load show the expired
        // state. Its prolong button starts BuyCardActivity with prolong set to true.
        pay("1000200030004001", 102, "01.01.2020");
        MyCardActivity expired = open(MyCardActivity.class, new Intent());
        waitFor(() -> text(expired, R.id.myCardTerm).equals("срок истек"));
        assertEquals("Карта не действует", text(expired, R.id.myCardEnable));
        expired.findViewById(R.id.myCardProlong).performClick();
        Intent buy = next(expired);
        assertEquals(BuyCardActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getBooleanExtra("prolong", false));
    }

    @Test
    public void buyingACardOpensTheShopPageForTheUsersCountry() {
        // A guest reaches My card through a card banner; a user without a country pays in dollars.
        MyCardActivity guest = open(MyCardActivity.class, new Intent());
        // Run before signIn, this shows a guest's price, 7$. After signIn, the same screen shows
        // 899 Р.
        guest.findViewById(R.id.myCardBuy).performClick();
        assertEquals("7$", text(open(BuyCardActivity.class, next(guest)), R.id.buyCardPrice));

        signIn("user@kids.test", "user123");
        BuyCardActivity activity = open(BuyCardActivity.class, new Intent().putExtra("prolong", true));
        // The prolong extra passed in becomes prolong=1 in the shop URL.
        assertEquals("899 Р", text(activity, R.id.buyCardPrice));
        activity.findViewById(R.id.buyCard).performClick();
        String url = next(activity).getDataString();
        assertTrue(url, url.contains("&sum=899&currency=&term=360&prolong=1&card="));
    }

    @Test
    public void checkingACardShowsItsStatus() {
        // Card checking is refused for ordinary users, so this test signs in as the company
        // account.
        signIn("company@kids.test", "company123");
        CheckCardActivity activity = open(CheckCardActivity.class, new Intent());
        assertEquals("Карта не активирована", check(activity, "1000200030004001"));

        // Reset brings back the entry container so another number can be typed.
        activity.findViewById(R.id.checkCardReset).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.checkCardEnterContainer).getVisibility());
        assertEquals("Карта не найдена", check(activity, "1234123412341234"));

        // Paying the second card for user 102 turns its status to active and fills in city and end
        // date.
        pay("1000200030004002", 102, "31.12.2030");
        assertEquals("Карта действует", check(activity, "1000200030004002"));
        assertEquals("Москва", text(activity, R.id.checkCardCity));
        assertEquals("31.12.2030", text(activity, R.id.checkCardTerm));

        pay("1000200030004002", 102, "01.01.2020");
        assertEquals("Срок действия карты истек", check(activity, "1000200030004002"));
    }

    /**
     * Each check presses Reset first to hide the previous result, then waits for the result
     * container to reappear before reading it. This keeps answers from consecutive checks apart.
     */
    private String check(CheckCardActivity activity, String number) {
        activity.findViewById(R.id.checkCardReset).performClick();
        this.<TextView>view(activity, R.id.checkCardNumber).setText(number);
        activity.findViewById(R.id.checkCard).performClick();
        waitFor(() -> activity.findViewById(R.id.checkCardResultContainer).getVisibility() == View.VISIBLE);
        return text(activity, R.id.checkCardResult);
    }

    /** The one exception to the purchase check: a test marks a card paid in the backend's state. */
    private static void pay(String number, long userId, String termDate) {
        // The backend's record for the number is edited in place, so the next request that reads
        // it sees the change.
        State.Card card = backend.state.card(number);
        card.userId = userId;
        card.paid = true;
        card.termDate = termDate;
    }

    private <V extends View> V view(android.app.Activity activity, int id) {
        // The generic return lets call sites choose the view type, as in this.<TextView>view(...),
        // without a cast.
        return activity.findViewById(id);
    }

}
