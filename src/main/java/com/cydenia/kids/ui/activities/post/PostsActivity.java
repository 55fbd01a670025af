/*
 * Shows a feed of posts in New and Popular tabs, with a banner header, a rubric filter and a
 * notification badge. Each tab keeps its own cached post list, a set of post ids already seen and
 * a has-more flag, all keyed by getTabInt. reloadPosts fetches page 1 of the selected tab, and the
 * endless scroll listener calls loadNexPage for later pages. Both merge results into the tab's
 * cache and copy that cache into mAdapterPosts, which the list adapter shows. The shared
 * mBlockLoad and mLoads fields keep one request active at a time and discard answers from
 * superseded requests.
 */
package com.cydenia.kids.ui.activities.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListListener;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityPostsBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.PostNotify;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.category.CategoriesActivity;
import com.cydenia.kids.ui.activities.notify.NotificationsActivity;
import com.cydenia.kids.ui.activities.profile.MyPostsActivity;
import com.cydenia.kids.ui.activities.profile.ProfileUserActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.PostViewModel;
import com.cydenia.kids.ui.scroll.EndlessRecyclerViewScrollListener;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PostsActivity extends BaseBackActivity {
    private ActivityPostsBinding mBinding;
    /**
     * Starts on Popular. In the shown code only onNewTap and onPopularTap change it; tapping the
     * My tab opens another screen instead.
     */
    private Tab mTab = Tab.Popular;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Number of pending notifications drawn on the action bar badge; 0 hides the badge.
     */
    private int notifyBage = 0;

    private Banner[] mBanners;
    private Rubric[] mRubrics;

    /**
     * Per tab key, whether more pages may exist. reloadPosts sets it to true, and either load sets
     * it to false once the server count is reached.
     */
    private HashMap<Integer, Boolean> mHasNexts = new HashMap<>();
    /**
     * Per tab key, the cached posts in load order. An empty list means the tab has not loaded yet,
     * so tabsUpdate starts a reload.
     */
    private HashMap<Integer, ArrayList<Post>> mPosts = new HashMap<>();
    /**
     * Per tab key, the ids of posts already in that tab's list. A post from a later page whose id
     * is already here is skipped, so overlapping pages add no duplicates.
     */
    private HashMap<Integer, HashMap<Long, Boolean>> mHasPosts = new HashMap<>();
    /**
     * The list handed to the adapter. It is cleared and refilled from a tab's cache, never
     * reassigned, each time a tab is shown or a page arrives.
     */
    private ArrayList<Post> mAdapterPosts = new ArrayList<>();

    /**
     * True while a feed request is in flight. loadNexPage returns early while it is set, and
     * reloadPosts while page 1 of the same tab (mReloadTab) and rubric is loading.
     */
    private boolean mBlockLoad = false;
    /**
     * Tab whose page 1 is loading, or null when no reload is in flight. It lets reloadPosts tell a
     * repeated reload from a reload for another tab.
     */
    private Tab mReloadTab;
    /**
     * The rubric that the tabs' cached posts are for.
     */
    private long mRubric = 0;
    /**
     * Counts the feed requests. An answer is dropped once a later request was made, and a page
     * goes to the tab it was asked for.
     */
    private int mLoads = 0;
    /**
     * Forces the first onResume to request a reload even when neither the reload flag nor the
     * rubric has changed.
     */
    private boolean startLoad = true;

    public enum Tab {
        New,
        Popular,
        My
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras come in as serialized strings. A missing or empty banner or rubric array falls
        // back to the stored main content.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_posts);

        Intent argIntent = getIntent();

        mBanners = PreferencesUtils.deserializableClassValue(argIntent.getStringExtra("banners"), Banner[].class);
        mRubrics = PreferencesUtils.deserializableClassValue(argIntent.getStringExtra("rubrics"), Rubric[].class);

        ResultMain mainContent = Preferences.getMainContent();
        if (mBanners == null || mBanners.length == 0) {
            mBanners = mainContent.banners;
        }
        if (mRubrics == null || mRubrics.length == 0) {
            mRubrics = mainContent.feedRubrics;
        }

        // The three per-tab entries must exist before setupLayout, because tabsUpdate calls size()
        // on the selected tab's list and loadNexPage unboxes its has-more flag.
        mPosts.put(getTabInt(Tab.New), new ArrayList<>());
        mPosts.put(getTabInt(Tab.Popular), new ArrayList<>());
        mPosts.put(getTabInt(Tab.My), new ArrayList<>());
        mHasPosts.put(getTabInt(Tab.New), new HashMap<>());
        mHasPosts.put(getTabInt(Tab.Popular), new HashMap<>());
        mHasPosts.put(getTabInt(Tab.My), new HashMap<>());

        mHasNexts.put(getTabInt(Tab.New), true);
        mHasNexts.put(getTabInt(Tab.Popular), true);
        mHasNexts.put(getTabInt(Tab.My), true);

        setupLayout();

        // The menu is rebuilt with a zero badge here. onResume updates it once the notify request
        // answers.
        notifyBage = 0;
        invalidateOptionsMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both flags are cleared even if reloadPosts returns early because the same load is
        // already running. A rubric chosen on another feed screen also reloads this one.
        if (CommonManager.getManagers().getParamsManager().postsReload || startLoad || CommonManager.getManagers().getParamsManager().getPostRubric() != mRubric) {
            reloadPosts();
            CommonManager.getManagers().getParamsManager().postsReload = false;
            startLoad = false;
        }

        mTitleView.setText(R.string.title_activity_posts);
        if (CommonManager.getManagers().getParamsManager().getPostRubric() > 0) {
            String title = CommonManager.getManagers().getParamsManager().getRubricName(CommonManager.getManagers().getParamsManager().getPostRubric(), mRubrics);
            mTitleView.setText(title);
        }

        if (CommonManager.getManagers().getAuthManager().isAuth()) {
            if (Preferences.getAuthUser().getType() == User.Type.Card) {
                // Only authorized users of type Card ask for notifications. A failed request
                // arrives with a null result and clears the badge to 0. invalidateOptionsMenu
                // makes onCreateOptionsMenu run again, which redraws the badge.
                CommonManager.getApp().getFeedApi().notify(new OnResponseListener<PostNotify[]>() {
                    @Override
                    public void onComleteAndFailure(PostNotify[] result, String failure) {
                        int count = 0;
                        if (result != null) {
                            count = result.length;
                        }
                        notifyBage = count;
                        invalidateOptionsMenu();
                    }
                });
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Other users get no menu at all, so the notification icon exists only for authorized Card
        // users.
        if (CommonManager.getManagers().getAuthManager().isAuth()) {
            if (Preferences.getAuthUser().getType() == User.Type.Card) {
                // Inflate the menu; this adds items to the action bar if it is present.
                getMenuInflater().inflate(R.menu.main_menu, menu);

                MenuItem item = menu.findItem(R.id.action_notify);
                View view = item.getActionView();

                setupNotifyBage(view);

                // The item uses a custom action view, which does not route taps to
                // onOptionsItemSelected by itself, so the view's click is forwarded there by hand.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOptionsItemSelected(item);
                    }
                });
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_notify) {
            // Signed-out users get a message dialog instead of the notifications screen.
            if (CommonManager.getManagers().getAuthManager().isAuth()) {
                Intent intent = new Intent(this, NotificationsActivity.class);
                startActivity(intent);
            } else {
                DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupNotifyBage(View view) {
        TrebuchetMSBoldTextView badgeTextView = view.findViewById(R.id.actionBarItemBage);
        if (badgeTextView != null) {
            // Hidden first, then shown only for a positive count. For example, notifyBage 3 shows
            // "3", and 0 leaves the badge hidden. The null check covers an action view without the
            // badge.
            ViewUtils.gone(badgeTextView);

            if (notifyBage > 0) {
                ViewUtils.visible(badgeTextView);
                badgeTextView.setText("" + notifyBage);
            }
        }
    }

    private void setupLayout() {
        mTitleView.setText(R.string.theme_all);
        ViewUtils.visible(mTitleArrow);

        PostViewModel model = new PostViewModel();
        ListAdapter adapter = new ListAdapter<>(mContext, mAdapterPosts, R.layout.layout_post_cell, model);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        mBinding.posts.setLayoutManager(linearLayoutManager);
        // The listener passes its page counter to loadNexPage. reloadPosts resets that counter so
        // paging starts over after page 1.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                PostsActivity.this.loadNexPage(page);
            }
        };
        mBinding.posts.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Post>() {
            @Override
            public void onItemClicked(Post post, int position) {
                PostsActivity.this.onPostTap(post);
            }

            @Override
            public void onChildClicked(Post post, int position) {
                // Child position 1 opens the author's profile and 2 switches the rubric. Any other
                // child position is ignored.
                if (position == 1) {
                    PostsActivity.this.onUserTap(post);
                }
                if (position == 2) {
                    PostsActivity.this.onRubricTap(post);
                }
            }
        });
        mBinding.posts.setAdapter(adapter);

        mBinding.postsTabNewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostsActivity.this.onNewTap();
            }
        });
        mBinding.postsTabPopularContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostsActivity.this.onPopularTap();
            }
        });
        mBinding.postsTabMyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostsActivity.this.onMyTap();
            }
        });

        // Draws the tab underline and, because every cache is still empty here, sends the first
        // reloadPosts.
        tabsUpdate();

        setBunners(mBanners);
        // The header height depends on whether the banners container ended up gone after
        // setBunners. The taller dimension applies only when banners are shown.
        mBinding.postsHeader.getLayoutParams().height = (int)getResources().getDimension(R.dimen.posts_banners_container_height);
        if (ViewUtils.isGone(mBannersContainer)) {
            mBinding.postsHeader.getLayoutParams().height = (int)getResources().getDimension(R.dimen.posts_no_banners_container_height);
        }
        mBinding.postsHeader.requestLayout();

        // Ties the header to the post list so it moves with the list's scrolling.
        mBinding.postsHeader.attachTo(mBinding.posts);
    }

    private void tabsUpdate() {
        ViewUtils.invisible(mBinding.postsTabNewLine);
        ViewUtils.invisible(mBinding.postsTabPopularLine);
        ViewUtils.invisible(mBinding.postsTabMyLine);

        if (mTab == Tab.New) {
            ViewUtils.visible(mBinding.postsTabNewLine);
        }
        if (mTab == Tab.Popular) {
            ViewUtils.visible(mBinding.postsTabPopularLine);
        }
        if (mTab == Tab.My) {
            ViewUtils.visible(mBinding.postsTabMyLine);
        }

        // A cached tab is shown straight away with no network request; an empty one is fetched.
        ArrayList<Post> postList = mPosts.get(getTabInt(mTab));
        if (postList.size() == 0) {
            reloadPosts();
        } else {
            mAdapterPosts.clear();
            for (Post post : postList) {
                mAdapterPosts.add(post);
            }
            mBinding.posts.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Turns a tab into its map key: New 0, Popular 1, My 2. Any other value, including null, also
     * gives 0.
     */
    private int getTabInt(Tab tab) {
        int res = 0;

        if (tab == Tab.Popular) {
            res = 1;
        } else if (tab == Tab.My) {
            res = 2;
        }

        return res;
    }

    private void reloadPosts() {
        long rubric = CommonManager.getManagers().getParamsManager().getPostRubric();
        // Skips only a repeat of the reload already running, meaning the same tab and rubric. A
        // reload for another tab or rubric goes ahead and, through mLoads, supersedes the running
        // one.
        if (mBlockLoad && mReloadTab == mTab && rubric == mRubric) {
            return;
        }
        // The other tabs' cached posts are for the old rubric. Emptied, they reload when chosen.
        if (rubric != mRubric) {
            for (ArrayList<Post> posts : mPosts.values()) posts.clear();
            for (HashMap<Long, Boolean> has : mHasPosts.values()) has.clear();
        }
        mRubric = rubric;
        mReloadTab = mTab;
        final Tab tab = mTab;
        // Each request takes a new number. Only the answer whose number still matches mLoads is
        // applied. For example, if page 2 was sent as load 5 and the user switches tabs, the
        // reload becomes load 6, and load 5's answer is dropped.
        final int load = ++mLoads;

        mBlockLoad = true;
        showProgressOverlay(true);

        // The selected tab's cache is replaced with empty structures, so page 1 starts from an
        // empty list and an empty id set.
        mPosts.put(getTabInt(mTab), new ArrayList<Post>());
        mHasPosts.put(getTabInt(mTab), new HashMap<Long, Boolean>());
        mBinding.posts.getAdapter().notifyDataSetChanged();

        scrollListener.resetState();
        mHasNexts.put(getTabInt(mTab), true);

        CommonManager.getApp().getFeedApi().feeds(CommonManager.getManagers().getParamsManager().getPostRubric(), mTab == Tab.Popular, mTab == Tab.My, 1, new OnResponseListListener<Post>() {
            @Override
            public void onComleteAndFailure(Post[] result, long count, String failure) {
                // A superseded answer changes nothing, not even the progress overlay or the block
                // flag, because the newer request owns them.
                if (load != PostsActivity.this.mLoads) {
                    return;
                }
                PostsActivity.this.showProgressOverlay(false);
                PostsActivity.this.mBlockLoad = false;
                PostsActivity.this.mReloadTab = null;

                // On failure, or when another tab was chosen meanwhile, the tab's list stays empty.
                // tabsUpdate will then try again the next time this tab is selected.
                if (failure != null) {
                    DialogUtils.showErrorMessage(PostsActivity.this.mContext, failure);
                } else if (tab == PostsActivity.this.mTab) {
                    // Here mTab equals the captured tab, so the current tab's maps are the ones
                    // requested.
                    ArrayList<Post> postList = PostsActivity.this.mPosts.get(PostsActivity.this.getTabInt(PostsActivity.this.mTab));
                    HashMap<Long, Boolean> hasMap = PostsActivity.this.mHasPosts.get(PostsActivity.this.getTabInt(PostsActivity.this.mTab));

                    for (Post post : result) {
                        Boolean has = hasMap.get(post.id);
                        if (has == null) {
                            postList.add(post);
                            hasMap.put(post.id, true);
                        }
                    }
                    PostsActivity.this.mPosts.put(PostsActivity.this.getTabInt(PostsActivity.this.mTab), postList);
                    PostsActivity.this.mHasPosts.put(PostsActivity.this.getTabInt(PostsActivity.this.mTab), hasMap);

                    // If page 1 already holds as many distinct posts as the server count, no
                    // further page is requested. For example, count 4 with four new posts stops
                    // paging.
                    if (count == postList.size()) {
                        PostsActivity.this.mHasNexts.put(PostsActivity.this.getTabInt(PostsActivity.this.mTab), false);
                    }

                    PostsActivity.this.mAdapterPosts.clear();
                    for (Post post : postList) {
                        PostsActivity.this.mAdapterPosts.add(post);
                    }
                    PostsActivity.this.mBinding.posts.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void loadNexPage(int page) {
        // Only one request runs at a time. Scroll calls made during any load are ignored, not
        // queued.
        if (mBlockLoad) {
            return;
        }
        if (!mHasNexts.get(getTabInt(mTab))) {
            return;
        }

        mBlockLoad = true;
        final Tab tab = mTab;
        final int load = ++mLoads;

        // Uses the rubric current at call time, together with the tab flags captured here through
        // mTab.
        CommonManager.getApp().getFeedApi().feeds(CommonManager.getManagers().getParamsManager().getPostRubric(), mTab == Tab.Popular, mTab == Tab.My, page, new OnResponseListListener<Post>() {
            @Override
            public void onComleteAndFailure(Post[] result, long count, String failure) {
                if (load != PostsActivity.this.mLoads) {
                    return;
                }
                PostsActivity.this.mBlockLoad = false;

                // With no result, the block is lifted but nothing is merged and the has-more flag
                // keeps its value. No error dialog is shown for page loads.
                if (result == null) {
                    return;
                }

                // The page merges into the tab it was asked for, even if the user has switched
                // tabs since.
                ArrayList<Post> postList = PostsActivity.this.mPosts.get(PostsActivity.this.getTabInt(tab));
                HashMap<Long, Boolean> hasMap = PostsActivity.this.mHasPosts.get(PostsActivity.this.getTabInt(tab));
                for (Post post : result) {
                    Boolean has = hasMap.get(post.id);
                    if (has == null) {
                        postList.add(post);
                        hasMap.put(post.id, true);
                    }
                }
                PostsActivity.this.mPosts.put(PostsActivity.this.getTabInt(tab), postList);
                PostsActivity.this.mHasPosts.put(PostsActivity.this.getTabInt(tab), hasMap);

                // Paging stops once the count is at most 7 times the page number. For example,
                // count 20 at page 3 gives 20 <= 21, so page 3 is the last. At page 2, 20 > 14
                // keeps paging on.
                if (count <= 7 * page) {
                    PostsActivity.this.mHasNexts.put(PostsActivity.this.getTabInt(tab), false);
                }
                // A page for a tab no longer shown is kept in that tab's cache only.
                if (tab != PostsActivity.this.mTab) {
                    return;
                }

                PostsActivity.this.mAdapterPosts.clear();
                for (Post post : postList) {
                    PostsActivity.this.mAdapterPosts.add(post);
                }
                PostsActivity.this.mBinding.posts.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void onPostTap(Post post) {
        Intent intent = new Intent(this, PostActivity.class);
        // The post is passed as a serialized string under "feed".
        intent.putExtra("feed", PreferencesUtils.serializableValue(post));
        startActivity(intent);
    }

    private void onRubricTap(Post post) {
        // The current tab is reloaded for the new rubric; reloadPosts empties the other tabs.
        CommonManager.getManagers().getParamsManager().setPostRubric(post.rubricId);
        // The rubric is stored in the params manager first, because reloadPosts reads it from
        // there and compares it with mRubric.
        reloadPosts();

        String title = CommonManager.getManagers().getParamsManager().getRubricName(CommonManager.getManagers().getParamsManager().getPostRubric(), mRubrics);
        mTitleView.setText(title);
    }

    private void onNewTap() {
        mTab = Tab.New;
        tabsUpdate();
    }

    private void onPopularTap() {
        mTab = Tab.Popular;
        tabsUpdate();
    }

    private void onMyTap() {
        // Does not switch tabs. Signed-in users go to a separate screen of their own posts; others
        // get a message dialog.
        if (CommonManager.getManagers().getAuthManager().isAuth()) {
            Intent intent = new Intent(this, MyPostsActivity.class);
            startActivity(intent);
        } else {
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
        }
    }

    private void onUserTap(Post post) {
        Intent intent = new Intent(this, ProfileUserActivity.class);
        // The post's author is passed serialized under "user".
        intent.putExtra("user", PreferencesUtils.serializableValue(post.user));
        startActivity(intent);
    }

    @Override
    protected void onTitleTap() {
        // Opens the rubric chooser with this screen's rubrics and the isFeeds flag. If the post
        // rubric differs from mRubric when this screen resumes, onResume reloads the feed.
        Intent intent = new Intent(this, CategoriesActivity.class);
        intent.putExtra("rubrics", PreferencesUtils.serializableValue(mRubrics));
        intent.putExtra("isFeeds", true);
        startActivity(intent);
    }
}
