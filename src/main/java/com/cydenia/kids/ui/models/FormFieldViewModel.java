/*
 * Binds FormField items to rows that show the field's name and value. The whole row takes clicks,
 * and there are no clickable children.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.models.objects.FormField;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.FormFieldHolder;

public class FormFieldViewModel implements ListAdapter.OnListListener<FormField, FormFieldHolder> {

    @Override
    public View getClickContainer(FormFieldHolder holder) {
        return holder.container;
    }

    /**
     * Zero children, so getClickChild returns null.
     */
    @Override
    public int getChildClickableCount() {
        return 0;
    }

    @Override
    public View getClickChild(FormFieldHolder holder, int indexId) {
        return null;
    }

    @Override
    public FormFieldHolder createHolder(View view) {
        return new FormFieldHolder(view);
    }

    @Override
    public void setupHolder(FormFieldHolder holder, FormField field, int position, int countList, Context context) {
        holder.name.setText(field.name);
        holder.value.setText(field.value);
    }

}
