/*
 * Loads the category list from the user API into a RecyclerView. It keeps the tapped category ids
 * in mRubrics and the car and pet answers on the registration object read from Preferences, and
 * redraws the check marks or radio rows after every change. onCreate must read mRegUser before
 * setupLayout draws the radios from it. setupLayout must also attach the adapter before the
 * callback in loadCategories refreshes it. onNext copies the ids into the registration and saves
 * it.
 */
package com.cydenia.kids.ui.activities.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityRegistrationCategoryBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Registration;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.ui.activities.base.BaseActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ProfileCategoryHolder;
import com.cydenia.kids.ui.models.ProfileCategoryViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;

/**
 * Registration step for the categories of interest (any number) and the car and pets choices;
 * it stores them and opens RegistrationHobbiesActivity.
 */
public class RegistrationCategoryActivity extends BaseActivity {

    //region VARIABLES

    private ActivityRegistrationCategoryBinding mBinding;
    /**
     * Registration in progress. It is read in onCreate and written back to Preferences in onNext,
     * and the car and pet taps change it directly.
     */
    private Registration mRegUser;
    /**
     * Passed to the adapter and filled in place by loadCategories, which then calls
     * notifyDataSetChanged.
     */
    private ArrayList<Rubric> mCategories = new ArrayList<>();
    /**
     * Ids of the chosen categories in tap order.
     */
    private ArrayList<Long> mRubrics = new ArrayList<>();

    //endregion

    //region OVERRIDE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_category);

        mRegUser = Preferences.getRegUser();
        setupLayout();
        loadCategories();
    }

    //endregion

    //region PRIVATE

    private void setupLayout() {
        ProfileCategoryViewModel viewModel = new ProfileCategoryViewModel();
        // Each row's checked state is read from mRubrics whenever this callback runs, so a full
        // data-set refresh redraws the marks after a tap.
        viewModel.setOnCheckedListner((item, index) -> mRubrics.contains(item.id));

        ListAdapter<Rubric, ProfileCategoryHolder> adapter = new ListAdapter<>(mContext, mCategories, R.layout.layout_profile_category_cell, viewModel);
        // Only whole-row clicks toggle a category. Child clicks do nothing.
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Rubric>() {
            @Override
            public void onItemClicked(Rubric item, int position) {
                onCategoryTap(item);
            }

            @Override
            public void onChildClicked(Rubric item, int position) {

            }
        });
        mBinding.registrationCategories.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mBinding.registrationCategories.setAdapter(adapter);

        // The yes row and the no row write the same boolean, so the last tap wins.
        mBinding.registrationProfileHasCarYContainer.setOnClickListener(v -> onHasCarTap(true));
        mBinding.registrationProfileHasCarNContainer.setOnClickListener(v -> onHasCarTap(false));
        mBinding.registrationProfileHasPetsYContainer.setOnClickListener(v -> onHasPetTap(true));
        mBinding.registrationProfilePetsNContainer.setOnClickListener(v -> onHasPetTap(false));
        mBinding.registrationCategoryNextButton.setOnClickListener(v -> onNext());

        // Draws both radio rows from the stored flags before any tap.
        hasCarRadioUpdate();
        hasPetRadioUpdate();
    }

    private void loadCategories() {
        // Shown until the response arrives. The callback hides it first, on error and on success
        // alike.
        showProgressOverlay(true);

        CommonManager.getApp().getUserApi().categories(new OnResponseListener<Rubric[]>() {
            @Override
            public void onComleteAndFailure(Rubric[] rubrics, String error) {
                showProgressOverlay(false);

                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }

                // Reached only when error is null. Appends every received rubric and redraws the
                // list.
                for (Rubric rubric : rubrics) {
                    mCategories.add(rubric);
                }
                mBinding.registrationCategories.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void onCategoryTap(Rubric rubric) {
        // Toggles membership. An unchosen id is added at the end. A chosen id is removed by value,
        // as a boxed Long and not by index. The whole list then redraws.
        if (mRubrics.contains(rubric.id)) {
            mRubrics.remove(Long.valueOf(rubric.id));
        } else {
            mRubrics.add(rubric.id);
        }
        mBinding.registrationCategories.getAdapter().notifyDataSetChanged();
    }

    private void onHasCarTap(boolean value) {
        mRegUser.hasCar = value;
        hasCarRadioUpdate();
    }

    private void onHasPetTap(boolean value) {
        mRegUser.hasPet = value;
        hasPetRadioUpdate();
    }

    /**
     * The flags are primitive, so "no" is drawn checked until "yes" is tapped: that is what gets
     * sent.
     */
    private void hasCarRadioUpdate() {
        // Each flag value drives four views: the yes icon and text, and the mirror-image no icon
        // and text. So exactly one side shows checked and in the main text colour.
        mBinding.registrationProfileHasCarYImageView.setImageResource(mRegUser.hasCar ? R.drawable.icon_radio_checked : R.drawable.icon_radio);
        ViewUtils.setTextColor(mContext, mBinding.registrationProfileHasCarYTextView, mRegUser.hasCar ? R.color.color_main_text : R.color.color_main_hint);
        mBinding.registrationProfileHasCarNImageView.setImageResource(mRegUser.hasCar ? R.drawable.icon_radio : R.drawable.icon_radio_checked);
        ViewUtils.setTextColor(mContext, mBinding.registrationProfileHasCarNTextView, mRegUser.hasCar ? R.color.color_main_hint : R.color.color_main_text);
    }

    private void hasPetRadioUpdate() {
        mBinding.registrationProfileHasPetsYImageView.setImageResource(mRegUser.hasPet ? R.drawable.icon_radio_checked : R.drawable.icon_radio);
        ViewUtils.setTextColor(mContext, mBinding.registrationProfileHasPetsYTextView, mRegUser.hasPet ? R.color.color_main_text : R.color.color_main_hint);
        mBinding.registrationProfileHasPetsNImageView.setImageResource(mRegUser.hasPet ? R.drawable.icon_radio : R.drawable.icon_radio_checked);
        ViewUtils.setTextColor(mContext, mBinding.registrationProfilePetsNTextView, mRegUser.hasPet ? R.color.color_main_hint : R.color.color_main_text);
    }

    private void onNext() {
        // Unboxes the ids in tap order. For example, taps on ids 5, 2, 5 and 9 leave mRubrics as
        // [2, 9], so rubrics becomes {2, 9}. No taps give an empty array.
        long[] rubrics = new long[mRubrics.size()];
        for (int i = 0; i < mRubrics.size(); i++) {
            rubrics[i] = mRubrics.get(i);
        }

        mRegUser.rubrics = rubrics;
        // Saved before navigating so the next step reads the updated registration.
        Preferences.setRegUser(mRegUser);
        startActivity(new Intent(RegistrationCategoryActivity.this, RegistrationHobbiesActivity.class));
    }

    //endregion
}
