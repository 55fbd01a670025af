/*
 * Lists the user's posts from the user API's feeds call in one vertical column and opens
 * PostActivity for a tapped post. Loading happens in onResume, not onCreate: it runs on the first
 * resume and again on a later resume only if the params manager's shared myPostsReload flag is
 * set. The result replaces the adapter's backing list in place.
 */
package com.cydenia.kids.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityMyPostsBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Post;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.post.PostActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.PostViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;

import java.util.ArrayList;

public class MyPostsActivity extends BaseBackActivity {

    private ActivityMyPostsBinding mBinding;
    /**
     * Given to the adapter by reference, so it is cleared and refilled, never reassigned.
     */
    private ArrayList<Post> mPosts = new ArrayList<>();
    /**
     * True until the first onResume, so the initial load runs there once setupLayout has attached
     * the adapter.
     */
    private boolean startLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_posts);
        setupLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Either condition triggers a reload. First resume: startLoad is true, posts load, both
        // are reset. A later resume with myPostsReload false does nothing; with it true, posts
        // load again.
        if (CommonManager.getManagers().getParamsManager().myPostsReload ||
                startLoad) {
            reloadPosts();
            // Cleared right after the request starts, before any response, so the next resume does
            // not reload unless the flag is set once more.
            CommonManager.getManagers().getParamsManager().myPostsReload = false;
            startLoad = false;
        }
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_my_posts);

        PostViewModel vm = new PostViewModel();
        ListAdapter<Post, PostViewModel.PostHolder> adapter = new ListAdapter<Post, PostViewModel.PostHolder>(mContext, mPosts, R.layout.layout_post_cell, vm);
        mBinding.myPosts.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Post>() {
            @Override
            public void onItemClicked(Post item, int position) {
                onPostTap(item);
            }

            @Override
            public void onChildClicked(Post item, int position) {

            }
        });
        mBinding.myPosts.setAdapter(adapter);
    }

    private void reloadPosts() {
        showProgressOverlay(true);
        CommonManager.getApp().getUserApi().feeds(new OnResponseListener<Post[]>() {
            @Override
            public void onComleteAndFailure(Post[] result, String error) {
                showProgressOverlay(false);
                // On success the list is replaced in server order and redrawn; on error the
                // previous posts stay and a dialog shows the message.
                if (error == null) {
                    mPosts.clear();
                    for (Post item : result) {
                        mPosts.add(item);
                    }

                    mBinding.myPosts.getAdapter().notifyDataSetChanged();
                } else {
                    DialogUtils.showErrorMessage(mContext, error);
                }
            }
        });
    }

    private void onPostTap(Post post) {
        Intent intent = new Intent(this, PostActivity.class);
        // The post is passed through PreferencesUtils.serializableValue and sent under the "feed"
        // key rather than as an id.
        intent.putExtra("feed", PreferencesUtils.serializableValue(post));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
