/*
 * Shows the signed-in user's favorite content in a two-column grid, fetched from the user API's
 * fav call when the screen is created. Tapping a cell opens that content. Tapping the cell's inner
 * control passes the item to the content manager's sendFav, and on success the whole list is
 * fetched again so the grid matches the server. The list behind the adapter is owned here and
 * refilled in place, so the adapter keeps the same instance.
 */
package com.cydenia.kids.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityFavoritesBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.content.ContentActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ContentHolder;
import com.cydenia.kids.ui.models.ContentGridViewModel;
import com.cydenia.kids.utils.DialogUtils;

import java.util.ArrayList;

public class FavoritesActivity extends BaseBackActivity {

    private ActivityFavoritesBinding mBinding;
    /**
     * The adapter is given this exact instance, so it is cleared and refilled rather than
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private ArrayList<Content> mContents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_favorites);
        setupLayout();
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_favorites);

        mBinding.favorites.setHasFixedSize(true);
        ContentGridViewModel vm = new ContentGridViewModel();
        ListAdapter<Content, ContentHolder> adapter = new ListAdapter<Content, ContentHolder>(mContext, mContents, R.layout.layout_content_cell, vm);
        // Two columns, vertical scroll, not reversed: positions 0 and 1 share the first row, 2 and
        // 3 the second, and so on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        mBinding.favorites.setLayoutManager(gridLayoutManager);
        // onItemClicked handles a tap on the cell itself, while onChildClicked handles the cell's
        // inner control, which is routed to the favorite call.
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Content>() {
            @Override
            public void onItemClicked(Content item, int position) {
                onContentTap(item);
            }

            @Override
            public void onChildClicked(Content item, int position) {
                onContentFavTap(item);
            }
        });

        mBinding.favorites.setAdapter(adapter);
        // The first load passes false, so no overlay is raised here, though the callback still
        // calls showProgressOverlay(false).
        loadContents(false);
    }

    /**
     * delete is true only after a successful favorite change; the overlay raised in
     * onContentFavTap is raised again and stays up until this fetch returns.
     */
    private void loadContents(boolean delete) {
        if (delete) {
            showProgressOverlay(true);
        }

        CommonManager.getApp().getUserApi().fav(new OnResponseListener<Content[]>() {
            @Override
            public void onComleteAndFailure(Content[] result, String error) {
                showProgressOverlay(false);
                // On error the previous items stay on screen and only a dialog with the message
                // appears.
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }

                // Clear then copy leaves one entry per returned item, in server order, and
                // notifyDataSetChanged redraws every cell because no per-item diff is computed.
                mContents.clear();
                for (Content item : result) {

                    mContents.add(item);

                }

                mBinding.favorites.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void onContentTap(Content content) {
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra("id", content.id);
        intent.putExtra("type", content.type);
        startActivity(intent);
    }

    private void onContentFavTap(Content content) {
        // The overlay spans both requests: on success it stays up while loadContents(true)
        // refetches and is hidden there, and on error it is hidden below.
        showProgressOverlay(true);
        CommonManager.getManagers().getContentManager().sendFav(mContext, content, new OnResponseListener<Boolean>() {
            @Override
            public void onComleteAndFailure(Boolean result, String error) {
                if (error == null) {
                    loadContents(true);
                } else {
                    showProgressOverlay(false);
                    DialogUtils.showErrorMessage(mContext, error);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
