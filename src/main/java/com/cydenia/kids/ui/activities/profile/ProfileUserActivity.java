/*
 * Shows another user's public profile: a header with name, region, age, counters and avatar, a
 * subscribe button and a list of that user's posts. It first renders the user passed in the
 * launching intent, then fetches the profile from the server and renders it again with the fresh
 * user and posts. Reporting, writing a message and subscribing first check that the viewer is
 * signed in, otherwise they only show a message dialog. Each network action shows the progress
 * overlay, hides it in the callback, and shows an error dialog when the callback's error is
 * non-null.
 */
package com.cydenia.kids.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityProfileUserBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Chat;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.models.objects.User;
import com.cydenia.kids.models.results.ResultUserProfile;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.notify.MessagesActivity;
import com.cydenia.kids.ui.activities.post.PostActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.PostViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;
import com.cydenia.kids.utils.ViewUtils;

import java.util.ArrayList;

public class ProfileUserActivity extends BaseBackActivity {

    /**
     * Set from the intent in onCreate and replaced by the server copy in loadProfile; every action
     * reads its id from here.
     */
    private User mUser;
    private ActivityProfileUserBinding mBinding;

    /**
     * The same list instance is handed to the adapter, so loadProfile refills it in place and then
     * notifies the adapter.
     */
    private ArrayList<Post> mPosts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_user);

        // The launching intent must carry a serialized User under "user", because setupLayout
        // reads mUser's fields right away.
        mUser = PreferencesUtils.deserializableClassValue(getIntent().getStringExtra("user"), User.class);

        setupLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the report item is handled here; any other item goes to the base class, which
        // handles the back action.
        if(item.getItemId() == R.id.action_report){
            report();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Signed-out viewers get a dialog asking them to sign in. Signed-in viewers get a report
     * dialog whose comment is sent for mUser.id.
     */
    private void report(){
        if(!CommonManager.getManagers().getAuthManager().isAuth()){
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
        }else {
            DialogUtils.showReportDialog(mContext, R.string.report_user_title, new DialogUtils.OnReport(){
                @Override
                public void onReportComment(String comment) {
                    showProgressOverlay(true);
                    CommonManager.getApp().getUserApi().report(0L, mUser.id, comment, new OnResponseListener<String>() {
                        @Override
                        public void onComleteAndFailure(String result, String error) {
                            showProgressOverlay(false);
                            // A non-null error means the request failed. Otherwise the server's
                            // result string is shown as the message body.
                            if(error != null){
                                DialogUtils.showErrorMessage(mContext, error);
                                return;
                            }
                            DialogUtils.showMessage(mContext, null, result);
                        }
                    });
                }
            });
        }
    }

    /**
     * The cached user is drawn before the request starts. The adapter is attached before
     * loadProfile, so getAdapter() in its callback finds it.
     */
    private void setupLayout(){
        setupUser();

        PostViewModel viewModel = new PostViewModel();
        ListAdapter listAdapter = new ListAdapter<>(mContext, mPosts, R.layout.layout_post_cell, viewModel);
        mBinding.profileUserPosts.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        listAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Post>() {
            @Override
            public void onItemClicked(Post item, int index) {
                onPostTap(item);
            }

            @Override
            public void onChildClicked(Post item, int index) {
            }
        });
        mBinding.profileUserPosts.setAdapter(listAdapter);

        mBinding.profileUserWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWriteTap();
            }
        });

        mBinding.profileUserSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubscribeTap();
            }
        });

        mBinding.profileUserSubscriptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubscriptionsTap();
            }
        });

        mBinding.profileUserSubscribers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubscribersTap();
            }
        });

        mBinding.postsHeader.attachTo(mBinding.profileUserPosts);

        loadProfile();
    }

    /**
     * Called after the intent is read, after the profile loads and after a subscription toggle. It
     * first resets the subscribe button to the inactive look and then switches to the active look
     * only if isSub is true, so each call matches the current state whichever way it changed.
     */
    private void setupUser(){
        mBinding.profileUserName.setText(mUser.getFullName());
        // Region and age go on two lines of a single text view.
        mBinding.profileUserInfo.setText(mUser.getRegion() + "\n" + mUser.age);

        // Concatenating with an empty string passes each counter to setText as a String.
        mBinding.profileUserPostCount.setText(""+ mUser.feeds);
        mBinding.profileUserSubscriptionsCount.setText(""+ mUser.subscriptions);
        mBinding.profileUserSubscribersCount.setText(""+ mUser.subscribers);

        CommonManager.loadImage(mContext, mUser.getAvatar(), mBinding.profileUserAvatar);
        mTitleView.setText(mUser.getFullName());

        ViewUtils.setBGColor(mContext, mBinding.profileUserSubscribe, R.color.color_content_border);
        mBinding.profileUserSubscribeIcon.setImageResource(R.drawable.icon_star_inactive);
        mBinding.profileUserSubscribeText.setText(R.string.profile_user_subscribe);

        // The subscribed state comes from the content manager by user id, not from the User object
        // itself.
        if(CommonManager.getManagers().getContentManager().isSub(mUser.id)){
            ViewUtils.setBGColor(mContext, mBinding.profileUserSubscribe, R.color.color_primary);
            mBinding.profileUserSubscribeIcon.setImageResource(R.drawable.icon_star_active);
            mBinding.profileUserSubscribeText.setText(R.string.profile_user_unsubscribe);
        }

        ViewUtils.setBGColor(mContext, mBinding.profileUserWrite, R.color.color_content_border);


    }

    /**
     * On success the header is redrawn from result.user and the post list is replaced with
     * result.feeds. On error the earlier data stays on screen.
     */
    private void loadProfile(){

        showProgressOverlay(true);
        CommonManager.getApp().getUserApi().userProfile(mUser.id ,new OnResponseListener<ResultUserProfile>() {
            @Override
            public void onComleteAndFailure(ResultUserProfile result, String error) {
                showProgressOverlay(false);
                if(error!= null){
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }
                mUser = result.user;
                setupUser();

                mPosts.clear();
                for (Post item : result.feeds){
                    mPosts.add(item);
                }
                mBinding.profileUserPosts.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * The tapped post is serialized into the "feed" extra for PostActivity to read.
     */
    private void onPostTap(Post post){
        Intent intent = new Intent(ProfileUserActivity.this, PostActivity.class);

        intent.putExtra("feed", PreferencesUtils.serializableValue(post));

        startActivity(intent);
    }

    /**
     * The chat API is asked for the chat with this user by id, and the returned Chat is passed to
     * MessagesActivity serialized under "chat".
     */
    private void onWriteTap(){
        if(!CommonManager.getManagers().getAuthManager().isAuth()){
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
        }else {
            showProgressOverlay(true);
            CommonManager.getApp().getChatApi().chat(mUser.id, new OnResponseListener<Chat>() {
                @Override
                public void onComleteAndFailure(Chat chat, String error) {
                    showProgressOverlay(false);
                    if (error != null) {
                        DialogUtils.showErrorMessage(mContext, error);
                        return;
                    }
                    Intent intent = new Intent(mActivity, MessagesActivity.class);
                    intent.putExtra("chat", PreferencesUtils.serializableValue(chat));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The content manager sends the subscription change for mUser. The Boolean result is ignored,
     * and on success setupUser re-reads isSub to redraw the button.
     */
    private void onSubscribeTap(){
        if(!CommonManager.getManagers().getAuthManager().isAuth()){
            DialogUtils.showMessage(mContext, "Внимание!", "Вам необходимо войти в ваш аккаунт или зарегистрироваться.");
        }else {
            showProgressOverlay(true);
            CommonManager.getManagers().getContentManager().sendSub(mContext, mUser, new OnResponseListener<Boolean>() {
                @Override
                public void onComleteAndFailure(Boolean result, String error) {
                    showProgressOverlay(false);
                    if (error != null) {
                        DialogUtils.showErrorMessage(mContext, error);
                        return;
                    }
                    setupUser();
                }
            });
        }
    }

    /**
     * Both counters open SubscribersActivity for this user id. This one sets no "tab" extra, so
     * the receiving activity uses its own default.
     */
    private void onSubscriptionsTap(){
        Intent intent = new Intent(ProfileUserActivity.this, SubscribersActivity.class);
        intent.putExtra("userId", mUser.id);

        startActivity(intent);
    }

    private void onSubscribersTap(){
        Intent intent = new Intent(ProfileUserActivity.this, SubscribersActivity.class);
        // Tab 1 is requested only when the subscribers counter is tapped.
        intent.putExtra("tab", 1);
        intent.putExtra("userId", mUser.id);

        startActivity(intent);
    }

}
