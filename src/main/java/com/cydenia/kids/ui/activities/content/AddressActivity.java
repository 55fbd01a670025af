/*
 * Lists the addresses of one content item that arrives as a serialized string extra. Tapping an
 * address dials its phones, and the share menu item sends all address titles as text. onCreate
 * deserializes the "content" extra before setupLayout, because the list adapter is built from
 * mContent. The tap handler and the share handler read the same mContent and cast each ItemChoose
 * item to ContentAddress.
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
import com.cydenia.kids.databinding.ActivityAddressBinding;
import com.cydenia.kids.models.objects.ContentAddress;
import com.cydenia.kids.models.objects.ItemChoose;
import com.cydenia.kids.models.results.ResultContent;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.ItemChooseViewModel;
import com.cydenia.kids.utils.PreferencesUtils;

public class AddressActivity extends BaseBackActivity {

    /**
     * Binding for the activity_address layout, created once in onCreate and used to reach the
     * address list.
     */
    private ActivityAddressBinding mBinding;

    ///////////////////////////////////////
    /////// Data
    ///////////////////////////////////////

    private ResultContent mContent;

    ///////////////////////////////////////
    /////// Init
    ///////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address);

        // The "content" extra holds a serialized ResultContent, such as the one ContentActivity
        // sends from its Address and WorkMode tabs. This must run before setupLayout, which reads
        // mContent.getAddresses().
        mContent = PreferencesUtils.deserializableClassValue(getIntent().getStringExtra("content"), ResultContent.class);

        setupLayout();
    }

    ///////////////////////////////////////
    /////// Layout
    ///////////////////////////////////////

    private void setupLayout() {

        mTitleView.setText(R.string.title_activity_address);

        ItemChooseViewModel viewModel = new ItemChooseViewModel();
        // Each address is bound into the choose-cell layout through ItemChooseViewModel. Item
        // clicks are routed to onAddressTap, and child clicks are ignored.
        ListAdapter adapter = new ListAdapter<>(mContext, mContent.getAddresses(), R.layout.layout_item_choose_cell, viewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.addressesList.setLayoutManager(layoutManager);
        adapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<ItemChoose>() {

            @Override
            public void onItemClicked(ItemChoose item, int position) {
                onAddressTap(item);
            }

            @Override
            public void onChildClicked(ItemChoose item, int index) {

            }
        });
        mBinding.addressesList.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {

            String text = "";
            // Each title is followed by a blank line, so addresses titled "A" and "B" give
            // "A\n\nB\n\n". An empty list still opens ShareActivity, with an empty text.
            for (ItemChoose it : mContent.getAddresses()) {
                ContentAddress address = (ContentAddress) it;
                text = text + address.getTitle(mContext) + "\n\n";
            }

            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("text", text);
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only an address with a non-empty phones value opens a tel: URI through ACTION_VIEW. Any
     * other tap does nothing.
     */
    private void onAddressTap(ItemChoose item) {
        ContentAddress address = (ContentAddress) item;

        if (address.phones != null && !address.phones.isEmpty()) {

            String uri = "tel:" + address.phones ;
            Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(uri));
            startActivity(intent);
        }
    }
}
