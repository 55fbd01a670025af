/*
 * Shows one Form, passed as a serialized "form" extra, as a read-only list of labelled fields.
 * setupLayout builds the rows from the form, and then the form is reported to the server through
 * formUnread. Row taps do nothing, and the options menu has no items.
 */
package com.cydenia.kids.ui.activities.form;

import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenia.kids.R;
import com.cydenia.kids.api.callbacks.OnResponseListener;
import com.cydenia.kids.databinding.ActivityFormBinding;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Form;
import com.cydenia.kids.models.objects.FormField;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.models.FormFieldViewModel;
import com.cydenia.kids.utils.PreferencesUtils;

import java.util.ArrayList;

public class FormActivity extends BaseBackActivity {

    private ActivityFormBinding mBinding;

    private Form mForm;
    /**
     * Built once in setupLayout. Only the non-empty fields appear, always in the order username,
     * city, phone, email, comment.
     */
    private ArrayList<FormField> mFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_form);

        // FormsActivity.onFormTap writes this extra with PreferencesUtils.serializableValue, the
        // counterpart of this call.
        this.mForm = PreferencesUtils.deserializableClassValue(this.getIntent().getStringExtra("form"), Form.class);

        this.setupLayout();

        // The call is made only for a positive id. Its response and any error are ignored, so a
        // failed call leaves the screen unchanged.
        if (this.mForm.id > 0) {
            CommonManager.getApp().getContentApi().formUnread(this.mForm.id, new OnResponseListener<String>() {
                @Override
                public void onComleteAndFailure(String result, String error) { }
            });
        }
    }

    private void setupLayout()
    {
        this.mFields = new ArrayList<FormField>();

        // A field is added only when it is both non-null and non-empty. A form with just a phone
        // and an email yields two rows, phone first.
        if (this.mForm.username != null && !this.mForm.username.isEmpty()) {
            this.mFields.add(new FormField("Имя", this.mForm.username));
        }

        if (this.mForm.city != null && !this.mForm.city.isEmpty()) {
            this.mFields.add(new FormField("Город", this.mForm.city));
        }

        if (this.mForm.phone != null && !this.mForm.phone.isEmpty()) {
            this.mFields.add(new FormField("Телефон", this.mForm.phone));
        }

        if (this.mForm.email != null && !this.mForm.email.isEmpty()) {
            this.mFields.add(new FormField("E-mail", this.mForm.email));
        }

        if (this.mForm.comment != null && !this.mForm.comment.isEmpty()) {
            this.mFields.add(new FormField("Комментарий", this.mForm.comment));
        }

        this.mTitleView.setText(R.string.title_activity_form);

        FormFieldViewModel formFieldViewModel = new FormFieldViewModel();

        // mFields is complete before the adapter is built and is not changed afterwards, so no
        // data-set notification is ever needed.
        ListAdapter listAdapter = new ListAdapter<>(this.mContext, this.mFields, R.layout.layout_form_field_cell, formFieldViewModel);

        listAdapter.setOnItemClickListner(new ListAdapter.OnItemClickListner<FormField>() {
            @Override
            public void onItemClicked(FormField item, int position) { }

            @Override
            public void onChildClicked(FormField item, int tag) { }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false);

        this.mBinding.form.setLayoutManager(layoutManager);
        this.mBinding.form.setAdapter(listAdapter);
    }

    // region MENU

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // No menu resource is inflated here, unlike FormsActivity, so this screen offers no menu
        // actions.
        return true;
    }

    // endregion
}
