/*
 * Form that sends either a question or a help message, made of the user's name, email and text.
 * The stored authenticated user fills in the name and email. The isHelp extra picks the title and
 * the API call: helpWrite for help, or write, which also sends the id extra. The server's reply
 * text, or its error, is shown in a dialog, and the screen stays open.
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
import com.cydenia.kids.databinding.ActivityQuestionBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

public class QuestionActivity extends BaseBackActivity {
    private ActivityQuestionBinding mBinding;
    private long mId;
    private boolean isHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_question);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. It is used only by the write call.
        mId = intent.getLongExtra("id", 0);
        isHelp = intent.getBooleanExtra("isHelp", false);
        setupLayout();
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_question);
        // The title is set to the question title first and is switched only for help.
        if (isHelp) {
            mTitleView.setText(R.string.title_activity_write);
        }
        User user = Preferences.getAuthUser();
        mBinding.questionName.setText(user.getFullName());
        mBinding.questionEmail.setText(user.email);

        mBinding.questionSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendTap();
            }
        });
    }

    private void onSendTap() {
        // The keyboard is hidden and the overlay shown before either call; each callback hides the
        // overlay on both success and error.
        ViewUtils.hideKeyboard(mActivity);
        showProgressOverlay(true);
        if (isHelp) {
            CommonManager.getApp().getContentApi().helpWrite(mBinding.questionEmail.getText().toString(), mBinding.questionName.getText().toString(), mBinding.question.getText().toString(), new OnResponseListener<String>() {
                @Override
                public void onComleteAndFailure(String object, String errorMessage) {
                    showProgressOverlay(false);
                    if (errorMessage != null) {
                        DialogUtils.showErrorMessage(mContext, errorMessage);
                    } else {
                        // On success the server's returned string becomes the dialog text.
                        DialogUtils.showMessage(mContext, null, object);
                    }
                }
            });
        } else {
            CommonManager.getApp().getContentApi().write(mBinding.questionEmail.getText().toString(), mBinding.questionName.getText().toString(), mBinding.question.getText().toString(), mId, new OnResponseListener<String>() {
                @Override
                public void onComleteAndFailure(String object, String errorMessage) {
                    showProgressOverlay(false);
                    if (errorMessage != null) {
                        DialogUtils.showErrorMessage(mContext, errorMessage);
                    } else {
                        DialogUtils.showMessage(mContext, null, object);
                    }
                }
            });
        }
    }

    /**
     * Returns true without inflating a menu or calling super, so this screen adds no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
