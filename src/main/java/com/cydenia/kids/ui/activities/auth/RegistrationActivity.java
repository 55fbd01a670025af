/*
 * First registration step. Three text links open legal documents in an outside app via
 * ACTION_VIEW, and next submits only the email and both passwords to the registration API. On
 * success those values are saved as a Registration through Preferences and the profile step opens
 * on top, leaving this screen on the back stack so back returns here.
 */
package com.cydenia.kids.ui.activities.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityRegistrationBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Registration;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

public class RegistrationActivity extends BaseActivity {
    private ActivityRegistrationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration);

        setupLayout();
    }

    private void setupLayout() {
        // Each listener is a lambda forwarding to a handler that hides the keyboard first.
        mBinding.registrationPolzSoglTextView.setOnClickListener(view -> onPolzSogl());

        mBinding.registrationPolObrTextView.setOnClickListener(view -> onPolObr());

        mBinding.registrationSoglObrTextView.setOnClickListener(view -> onSoglObr());

        mBinding.registrationNextButton.setOnClickListener(view -> onNext());
    }

    private void onPolzSogl() {
        ViewUtils.hideKeyboard(mActivity);

        // Opens the page in whichever app handles ACTION_VIEW for the address; startActivity
        // throws ActivityNotFoundException when no such app exists.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/soglashenie.html")));
    }

    private void onPolObr() {
        ViewUtils.hideKeyboard(mActivity);

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy.html")));
    }

    private void onSoglObr() {
        ViewUtils.hideKeyboard(mActivity);

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/soglasie.html")));
    }

    private void onNext() {
        ViewUtils.hideKeyboard(mActivity);

        showProgressOverlay(true);

        // Only the email and the two password fields carry input. Every other positional argument
        // is a fixed null, zero, empty long array or the single true.
        CommonManager
                .getApp()
                .getAuthApi()
                .registration(null,
                        mBinding.registrationEmailEditText.getText().toString(),
                        mBinding.registrationPasswordEditText.getText().toString(),
                        mBinding.registrationRePasswordEditText.getText().toString(),
                        null, null, null, null, null, null,
                        0, 0, new long[0], true, 0, 0, new long[0], 0,

                        new OnResponseListener<User>() {
                                    @Override
                                    public  void onComleteAndFailure(User result, String error) {
                                        // The overlay is hidden before either branch, so it never
                                        // stays up after a response.
                                        showProgressOverlay(false);

                                        if(error != null)
                                            DialogUtils.showErrorMessage(mContext, error);
                                        else {
                                            // The returned User is not used. The registration
                                            // record is filled from the edit texts as they read
                                            // when the response arrives.
                                            Registration registration = new Registration();

                                            registration.email = mBinding.registrationEmailEditText.getText().toString();
                                            registration.password = mBinding.registrationPasswordEditText.getText().toString();
                                            registration.passwordConfirm = mBinding.registrationRePasswordEditText.getText().toString();

                                            // Saved through Preferences; the intent below carries
                                            // no extras.
                                            Preferences.setRegUser(registration);

                                            Intent intent = new Intent(mActivity, RegistrationProfileActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                });
    }
}
