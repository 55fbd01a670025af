/*
 * Shows the sites of a ResultContent, passed as a serialized "content" intent extra, as a vertical
 * list. Tapping a row opens that site's url through an ACTION_VIEW intent. The share menu action
 * joins every url into one text and hands it to ShareActivity. onCreate must set mContent before
 * setupLayout, because the adapter, the share handler and the tap handler all read its site list.
 */
package com.cydenia.kids.ui.activities.content;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivitySiteBinding;
import com.cydenia.kids.models.objects.ContentSite;
import com.cydenia.kids.models.objects.ItemChoose;
import com.cydenia.kids.models.results.ResultContent;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.ItemChooseViewModel;
import com.cydenia.kids.utils.PreferencesUtils;

public class SiteActivity extends BaseBackActivity {

    private ActivitySiteBinding mBinding;

    /**
     * Parsed once in onCreate. Its site list backs the adapter, the share text and the tap
     * handler, so all three see the same items.
     */
    private ResultContent mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_site);

        // Must run before setupLayout, which reads mContent.getSites() straight away.
        this.mContent = PreferencesUtils.deserializableClassValue(this.getIntent().getStringExtra("content"), ResultContent.class);

        this.setupLayout();
    }

    // region SETUP

    private void setupLayout()
    {
        this.mTitleView.setText(R.string.title_activity_site);

        ItemChooseViewModel itemChooseViewModel = new ItemChooseViewModel();

        // The view model binds each ItemChoose to layout_item_choose_cell. Row taps are routed to
        // onSiteTap by the listener set below.
        ListAdapter listAdapter = new ListAdapter<>(this.mContext, this.mContent.getSites(), R.layout.layout_item_choose_cell, itemChooseViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false);

        this.mBinding.sitesList.setLayoutManager(layoutManager);

        listAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<ItemChoose>() {
            @Override
            public void onChildClicked(ItemChoose item, int tag) { }

            @Override
            public void onItemClicked(ItemChoose item, int position) {

                SiteActivity.this.onSiteTap(item);
            }
        });

        this.mBinding.sitesList.setAdapter(listAdapter);
    }

    // endregion

    // region MENU

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_share)
        {
            String sites = "";
            // Each url is followed by a blank line, so sites a and b give "a\n\nb\n\n". An empty
            // site list shares an empty string.
            for (ItemChoose site :
                    this.mContent.getSites())
            {
                // The cast requires every item in the site list to be a ContentSite; any other
                // ItemChoose throws ClassCastException here and in onSiteTap.
                ContentSite contentSite = (ContentSite)site;

                sites += contentSite.url + "\n\n";
            }

            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("text", sites);
            this.startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // endregion

    // region TAP

    private void onSiteTap(ItemChoose item)
    {
        ContentSite site = (ContentSite)item;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + site.url));
        this.startActivity(intent);
    }

    // endregion
}
