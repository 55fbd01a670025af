/*
 * Walks the registration wizard screen by screen, opening each activity from the intent the
 * previous one started, then checks the account held in the backend's state. Steps that need
 * platform dialogs are driven through Robolectric. An image pick is answered with receiveResult, a
 * DatePickerDialog is set and confirmed, and the city field gets geocoder answers through
 * HostGeocoder, registered by the class-level Config. Further tests cover where the wizard stops
 * on bad input, a guest choosing a city without registering, and the welcome slider.
 */
package com.cydenia.kids.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.CompletionInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydenia.kids.BaseAppTest;
import com.cydenia.kids.HostGeocoder;
import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Registration;
import com.cydenia.kids.ui.activities.auth.LoginActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationCategoryActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationCityActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationHobbiesActivity;
import com.cydenia.kids.ui.activities.auth.RegistrationProfileActivity;
import com.cydenia.kids.ui.activities.auth.WelcomeActivity;
import com.cydenia.kids.ui.activities.enter.EnterPointActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;
import com.cydenia.kids.ui.views.textview.DelayAutoCompleteTextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import backend.State;

/** Jobs 4–6: the registration wizard, a guest's city, the welcome slides. */
@Config(shadows = HostGeocoder.class)
public class RegistrationTest extends BaseAppTest {

    @Test
    public void theWizardCreatesTheAccountFromEveryStepAndWelcomesIt() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.findViewById(R.id.loginRegistrationButton).performClick();
        RegistrationActivity registration = open(RegistrationActivity.class, next(login));
        type(registration, R.id.registrationEmailEditText, "new@kids.test");
        type(registration, R.id.registrationPasswordEditText, "secret1");
        type(registration, R.id.registrationRePasswordEditText, "secret1");
        registration.findViewById(R.id.registrationNextButton).performClick();

        RegistrationProfileActivity profile = open(RegistrationProfileActivity.class, next(registration));
        profile.findViewById(R.id.registrationProfileAvatarContiner).performClick();
        // Clicking the avatar starts a picker. Feeding that same intent back with RESULT_OK and a
        // file Uri hands the screen its chosen image, here the blank PNG from picture.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        type(profile, R.id.registrationProfileNameEditText, "Анна");
        profile.findViewById(R.id.registrationProfileGenderFContainer).performClick();
        profile.findViewById(R.id.registrationProfileDateREditText).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May, and the stored date later reads
        // 20.05.2015.
        date.updateDate(2015, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets anything the click queued on the main thread run before Next
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.registrationProfileNexnButton).performClick();

        RegistrationCategoryActivity category = open(RegistrationCategoryActivity.class, next(profile));
        RecyclerView categories = category.findViewById(R.id.registrationCategories);
        // The category list loads asynchronously. The test waits until all six rows are laid out,
        // so that index 1 exists.
        waitFor(() -> categories.getChildCount() == 6);
        // Row 1 is checked by its title before it is clicked. A change in row order fails here
        // instead of registering a different category.
        TextView sport = categories.getChildAt(1).findViewById(R.id.profileCategoryTitle);
        assertEquals("Спорт", sport.getText().toString());
        categories.getChildAt(1).performClick();
        category.findViewById(R.id.registrationProfileHasCarYContainer).performClick();
        category.findViewById(R.id.registrationCategoryNextButton).performClick();

        RegistrationHobbiesActivity hobbies = open(RegistrationHobbiesActivity.class, next(category));
        hobbies.findViewById(R.id.registrationHobbiesSportContainer).performClick();
        hobbies.findViewById(R.id.registrationHobbiesIncomeLess300kContainer).performClick();
        hobbies.findViewById(R.id.registrationCategoriesNextButton).performClick();

        RegistrationCityActivity city = open(RegistrationCityActivity.class, next(hobbies));
        choose(city, "Санкт-Петербург", "Россия", 59.94, 30.31);
        city.findViewById(R.id.registrationCityNextButton).performClick();
        assertEquals(WelcomeActivity.class.getName(), next(city).getComponent().getClassName());

        // The account is read straight from the backend's state, so the assertions below check
        // what the wizard sent, not what the app kept locally.
        State.User user = backend.state.userByEmail("new@kids.test");
        // The last name was left empty, as the app allows.
        assertEquals("", user.lastName);
        // Joining three fields compares them at once. F matches the GenderF container clicked, and
        // 20.05.2015 matches the picker set to 2015, 4, 20.
        assertEquals("Анна F 20.05.2015", user.name + " " + user.gender + " " + user.dateR);
        assertNotNull(user.avatar);
        assertEquals(13, user.cityId);
        // Exactly one category and one hobby are stored, matching the single row and single hobby
        // container clicked. hasCar is true from the HasCarY container, while hasPets, never
        // touched, stays false.
        assertEquals(Arrays.asList(32L), user.categories);
        assertEquals(Arrays.asList(1597166L), user.hobbies);
        assertEquals(1805843, (int) user.income);
        assertTrue(user.hasCar);
        assertFalse(user.hasPets);
        // Signed in as the new user, in its city, the wizard's data gone; the account signs in.
        assertEquals(user.id, Preferences.getAuthUser().id);
        assertTrue(CommonManager.getManagers().getAuthManager().isAuth());
        assertEquals(13, CommonManager.getManagers().getParamsManager().getCity());
        assertNull(Preferences.getRegUser().email);
        // signIn returns the user, so matching ids shows the password was stored as typed.
        assertEquals(user.id, signIn("new@kids.test", "secret1").id);
    }

    @Test
    public void theWizardStopsOnATakenEmailAndAMissingNameOrGender() {
        RegistrationActivity registration = open(RegistrationActivity.class, new Intent());
        type(registration, R.id.registrationEmailEditText, "user@kids.test");
        type(registration, R.id.registrationPasswordEditText, "secret1");
        type(registration, R.id.registrationRePasswordEditText, "secret1");
        registration.findViewById(R.id.registrationNextButton).performClick();
        waitFor(() -> dialogText().equals("Этот e-mail уже зарегистрирован"));
        // A null next activity shows the wizard stayed on its first step after the taken e-mail.
        assertNull(shadowOf(registration).getNextStartedActivity());

        RegistrationProfileActivity profile = open(RegistrationProfileActivity.class, new Intent());
        profile.findViewById(R.id.registrationProfileNexnButton).performClick();
        // With nothing entered, the name check fires first. The second click supplies a name and a
        // date but no gender, so the gender toast follows.
        assertEquals("Введите имя", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.registrationProfileNameEditText, "Анна");
        type(profile, R.id.registrationProfileDateREditText, "20.05.2015");
        profile.findViewById(R.id.registrationProfileNexnButton).performClick();
        assertEquals("Укажите пол", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void aGuestsCityIsKeptAndSurvivesARestart() {
        // A wizard left after its first step does not make the guest's choice a registration.
        Registration left = new Registration();
        left.email = "left@kids.test";
        Preferences.setRegUser(left);

        LoginActivity login = open(LoginActivity.class, new Intent());
        login.findViewById(R.id.loginSkipButton).performClick();
        RegistrationCityActivity city = open(RegistrationCityActivity.class, next(login));
        city.findViewById(R.id.registrationCityNextButton).performClick();
        // Next is refused with a toast until a city is picked from the suggestions.
        assertEquals("Выберите город из списка", ShadowToast.getTextOfLatestToast());

        choose(city, "Казань", "Россия", 55.79, 49.1);
        city.findViewById(R.id.registrationCityNextButton).performClick();
        assertEquals(MainActivity.class.getName(), next(city).getComponent().getClassName());
        // Choosing a city as a guest starts MainActivity without signing in or creating the
        // leftover account. It stores city 14 and fetches main content with banners.
        assertFalse(CommonManager.getManagers().getAuthManager().isAuth());
        assertNull(backend.state.userByEmail("left@kids.test"));
        assertEquals(14, CommonManager.getManagers().getParamsManager().getCity());
        assertNotNull(Preferences.getMainContent().banners);

        // After ParamsManager.reset, the launcher still routes to MainActivity and Preferences
        // still report city 14, so the guest's choice outlived the reset.
        CommonManager.getManagers().getParamsManager().reset();
        EnterPointActivity enter = open(EnterPointActivity.class, new Intent());
        assertEquals(MainActivity.class.getName(), next(enter).getComponent().getClassName());
        assertEquals(14, Preferences.getCityId());
    }

    @Test
    public void welcomeShowsThreeSlidesAndSkipOpensMain() {
        WelcomeActivity welcome = open(WelcomeActivity.class, new Intent());
        ViewPager slider = welcome.findViewById(R.id.welcomeSlider);
        // The adapter count is checked, not child views, because a ViewPager lays out only pages
        // near the current one. Child 0 is the first page at start.
        assertEquals(3, slider.getAdapter().getCount());
        TextView title = slider.getChildAt(0).findViewById(R.id.welcomeSlideTitleTextView);
        assertEquals(welcome.getString(R.string.welcome_hello_title), title.getText().toString());

        // Skip leaves the slides early: it starts MainActivity and finishes the welcome screen.
        welcome.findViewById(R.id.welcomeMissButton).performClick();
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /** Types part of the name, waits out the field's delay and picks the geocoder's answer. */
    private static void choose(RegistrationCityActivity activity, String city, String country, double lat, double lng) {
        // The region and the place share country and coordinates and differ only in locality. The
        // single suggestion checked below can therefore come only from the locality filter.
        // HostGeocoder.places is static, so this assignment replaces whatever list a previous call
        // left there.
        Address region = new Address(new Locale("ru"));
        region.setCountryName(country);
        region.setLatitude(lat);
        region.setLongitude(lng);
        Address place = new Address(new Locale("ru"));
        place.setLocality(city);
        place.setCountryName(country);
        place.setLatitude(lat);
        place.setLongitude(lng);
        // An answer without a locality (a region, a country) is not offered.
        HostGeocoder.places = Arrays.asList(region, place);

        DelayAutoCompleteTextView field = activity.findViewById(R.id.registrationCity);
        field.requestFocus();
        // Typing the first three characters starts the field's delayed lookup. The full name only
        // appears once a suggestion is picked.
        field.setText(city.substring(0, 3));
        // Advancing the main looper by one second lets the field's delay pass so its lookup
        // starts. The waitFor after it covers suggestions that arrive later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> field.getAdapter().getCount() > 0);
        assertEquals(1, field.getAdapter().getCount());
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // A completion at position 0 selects the first dropdown entry. The field then shows city
        // and country joined by a comma, for example Казань, Россия.
        field.onCommitCompletion(new CompletionInfo(0, 0, null));
        assertEquals(city + ", " + country, field.getText().toString());
    }

    private static File picture() throws Exception {
        // A real PNG file is written so the Uri handed to the profile screen points at decodable
        // image data. The quality of 100 has no effect for PNG.
        File file = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

}
