/*
 * Lists the user's own content items, fetched once from the user API's contents call, in a single
 * vertical column. setupLayout builds the adapter over mContents, then starts the load, which
 * shows the progress overlay until the callback. A successful result replaces the list in place
 * and redraws it, and tapping a row opens ContentActivity for that item.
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
import com.cydenia.kids.databinding.ActivityMyCompanyBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.activities.content.ContentActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.MyCompanyHolder;
import com.cydenia.kids.ui.models.MyCompanyViewModel;
import com.cydenia.kids.utils.DialogUtils;

import java.util.ArrayList;

public class MyCompanyActivity extends BaseBackActivity {

    private ActivityMyCompanyBinding mBinding;
    /**
     * Shared by reference with the adapter, so it is refilled, never reassigned.
     */
    private ArrayList<Content> mContents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_company);
        setupLayout();
    }

    private void setupLayout() {
        mTitleView.setText(R.string.title_activity_my_company);

        MyCompanyViewModel vm = new MyCompanyViewModel();
        ListAdapter<Content, MyCompanyHolder> adapter = new ListAdapter<Content, MyCompanyHolder>(mContext, mContents, R.layout.layout_my_company_cell, vm);
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Content>() {
            @Override
            public void onItemClicked(Content item, int position) {
                onContentTap(item);
            }

            @Override
            public void onChildClicked(Content item, int position) {

            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.myContents.setLayoutManager(llm);
        mBinding.myContents.setAdapter(adapter);

        loadContents();
    }

    /**
     * Runs only from setupLayout, with no reload on resume, so the list does not change until the
     * screen is created again.
     */
    private void loadContents() {
        showProgressOverlay(true);
        CommonManager.getApp().getUserApi().contents(new OnResponseListener<Content[]>() {
            @Override
            public void onComleteAndFailure(Content[] result, String error) {
                // Hidden before the error check so the overlay goes away on both paths.
                showProgressOverlay(false);

                // On error the old rows stay and a dialog shows the message.
                if (error != null) {
                    DialogUtils.showErrorMessage(mContext, error);
                    return;
                }

                // On success the list is replaced wholesale in server order and every row is
                // redrawn.
                mContents.clear();
                for (Content item : result) {
                    mContents.add(item);
                }

                mBinding.myContents.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void onContentTap(Content content) {
        Intent intent = new Intent(this, ContentActivity.class);
        // Only the item's id and type travel to ContentActivity, under the keys "id" and "type".
        intent.putExtra("id", content.id);
        intent.putExtra("type", content.type);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
