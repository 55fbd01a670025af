/*
 * Shows a card purchase screen whose price label depends on the signed-in user's country. A tap on
 * the buy button hands payment off to an external app by opening a purchase URL. That URL carries
 * the auth token, the country-based sum and currency, a fixed term, the prolong flag from the
 * launching intent and the user's card.
 */
package com.cydenia.kids.ui.activities.card;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityBuyCardBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;

public class BuyCardActivity extends BaseBackActivity {

    private ActivityBuyCardBinding mBinding;
    /**
     * Sent as prolong=1 or prolong=0 in the purchase URL; stays false when the intent has no
     * "prolong" extra, as when MyCardActivity's buy button starts this screen.
     */
    private boolean mProlong = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_buy_card);
        mProlong = getIntent().getBooleanExtra("prolong", false);

        setupLayout();
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_buy_card);
        mBinding.buyCardNum.setText("1234567812345678");

        mBinding.buyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyTap();
            }
        });

        mBinding.buyCardPrice.setText("899 Р");
        // A null country, or any value other than this literal, fails equals, so the label
        // switches to the dollar price.
        if(!"Россия".equals(Preferences.getAuthUser().country)) {
            mBinding.buyCardPrice.setText("7$");
        }
    }

    private void onBuyTap() {
        User user = Preferences.getAuthUser();
        int cost;
        String currency;
        // Mirrors the label check in setupLayout so the charged sum matches the price shown.
        if ("Россия".equals(user.country)){
            cost = 899;
            currency = "";
        } else {
            cost = 7;
            currency = "USD";
        }
        // Example: user outside that country, opened for prolonging, gives
        // sum=7&currency=USD&term=360&prolong=1 followed by the user's card value, with all values
        // appended as-is.
        String url = "https://shop.example/api/v1/card/buy?token=" + CommonManager.getManagers().getAuthManager().getToken() + "&sum=" + cost + "&currency=" + currency + "&term=360&prolong=" + (mProlong ? 1 : 0) + "&card=" + user.card;
        // ACTION_VIEW on an https URI lets whatever app handles web links complete the purchase;
        // no result comes back to this activity.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
