/*
 * Lets the user pick one rubric for one of three lists: feed posts (or a new post's rubric),
 * retailers, or general content, as chosen by the isFeeds, isCreate and isRetailers extras.
 * Outside retailer mode the rubrics arrive serialized in the intent and fill mRubrics directly. In
 * retailer mode they are fetched from the cashback API into mOriginalRubrics, and prepareRubrics
 * copies the visible ones into mRubrics, which the adapter shows. A tap on an expandable parent
 * toggles its children through expandRubric. Any other tap stores the choice in the params
 * manager, sets the matching reload flag and closes the screen.
 */
package com.cydenia.kids.ui.activities.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListListener;
import com.cydenia.kids.databinding.ActivityCategoriesBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.ItemChoose;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ItemChooseHolder;
import com.cydenia.kids.ui.models.ItemChooseViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;

import java.util.ArrayList;

public class CategoriesActivity extends BaseBackActivity {

    private ActivityCategoriesBinding mBinding;

    /**
     * The adapter's own list; prepareRubrics clears and refills it in place.
     */
    private ArrayList<ItemChoose> mRubrics = new ArrayList<>();
    /**
     * The full retailer rubric tree; it stays empty outside retailer mode.
     */
    private ArrayList<Rubric> mOriginalRubrics = new ArrayList<>();
    /**
     * The stored rubric id, used to check the matching row and to skip storing an unchanged
     * choice.
     */
    private long mRubricId;
    private boolean mIsFeeds = false;
    private boolean mIsCreate = false;
    private boolean mIsRetailers = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_categories);

        Intent intent = getIntent();
        mIsFeeds = intent.getBooleanExtra("isFeeds", false);
        mIsCreate = intent.getBooleanExtra("isCreate", false);
        mIsRetailers = intent.getBooleanExtra("isRetailers", false);
        if (!mIsRetailers) {
            Rubric[] rubrics = PreferencesUtils.deserializableClassValue(intent.getStringExtra("rubrics"), Rubric[].class);
            mRubricId = CommonManager.getManagers().getParamsManager().getContentRubric();
            // isCreate only has an effect together with isFeeds.
            if (mIsFeeds) {
                mRubricId = CommonManager.getManagers().getParamsManager().getPostRubric();
                if (mIsCreate) {
                    mRubricId = CommonManager.getManagers().getParamsManager().getNewPostRubric();
                }
            }

            // No rubrics arrive while the main content has never loaded.
            for (Rubric rubric : rubrics != null ? rubrics : new Rubric[0]) {
                rubric.checked = false;
                if (mRubricId == rubric.id) {
                    rubric.checked = true;
                }
                mRubrics.add(rubric);
            }
        } else {
            // Read before the request so that the callback can check the stored rubric.
            mRubricId = CommonManager.getManagers().getParamsManager().getRetailerRubric();
            showProgressOverlay(true);
            CommonManager.getApp().getCashbackApi().categories(new OnResponseListListener<Rubric>() {
                @Override
                public void onComleteAndFailure(Rubric[] array, long count, String error) {
                    showProgressOverlay(false);

                    if (error != null) {
                        DialogUtils.showErrorMessage(mContext, error);
                        return;
                    }

                    for (Rubric rubric : array) {
                        rubric.checked = false;
                        // Setting isExpanded on every fetched rubric lets onRubricTap toggle the
                        // ones that are parents.
                        rubric.isExpanded = true;
                        if (mRubricId == rubric.id) {
                            rubric.checked = true;
                        }
                        mOriginalRubrics.add(rubric);
                    }
                    // The adapter is attached in setupLayout, which runs after the request starts;
                    // it must be in place by the time this callback runs.
                    prepareRubrics();
                    mBinding.contentRubricsList.getAdapter().notifyDataSetChanged();
                }
            });
        }

        setupLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void setupLayout() {
        // Visuals
        mTitleView.setText(R.string.contents_rubrics);
        // Recycler
        ItemChooseViewModel viewModel = new ItemChooseViewModel();
        ListAdapter<ItemChoose, ItemChooseHolder> adapter = new ListAdapter<>(mContext, mRubrics, R.layout.layout_item_choose_cell, viewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.contentRubricsList.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<ItemChoose>() {
            @Override
            public void onItemClicked(ItemChoose item, int position) {
                onRubricTap(item);
            }

            @Override
            public void onChildClicked(ItemChoose item, int position) {

            }
        });
        mBinding.contentRubricsList.setAdapter(adapter);
    }

    private void onRubricTap(ItemChoose item) {
        // Every item in the list is a Rubric.
        Rubric rubric = (Rubric)item;
        // A tap on an expandable parent only opens or closes it, and the screen stays open.
        if (rubric.isExpanded && rubric.isParent) {
            expandRubric(rubric);
            prepareRubrics();
            mBinding.contentRubricsList.getAdapter().notifyDataSetChanged();
            return;
        }
        // Tapping the already chosen rubric stores nothing and sets no reload flag.
        if (rubric.id != mRubricId) {
            if (mIsFeeds) {
                if (mIsCreate) {
                    // A new post's rubric also stores its name, and no reload flag is set.
                    CommonManager.getManagers().getParamsManager().setNewPostRubric(rubric.id);
                    CommonManager.getManagers().getParamsManager().setNewPostRubricString(rubric.name);
                } else {
                    CommonManager.getManagers().getParamsManager().setPostRubric(rubric.id);
                    CommonManager.getManagers().getParamsManager().postsReload = true;
                }
            } else if (mIsRetailers) {
                CommonManager.getManagers().getParamsManager().setRetailerRubric(rubric.id);
                CommonManager.getManagers().getParamsManager().setRetailerRubricString(rubric.name);
                CommonManager.getManagers().getParamsManager().retailerReload = true;
            } else {
                CommonManager.getManagers().getParamsManager().setContentRubric(rubric.id);
                CommonManager.getManagers().getParamsManager().contentReload = true;
            }
        }
        // Returns to the caller whether or not anything changed.
        onBackPressed();
    }

    public void expandRubric(Rubric parentRubric) {
        // Changes show on direct children. Collapsing also collapses an open child, so its own
        // children are hidden too.
        parentRubric.expand = !parentRubric.expand;
        for (Rubric rubric: mOriginalRubrics) {
            if (rubric.parentId == parentRubric.id) {
                rubric.show = parentRubric.expand;
                // Example: with A > B > C and B open, collapsing A hides B and then toggles B
                // closed, which hides C.
                if (!parentRubric.expand && rubric.expand) expandRubric(rubric);
            }
        }
    }

    void prepareRubrics() {
        // Rebuilt from scratch in mOriginalRubrics order, so rows keep the order the server sent.
        mRubrics.clear();

        for (Rubric rubric: mOriginalRubrics) {
            if (rubric.show) {
                mRubrics.add(rubric);
            }
        }
    }
}
