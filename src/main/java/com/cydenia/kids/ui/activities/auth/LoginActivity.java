/*
 * Login screen. The enter button signs in, saves the returned user, reloads user data, fetches
 * main content for the stored city, prefetches banner images and only then opens MainActivity.
 * Registration and recovery open their screens on top of this one. Skip opens MainActivity
 * directly when a city is already set, and otherwise opens the city picker. Navigation after login
 * goes through mHandler so that it runs on the main thread.
 */
package com.cydenia.kids.ui.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityLoginBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.base.BaseActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.TextUtils;
import com.cydenia.kids.utils.ViewUtils;

public class LoginActivity extends BaseActivity {
    /**
     * Kept so the nested response callback can pass the activity to fetchImage.
     */
    private Activity activity;

    private ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        setupLayout();
    }

    private void setupLayout() {
        String recoveryText = TextUtils.getStringByResurce(this, R.string.login_recovery);
        int recoveryColor = ViewUtils.getColorForResource(this, R.color.color_main_text);

        // The link shows the recovery text in parentheses. The clicked url is ignored, and the
        // click always opens the recovery screen.
        TextUtils.addLink(mBinding.loginRecoveryTextView, "(" + recoveryText + ")",
                recoveryColor, true, true, new TextUtils.OnLinkClickListener() {
                    @Override
                    public void onLinkClicked(String url) {
                        onRecovery();
                    }
                }
        );

        mBinding.loginEnterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnter();
            }
        });

        mBinding.loginRegistrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRegistration();
            }
        });

        mBinding.loginSkipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkip();
            }
        });
    }

    private void onEnter() {
        ViewUtils.hideKeyboard(mActivity);

        // The overlay is shown before the request and hidden first thing in the callback, on error
        // and success alike.
        showProgressOverlay(true);

        CommonManager
                .getApp()
                .getAuthApi()
                .login(mBinding.loginEmailEdittext.getText().toString(), mBinding.loginPasswordEdittext.getText().toString(), new OnResponseListener<User>() {
                    @Override
                    public void onComleteAndFailure(User user, String error) {
                        showProgressOverlay(false);

                        if(error != null)
                            DialogUtils.showErrorMessage(mContext, error);
                        else {
                            // A null user without an error still continues; only the save is
                            // skipped.
                            if(user != null)
                                Preferences.setAuthUser(user);

                            CommonManager.loadUserData();

                            // The main content request uses whatever city the params manager holds
                            // at this point.
                            long cityId = CommonManager.getManagers().getParamsManager().getCity();

                            CommonManager
                                    .getApp()
                                    .getMainApi()
                                    .content(cityId, new OnResponseListener<ResultMain>() {
                                        @Override
                                        public void onComleteAndFailure(ResultMain resultMain, String error){
                                            // The error of this second request is ignored: a null
                                            // result is stored as is and navigation still happens,
                                            // so login never stalls on content loading.
                                            Preferences.setMainContent(resultMain);

                                            if(resultMain != null) {
                                                // banners is iterated without a null check, so a
                                                // non-null result must include it.
                                                for(Banner item : resultMain.banners)
                                                    CommonManager.fetchImage(activity, item.image);
                                            }

                                            // Message 1 is the only signal mHandler acts on.
                                            // Sending it, rather than starting the activity here,
                                            // hands the navigation to the main-thread handler.
                                            mHandler.sendEmptyMessage(1);
                                        }
                                    });
                        }
                    }
                });
    }

    private void onRegistration() {
        ViewUtils.hideKeyboard(mActivity);

        Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
        startActivity(intent);
    }

    private void onRecovery() {
        ViewUtils.hideKeyboard(mActivity);

        Intent intent = new Intent(LoginActivity.this, RecoveryPasswordActivity.class);
        startActivity(intent);
    }

    private void onSkip() {
        ViewUtils.hideKeyboard(mActivity);

        // With a city chosen, login is finished so back does not return to it. Without one, the
        // city screen opens and this screen stays underneath.
        if(CommonManager.getManagers().getParamsManager().isCity()) {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(LoginActivity.this, RegistrationCityActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The handler is created during construction on the main thread, so handleMessage runs there.
     * Any message other than 1 is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };
}
