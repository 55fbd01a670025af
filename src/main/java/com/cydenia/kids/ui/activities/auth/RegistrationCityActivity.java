package com.cydenia.kids.ui.activities.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityRegistrationCityBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.models.objects.GeoSearchResult;
import com.cydenia.kids.models.objects.Registration;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.base.BaseActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;
import com.cydenia.kids.ui.adapters.GeoAutoCompleteAdapter;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

/**
 * The city, last step of registration and the guest's choice. Started without extras: when the
 * stored Registration holds the hobbies step's list, the wizard has reached here and the account
 * is created; otherwise a guest (Login skip, side-menu header) sends the city alone. Both then
 * fetch the main content and open the main screen, through the welcome slides after registering.
 */
public class RegistrationCityActivity extends BaseActivity {

    //region VARIABLES

    private ActivityRegistrationCityBinding mBinding;
    private Registration mRegUser;
    /**
     * Set only by choosing a suggestion; text typed into the field is not sent.
     */
    private GeoSearchResult mGeoResult;

    //endregion

    //region OVERRIDE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_city);

        mRegUser = Preferences.getRegUser();
        setupLayout();
    }

    //endregion

    //region PRIVATE

    private void setupLayout() {
        mBinding.registrationCityCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });

        mBinding.registrationCityNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });

        // Suggestions start after 2 typed characters.
        mBinding.registrationCity.setThreshold(2);
        mBinding.registrationCity.setLoadingIndicator(mBinding.registrationCityProgressBar);
        mBinding.registrationCity.setCloseView(mBinding.registrationCityCloseButton);
        mBinding.registrationCity.setAdapter(new GeoAutoCompleteAdapter(mContext));
        mBinding.registrationCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mGeoResult = (GeoSearchResult) adapterView.getItemAtPosition(position);

                mBinding.registrationCity.isIntertalSettext = true;
                mBinding.registrationCity.setText(mGeoResult.city + ", " + mGeoResult.country);
                mBinding.registrationCity.clearFocus();
                ViewUtils.hideKeyboard(mActivity);
            }
        });
    }

    private void onClose() {
        mBinding.registrationCity.setText("");
        ViewUtils.gone(mBinding.registrationCityCloseButton);
        mGeoResult = null;
    }

    private void onNext() {
        ViewUtils.hideKeyboard(mActivity);

        if (mGeoResult == null) {
            Toast.makeText(mContext, mContext.getString(R.string.registration_city_error), Toast.LENGTH_LONG).show();
            return;
        }

        showProgressOverlay(true);

        // RegistrationHobbiesActivity stores its list right before opening this step; step 1
        // starts a new Registration and logout clears it.
        if (mRegUser.hobbies != null)
            onRegistration();
        else
            onCity();
    }

    private void onRegistration() {
        CommonManager
                .getApp()
                .getAuthApi()
                .registration(mRegUser.avatar,
                        mRegUser.email,
                        mRegUser.password,
                        mRegUser.passwordConfirm,
                        mRegUser.name,
                        mRegUser.lastName,
                        mRegUser.dateR,
                        mRegUser.gender,
                        mGeoResult.city,
                        mGeoResult.country,
                        mGeoResult.lat,
                        mGeoResult.lng,
                        mRegUser.rubrics,
                        false,
                        mRegUser.hasPet ? 1 : 0,
                        mRegUser.hasCar ? 1 : 0,
                        mRegUser.hobbies,
                        mRegUser.income,
                        new OnResponseListener<User>() {
                            @Override
                            public void onComleteAndFailure(User user, String error) {
                                if (error != null) {
                                    showProgressOverlay(false);
                                    DialogUtils.showErrorMessage(mContext, error);
                                    return;
                                }

                                Preferences.setAuthUser(user);
                                CommonManager.loadUserData();
                                Preferences.setRegUser(null);

                                loadContent(WelcomeActivity.class);
                            }
                        });
    }

    private void onCity() {
        CommonManager
                .getApp()
                .getAuthApi()
                .city(mGeoResult.city, mGeoResult.country, mGeoResult.lat, mGeoResult.lng, new OnResponseListener<User>() {
                    @Override
                    public void onComleteAndFailure(User user, String error) {
                        if (error != null) {
                            showProgressOverlay(false);
                            DialogUtils.showErrorMessage(mContext, error);
                            return;
                        }

                        // Stored as the user: it has no token, so the guest stays signed out, and
                        // CommonManager.loadUserData reads the city from it, here and at each start.
                        Preferences.setAuthUser(user);
                        CommonManager.loadUserData();

                        loadContent(MainActivity.class);
                    }
                });
    }

    /**
     * Stores the main content for the chosen city and opens the next screen as the only one: the
     * login and wizard screens, or the guest's old main screen, are left behind.
     */
    private void loadContent(final Class<?> next) {
        long cityId = CommonManager.getManagers().getParamsManager().getCity();

        CommonManager
                .getApp()
                .getMainApi()
                .content(cityId, new OnResponseListener<ResultMain>() {
                    @Override
                    public void onComleteAndFailure(ResultMain resultMain, String error) {
                        showProgressOverlay(false);

                        // As at start-up, a failed request keeps the cached copy.
                        if (resultMain != null) {
                            Preferences.setMainContent(resultMain);

                            for (Banner item : resultMain.banners)
                                CommonManager.fetchImage(mActivity, item.image);
                        }

                        Intent intent = new Intent(mContext, next);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    //endregion
}
