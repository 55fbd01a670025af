/*
 * Lists the user's forms, opens a tapped form in FormActivity and deletes forms after
 * confirmation. The list is reloaded from the server on every onResume. Only the first load shows
 * a progress overlay and error dialog; later reloads, and the reload after a delete, run silently.
 * mForms is the same list the adapter was built with, so loads and the delete-mode toggle change
 * it in place and then call notifyDataSetChanged.
 */
package com.cydenia.kids.ui.activities.form;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityFormsBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Form;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.FormViewModel;
import com.cydenia.kids.utils.DialogUtils;
import com.cydenia.kids.utils.PreferencesUtils;

import java.util.ArrayList;

public class FormsActivity extends BaseBackActivity {

    private ActivityFormsBinding mBinding;

    /**
     * Created empty and never reassigned. The adapter holds this same instance, so the list may
     * only be cleared and refilled, never replaced.
     */
    private ArrayList<Form> mForms = new ArrayList<Form>();

    /**
     * True until the first onResume, and decides whether that load shows progress and errors.
     */
    private boolean mFirstLaunch = true;
    /**
     * Delete mode, toggled from the menu. It is copied onto every form's isDelete both when
     * toggled and on each load, so reloaded rows keep the current mode.
     */
    private boolean mDelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forms);

        this.setupLayout();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Runs each time the screen comes back to the front, so the list is refreshed without a
        // manual action.
        this.loadForms(this.mFirstLaunch);

        if (this.mFirstLaunch) {
            this.mFirstLaunch = false;
        }
    }

    private void setupLayout()
    {
        this.mTitleView.setText(R.string.title_activity_forms);

        FormViewModel formViewModel = new FormViewModel();

        ListAdapter listAdapter = new ListAdapter<>(this.mContext, this.mForms, R.layout.layout_form_cell, formViewModel);

        listAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<Form>() {
            @Override
            public void onItemClicked(Form item, int position) {
                FormsActivity.this.onFormTap(item);
            }

            // Any child click is treated as the delete control; the tag is not checked.
            @Override
            public void onChildClicked(Form item, int tag) {
                FormsActivity.this.onFormDeleteTap(item);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false);

        this.mBinding.forms.setLayoutManager(layoutManager);
        this.mBinding.forms.setAdapter(listAdapter);
    }

    private void loadForms(final boolean show)
    {
        if (show) {
            this.showProgressOverlay(true);
        }

        // On a silent load an error does nothing visible, and the current list stays as it is.
        CommonManager.getApp().getContentApi().forms(new OnResponseListener <Form[]>() {
            @Override
            public void onComleteAndFailure(Form[] result, String error) {
                if (show) {
                    FormsActivity.this.showProgressOverlay(false);

                    if (error != null) {
                        DialogUtils.showErrorMessage(FormsActivity.this.mContext, error);

                        return;
                    }
                }

                // A null error is taken to mean result holds the forms. The old list is cleared
                // first so that removed forms disappear. With mDelete on, each new form arrives
                // already in delete mode.
                if (error == null)
                {
                    FormsActivity.this.mForms.clear();

                    for (Form form : result)
                    {
                        form.isDelete = FormsActivity.this.mDelete;
                        FormsActivity.this.mForms.add(form);
                    }

                    FormsActivity.this.mBinding.forms.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    // region MENU

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chats_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_delete) {
            // Toggling twice returns to normal mode. All current rows switch together, and the
            // adapter then redraws them.
            this.mDelete = !this.mDelete;

            for (Form form :
                    this.mForms) {
                form.isDelete = this.mDelete;
            }

            this.mBinding.forms.getAdapter().notifyDataSetChanged();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // endregion

    // region TAP

    private void onFormTap(Form item)
    {
        Intent intent = new Intent(this, FormActivity.class);
        // FormActivity reads this serialized form back from the "form" extra.
        intent.putExtra("form", PreferencesUtils.serializableValue(item));
        this.startActivity(intent);
    }

    private void onFormDeleteTap(final Form item)
    {
        DialogUtils.showAlertConfirm(this.mContext, R.string.form_delete_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The overlay appears only after the user confirms. It is hidden first on both
                // outcomes.
                FormsActivity.this.showProgressOverlay(true);

                CommonManager.getApp().getContentApi().formDelete(item.id, new OnResponseListener<String>() {
                    @Override
                    public void onComleteAndFailure(String result, String error) {

                        FormsActivity.this.showProgressOverlay(false);

                        if (error != null) {
                            DialogUtils.showErrorMessage(FormsActivity.this.mContext, error);

                            return;
                        }

                        // On success the server's result text is shown, and the list is then
                        // reloaded without the overlay, so the deleted form drops out once that
                        // load succeeds.
                        DialogUtils.showMessage(FormsActivity.this.mContext, null, result);

                        FormsActivity.this.loadForms(false);
                    }
                });
            }
        });
    }

    // endregion
}
