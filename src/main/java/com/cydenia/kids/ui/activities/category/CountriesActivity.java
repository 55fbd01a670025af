/*
 * Offers a fixed list of eleven country names and checks the one matching the stored retailer
 * country. On a tap it stores the tapped name as the retailer country and sets retailerReload
 * before closing, so RetailersActivity reloads on its next onResume.
 */
package com.cydenia.kids.ui.activities.category;

import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityCountriesBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Country;
import com.cydenia.kids.models.objects.ItemChoose;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ItemChooseHolder;
import com.cydenia.kids.ui.models.ItemChooseViewModel;

import java.util.ArrayList;

public class CountriesActivity extends BaseBackActivity {

    private ActivityCountriesBinding mBinding;

    private ArrayList<ItemChoose> mCountries = new ArrayList<>();
    /**
     * Read from the params manager in onCreate; it must not be null, since contentEquals is called
     * on it.
     */
    private String mCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_countries);

        // Built fresh on each creation, so checked flags from an earlier visit never carry over.
        Country[] countries = {
                new Country("Азербайджан"),
                new Country("Армения"),
                new Country("Беларусь"),
                new Country("Грузия"),
                new Country("Казахстан"),
                new Country("Кыргызстан"),
                new Country("Россия"),
                new Country("Таджикистан"),
                new Country("Туркменистан"),
                new Country("Узбекистан"),
                new Country("Украина")
        };

        mCountry = CommonManager.getManagers().getParamsManager().getRetailerCountryString();
        for (int i = 0; i < countries.length; i++) {
            Country country = countries[i];
            country.checked = false;
            // Matching is by exact name; if no name matches, no row is checked.
            if (mCountry.contentEquals(country.name)) {
                country.checked = true;
            }
            mCountries.add(country);
        }

        setupLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void setupLayout() {
        // Visuals
        mTitleView.setText(R.string.cashback_countries);
        // Recycler
        ItemChooseViewModel viewModel = new ItemChooseViewModel();
        // The adapter is given mCountries, which is already complete before setupLayout runs.
        ListAdapter<ItemChoose, ItemChooseHolder> adapter = new ListAdapter<>(mContext, mCountries, R.layout.layout_item_choose_cell, viewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.countriesList.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<ItemChoose>() {
            @Override
            public void onItemClicked(ItemChoose item, int position) {
                onCountryTap(item);
            }

            @Override
            public void onChildClicked(ItemChoose item, int position) {

            }
        });
        mBinding.countriesList.setAdapter(adapter);
    }

    private void onCountryTap(ItemChoose item) {
        Country country = (Country)item;
        // Unlike the rubric picker, the choice is stored and the reload flagged even when the
        // checked country is tapped again.
        CommonManager.getManagers().getParamsManager().setRetailerCountryString(country.name);
        CommonManager.getManagers().getParamsManager().retailerReload = true;
        // Returns to RetailersActivity, whose onResume shows the new country and reloads the list.
        onBackPressed();
    }
}
