package com.cydenia.kids.ui.activities.base;

import android.view.MenuItem;

/**
 * A screen with the up arrow in its action bar; the arrow goes back. Subclasses pass the menu
 * items they don't handle to super.onOptionsItemSelected.
 */
public class BaseBackActivity extends BaseBarActivity {

    //region OVERRIDE

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion
}
