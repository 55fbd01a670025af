/*
 * Binds Rubric items into category rows drawn as radio items. The checked state is not stored in
 * this class: setupHolder asks the OnCheckedListner set through setOnCheckedListner for each
 * rubric and index. The adapter gets holders from createHolder, uses the container as the row
 * click target and asks for no child targets.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.R;
import com.cydenia.kids.models.objects.Rubric;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ProfileCategoryHolder;
import com.cydenia.kids.utils.ViewUtils;

public class ProfileCategoryViewModel implements ListAdapter.OnListListener<Rubric, ProfileCategoryHolder>
{
    public ProfileCategoryViewModel(){}

    /**
     * Returns true when the rubric at this index should be drawn as checked. It is called once per
     * bind.
     */
    public interface OnCheckedListner { boolean onItemChecked(Rubric item, int index); }
    private OnCheckedListner mCheckedListener;

    public void setOnCheckedListner(OnCheckedListner listener){ mCheckedListener = listener; }

    @Override
    public View getClickContainer(ProfileCategoryHolder holder) { return holder.container; }

    @Override
    public ProfileCategoryHolder createHolder(View view) { return new ProfileCategoryHolder(view); }

    @Override
    public int getChildClickableCount(){ return 0; }

    @Override
    public View getClickChild(ProfileCategoryHolder holder, int index) { return null; }

    @Override
    public void setupHolder(ProfileCategoryHolder holder, Rubric rubric, int index, int count, Context context)
    {
        String title = rubric.getTitle(context);
        holder.title.setText(title);
        // Each bind first resets the row to the unchecked colour and icon, so a recycled row that
        // was checked before does not stay checked. With no listener set, every row stays
        // unchecked.
        ViewUtils.setTextColor(context,holder.title, R.color.color_main_hint);
        holder.icon.setImageResource(R.drawable.icon_radio);

        if(mCheckedListener != null && mCheckedListener.onItemChecked(rubric, index))
        {
            ViewUtils.setTextColor(context,holder.title, R.color.color_main_text);
            holder.icon.setImageResource(R.drawable.icon_radio_checked);
        }
    }
}
