/*
 * Looks up a typed card number through the card API and shows either the entry form or the lookup
 * result. Which one is shown depends only on whether mCheckCard is null. A check tap strips
 * spaces, shows a progress overlay and, on success, stores the response and re-renders. A reset
 * tap clears the result to return to entry. updateState is the single render path, run after every
 * change to mCheckCard.
 */
package com.cydenia.kids.ui.activities.card;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityCheckCardBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.CheckCard;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

public class CheckCardActivity extends BaseBackActivity {

    private ActivityCheckCardBinding mBinding;
    /**
     * Last successful lookup; null means the entry form is shown. An error response leaves it
     * unchanged, so the previous screen stays.
     */
    private CheckCard mCheckCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_card);

        setupLayout();
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_check_card);

        mBinding.checkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckTap();
            }
        });
        mBinding.checkCardReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetTap();
            }
        });

        updateState();
    }

    private void updateState() {
        // Both containers are hidden first so exactly one of them ends up visible below.
        ViewUtils.gone(mBinding.checkCardEnterContainer);
        ViewUtils.gone(mBinding.checkCardResultContainer);

        if (mCheckCard != null) {
            ViewUtils.visible(mBinding.checkCardResultContainer);
            // Detail fields and the result background are reset before the status is applied, so
            // nothing from an earlier lookup carries over.
            mBinding.checkCardName.setText("");
            mBinding.checkCardCity.setText("");
            mBinding.checkCardPhone.setText("");
            mBinding.checkCardEmail.setText("");
            mBinding.checkCardTerm.setText("");
            ViewUtils.setBGColor(mContext, mBinding.checkCardResult, R.color.color_card_inactive);

            // An Active card whose term equals the expired literal keeps the inactive colour and
            // shows the expired text; details are filled for Active cards in both cases.
            if (mCheckCard.geStatus() == CheckCard.Status.Active) {
                if(!"срок истек".equals(mCheckCard.term)) {
                    ViewUtils.setBGColor(mContext, mBinding.checkCardResult, R.color.color_card_active);
                    mBinding.checkCardResult.setText(R.string.card_check_active);
                }else{
                    mBinding.checkCardResult.setText(R.string.card_check_expired);
                }


                // Null fields are skipped, leaving the empty text set above rather than passing
                // null to setText.
                if (mCheckCard.name != null) {
                    mBinding.checkCardName.setText(mCheckCard.name);
                }
                if (mCheckCard.city != null) {
                    mBinding.checkCardCity.setText(mCheckCard.city);
                }
                if (mCheckCard.phone != null) {
                    mBinding.checkCardPhone.setText(mCheckCard.phone);
                }
                if (mCheckCard.email != null) {
                    mBinding.checkCardEmail.setText(mCheckCard.email);
                }
                if (mCheckCard.term != null) {
                    mBinding.checkCardTerm.setText(mCheckCard.term);
                }
            }
            // NotExist and Inactive only change the result text; details stay blank and the
            // background stays the inactive colour.
            if (mCheckCard.geStatus() == CheckCard.Status.NotExist) {
                mBinding.checkCardResult.setText(R.string.card_check_no_exist);
            }
            if (mCheckCard.geStatus() == CheckCard.Status.Inactive) {
                mBinding.checkCardResult.setText(R.string.card_check_inactive);
            }
        } else {
            ViewUtils.visible(mBinding.checkCardEnterContainer);
        }
    }

    private void onCheckTap() {
        showProgressOverlay(true);

        // Spaces are removed so grouped input like "1234 5678" is sent as "12345678".
        String card = mBinding.checkCardNumber.getText().toString().replaceAll(" ", "");
        CommonManager.getApp().getCardApi().check(card, new OnResponseListener<CheckCard>() {
            @Override
            public void onComleteAndFailure(CheckCard response, String error) {
                // The overlay is hidden before either branch so a failed lookup does not leave it
                // on screen.
                showProgressOverlay(false);
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }
                mCheckCard = response;
                updateState();
            }
        });
    }

    private void onResetTap() {
        // Returns to the entry form; the number typed in checkCardNumber is not cleared.
        mCheckCard = null;
        updateState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
