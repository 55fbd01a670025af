/*
 * Runs the home screen: a cached main result fills the contents list, the banners and the post
 * list at once, and later network answers replace it. The contents, cashback and post lists are
 * ArrayList fields handed to ListAdapter by reference in setupLayout, so each refresh clears and
 * refills them and then notifies the adapter. Every onResume first replays a pending push target
 * stored in Preferences through mHandler. It then requests main content and retailers, plus
 * per-user data when logged in. Tap handlers start other activities, several passing banners and
 * rubrics read from mResult.
 */
package com.cydenia.kids.ui.activities.main;

import static com.cydenia.kids.Constants.TAG_LOG;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenia.kids.Preferences;
import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListListener;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.api.callbacks.OnResultListener;
import com.cydenia.kids.databinding.ActivityMainBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Cashback;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.PostNotify;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.objects.UserCashback;
import com.cydenia.kids.models.results.ResultMain;
import com.cydenia.kids.ui.activities.base.BaseSideMenuActivity;
import com.cydenia.kids.ui.activities.cashback.RetailersActivity;
import com.cydenia.kids.ui.activities.content.ContentActivity;
import com.cydenia.kids.ui.activities.content.ContentsActivity;
import com.cydenia.kids.ui.activities.form.FormsActivity;
import com.cydenia.kids.ui.activities.notify.NotificationsActivity;
import com.cydenia.kids.ui.activities.post.NewPostActivity;
import com.cydenia.kids.ui.activities.post.PostActivity;
import com.cydenia.kids.ui.activities.post.PostsActivity;
import com.cydenia.kids.ui.activities.profile.ProfileUserActivity;
import com.cydenia.kids.ui.activities.web.WebActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.CashbackHolder;
import com.cydenia.kids.ui.holders.ContentHolder;
import com.cydenia.kids.ui.models.CashbackHorizontalViewModel;
import com.cydenia.kids.ui.models.ContentHorizontalViewModel;
import com.cydenia.kids.ui.models.PostViewModel;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;

/**
 * mTitleView, mContext, showProgressOverlay, setBunners, setNotifyBage, setSubscribersCount,
 * setCashbackPrice, setFormsBage and casbackUrlParams are not declared here, so they come from
 * BaseSideMenuActivity or its ancestors.
 */
public class MainActivity extends BaseSideMenuActivity {
    private ActivityMainBinding mBinding;

    /**
     * Starts as the cached result from Preferences and is replaced only by a non-null network
     * answer. The tap handlers read banners and rubrics from it.
     */
    private ResultMain mResult;
    /**
     * Read by setupNotifyBage whenever the options menu is rebuilt, so it must be updated before
     * invalidateOptionsMenu is called.
     */
    private int notifyBage = 0;

    /**
     * These three lists are shared with the adapters built in setupLayout, so they are only
     * mutated in place. Assigning a new list would leave the adapters showing the old one.
     */
    private ArrayList<Content> mContents = new ArrayList<>();
    private ArrayList<Cashback> mCashbacks = new ArrayList<>();
    private ArrayList<Post> mPosts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupLayout, which reads every view through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Loads the last saved main result so the screen can fill before the network answers. When
        // nothing is saved this is an empty result, never null.
        mResult = Preferences.getMainContent();

        setupLayout();

        // Zeroing the count and rebuilding the menu hides the notification badge until the notify
        // request in onResume reports a real count.
        notifyBage = 0;
        invalidateOptionsMenu();

        // The push token is sent only for a logged-in user.
        if (CommonManager.getManagers().getAuthManager().isAuth()) {
            CommonManager.sendPushToken();
        }
    }

    // 1: open the content saved from a push, 2: open the forms screen
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Parses the stored id, type and stat id as numbers and passes them to ContentActivity
            // under the same "id" and "type" keys that onContentTap uses, plus "statId".
            if(msg.what == 1){
                Intent intent = new Intent(MainActivity.this, ContentActivity.class);
                Log.d("ololo", "getContentId: " + Preferences.getContentId());
                Log.d("ololo", "getContentType: " + Preferences.getContentType());
                Log.d("ololo", "getStatId: " + Preferences.getStatId());
                intent.putExtra("id", Long.parseLong(Preferences.getContentId()));
                intent.putExtra("type", Integer.parseInt(Preferences.getContentType()));
                intent.putExtra("statId", Long.parseLong(Preferences.getStatId()));
                startActivity(intent);
                // Clearing the three values after starting the screen makes the non-empty check in
                // onResume fail next time, so the push content opens only once.
                Preferences.setContentId("");
                Preferences.setContentType("");
                Preferences.setStatId("");
            }
            if(msg.what == 2){
                Intent intent = new Intent(MainActivity.this, FormsActivity.class);
                startActivity(intent);
                // Resetting the flag keeps the forms screen from reopening on every resume.
                Preferences.setPushForm(false);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        Log.d(TAG_LOG, "Stat ID: " + Preferences.getStatId());
        Log.d(TAG_LOG, "Content ID: " + Preferences.getContentId());
        Log.d(TAG_LOG, "Content Type: " + Preferences.getContentType());
        // Pending push content wins over a pending form. When both are set, only message 1 is
        // sent, and the form flag stays true, so the forms screen opens on a later resume once the
        // stat id has been cleared.
        if(!"".equals(Preferences.getStatId()) && !"".equals(Preferences.getContentType())) {
            mHandler.sendEmptyMessage(1);
        }
        else if (Preferences.getPushForm()){
            mHandler.sendEmptyMessage(2);
        }

        // The saved city selects which main content the server returns.
        long city = CommonManager.getManagers().getParamsManager().getCity();

        CommonManager.getApp().getMainApi().content(city, new OnResponseListener<ResultMain>() {
            @Override
            public void onComleteAndFailure(ResultMain result, String error) {
                // On failure the result is null and the cached content stays on screen. On success
                // the result is saved first, so the next launch starts from it.
                if (result != null) {
                    Preferences.setMainContent(result);
                    mResult = result;
                    setupContents();
                    setupPosts();

                    if (mResult != null)
                        setBunners(mResult.banners);
                }
            }
        });

        // Only a non-null answer replaces the retailer list. Until then the empty list from
        // setupLayout keeps the cashback buttons hidden.
        CommonManager.getApp().getCashbackApi().retailers(
                true,
                0L,
                CommonManager.getManagers().getParamsManager().getRetailerCountryString(),
                "",
                1,
                new OnResponseListListener<Cashback>() {
                    @Override
                    public void onComleteAndFailure(Cashback[] result, long total, String error) {
                        if (result != null) {
                            setupRetailers(result);
                        }
                    }
                });

        if (CommonManager.getManagers().getAuthManager().isAuth()) {
            User authUser = Preferences.getAuthUser();

            // Card users get a notification count, subscribers and a cashback balance. Every other
            // logged-in user gets only the unread forms count.
            if (authUser.getType() == User.Type.Card) {
                CommonManager.getApp().getFeedApi().notify(new OnResponseListener<PostNotify[]>() {
                    @Override
                    public void onComleteAndFailure(PostNotify[] notifys, String error) {
                        // A failed request leaves count at 0, which hides the menu badge. For
                        // example, three notifys give a badge reading "3".
                        int count = 0;

                        if (notifys != null)
                            count = notifys.length;

                        // The field is set before invalidateOptionsMenu, because the menu rebuild
                        // reads it through setupNotifyBage.
                        notifyBage = count;
                        invalidateOptionsMenu();
                        setNotifyBage(count);
                    }
                });

                // The cached subscriber count shows at once. The profile answer then overwrites
                // both the stored user and the shown count.
                setSubscribersCount(authUser.subscribers);

                CommonManager.getApp().getUserApi().getProfile(new OnResponseListener<User>() {
                    @Override
                    public void onComleteAndFailure(User user, String error) {
                        if (user != null) {
                            Preferences.setAuthUser(user);
                            setSubscribersCount(user.subscribers);
                        }
                    }
                });

                CommonManager.getApp().getCashbackApi().user(new OnResultListener<UserCashback>() {
                    @Override
                    public void onComleteResult(UserCashback result) {
                        // A null answer shows a balance of 0.0 rather than keeping the old value.
                        if (result != null) {
                            setCashbackPrice(result.casback);
                        } else {
                            setCashbackPrice(0.0);
                        }
                    }
                });
            } else {
                CommonManager.getApp().getContentApi().formsUnread(new OnResponseListener<Integer>() {
                    @Override
                    public void onComleteAndFailure(Integer response, String error) {
                        // A null count is shown as 0.
                        setFormsBage(response != null ? response : 0);
                    }
                });
            }
        }

        // The positive button passes 10000 to addedAppReviewDays and opens the store page. Cancel
        // passes 14.
        if (CommonManager.isShowAppRate()) {
            DialogUtils.showAlert(this,
                    null,
                    getResources().getString(R.string.dialog_app_review),
                    getResources().getString(R.string.dialog_review_5),
                    getResources().getString(R.string.dialog_review_cancel),
                    null,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CommonManager.addedAppReviewDays(10000);

                            String packageName = getPackageName();

                            // The market: scheme is tried first. If no installed app handles it,
                            // startActivity throws ActivityNotFoundException and the same package
                            // id is opened as a web page instead.
                            try {
                                Intent reviewIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + packageName));
                                startActivity(reviewIntent);
                            } catch (ActivityNotFoundException e) {
                                Intent reviewIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                                startActivity(reviewIntent);
                            }
                        }
                    },
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CommonManager.addedAppReviewDays(14);
                        }
                    }, null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Guests get no menu items. Returning true still lets the empty menu be shown.
        if (!CommonManager.getManagers().getAuthManager().isAuth())
            return true;

        if (Preferences.getAuthUser().getType() == User.Type.Card) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main_menu, menu);

            // The item uses a custom action view, and taps on an action view do not reach
            // onOptionsItemSelected by themselves, so the listener forwards them.
            final MenuItem notifyItem = menu.findItem(R.id.action_notify);
            View actionView = notifyItem.getActionView();
            setupNotifyBage(actionView);

            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOptionsItemSelected(notifyItem);
                }
            });
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_notify) {
            Intent intent = new Intent(this, NotificationsActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns quietly if the action view has no badge view. Otherwise the badge is hidden first
     * and shown only for a positive count, so a count of 0 after earlier notifications hides it
     * again.
     */
    private void setupNotifyBage(View view) {
        TrebuchetMSBoldTextView bage = view.findViewById(R.id.actionBarItemBage);
        if (bage == null)
            return;

        ViewUtils.gone(bage);

        if (notifyBage > 0) {
            ViewUtils.visible(bage);
            bage.setText("" + notifyBage);
        }
    }

    /**
     * Copies mResult.contents into the shared list. A null or empty array leaves the list empty.
     */
    private void setupContents() {
        if (mResult == null) return;

        mContents.clear();
        Content[] contents = mResult.contents;

        if (contents != null) {
            for (Content item : contents) {
                mContents.add(item);
            }
        }

        mBinding.mainContentsRecyclerView.getAdapter().notifyDataSetChanged();

        // Showing the three views first and hiding them when the list is empty lets a later
        // non-empty result bring back views that an earlier empty one hid.
        ViewUtils.visible(mBinding.mainSalesAndActionsButton);
        ViewUtils.visible(mBinding.mainSalesAndActionsMoreButton);
        ViewUtils.visible(mBinding.mainContentsRecyclerView);

        if (mContents.size() == 0) {
            ViewUtils.gone(mBinding.mainSalesAndActionsButton);
            ViewUtils.gone(mBinding.mainSalesAndActionsMoreButton);
            ViewUtils.gone(mBinding.mainContentsRecyclerView);
        }
    }

    /**
     * Ignores null but accepts an empty array, which hides both cashback buttons. The recycler
     * view itself is never hidden here.
     */
    private void setupRetailers(Cashback[] result) {
        if (result == null) return;

        mCashbacks.clear();
         for (Cashback item : result) {
            mCashbacks.add(item);
        }

        mBinding.mainCashbackRecyclerView.getAdapter().notifyDataSetChanged();

        ViewUtils.visible(mBinding.mainCashbackButton);
        ViewUtils.visible(mBinding.mainCashbackMoreButton);

        if (mCashbacks.size() == 0) {
            ViewUtils.gone(mBinding.mainCashbackButton);
            ViewUtils.gone(mBinding.mainCashbackMoreButton);
        }
    }

    /**
     * Copies mResult.feeds into mPosts. A null array leaves it empty. No adapter is notified here.
     */
    private void setupPosts() {
        if (mResult == null) return;

        mPosts.clear();
        Post[] feeds = mResult.feeds;

        if (feeds != null) {
            for (Post item : feeds) {
                mPosts.add(item);
            }
        }
    }

    /**
     * Called once from onCreate after mResult is loaded. It builds each adapter over its field
     * list and then runs the first fill from the cached result.
     */
    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_main);

        mBinding.mainContentsRecyclerView.setHasFixedSize(true);
        mBinding.mainContentsRecyclerView.setNestedScrollingEnabled(false);
        ContentHorizontalViewModel contentViewModel = new ContentHorizontalViewModel();
        ListAdapter<Content, ContentHolder> contentListAdapter = new ListAdapter<>(mContext, mContents, R.layout.layout_content_cell, contentViewModel);

        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mBinding.mainContentsRecyclerView.setLayoutManager(horizontalLayoutManagaer);

        // A tap on the cell opens the content. A tap on its child view goes to onContentFavTap.
        contentListAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Content>() {
            @Override
            public void onItemClicked(Content item, int position) {
                onContentTap(item);
            }

            @Override
            public void onChildClicked(Content item, int position) {
                onContentFavTap(item);
            }
        });

        mBinding.mainContentsRecyclerView.setAdapter(contentListAdapter);

        CashbackHorizontalViewModel cashbackViewModel = new CashbackHorizontalViewModel();
        ListAdapter<Cashback, CashbackHolder> cashbackListAdapter = new ListAdapter<>(mContext, mCashbacks, R.layout.layout_cashback_cell, cashbackViewModel);

        // With horizontal orientation, a span count of 2 means two rows that scroll sideways. For
        // example, six retailers fill three columns.
        GridLayoutManager cashbackLayoutManager
                = new GridLayoutManager(mContext, 2, LinearLayoutManager.HORIZONTAL, false);
        mBinding.mainCashbackRecyclerView.setLayoutManager(cashbackLayoutManager);

        cashbackListAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Cashback>() {
            @Override
            public void onItemClicked(Cashback item, int position) {
                onRetailerTap(item);
            }

            @Override
            public void onChildClicked(Cashback item, int position) {

            }
        });

        mBinding.mainCashbackRecyclerView.setAdapter(cashbackListAdapter);

        PostViewModel postViewModel = new PostViewModel();
        ListAdapter<Post, PostViewModel.PostHolder> postListAdapter = new ListAdapter<>(mContext, mPosts, R.layout.layout_post_cell, postViewModel);
        postListAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Post>() {
            @Override
            public void onItemClicked(Post item, int position) {
                onPostTap(item);
            }

            @Override
            public void onChildClicked(Post item, int childIndex) {
                // 1: user, 2: rubric tag
                if (childIndex == 1)
                    onUserTap(item);

                if (childIndex == 2)
                    onRubricTap(item);
            }
        });

        // The header button and the "more" button both lead to the same contents screen.
        mBinding.mainSalesAndActionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSalesAndActionsTap();
            }
        });

        mBinding.mainSalesAndActionsMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSalesAndActionsMoreTap();
            }
        });

        // Both cashback buttons open the retailers screen.
        mBinding.mainCashbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetailersTap();
            }
        });

        mBinding.mainCashbackMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetailersTap();
            }
        });

        // The retailers get an empty array because they are not part of the cached result. This
        // hides their buttons until the network answer arrives.
        setupContents();
        setupRetailers(new Cashback[0]);
        setupPosts();
        if (mResult != null)
            setBunners(mResult.banners);

        // Preferences.getMainContent never returns null, so this is not reached.
        if (mResult == null)
            DialogUtils.showErrorMessage(mContext, "Cервер не доступен");
    }
    /**
     * The banners and rubrics are serialized through PreferencesUtils so they can travel as
     * extras. The handler reads mResult without a null check.
     */
    private void onSalesAndActionsTap() {
        Intent intent = new Intent(this, ContentsActivity.class);
        intent.putExtra("banners", PreferencesUtils.serializableValue(mResult.banners));
        intent.putExtra("rubrics", PreferencesUtils.serializableValue(mResult.contentRubrics));

        startActivity(intent);
    }

    private void onSalesAndActionsMoreTap() {
        onSalesAndActionsTap();
    }

    /**
     * Only banners are passed here. The retailer list itself is not passed.
     */
    private void onRetailersTap() {
        Intent intent = new Intent(this, RetailersActivity.class);
        intent.putExtra("banners", PreferencesUtils.serializableValue(mResult.banners));

        startActivity(intent);
    }

    private void onPostsMoreTap() {
        Intent intent = new Intent(this, PostsActivity.class);
        intent.putExtra("banners", PreferencesUtils.serializableValue(mResult.banners));
        intent.putExtra("rubrics", PreferencesUtils.serializableValue(mResult.feedRubrics));

        startActivity(intent);
    }

    /**
     * A guest sees a message and stays on this screen. Only a logged-in user reaches
     * NewPostActivity.
     */
    private void onAddPostTap() {
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            return;
        }

        Intent intent = new Intent(this, NewPostActivity.class);
        startActivity(intent);
    }

    /**
     * Passes the content id and type under the same keys that the push path in mHandler uses.
     */
    private void onContentTap(Content content) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("id", content.id);
        intent.putExtra("type", content.type);

        startActivity(intent);
    }

    private void onPostTap(Post post) {
        Intent intent = new Intent(this, PostActivity.class);
        intent.putExtra("feed", PreferencesUtils.serializableValue(post));

        startActivity(intent);
    }

    /**
     * A guest tapping favourite is sent to the content screen instead. For a logged-in user, the
     * overlay stays up until sendFav's callback, which hides it and refreshes the contents list
     * whatever the outcome.
     */
    private void onContentFavTap(final Content content) {
        if (!CommonManager.getManagers().getAuthManager().isAuth()) {
            onContentTap(content);
            return;
        }

        showProgressOverlay(true);

        CommonManager.getManagers().getContentManager().sendFav(mContext, content, new OnResponseListener<Boolean>() {
            @Override
            public void onComleteAndFailure(Boolean isFav, String error) {
                showProgressOverlay(false);
                mBinding.mainContentsRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * The retailer id and the casbackUrlParams string are formatted into the query of the cashback
     * sign-up page. That page is shown in WebActivity with the title "Cashback".
     */
    private void onRetailerTap(Cashback cashback) {
        String url = String.format("https://cashback.example/signuprs.php?retailer_id=%d&%s", cashback.retailerId, casbackUrlParams());

        Log.v(TAG_LOG, String.format("Retailer show -> %s", url));

        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "Cashback");
        intent.putExtra("url", url);

        startActivity(intent);
    }

    /**
     * The post's author is serialized and passed to the profile screen under "user".
     */
    private void onUserTap(Post post) {
        Intent intent = new Intent(this, ProfileUserActivity.class);
        intent.putExtra("user", PreferencesUtils.serializableValue(post.user));

        startActivity(intent);
    }

    /**
     * The rubric and the reload flag are stored in the shared ParamsManager before startActivity.
     * Banners and feed rubrics from mResult are passed as extras, as in onPostsMoreTap.
     */
    private void onRubricTap(Post post) {
        CommonManager.getManagers().getParamsManager().setPostRubric(post.rubricId);
        CommonManager.getManagers().getParamsManager().postsReload = true;
        Intent intent = new Intent(this, PostsActivity.class);
        intent.putExtra("banners", PreferencesUtils.serializableValue(mResult.banners));
        intent.putExtra("rubrics", PreferencesUtils.serializableValue(mResult.feedRubrics));

        startActivity(intent);
    }
}
