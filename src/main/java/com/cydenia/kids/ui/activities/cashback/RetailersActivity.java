/*
 * Shows a paged, searchable list of cashback retailers, filtered by a rubric and a country held in
 * the shared params manager. onResume calls reloadRetailers on the first display. It also reloads
 * whenever CategoriesActivity or CountriesActivity has set retailerReload after a new choice. The
 * endless scroll listener then calls loadNexPage for further pages. Both loaders share mBlockLoad,
 * mReloadWaiting, mHasNext, mRetailers and mHasContent, and each appends only rows whose
 * retailerId is new. Tapping a row opens that retailer's page in WebActivity.
 */
package com.cydenia.kids.ui.activities.cashback;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListListener;
import com.cydenia.kids.databinding.ActivityRetailersBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.models.objects.Cashback;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.category.CategoriesActivity;
import com.cydenia.kids.ui.activities.category.CountriesActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.CashbackHolder;
import com.cydenia.kids.ui.models.CashbackViewModel;
import com.cydenia.kids.ui.scroll.EndlessRecyclerViewScrollListener;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class RetailersActivity extends BaseBackActivity {

    private ActivityRetailersBinding mBinding;

    /**
     * Reset by each reload; its onLoadMore passes the page number it counts to loadNexPage.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Cleared when a reload gets as many unique rows as the server's total, or when a later page
     * comes back empty. loadNexPage does nothing while it is false.
     */
    private boolean mHasNext = true;

    private Banner[] mBanners;
    private Rubric[] mRubrics;
    /**
     * The adapter holds this very list, so the loaders change it in place and must call
     * notifyDataSetChanged after each change.
     */
    private ArrayList<Cashback> mRetailers = new ArrayList<>();
    /**
     * Keyed by retailerId. A retailer already present is skipped, so one returned on two pages
     * shows only once.
     */
    private HashMap<Long, Boolean> mHasContent = new HashMap<>();

    /**
     * Set while a retailers request is in flight. Both reloadRetailers and loadNexPage return at
     * once while it is set, so only one request runs at a time; a reload asked for meanwhile is
     * kept in mReloadWaiting and run when the request ends.
     */
    private boolean mBlockLoad = false;
    /**
     * Set when reloadRetailers is called during a request. The running request's callback then
     * drops its rows and starts the reload.
     */
    private boolean mReloadWaiting = false;
    /**
     * Makes the first onResume load the list even though no reload flag is set.
     */
    private boolean startLoad = true;
    /**
     * Empty means no search filter; it is passed unchanged to every request.
     */
    private String searchString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_retailers);

        Intent intent = getIntent();
        mBanners = PreferencesUtils.deserializableClassValue(intent.getStringExtra("banners"), Banner[].class);
        mRubrics = PreferencesUtils.deserializableClassValue(intent.getStringExtra("rubrics"), Rubric[].class);

        ResultMain mainContent = Preferences.getMainContent();
        // Without banners in the intent, the banners from the stored main content are used.
        if (mBanners == null || mBanners.length == 0) {
            mBanners = mainContent.banners;
        }

        // The rubric id and its name are reset on every creation of this screen. The stored
        // country string is kept.
        CommonManager.getManagers().getParamsManager().setRetailerRubric(0L);
        CommonManager.getManagers().getParamsManager().setRetailerRubricString(null);
        setupLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared as soon as the reload is asked for, not when its response arrives.
        if (CommonManager.getManagers().getParamsManager().retailerReload || startLoad) {
            reloadRetailers();
            CommonManager.getManagers().getParamsManager().retailerReload = false;
            // startLoad is cleared here, so later resumes reload only when the flag is set.
            startLoad = false;
        }

        // Falls back to the default title when no rubric name is stored, which is always the case
        // right after onCreate resets it.
        mBinding.retailersRubricsTitle.setText(R.string.cashback_cats);
        mTitleView.setText(R.string.title_activity_retailers);
        if (CommonManager.getManagers().getParamsManager().getRetailerRubricString() != null) {
            mBinding.retailersRubricsTitle.setText(CommonManager.getManagers().getParamsManager().getRetailerRubricString());
        }
        // Always shows the stored country string, so a choice made in CountriesActivity appears on
        // return.
        mBinding.retailersCountryTitle.setText(CommonManager.getManagers().getParamsManager().getRetailerCountryString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }

    private void setupLayout() {
        // Recycler
        mBinding.retailersList.setHasFixedSize(true);
        CashbackViewModel viewModel = new CashbackViewModel();
        // Because the adapter shares mRetailers, the list is cleared and refilled rather than
        // replaced.
        ListAdapter<Cashback, CashbackHolder> adapter = new ListAdapter<>(mContext, mRetailers, R.layout.layout_cashback_vertical_cell, viewModel);
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Cashback>() {
            @Override
            public void onItemClicked(Cashback item, int position) {
                onRetailerTap(item);
            }

            @Override
            public void onChildClicked(Cashback item, int position) {

            }
        });
        mBinding.retailersList.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.retailersList.setLayoutManager(linearLayoutManager);

        // onLoadMore may fire while a request runs or after the last page; loadNexPage ignores
        // those calls.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNexPage(page);
            }
        };
        mBinding.retailersList.addOnScrollListener(scrollListener);
        mBinding.retailersRubricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRubricsTap();
            }
        });
        mBinding.retailersCountryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCountryTap();
            }
        });

        setBunners(mBanners);

        // The header gets the full banner height, or the smaller height when setBunners has left
        // the banner container gone.
        mBinding.retailersHeader.getLayoutParams().height = (int) getResources().getDimension(R.dimen.retailers_banners_container_height);
        if (ViewUtils.isGone(mBannersContainer)) {
            mBinding.retailersHeader.getLayoutParams().height = (int) getResources().getDimension(R.dimen.retailers_no_banners_container_height);
        }
        // The height was changed on the existing layout params object, so requestLayout is needed
        // to apply it.
        mBinding.retailersHeader.requestLayout();

        mBinding.retailersHeader.attachTo(mBinding.retailersList);

        mBinding.retailersSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.retailersSearch.setIconified(false);
            }
        });
        mBinding.retailersSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callSearch(query);
                mBinding.retailersSearch.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text only resets the filter. The list reloads when a new query is
                // submitted or the search view is closed.
                if (newText.isEmpty()) {
                    searchString = "";
                }
                return true;
            }

            public void callSearch(String query) {
                searchString = query;
                reloadRetailers();
            }
        });
        mBinding.retailersSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing with a query still set keeps the filtered list; closing after the text
                // was cleared reloads the unfiltered list.
                if (searchString.isEmpty()) {
                    mBinding.retailersSearch.clearFocus();
                    reloadRetailers();
                }
                return true;
            }
        });
    }

    /**
     * Starts the list over from page 1 with the current filters and search text. The call waits
     * if a request is already in flight. Only this path shows the progress overlay; paging does
     * not.
     */
    private void reloadRetailers() {
        // A call while busy records the wait; a call while idle sets it back to false, so an old
        // wait cannot trigger a second reload.
        mReloadWaiting = mBlockLoad;
        if (mBlockLoad) return;
        mBlockLoad = true;
        showProgressOverlay(true);

        // The rows, the dedupe map and the scroll state are cleared together, so page 1 starts a
        // fresh list.
        mRetailers.clear();
        mBinding.retailersList.getAdapter().notifyDataSetChanged();
        scrollListener.resetState();
        mHasContent.clear();
        mHasNext = true;

        CommonManager.getApp().getCashbackApi().retailers(false,
                CommonManager.getManagers().getParamsManager().getRetailerRubric(),
                CommonManager.getManagers().getParamsManager().getRetailerCountryString(),
                searchString,
                1,
                new OnResponseListListener<Cashback>() {
                    @Override
                    public void onComleteAndFailure(Cashback[] array, long count, String error) {
                        // The overlay is hidden and the lock dropped first, so a waiting reload
                        // can lock again and show the overlay anew.
                        showProgressOverlay(false);
                        mBlockLoad = false;
                        // A reload asked for meanwhile supersedes this response, whose rows are
                        // never shown.
                        if (mReloadWaiting) {
                            reloadRetailers();
                            return;
                        }

                        if (error != null) {
                            DialogUtils.showErrorMessage(mContext, error);
                            return;
                        }

                        for (Cashback retailer : array) {
                            if (mHasContent.get(retailer.retailerId) == null) {
                                mRetailers.add(retailer);
                                mHasContent.put(retailer.retailerId, true);
                            }
                        }
                        // Example: count 35 with 20 unique rows keeps paging on; count 12 with 12
                        // rows stops it.
                        if (count == mRetailers.size()) {
                            mHasNext = false;
                        }

                        mBinding.retailersList.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    private void loadNexPage(int nextPage) {
        // Unlike a reload, a page asked for while busy is not queued; the call is simply dropped.
        if (mBlockLoad || !mHasNext) return;
        mBlockLoad = true;

        CommonManager.getApp().getCashbackApi().retailers(false,
                CommonManager.getManagers().getParamsManager().getRetailerRubric(),
                CommonManager.getManagers().getParamsManager().getRetailerCountryString(),
                searchString,
                nextPage,
                new OnResponseListListener<Cashback>() {
                    @Override
                    public void onComleteAndFailure(Cashback[] array, long count, String error) {
                        mBlockLoad = false;
                        // A reload asked for while this page loaded takes precedence, and this
                        // page's rows are never added.
                        if (mReloadWaiting) {
                            reloadRetailers();
                            return;
                        }
                        // A failed page adds no rows.
                        if (error != null) return;
                        for (Cashback retailer : array) {
                            if (mHasContent.get(retailer.retailerId) == null) {
                                mRetailers.add(retailer);
                                mHasContent.put(retailer.retailerId, true);
                            }
                        }
                        // On later pages the end is found only by an empty page, not by the total
                        // count.
                        if (array.length == 0) {
                            mHasNext = false;
                        }
                        mBinding.retailersList.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    private void onRubricsTap() {
        Intent intent = new Intent(this, CategoriesActivity.class);
        // The flag makes CategoriesActivity fetch cashback categories and store the choice as the
        // retailer rubric. It also sets retailerReload, which the next onResume acts on.
        intent.putExtra("isRetailers", true);
        startActivity(intent);
    }

    private void onCountryTap() {
        Intent intent = new Intent(this, CountriesActivity.class);
        startActivity(intent);
    }

    private void onRetailerTap(Cashback retailer) {
        // The address carries the retailer's id plus the parameters returned by casbackUrlParams.
        String url = String.format("http://cashback.example/signuprs.php?retailer_id=%d&%s", retailer.retailerId, casbackUrlParams());
        Log.v(TAG_LOG, String.format("Retailer show -> %s", url));
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "Cashback");
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
