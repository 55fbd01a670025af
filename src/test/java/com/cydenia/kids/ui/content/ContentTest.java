/*
 * The offers flow is tested on a fixed 400 by 1000 dp screen: the paged and searchable list, the
 * rubric and country choosers in each of their modes, the offer detail with its tabs and the
 * screens they open, the request and question forms, and the map. Screens talk through intents,
 * which next captures, and through the shared ParamsManager, where choosers store choices that a
 * list reads when it resumes. requested checks which API pages were fetched by scanning the logged
 * GET lines. row waits until a position has a view holder before reaching into it. map waits for
 * the asynchronous GoogleMap.
 */
package com.cydenia.kids.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.managers.ParamsManager;
import com.cydenia.kids.models.objects.ContentAddress;
import com.cydenia.kids.ui.activities.card.BuyCardActivity;
import com.cydenia.kids.ui.activities.category.CategoriesActivity;
import com.cydenia.kids.ui.activities.category.CountriesActivity;
import com.cydenia.kids.ui.activities.content.AddressActivity;
import com.cydenia.kids.ui.activities.content.ContentActivity;
import com.cydenia.kids.ui.activities.content.ContentsActivity;
import com.cydenia.kids.ui.activities.content.MapActivity;
import com.cydenia.kids.ui.activities.content.QuestionActivity;
import com.cydenia.kids.ui.activities.content.RequestActivity;
import com.cydenia.kids.ui.activities.content.ShareActivity;
import com.cydenia.kids.ui.activities.content.SiteActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;
import com.cydenia.kids.ui.mapstate.TouchableMapFragment;
import com.cydenia.kids.utils.PreferencesUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Jobs 10–15: browse offers, rubric and country choice, detail, its tabs' screens, and the map. */
@Config(qualifiers = "w400dp-h1000dp")
public class ContentTest extends BaseAppTest {

    @Test
    public void browseOffersPagesSearchesFiltersAndFavours() {
        signIn("user@kids.test", "user123");
        MainActivity main = open(MainActivity.class, new Intent());
        // The button becomes visible only once the main content has loaded, so it is waited for
        // before the tap.
        waitFor(() -> main.findViewById(R.id.mainSalesAndActionsButton).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mainSalesAndActionsButton).performClick();
        // The controller is kept so the list can be paused and resumed after a rubric choice.
        ActivityController<ContentsActivity> controller = Robolectric.buildActivity(ContentsActivity.class, next(main)).setup();
        ContentsActivity contents = controller.get();
        RecyclerView list = contents.findViewById(R.id.contentsList);
        // The wait expects 13 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        waitFor(() -> list.findViewHolderForAdapterPosition(12) != null);
        // Reaching the last row must fetch page 2 but not page 3; this is checked against the
        // request log, not the rows.
        assertTrue(requested("content/list", "page=2"));
        assertFalse(requested("content/list", "page=3"));

        list.scrollToPosition(0);
        // Offer 1 starts as a favourite of this user, so the tap removes it, shown by the delete
        // toast.
        row(list, 0, R.id.contentCellFav).performClick();
        waitFor(() -> contents.getString(R.string.content_delete_fav).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.state.user(102).favs.contains(1L));

        ((SearchView) contents.findViewById(R.id.contentsSearch)).setQuery("Детская стоматология", true);
        // The search narrows the list to one row, offer 9.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(backend.state.content(9).name, text(row(list, 0, R.id.contentCellName)));

        contents.findViewById(R.id.contentsRubricsButton).performClick();
        CategoriesActivity rubrics = open(CategoriesActivity.class, next(contents));
        RecyclerView rubricList = rubrics.findViewById(R.id.contentRubricsList);
        // The fifth row stores rubric 5 in ParamsManager and closes the chooser at once.
        row(rubricList, 4, R.id.itemChooseContainer).performClick();
        assertEquals(5L, params().getContentRubric());
        assertTrue(rubrics.isFinishing());
        ((SearchView) contents.findViewById(R.id.contentsSearch)).setQuery("", false);
        // The query is cleared without submitting, and the resume reloads with the rubric alone: 2
        // offers.
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Плавание", text(contents.findViewById(R.id.contentsRubricsTitle)));

        // The map action is started with no extras, which the map test below treats as the
        // city-wide view.
        contents.onOptionsItemSelected(new RoboMenuItem(R.id.action_map));
        Intent map = next(contents);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(null, map.getExtras());
    }

    @Test
    public void choicesInEachModeAreStored() {
        CountriesActivity countries = open(CountriesActivity.class, new Intent());
        // A country choice is stored as the retailer country and raises retailerReload for the
        // retailer screen's next resume.
        row(countries.findViewById(R.id.countriesList), 2, R.id.itemChooseContainer).performClick();
        assertEquals("Беларусь", params().getRetailerCountryString());
        assertTrue(params().retailerReload);

        CategoriesActivity retailers = open(CategoriesActivity.class, new Intent().putExtra("isRetailers", true));
        RecyclerView list = retailers.findViewById(R.id.contentRubricsList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Tapping a top-level rubric expands it in place, so the row count grows instead of the
        // chooser closing.
        int top = list.getAdapter().getItemCount();
        row(list, 0, R.id.itemChooseContainer).performClick();
        assertTrue(list.getAdapter().getItemCount() > top);
        // After the expansion, the second row is stored as the retailer rubric, and the chooser
        // finishes.
        row(list, 1, R.id.itemChooseContainer).performClick();
        assertEquals(backend.state.retailerCategories.get(1).id, params().getRetailerRubric());
        assertTrue(params().retailerReload && retailers.isFinishing());

        // Feed rubrics reach the chooser as a JSON string extra; here it holds one rubric, id 21.
        String feedRubrics = "[{\"id\":21,\"name\":\"Советы родителям\"}]";
        // With isFeeds, the choice is stored as the post rubric and raises postsReload.
        CategoriesActivity feeds = open(CategoriesActivity.class, new Intent().putExtra("isFeeds", true).putExtra("rubrics", feedRubrics));
        row(feeds.findViewById(R.id.contentRubricsList), 0, R.id.itemChooseContainer).performClick();
        assertEquals(21L, params().getPostRubric());
        assertTrue(params().postsReload);
        // Adding isCreate stores the rubric's name for a new post instead.
        CategoriesActivity newPost = open(CategoriesActivity.class, new Intent().putExtra("isFeeds", true).putExtra("isCreate", true).putExtra("rubrics", feedRubrics));
        row(newPost.findViewById(R.id.contentRubricsList), 0, R.id.itemChooseContainer).performClick();
        assertEquals("Советы родителям", params().getNewPostRubricString());
        // As the offers screen passes them while no main content has ever loaded: none.
        CategoriesActivity none = open(CategoriesActivity.class, new Intent());
        // No extras and no stored main content give an empty list.
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.contentRubricsList)).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheOfferAndItsTabsOpenTheirScreens() {
        // statId 55 is passed as it is from a push, and loading the detail counts it.
        ContentActivity detail = open(ContentActivity.class, new Intent().putExtra("id", 1L).putExtra("type", 0).putExtra("statId", 55L));
        RecyclerView tabs = detail.findViewById(R.id.contentTabs);
        waitFor(() -> tabs.getAdapter() != null);
        assertEquals(backend.state.content(1).name, text(detail.findViewById(R.id.appActionBarTitle)));
        assertEquals("3 фото", text(detail.findViewById(R.id.contentPhotosCount)));
        // Offer 1 has 3 photos and 4 tabs, checked in order: request, phone, sites and addresses.
        assertEquals(4, tabs.getAdapter().getItemCount());
        waitFor(() -> Integer.valueOf(1).equals(backend.state.pushStats.get(55L)));

        row(tabs, 0, R.id.itemChooseContainer).performClick();
        Intent request = next(detail);
        assertEquals(RequestActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(1L, request.getLongExtra("id", 0));
        row(tabs, 1, R.id.itemChooseContainer).performClick();
        // The phone tab starts an intent whose data is a tel: uri built from the offer's phone.
        assertEquals("tel:" + backend.state.content(1).phone, next(detail).getDataString());
        row(tabs, 2, R.id.itemChooseContainer).performClick();
        assertEquals(SiteActivity.class.getName(), next(detail).getComponent().getClassName());
        row(tabs, 3, R.id.itemChooseContainer).performClick();
        Intent addresses = next(detail);
        assertEquals(AddressActivity.class.getName(), addresses.getComponent().getClassName());

        TextView description = detail.findViewById(R.id.contentShortDescription);
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        // The first clickable span in the short description opens the web screen with the offer's
        // full text as html.
        Intent web = next(detail);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.state.content(1).text, web.getStringExtra("html"));
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // Share starts with the offer's url.
        assertEquals(backend.state.content(1).url, next(detail).getStringExtra("url"));
        // Share on an offer that failed to load starts nothing.
        ContentActivity missing = open(ContentActivity.class, new Intent().putExtra("id", 99L));
        // Offer 99 fails to load, which shows an error dialog; it is waited for before sharing is
        // tried.
        waitFor(() -> !dialogText().isEmpty());
        missing.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        assertNull(shadowOf(missing).getNextStartedActivity());

        ViewPager photos = detail.findViewById(R.id.contentPhotosPager);
        ((View) photos.getAdapter().instantiateItem(photos, 2)).findViewById(R.id.contentPhoto).performClick();
        // Tapping the third photo opens a dialog whose content view holds a ViewPager over all 3
        // photos.
        assertEquals(3, ((ViewPager) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getCount());
        detail.findViewById(R.id.contentCardBuy).performClick();
        // A guest who taps buy is asked to sign in instead of reaching the purchase screen.
        assertEquals("Вам необходимо войти в ваш аккаунт или зарегистрироваться.", dialogText());

        // The sites screen is fed the same serialized content extra that the addresses intent
        // carried.
        SiteActivity site = open(SiteActivity.class, new Intent().putExtra("content", addresses.getStringExtra("content")));
        row(site.findViewById(R.id.sitesList), 0, R.id.itemChooseContainer).performClick();
        assertEquals("http://" + backend.state.content(1).sites.get(0).url, next(site).getDataString());

        AddressActivity address = open(AddressActivity.class, addresses);
        RecyclerView addressList = address.findViewById(R.id.addressesList);
        // Offer 1 has 2 addresses; tapping the first one dials that address's phone.
        assertEquals(2, addressList.getAdapter().getItemCount());
        row(addressList, 0, R.id.itemChooseContainer).performClick();
        assertEquals("tel:" + backend.state.content(1).addresses.get(0).phone, next(address).getDataString());

        ShareActivity share = open(ShareActivity.class, new Intent().putExtra("url", "https://x.example/1"));
        RecyclerView shares = share.findViewById(R.id.shares);
        // The share screen lists 6 targets. The first is SMS, whose body is a fixed line, a
        // newline, then the url.
        assertEquals(6, shares.getAdapter().getItemCount());
        row(shares, 0, R.id.itemChooseContainer).performClick();
        Intent sms = next(share);
        assertEquals("sms:", sms.getDataString());
        assertEquals("Посмотри какая интересная скидка\nhttps://x.example/1", sms.getStringExtra("sms_body"));
    }

    @Test
    public void signedInDetailTogglesTheFavouriteAndBuysACard() {
        signIn("user@kids.test", "user123");
        ContentActivity detail = open(ContentActivity.class, new Intent().putExtra("id", 3L).putExtra("type", 0));
        TextView fav = detail.findViewById(R.id.contentFavText);
        // The label is waited for because the favourite state arrives after loading; offer 3
        // starts as a favourite.
        waitFor(() -> detail.getString(R.string.content_fav_remove).equals(text(fav)));
        detail.findViewById(R.id.contentFavContainer).performClick();
        waitFor(() -> detail.getString(R.string.content_fav_add).equals(text(fav)));
        assertFalse(backend.state.user(102).favs.contains(3L));
        detail.findViewById(R.id.contentCardBuy).performClick();
        // Signed in, buy opens the purchase screen, unlike the guest prompt above.
        assertEquals(BuyCardActivity.class.getName(), next(detail).getComponent().getClassName());
    }

    @Test
    public void requestAndQuestionShowTheServersMessage() {
        // A guest sending the empty form gets a validation message in a dialog.
        RequestActivity guest = open(RequestActivity.class, new Intent().putExtra("id", 1L));
        guest.findViewById(R.id.requestSend).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Введите имя", dialogText());

        signIn("user@kids.test", "user123");
        RequestActivity request = open(RequestActivity.class, new Intent().putExtra("id", 2L).putExtra("isAction", true));
        // The size before sending is the index at which the new form lands.
        int forms = backend.state.forms.size();
        request.findViewById(R.id.requestSend).performClick();
        // Both the new form record and the success dialog must appear.
        waitFor(() -> backend.state.forms.size() == forms + 1 && "Заявка отправлена".equals(dialogText()));
        // With isAction, the form is filed against id 2.
        assertEquals(2L, backend.state.forms.get(forms).contentId);

        // isHelp sends the question to support, which is confirmed by its own dialog text.
        QuestionActivity help = open(QuestionActivity.class, new Intent().putExtra("isHelp", true));
        ((EditText) help.findViewById(R.id.question)).setText("Как оплатить карту?");
        help.findViewById(R.id.questionSend).performClick();
        waitFor(() -> "Спасибо! Ваше сообщение отправлено в поддержку".equals(dialogText()));
    }

    @Test
    public void mapShowsTheCityOffersOrTheGivenAddresses() {
        MapActivity cityMap = open(MapActivity.class, new Intent());
        GoogleMap map = map(cityMap);
        // One marker per address is expected, so the count is the sum of addresses over every
        // content in city 12.
        long addresses = backend.state.contents.stream().filter(c -> c.cityId == 12).mapToLong(c -> c.addresses.size()).sum();
        waitFor(() -> map.getMarkers().size() == addresses);
        // The camera starts on city 12's coordinates.
        assertEquals(new LatLng(backend.state.city(12).lat, backend.state.city(12).lng), map.getCameraPosition().target);
        Marker marker = map.getMarkers().get(1);
        // Tapping the info window opens the detail with the serialized address; its id, type and
        // position must all come from that address.
        map.clickInfoWindow(marker);
        Intent detail = next(cityMap);
        assertEquals(ContentActivity.class.getName(), detail.getComponent().getClassName());
        ContentAddress address = PreferencesUtils.deserializableClassValue(detail.getStringExtra("address"), ContentAddress.class);
        assertEquals(address.contentId, detail.getLongExtra("id", 0));
        assertEquals(address.type, detail.getIntExtra("type", -1));
        assertEquals(marker.getPosition(), new LatLng(address.lat, address.lng));
        ContentActivity withAddress = open(ContentActivity.class, detail);
        RecyclerView tabs = withAddress.findViewById(R.id.contentTabs);
        waitFor(() -> tabs.getAdapter() != null);
        // An offer opened from an address gets a route tab as its last tab.
        assertEquals("Маршрут", text(row(tabs, tabs.getAdapter().getItemCount() - 1, R.id.itemChooseTitle)));

        ContentAddress[] given = {address};
        // Given addresses replace the city view: here one marker, titled with the offer name and
        // centred by the camera.
        MapActivity tabMap = open(MapActivity.class, new Intent().putExtra("addresses", PreferencesUtils.serializableValue(given)));
        GoogleMap one = map(tabMap);
        waitFor(() -> one.getMarkers().size() == 1);
        assertEquals(address.contentName, one.getMarkers().get(0).getTitle());
        assertEquals(marker.getPosition(), one.getCameraPosition().target);
    }

    private static GoogleMap map(Activity activity) {
        // The map fragment is found by R.id.map through the support fragment manager, so the
        // activity must be a FragmentActivity.
        TouchableMapFragment fragment = (TouchableMapFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // The callback only stores the map; await hands it back once it is set.
        fragment.getMapAsync(map::set);
        return await(map);
    }

    /** Whether the app sent a request to this path with this parameter (BaseAPI logs each one). */
    private static boolean requested(String path, String param) {
        // A line counts only if it starts with the GET prefix, contains the path followed by '?',
        // and has the parameter as a whole query item. For example, page=2 matches "?page=2" or
        // "&page=2&x=1" but not "page=20".
        return ShadowLog.getLogsForTag("RK_App_log").stream().anyMatch(l -> l.msg.startsWith("API: --> GET")
                && l.msg.contains(path + "?") && l.msg.matches(".*[?&]" + param + "(&.*)?"));
    }

    private static ParamsManager params() {
        return CommonManager.getManagers().getParamsManager();
    }

    private static View row(RecyclerView list, int position, int id) {
        // The holder exists only once the row is laid out, so it is waited for before use.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * A view that is not a TextView fails with ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

}
