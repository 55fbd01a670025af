/*
 * The cashback retailer screen is tested: its first page, search, the country and rubric choosers,
 * and paging. Each chooser is a separate screen that stores the choice elsewhere, and the retailer
 * screen only picks it up when it resumes, so the test pauses and resumes it after each choice.
 * The paging test replaces the backend retailer list with a copy whose iterator calls are counted,
 * one per page the backend serves. The helpers count adapter items and tap a laid-out row by its
 * title.
 */
package com.cydenia.kids.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.R;
import com.cydenia.kids.ui.activities.cashback.RetailersActivity;
import com.cydenia.kids.ui.activities.category.CategoriesActivity;
import com.cydenia.kids.ui.activities.category.CountriesActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import backend.State;

/** Job 34: the cashback retailers, paged, searched and filtered by rubric and country. */
public class RetailersTest extends BaseAppTest {

    @Test
    public void retailersOfTheUsersCountryFilteredAndOpened() {
        signIn("user@kids.test", "user123");
        ActivityController<RetailersActivity> screen = Robolectric.buildActivity(RetailersActivity.class, new Intent()).setup();
        RetailersActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.retailersList);
        // The first page holds 10 retailers of the account's country, whose name is shown as the
        // country title.
        waitFor(() -> count(list) == 10);
        assertEquals("Россия", text(activity, R.id.retailersCountryTitle));

        // Passing true submits the query, so the list reloads with the single matching retailer.
        this.<SearchView>view(activity, R.id.retailersSearch).setQuery("книж", true);
        waitFor(() -> count(list) == 1);
        assertEquals("до 10%", this.<TextView>view(activity, R.id.cashbackCellCashback).getText().toString());
        activity.findViewById(R.id.cashbackCellContainer).performClick();
        Intent web = next(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The url doubles as the assertion message, so a failure prints it. The retailer_id in it
        // must belong to the retailer found by the search.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("signuprs.php?retailer_id=303&"));
        // The search is cleared so the country and rubric counts below cover every retailer of the
        // country.
        this.<SearchView>view(activity, R.id.retailersSearch).setQuery("", true);

        activity.findViewById(R.id.retailersCountryButton).performClick();
        CountriesActivity countries = open(CountriesActivity.class, next(activity));
        tapRow(countries.findViewById(R.id.countriesList), "Казахстан", R.id.itemChooseContainer);
        // Pause then resume stands in for coming back from the chooser; without it the list keeps
        // the old country.
        screen.pause().resume();
        // The chosen country has 5 retailers.
        waitFor(() -> count(list) == 5);
        assertEquals("Казахстан", text(activity, R.id.retailersCountryTitle));

        activity.findViewById(R.id.retailersRubricsButton).performClick();
        Intent rubrics = next(activity);
        // The isRetailers flag makes the chooser list retailer rubrics rather than offer rubrics.
        assertTrue(rubrics.getBooleanExtra("isRetailers", false));
        CategoriesActivity categories = open(CategoriesActivity.class, rubrics);
        RecyclerView rubricList = categories.findViewById(R.id.contentRubricsList);
        waitFor(() -> count(rubricList) > 0);
        tapRow(rubricList, "Путешествия", R.id.itemChooseContainer);
        screen.pause().resume();
        // Country and rubric now filter together, which leaves 2 retailers.
        waitFor(() -> count(list) == 2);
        assertEquals("Путешествия", text(activity, R.id.retailersRubricsTitle));

        // Opened again, the screen starts with all rubrics and keeps the country.
        RetailersActivity again = open(RetailersActivity.class, new Intent());
        // 5 is the chosen country's full count, which shows the country survives a fresh screen
        // while the rubric is reset.
        waitFor(() -> count(again.findViewById(R.id.retailersList)) == 5);
        assertEquals("Все категории", text(again, R.id.retailersRubricsTitle));
    }

    @Test
    public void pagingStopsAtTheFirstEmptyPage() {
        // Each walk of the backend list is taken as one page request.
        AtomicInteger asked = new AtomicInteger();
        // The copy keeps the same retailers; only iterator() is overridden to count before
        // delegating.
        backend.state.retailers = new ArrayList<State.Retailer>(backend.state.retailers) {
            @Override
            public Iterator<State.Retailer> iterator() {
                asked.incrementAndGet();
                return super.iterator();
            }
        };
        RetailersActivity activity = open(RetailersActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.retailersList);
        waitFor(() -> count(list) == 10);
        // Scrolling far past the end asks for page 2, which adds one retailer (10 + 1 = 11).
        list.scrollBy(0, 100000);
        waitFor(() -> count(list) == 11);
        list.scrollBy(0, 100000);
        // The third walk is the request for page 3.
        waitFor(() -> asked.get() == 3);
        // Page 3 came back empty: no page is asked for after it.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        settle();
        // The count is still 3 after the settle window, so no fourth request went out.
        assertEquals(3, asked.get());
        assertEquals(11, count(list));
    }

    /** Idles the main looper for a while: for an answer that must not change what is shown. */
    private static void settle() {
        // This is a fixed half-second window by the wall clock, not a condition on the list.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Only rows that are currently laid out are searched. A row scrolled off-screen is not found,
     * and the AssertionError then names the missing title.
     */
    private static void tapRow(RecyclerView list, String title, int container) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.itemChooseTitle);
            if (title.equals(name.getText().toString())) {
                row.findViewById(container).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The type argument is chosen by the caller, as in this.<SearchView>view(...). A wrong type
     * fails with ClassCastException where the result is used.
     */
    private <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }

}
