/*
 * Caches the container, name and value views of one form field row, found by id once so each bind
 * skips the lookups.
 */
package com.cydenia.kids.ui.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;

public class FormFieldHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView name;
    public TextView value;

    /**
     * A missing id in the inflated layout leaves that field null.
     */
    public FormFieldHolder(View view) {
        super(view);
        container = view.findViewById(R.id.formFieldContainer);
        name = view.findViewById(R.id.formFieldName);
        value = view.findViewById(R.id.formFieldValue);
    }
}
