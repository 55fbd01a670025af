/*
 * Shows the users for one of two tabs, Subscriptions or Subscribers, for the user id passed in the
 * intent. Each tab's last fetched list is cached, so returning to a tab shows it at once while a
 * fresh copy loads. onCreate reads the extras, setupLayout wires the list and tab taps, and
 * tabsUpdate marks the selected tab and calls loadUsers. The action bar's notifications item shows
 * a badge count that is fetched on each resume. Chatting with a user or subscribing requires
 * sign-in.
 */
package com.cydenia.kids.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivitySubscribersBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Chat;
import com.cydenia.kids.models.objects.PostNotify;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.notify.MessagesActivity;
import com.cydenia.kids.ui.activities.notify.NotificationsActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ProfileUserHolder;
import com.cydenia.kids.ui.models.ProfileUserViewModel;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.TextUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SubscribersActivity extends BaseBackActivity {

    public enum Tab {Subscriptions, Subscribers}

    /**
     * Starts on Subscriptions; onCreate switches to Subscribers only when the "tab" extra is 1.
     */
    private Tab mTab = Tab.Subscriptions;
    /**
     * Count shown in the notification badge; it is read when the options menu is rebuilt, so every
     * change is followed by invalidateOptionsMenu.
     */
    private int notifyBage = 0;
    /**
     * Cached lists keyed by getTabInt values, 1 or 2. Both keys are seeded in onCreate, so
     * loadUsers can call get and size without a null check.
     */
    private HashMap<Integer,ArrayList<User>> mUsers = new HashMap<>();
    /**
     * Backing list held by the adapter. Its contents are replaced in place and the reference is
     * never swapped, so the adapter keeps seeing the same object.
     */
    private ArrayList<User> mAdapterUsers = new ArrayList<>();
    private ActivitySubscribersBinding mBinding;
    /**
     * 0 when the extra is absent. Any positive value switches the header to the profile_all text
     * in loadUsers.
     */
    private long mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscribers);

        // Must run before setupLayout, because setupLayout reaches loadUsers, which dereferences
        // these entries.
        mUsers.put(getTabInt(Tab.Subscriptions),new ArrayList<User>());
        mUsers.put(getTabInt(Tab.Subscribers),new ArrayList<User>());

        Intent intent = getIntent();
        // Only 1 selects Subscribers; 0, a missing extra or any other number keeps Subscriptions.
        int tab = intent.getIntExtra("tab",0);
        mUserId = intent.getLongExtra("userId",0);
        if(tab == 1) {
            mTab = Tab.Subscribers;
        }
        setupLayout();
        // The badge is cleared and the menu rebuilt so nothing shows until onResume's request
        // answers.
        notifyBage = 0;
        invalidateOptionsMenu();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Signed-out users skip the request, so the badge keeps its current value.
        if(CommonManager.getManagers().getAuthManager().isAuth()) {
            CommonManager.getApp().getFeedApi().notify(new OnResponseListener<PostNotify[]>() {
                @Override
                public void onComleteAndFailure(PostNotify[] response, String errorMessage) {

                    // A failed request gives a null response and hides the badge. For example, 3
                    // returned items show "3".
                    notifyBage = response != null ? response.length : 0;
                    invalidateOptionsMenu();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.subscribers_menu, menu);

        MenuItem item = menu.findItem(R.id.action_notify);
        // The item uses a custom action view, so its taps are forwarded to onOptionsItemSelected
        // to behave like a normal item tap.
        final View view = item.getActionView();
        setupNotifyBage(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(item);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_notify) {
            if(!CommonManager.getManagers().getAuthManager().isAuth()) {
                // Signed-out users get a warning dialog asking them to sign in or register instead
                // of the notifications screen.
                DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
                return true;
            }
            Intent intent = new Intent(this,NotificationsActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupNotifyBage(View view) {
        // The badge view may be missing from the action layout. When present, it is hidden first
        // and shown again only for a positive count.
        TrebuchetMSBoldTextView bage = view.findViewById(R.id.actionBarItemBage);
        if(bage != null) {
            ViewUtils.gone(bage);
            if(notifyBage > 0) {
                ViewUtils.visible(bage);
                bage.setText("" + notifyBage);
            }
        }
    }

    private void setupLayout() {

        mTitleView.setText(R.string.title_activity_subscribers);

        ProfileUserViewModel usersModel = new ProfileUserViewModel();
        // The adapter wraps mAdapterUsers itself, which is why loadUsers refills that list rather
        // than building a new adapter.
        ListAdapter<User, ProfileUserHolder> listAdapter = new ListAdapter<>(mContext,mAdapterUsers, R.layout.layout_profile_user_cell,usersModel);
        mBinding.users.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<User>() {
            @Override
            public void onItemClicked(User item, int position) {
                onUserTap(item);
            }

            @Override
            public void onChildClicked(User item, int position) {
                // The position argument picks the action: 1 opens a chat, 2 sends a subscription,
                // and any other value does nothing.
                if(position == 1) {
                    onWriteTap(item);
                }
                if(position == 2) {
                    onSubscribeTap(item);
                }
            }
        });
        mBinding.users.setAdapter(listAdapter);

        mBinding.subscribersContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubscribersTap();
            }
        });
        mBinding.subscriptionsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubscriptionsTap();
            }
        });

        tabsUpdate();
    }

    /**
     * Both underlines are hidden first so that exactly one is shown for the current tab, then the
     * list reloads.
     */
    private void tabsUpdate() {
        ViewUtils.invisible(mBinding.subscribersLine);
        ViewUtils.invisible(mBinding.subscriptionsLine);
        if(mTab == Tab.Subscribers) {
            ViewUtils.visible(mBinding.subscribersLine);
        }
        if(mTab == Tab.Subscriptions) {
            ViewUtils.visible(mBinding.subscriptionsLine);
        }

        loadUsers();
    }

    /**
     * Subscribers maps to 2 and everything else to 1. The same number is the cache key and the
     * first argument to the subscribers request.
     */
    private int getTabInt(Tab tab) {
        if(tab  == Tab.Subscribers) return 2;
        return 1;
    }

    private void loadUsers() {
        // Captures the tab at request time, so the callback stores the response under the tab that
        // asked even if the user has switched since.
        final Tab tab = mTab;
        final ArrayList<User> users = mUsers.get(getTabInt(mTab));
        // An empty cache shows the progress overlay. A non-empty cache is shown immediately and
        // refreshed silently, with no error dialog on failure. A tab whose list really is empty
        // shows the overlay on every visit.
        final boolean showProgress = (users.size() == 0);
        if(showProgress) {
            showProgressOverlay(true);
        } else {
            mAdapterUsers.clear();
            for(User user : users) {
                mAdapterUsers.add(user);
            }
            mBinding.users.getAdapter().notifyDataSetChanged();
        }

        CommonManager.getApp().getUserApi().subscribers(getTabInt(mTab),mUserId,new OnResponseListener<User[]>() {
            @Override
            public void onComleteAndFailure(User[] response, String errorMessage) {
                if(showProgress) showProgressOverlay(false);
                if(errorMessage != null) {
                    if(showProgress) DialogUtils.showErrorMessage(mContext,errorMessage);
                } else {
                    // The cache for the requesting tab is refilled even if that tab is no longer
                    // shown.
                    final ArrayList<User> updatedUsers = mUsers.get(getTabInt(tab));
                    updatedUsers.clear();
                    for(User item : response) {
                        updatedUsers.add(item);
                    }
                    // A tab left while its list was loading only keeps the list for the way back.
                    if(tab != mTab) return;
                    mAdapterUsers.clear();
                    for(User item : updatedUsers) {
                        mAdapterUsers.add(item);
                    }
                    mBinding.users.getAdapter().notifyDataSetChanged();
                    // The header reflects the current tab. When mUserId is positive, the
                    // profile_all text then overwrites it.
                    if(mTab == Tab.Subscriptions) {
                        mBinding.subscribersTitle.setText(getString(R.string.profile_you_subscribed, mAdapterUsers.size()));
                    }
                    if(mTab == Tab.Subscribers) {
                        mBinding.subscribersTitle.setText(getString(R.string.profile_you_read, mAdapterUsers.size()));
                    }
                    if(mUserId > 0) {
                        mBinding.subscribersTitle.setText(getString(R.string.profile_all, mAdapterUsers.size()));
                    }
                    int color = ViewUtils.getColorForResource(mContext,R.color.color_action_bar_bage);
                    // The count in parentheses is colored with the badge color. For example, 5
                    // users give "(5)".
                    TextUtils.addLink(mBinding.subscribersTitle,"("+mAdapterUsers.size()+")",color,false,true,null);
                }
            }
        });
    }

    // Private

    private void onUserTap(User user) {
        Intent intent = new Intent(this,ProfileUserActivity.class);
        // The user is passed to the profile screen serialized under the "user" key.
        intent.putExtra("user",PreferencesUtils.serializableValue(user));
        startActivity(intent);
    }

    private void onWriteTap(User user) {

        if(!CommonManager.getManagers().getAuthManager().isAuth()) {
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            return;
        }

        showProgressOverlay(true);
        // The chat with this user is requested by id, and MessagesActivity opens only after it
        // returns without an error.
        CommonManager.getApp().getChatApi().chat(user.id, new OnResponseListener<Chat>() {
            @Override
            public void onComleteAndFailure(Chat response, String errorMessage) {
                showProgressOverlay(false);
                if(errorMessage != null) {
                    DialogUtils.showErrorMessage(mContext,errorMessage);
                } else {
                    Intent intent = new Intent(mActivity, MessagesActivity.class);
                    intent.putExtra("chat",PreferencesUtils.serializableValue(response));
                    startActivity(intent);
                }
            }
        });
    }

    private void onSubscribeTap(User user) {

        if(!CommonManager.getManagers().getAuthManager().isAuth()) {
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
            return;
        }

        showProgressOverlay(true);
        CommonManager.getManagers().getContentManager().sendSub(mContext, user, new OnResponseListener<Boolean>() {
            @Override
            public void onComleteAndFailure(Boolean response, String errorMessage) {
                showProgressOverlay(false);
                if(errorMessage != null) {
                    DialogUtils.showErrorMessage(mContext,errorMessage);
                } else {
                    // The rows redraw in either tab, but the list is refetched only on the
                    // Subscriptions tab. On the Subscribers tab the list's membership is left as
                    // cached.
                    mBinding.users.getAdapter().notifyDataSetChanged();
                    if(mTab == Tab.Subscriptions) {
                        loadUsers();
                    }
                }
            }
        });
    }

    private void onSubscribersTap() {
        // Tapping the already selected tab still calls tabsUpdate, which triggers a new fetch.
        mTab = Tab.Subscribers;
        tabsUpdate();
    }

    private void onSubscriptionsTap() {
        mTab = Tab.Subscriptions;
        tabsUpdate();
    }
}
