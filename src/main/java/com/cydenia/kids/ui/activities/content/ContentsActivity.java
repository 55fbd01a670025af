/*
 * Shows a two-column, paged grid of content items for the current city and rubric, with an
 * optional search query, a banner header and a rubric picker. onCreate reads banners and rubrics
 * from the intent, falling back to the cached main content, resets the rubric to 0 and builds the
 * views. onResume starts the first load or a requested reload. reloadContents clears everything
 * and fetches page 1, and the scroll listener calls loadNexPage for later pages. Both methods
 * share mContents, the id map mHasContent and the mBlockLoad flag, so only one list request runs
 * at a time.
 */
package com.cydenia.kids.ui.activities.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListListener;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityContentsBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.category.CategoriesActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.ContentGridViewModel;
import com.cydenia.kids.ui.scroll.EndlessRecyclerViewScrollListener;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.TextUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ContentsActivity extends BaseBackActivity {
    /**
     * Filled from the intent extras. If an extra is missing or its array is empty, the cached
     * main-content result is used instead.
     */
    private Banner[] mBanners;
    private Rubric[] mRubrics;
    private ActivityContentsBinding mBinding;
    /**
     * Set to false once the server's total has been reached, after which loadNexPage does nothing.
     * reloadContents sets it back to true.
     */
    private boolean mHasNext = true;
    private ArrayList<Content> mContents = new ArrayList<>();
    /**
     * Ids already placed in mContents. An item returned again on a later page is skipped, because
     * only a null lookup adds it; the stored value is always true.
     */
    private HashMap<Long, Boolean> mHasContent = new HashMap<>();
    /**
     * True from the moment a list request starts until its callback runs, on success or on error.
     * While it is set, a reload or page request is ignored rather than queued.
     */
    private boolean mBlockLoad = false;
    /**
     * Makes the first onResume load the list even when the shared contentReload flag is not set.
     */
    private boolean startLoad = true;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Sent with every list request. It is replaced on search submit and set to "" when the search
     * box text is cleared.
     */
    private String searchString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contents);
        Intent intent = getIntent();
        mBanners = PreferencesUtils.deserializableClassValue(intent.getStringExtra("banners"), Banner[].class);
        mRubrics = PreferencesUtils.deserializableClassValue(intent.getStringExtra("rubrics"), Rubric[].class);
        // Read every time, but its arrays are used only as the fallback below.
        ResultMain result = Preferences.getMainContent();
        if (mBanners == null || mBanners.length == 0) {
            mBanners = result.banners;
        }
        if (mRubrics == null || mRubrics.length == 0) {
            mRubrics = result.contentRubrics;
        }

        // Rubric 0 is the state in which onResume keeps the default titles instead of a rubric
        // name.
        CommonManager.getManagers().getParamsManager().setContentRubric(Long.valueOf(0));


        setupLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // contentReload is cleared once the reload has been started, so each time the flag is set
        // gives one reload. While a page is loading it stays set, and that page's answer reloads.
        if ((CommonManager.getManagers().getParamsManager().contentReload || startLoad) && !mBlockLoad) {
            reloadContents();
            CommonManager.getManagers().getParamsManager().contentReload = false;
            startLoad = false;
        }
        // The default titles are set first on every resume, so returning with rubric 0 restores
        // them.
        mBinding.contentsRubricsTitle.setText(R.string.contents_rubrics);
        mTitleView.setText(R.string.title_activity_contents);

        // A rubric id above 0 replaces both titles with the name that getRubricName finds for it
        // in mRubrics.
        if (CommonManager.getManagers().getParamsManager().getContentRubric() > 0) {
            String name = CommonManager.getManagers().getParamsManager().getRubricName(CommonManager.getManagers().getParamsManager().getContentRubric(), mRubrics);
            mBinding.contentsRubricsTitle.setText(name);
            mTitleView.setText(name);
        }
    }

    private void setupLayout() {
        mBinding.contentsList.setHasFixedSize(true);

        // The load methods change mContents in place and then notify this adapter.
        ListAdapter contentsAdapter = new ListAdapter<>(mContext, mContents, R.layout.layout_content_cell, new ContentGridViewModel());


        // A tap on the cell opens the detail screen. A tap on its child view goes through the
        // favourite path, which sends guests to the detail screen as well.
        contentsAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Content>() {
            @Override
            public void onItemClicked(Content content, int position) {
                onContentTap(content);
            }

            @Override
            public void onChildClicked(Content content, int position) {
                onContentFavTap(content);
            }
        });
        mBinding.contentsList.setAdapter(contentsAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        mBinding.contentsList.setLayoutManager(layoutManager);
        // reloadContents calls resetState on this listener, so its page count starts over after
        // each reload.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNexPage(page);
            }
        };
        mBinding.contentsList.addOnScrollListener(scrollListener);
        mBinding.contentsRubricsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRubricsTap();
            }
        });

        setBunners(mBanners);
        // Starts at the banner height and switches to the shorter dimension when setBunners left
        // the banner container gone.
        mBinding.contentsHeader.getLayoutParams().height = (int) getResources().getDimension(R.dimen.contents_banners_container_height);

        if (ViewUtils.isGone(mBannersContainer)) {
            mBinding.contentsHeader.getLayoutParams().height = (int) getResources().getDimension(R.dimen.contents_no_banners_container_height);
        }
        mBinding.contentsHeader.requestLayout();
        mBinding.contentsHeader.attachTo(mBinding.contentsList);

        // Hidden until a reload comes back with no items.
        ViewUtils.gone(mBinding.contentsRepresentativeContainer);
        String linkText = TextUtils.getStringByResurce(this, R.string.content_email);
        int color = ViewUtils.getColorForResource(this, R.color.color_content_email);
        // The link text is wrapped in parentheses. A click passes the link's url to
        // onRepresentativeTap, which uses it as the recipient address.
        TextUtils.addLink(mBinding.contentsRepresentativeText, "(" + linkText + ")", color, true, true, new TextUtils.OnLinkClickListener() {
            @Override
            public void onLinkClicked(String url) {
                onRepresentativeTap(url);
            }
        });
        mBinding.contentsSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the search view expands it, not only on its icon.
                mBinding.contentsSearch.setIconified(false);
            }
        });
        mBinding.contentsSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the query and reloads from page 1. If a request is still
                // running, mBlockLoad drops the reload, but the query is kept for the next
                // request.
                callSearch(query);
                mBinding.contentsSearch.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text does not reload by itself. For example, after submitting "x"
                // and then clearing the box, the filtered list stays until the search view is
                // closed.
                if (newText.isEmpty()) {
                    searchString = "";
                }
                return true;
            }

            public void callSearch(String query) {
                searchString = query;
                reloadContents();
            }
        });
        mBinding.contentsSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // The list reloads on close only when the query has already been cleared; closing
                // with a query still set keeps the current results.
                if (searchString.isEmpty()) {
                    mBinding.contentsSearch.clearFocus();
                    reloadContents();
                }
                return true;
            }
        });
    }

    private void reloadContents() {
        // Guards against a second concurrent list request. The overlay is shown only when the
        // reload really starts.
        if (mBlockLoad) return;
        mBlockLoad = true;
        showProgressOverlay(true);

        // The list, the id map, the scroll listener's paging and mHasNext are all reset before the
        // request, so page 1 starts from an empty, redrawn grid.
        mContents.clear();
        mBinding.contentsList.getAdapter().notifyDataSetChanged();
        scrollListener.resetState();
        mHasContent.clear();
        mHasNext = true;

        // Always asks for page 1, using the current city, rubric and search query.
        CommonManager.getApp().getContentApi().list(CommonManager.getManagers().getParamsManager().getCity(), CommonManager.getManagers().getParamsManager().getContentRubric(), searchString,1, new OnResponseListListener<Content>() {
            @Override
            public void onComleteAndFailure(Content[] objects, long total, String errorMessage) {
                // The overlay and the lock are released before the result is checked, so an error
                // also frees the screen for the next load.
                showProgressOverlay(false);
                mBlockLoad = false;
                if (errorMessage != null) {
                    DialogUtils.showErrorMessage(mContext, errorMessage);
                } else {
                    // Items are added only when there is no error message.
                    for (Content content : objects) {
                        if (mHasContent.get(content.id) == null) {
                            mContents.add(content);
                            mHasContent.put(content.id, true);
                        }

                    }
                    // For example, if total is 7 and page 1 brings 7 new items, there is no next
                    // page.
                    if (total == mContents.size()) {
                        mHasNext = false;
                    }
                    mBinding.contentsList.getAdapter().notifyDataSetChanged();
                    // An empty result shows the representative block; any items hide it.
                    if (mContents.size() == 0) {
                        ViewUtils.visible(mBinding.contentsRepresentativeContainer);
                    } else {
                        ViewUtils.gone(mBinding.contentsRepresentativeContainer);
                    }
                }
            }
        });
    }

    private void loadNexPage(int page) {
        // Skipped while any list request is running or once the last page has been reached.
        if (mBlockLoad || !mHasNext) return;
        mBlockLoad = true;

        CommonManager.getApp().getContentApi().list(CommonManager.getManagers().getParamsManager().getCity(), CommonManager.getManagers().getParamsManager().getContentRubric(), searchString,page, new OnResponseListListener<Content>() {
            @Override
            public void onComleteAndFailure(Content[] objects, long total, String errorMessage) {
                mBlockLoad = false;
                // If a reload was requested while this page was loading, its items are dropped and
                // a full reload runs instead.
                if (CommonManager.getManagers().getParamsManager().contentReload) {
                    CommonManager.getManagers().getParamsManager().contentReload = false;
                    reloadContents();
                    return;
                }
                // A failed page adds nothing.
                if (objects == null) return;
                for (Content content : objects) {
                    if (mHasContent.get(content.id) == null) {
                        mContents.add(content);
                        mHasContent.put(content.id, true);
                    }
                }
                // pages hold 10 items each
                if (total <= page * 10) {
                    mHasNext = false;
                }
                // Unlike a reload, a later page shows no overlay and reports no error message.
                mBinding.contentsList.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contents_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The map action opens MapActivity and consumes the event. Any other item, such as
            // back, goes to the base class.
            case R.id.action_map:

                Intent mapIntent = new Intent(this, MapActivity.class);
                startActivity(mapIntent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void onRubricsTap() {
        Intent intent = new Intent(this, CategoriesActivity.class);
        // The rubrics are serialized with the same utility that onCreate uses to read them back.
        intent.putExtra("rubrics", PreferencesUtils.serializableValue(mRubrics));
        startActivity(intent);
    }

    /**
     * The detail screen receives the item's id, type and sale_unit as extras.
     */
    private void onContentTap(Content content) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("id", content.id);
        intent.putExtra("type", content.type);
        intent.putExtra("sale_unit", content.sale_unit);
        startActivity(intent);
    }

    private void onContentFavTap(final Content content) {
        // Guests cannot mark favourites, so their tap opens the item instead.
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            onContentTap(content);
            return;
        }
        showProgressOverlay(true);
        CommonManager.getManagers().getContentManager().sendFav(mContext, content, new OnResponseListener<Boolean>() {
            @Override
            public void onComleteAndFailure(Boolean object, String errorMessage) {
                showProgressOverlay(false);
                // Every cell is redrawn when the request finishes, whether it succeeded or failed.
                mBinding.contentsList.getAdapter().notifyItemRangeChanged(0, mContents.size());
            }
        });
    }

    private void onRepresentativeTap(String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL expects an array, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sample App открыть представительство");
        startActivity(Intent.createChooser(intent, "Отправить через"));
    }
}
