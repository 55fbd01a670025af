/*
 * Shows a swipeable welcome screen of three slides and a button that leaves it for the main
 * screen. onCreate inflates the data-bound layout, then setupLayout wires the button and fills the
 * slider through a PagingAdapter that shares one slide view model across all pages.
 */
package com.cydenia.kids.ui.activities.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityWelcomeBinding;
import com.cydenia.kids.models.objects.Welcome;
import com.cydenia.kids.ui.activities.base.BaseActivity;
import com.cydenia.kids.ui.activities.main.MainActivity;
import com.cydenia.kids.ui.adapters.paging.PagingAdapter;
import com.cydenia.kids.ui.models.WelcomeSlideViewModel;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

    //region VARIABLES

    private ActivityWelcomeBinding mBinding;

    //endregion

    //region OVERRIDE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);

        // Must run after setContentView, since it reads views through mBinding and uses mContext,
        // which super.onCreate sets.
        setupLayout();
    }

    //endregion

    //region PRIVATE

    private void setupLayout() {

        mBinding.welcomeMissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMiss();
            }
        });

        // Slides appear in insertion order, and each holds a drawable, a title string and a text
        // string resource id.
        ArrayList<Welcome> welcomes = new ArrayList<>();
        welcomes.add(new Welcome(R.drawable.welcome_hello, R.string.welcome_hello_title, R.string.welcome_hello_text));
        welcomes.add(new Welcome(R.drawable.welcome_dialog, R.string.welcome_cashback_title, R.string.welcome_cashback_text));
        welcomes.add(new Welcome(R.drawable.welcome_sale_new, R.string.welcome_sale_title_new, R.string.welcome_sale_text_new));

        WelcomeSlideViewModel slideViewModel = new WelcomeSlideViewModel();

        PagingAdapter<Welcome> welcomePagingAdapter = new PagingAdapter<>(mContext, welcomes, R.layout.layout_welcome_slide, slideViewModel);
        mBinding.welcomeSlider.setAdapter(welcomePagingAdapter);
    }

    private void onMiss() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so Back from the main screen does not
        // come back here.
        finish();
    }

    //endregion
}
