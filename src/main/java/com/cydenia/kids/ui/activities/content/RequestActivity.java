/*
 * Form that sends a request with email, phone, name and comment, linked to either a content item
 * or an action. When the user is logged in, their stored name, email and non-empty phone are
 * filled in. The id extra goes into exactly one of contentId and actionId, chosen by isAction, and
 * the other is sent as 0. The server's reply text or error is shown in a dialog.
 */
package com.cydenia.kids.ui.activities.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityRequestBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

public class RequestActivity extends BaseBackActivity {
    private ActivityRequestBinding mBinding;
    private long mId;
    private boolean isAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_request);
        Intent intent = getIntent();
        mId = intent.getLongExtra("id", 0);
        isAction = intent.getBooleanExtra("isAction", false);
        setupLayout();
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_request);
        // Guests get empty fields, since the stored user is read only when logged in.
        if (CommonManager.getManagers().getAuthManager().isAuth()) {
            User user = Preferences.getAuthUser();
            mBinding.requestName.setText(user.getFullName());
            mBinding.requestEmail.setText(user.email);
            // A null or empty stored phone leaves the phone field as it is.
            if (user.phone != null && !user.phone.isEmpty()) {
                mBinding.requestPhone.setText(user.phone);
            }
        }
        mBinding.requestSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendTap();
            }
        });
    }

    private void onSendTap() {
        ViewUtils.hideKeyboard(mActivity);
        showProgressOverlay(true);
        // For example, with isAction true and id 42, form receives contentId 0 and actionId 42.
        long contentId = 0, actionId = 0;

        if (isAction) {
            actionId = mId;
        } else {
            contentId = mId;
        }

        CommonManager.getApp().getContentApi().form(mBinding.requestEmail.getText().toString(), mBinding.requestPhone.getText().toString(), mBinding.requestName.getText().toString(), mBinding.requestComment.getText().toString(), contentId, actionId, new OnResponseListener<String>() {
            @Override
            public void onComleteAndFailure(String object, String errorMessage) {
                // The overlay is hidden on both success and error before the dialog is shown.
                showProgressOverlay(false);
                if (errorMessage != null) {
                    DialogUtils.showErrorMessage(mContext, errorMessage);
                } else {
                    DialogUtils.showMessage(mContext, null, object);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
