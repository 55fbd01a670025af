/*
 * Edits the signed-in user's name, last name, dateR, city, country and push preference. The form
 * is filled from the stored auth user, the city is picked through geo autocomplete into
 * mGeoResult, and the push switch is mirrored into mPush. Save reads the text fields and those two
 * values, sends them to the profile call, stores any returned user, and then calls loadUserData
 * and sendPushToken. Email and password changes run through their own dialogs and API calls; each
 * dialog is dismissed only when its request reports no error, so the user can retry in place.
 */
package com.cydenia.kids.ui.activities.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityProfileEditBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.GeoSearchResult;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.GeoAutoCompleteAdapter;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

public class ProfileEditActivity extends BaseBackActivity {

    private ActivityProfileEditBinding mBinding;
    /**
     * Holds the city and country that Save sends. It starts with the stored user's values, so
     * saving without a new pick resends them, and it changes only when an autocomplete suggestion
     * is picked; typing or clearing the text leaves it as is.
     */
    private GeoSearchResult mGeoResult;
    private User mUser;
    /**
     * The push value Save sends; it follows the switch through onPushCheck rather than being read
     * from the switch at save time.
     */
    private boolean mPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        mUser = Preferences.getAuthUser();
        // Needs a stored auth user; every field of the form is seeded from it.
        mPush = mUser.push;
        mGeoResult = new GeoSearchResult();
        mGeoResult.city = mUser.city;
        mGeoResult.country = mUser.country;

        setupLayout();
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_profile_edit);
        setupUser();

        mBinding.profileEditChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeEmailTap();
            }
        });

        mBinding.profileEditChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangePasswordTap();
            }
        });

        mBinding.profileEditSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveTap();
            }
        });

        mBinding.profileEditPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPushCheck(isChecked);
            }
        });

        mBinding.profileEditCityCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });

        // Suggestions start once two characters are typed: "Mo" queries the adapter, "M" does not.
        mBinding.profileEditCity.setThreshold(2);
        mBinding.profileEditCity.setLoadingIndicator(mBinding.profileEditCityProgressBar);
        mBinding.profileEditCity.setCloseView(mBinding.profileEditCityCloseButton);
        mBinding.profileEditCity.setAdapter(new GeoAutoCompleteAdapter(mContext));
        mBinding.profileEditCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The cast relies on GeoAutoCompleteAdapter returning GeoSearchResult items.
                GeoSearchResult result = (GeoSearchResult) adapterView.getItemAtPosition(position);
                mGeoResult = result;

                mBinding.profileEditCity.isIntertalSettext = true;
                // Text is built as city + ", " + country, so a city Paris with country France
                // shows "Paris, France".
                mBinding.profileEditCity.setText(result.city + ", " + result.country);
                // Dropping focus and hiding the keyboard ends editing once a suggestion is chosen.
                mBinding.profileEditCity.clearFocus();
                ViewUtils.hideKeyboard(mActivity);
            }
        });
    }

    private void setupUser() {
        mBinding.profileEditName.setText(mUser.name);
        mBinding.profileEditLastname.setText(mUser.lastName);
        mBinding.profileEditCity.setText(mUser.getRegion());
        mBinding.profileEditDateR.setText(mUser.dateR);
        // setupUser runs before the checked-change listener is attached, so this initial check
        // does not call onPushCheck.
        mBinding.profileEditPush.setChecked(mPush);
    }

    /**
     * Clears only the text and hides the close button; mGeoResult keeps its last city and country,
     * so saving after this still sends them.
     */
    private void onClose() {
        mBinding.profileEditCity.setText("");
        ViewUtils.gone(mBinding.profileEditCityCloseButton);
    }

    private void onChangeEmailTap() {
        ViewUtils.hideKeyboard(mActivity);
        DialogUtils.showChangeEmailDialog(mContext, new DialogUtils.OnChangeProfile() {
            @Override
            public void onChangeEmail(String email, final String pass, final DialogInterface dialog) {
                ViewUtils.hideKeyboard(mActivity);
                CommonManager.getApp().getUserApi().changeEmail(email, pass, new OnResponseListener<User>() {
                    @Override
                    public void onComleteAndFailure(User result, String error) {
                        // On error the dialog stays open and a Toast shows the message.
                        if (error != null) {
                            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
                        } else {
                            // A success with no user returned still closes the dialog and
                            // confirms, leaving the stored user unchanged.
                            if (result != null) {
                                Preferences.setAuthUser(result);
                            }
                            dialog.dismiss();
                            DialogUtils.showMessage(mContext, "ПОЗДРАВЛЯЕМ!", "Ваш e-mail изменен.");
                        }
                    }
                });
            }

            @Override
            public void onChangePassword(String oldPass, String newPass, String repeat, DialogInterface dialog) {

            }
        });
    }

    private void onChangePasswordTap() {
        ViewUtils.hideKeyboard(mActivity);
        DialogUtils.showChangePasswordDialog(mContext, new DialogUtils.OnChangeProfile() {
            @Override
            public void onChangeEmail(String email, final String pass, DialogInterface dialog) {

            }

            @Override
            public void onChangePassword(String oldPass, final String newPass, final String repeat, final DialogInterface dialog) {
                ViewUtils.hideKeyboard(mActivity);
                // oldPass, newPass and repeat are sent as entered; no local check that newPass
                // equals repeat happens here.
                CommonManager.getApp().getUserApi().changePassword(oldPass, newPass, repeat, new OnResponseListener<User>() {
                    @Override
                    public void onComleteAndFailure(User result, String error) {
                        // Like the email path: errors keep the dialog open with a Toast, and
                        // success stores any returned user, closes it and confirms.
                        if (error != null) {
                            Toast.makeText(mContext, error, Toast.LENGTH_LONG).show();
                        } else {
                            if (result != null) {
                                Preferences.setAuthUser(result);
                            }
                            dialog.dismiss();
                            DialogUtils.showMessage(mContext, "ПОЗДРАВЛЯЕМ!", "Ваш пароль изменен.");
                        }
                    }
                });
            }
        });
    }

    private void onSaveTap() {
        ViewUtils.hideKeyboard(mActivity);
        showProgressOverlay(true);

        // Name, last name and dateR are read from the views at tap time, while city and country
        // come from mGeoResult, not the city text field.
        CommonManager.getApp().getUserApi().profile(mBinding.profileEditName.getText().toString(),
                mBinding.profileEditLastname.getText().toString(),
                mBinding.profileEditDateR.getText().toString(),
                mGeoResult.city,
                mGeoResult.country,
                mPush, new OnResponseListener<User>() {
                    @Override
                    public void onComleteAndFailure(User result, String error) {
                        showProgressOverlay(false);
                        if (error != null) {
                            DialogUtils.showErrorMessage(mContext, error);
                        } else {
                            // The returned user is stored before loadUserData and sendPushToken
                            // run; on success no message is shown and the screen stays open.
                            if (result != null) {
                                Preferences.setAuthUser(result);
                            }
                            CommonManager.loadUserData();
                            CommonManager.sendPushToken();
                        }
                    }
                });
    }

    private void onPushCheck(boolean check) {
        ViewUtils.hideKeyboard(mActivity);
        // Only updates mPush; nothing reaches the server until Save is tapped.
        mPush = check;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
