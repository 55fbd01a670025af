/*
 * Password recovery screen with one email field. Sending hides the keyboard, shows the progress
 * overlay and submits the email to the auth API. The callback then hides the overlay and shows
 * either the error or the server's message in a dialog; the user stays on this screen either way.
 */
package com.cydenia.kids.ui.activities.auth;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityRecoveryPasswordBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.ui.activities.base.BaseActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

public class RecoveryPasswordActivity extends BaseActivity {
    private ActivityRecoveryPasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recovery_password);

        setupLayout();
    }

    private void setupLayout() {
        mBinding.recoveryPasswordSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSend();
            }
        });
    }

    private void onSend() {
        ViewUtils.hideKeyboard(mActivity);

        showProgressOverlay(true);

        // The text goes to the server exactly as typed, with no local validation or trimming.
        CommonManager
                .getApp()
                .getAuthApi()
                .recoveryPassword(mBinding.recoveryPasswordEmaiEdittext.getText().toString(), new OnResponseListener<String>() {
                    @Override
                    public void onComleteAndFailure(String message, String error) {
                        showProgressOverlay(false);

                        // On success, the returned message is shown in a dialog with a null title.
                        if(error != null)
                            DialogUtils.showErrorMessage(mContext, error);
                        else
                            DialogUtils.showMessage(mContext, null, message);
                    }
                });
    }
}
