/*
 * Binds Content items into MyCompanyHolder rows for the list adapter, acting as its
 * OnListListener. The adapter gets holders from createHolder and uses the container as the
 * whole-row click target; with a child count of zero it asks for no child targets. setupHolder
 * fills each row, and the content type decides the title, the type label and the indicator colour.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.MyCompanyHolder;
import com.cydenia.kids.utils.ViewUtils;

public class MyCompanyViewModel implements ListAdapter.OnListListener<Content, MyCompanyHolder>
{
    @Override
    public View getClickContainer(MyCompanyHolder holder){ return holder.container; }

    @Override
    public MyCompanyHolder createHolder(View view){ return new MyCompanyHolder(view); }

    @Override
    public int getChildClickableCount(){ return 0; }

    @Override
    public View getClickChild(MyCompanyHolder holder, int index){ return null; }

    @Override
    public void setupHolder(MyCompanyHolder holder, Content content, int index, int count, Context context)
    {
        // Default indicator colour. Only the Action branch below repaints it, so every bind starts
        // from this colour before the type is checked.
        ViewUtils.setBGColor(context,holder.indicator, R.color.color_second);

        if(content.getType() == Content.Type.Partner) {
            // A Partner shows its discount as the title, e.g. sale 15 gives "15%". For a type that
            // is neither Partner nor Action, the title and type labels are not set in this method.
            holder.title.setText(content.sale + "%");
            holder.type.setText(R.string.profile_my_company_sale);
        }

        if(content.getType() == Content.Type.Action) {
            holder.title.setText(content.name);
            ViewUtils.setBGColor(context,holder.indicator, R.color.color_primary);
            holder.type.setText(R.string.profile_my_company_action);
        }

        // Image and short text are set for every content type.
        CommonManager.loadImage(context, content.photo, holder.image);
        holder.text.setText(content.shortText);
    }
}
