/*
 * Lists notifications from the feed API and opens either a post or a user profile when one is
 * tapped. The adapter is built once over mNotifications with NotificationViewModel for the cells,
 * and each load clears and refills that list. Every resume reloads it; only the first resume shows
 * the progress overlay and error dialog, and later reloads drop failures quietly.
 */
package com.cydenia.kids.ui.activities.notify;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityNotificationsBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.PostNotify;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.post.PostActivity;
import com.cydenia.kids.ui.activities.profile.ProfileUserActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.NotificationViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;

import java.util.ArrayList;

public class NotificationsActivity extends BaseBackActivity {

    /**
     * Shared with the adapter, so it is refilled in place rather than replaced.
     */
    private ArrayList<PostNotify> mNotifications = new ArrayList<>();
    /**
     * Set to false after the first onResume, so returning from a post or profile refreshes without
     * the overlay.
     */
    private boolean mFirstLaunch = true;
    private ActivityNotificationsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        setupLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadNotify(mFirstLaunch);
        mFirstLaunch = false;
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_notifications);

        NotificationViewModel model = new NotificationViewModel();
        ListAdapter adapter = new ListAdapter<>(mContext, mNotifications, R.layout.layout_notification_cell, model);
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<PostNotify>() {
            @Override
            public void onItemClicked(PostNotify element, int position) {
                onNotifyTap(element);
            }

            // Child clicks are ignored here; only a tap on the row itself acts.
            @Override
            public void onChildClicked(PostNotify element, int position) {

            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.notifications.setLayoutManager(manager);
        mBinding.notifications.setAdapter(adapter);
    }

    /**
     * With showProgress true, the overlay wraps the request and an error is shown in a dialog;
     * with false, only a success changes the list.
     */
    private void loadNotify(boolean showProgress) {
        if (showProgress) showProgressOverlay(true);
        CommonManager.getApp().getFeedApi().notify(new OnResponseListener<PostNotify[]>() {
            @Override
            public void onComleteAndFailure(PostNotify[] notifys, String errorMessage) {
                if (showProgress) {
                    showProgressOverlay(false);
                    if (errorMessage != null) {
                        DialogUtils.showErrorMessage(mContext, errorMessage);
                        return;
                    }
                }
                if (errorMessage == null) {
                    mNotifications.clear();
                    // notifys is read as non-null whenever errorMessage is null.
                    for (PostNotify notify : notifys) mNotifications.add(notify);
                    mBinding.notifications.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /* --------------------------------
     *      User taps
     * -------------------------------- */

    private void onNotifyTap(PostNotify element) {
        // A notification without a feed leads to the profile of its user, passed as a serialized
        // "user" extra; otherwise the post opens with the feed serialized under "feed".
        if (element.feed == null) {
            Intent intent = new Intent(NotificationsActivity.this, ProfileUserActivity.class);
            intent.putExtra("user", PreferencesUtils.serializableValue(element.user));
            startActivity(intent);
            return;
        }

        Intent intent = new Intent(NotificationsActivity.this, PostActivity.class);
        intent.putExtra("feed", PreferencesUtils.serializableValue(element.feed));
        startActivity(intent);
    }

    /* --------------------------------
     *      Menu
     * -------------------------------- */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with no menu inflated, so no options appear.
        return true;
    }

}
