/*
 * Binds MenuItem entries into side menu rows, using its own SideMenuItemHolder that looks up the
 * cell views once. setupHolder sets the title and icon from the item. It then shows the count,
 * badge and price views only when the item has a value for them. The adapter uses the container as
 * the row click target and asks for no child targets.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.kids.R;
import com.cydenia.kids.models.objects.MenuItem;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.utils.ViewUtils;

public class SideMenuItemViewModel implements ListAdapter.OnListListener<MenuItem, SideMenuItemViewModel.SideMenuItemHolder>
{
    /**
     * Cell views are found by id once, when the holder is created. The fields are package-private
     * and read directly in setupHolder.
     */
    public class SideMenuItemHolder extends RecyclerView.ViewHolder
    {
        LinearLayout container;

        ImageView iconImageView;
        TextView titleTextView;
        TextView countTextView;
        TextView bageTextView;
        LinearLayout price;
        TextView priceTextView;

        public SideMenuItemHolder(View view)
        {
            super(view);

            container = view.findViewById(R.id.sideMenuCellContainer);
            iconImageView = view.findViewById(R.id.sideMenuCellIcon);
            titleTextView = view.findViewById(R.id.sideMenuCellTitle);
            countTextView = view.findViewById(R.id.sideMenuCellCount);
            bageTextView = view.findViewById(R.id.sideMenuCellBage);
            price = view.findViewById(R.id.sideMenuCellPrice);
            priceTextView = view.findViewById(R.id.sideMenuCellPriceValue);
        }
    }

    private SideMenuItemHolder mHolder;

    @Override
    public View getClickContainer(SideMenuItemHolder sideMenuItemHolder) { return sideMenuItemHolder.container; }

    @Override
    public SideMenuItemHolder createHolder(View view) { return new SideMenuItemHolder(view); }

    @Override
    public int getChildClickableCount()
    {
        return 0;
    }

    @Override
    public void setupHolder(SideMenuItemHolder sideMenuItemHolder, MenuItem menuItem, int position, int count, Context context)
    {
        sideMenuItemHolder.titleTextView.setText(menuItem.getTitle(context));
        sideMenuItemHolder.iconImageView.setImageResource(menuItem.getIcon(context));

        // Hidden first so a recycled row drops an earlier count. Only a count above zero is shown:
        // 3 shows "3", while 0 stays hidden.
        ViewUtils.gone(sideMenuItemHolder.countTextView);
        if(menuItem.count > 0)
        {
            ViewUtils.visible(sideMenuItemHolder.countTextView);
            sideMenuItemHolder.countTextView.setText("" + menuItem.count);
        }

        // The badge follows the same rule as the count, using its own value.
        ViewUtils.gone(sideMenuItemHolder.bageTextView);
        if(menuItem.bage > 0)
        {
            ViewUtils.visible(sideMenuItemHolder.bageTextView);
            sideMenuItemHolder.bageTextView.setText("" + menuItem.bage);
        }

        // The price block appears only for a non-null price.
        ViewUtils.gone(sideMenuItemHolder.price);
        if(menuItem.price != null)
        {
            ViewUtils.visible(sideMenuItemHolder.price);
            // %1$,.2f formats the first argument with grouping separators and two decimals in the
            // default locale, e.g. 1234.5 gives "1,234.50" in an English locale.
            sideMenuItemHolder.priceTextView.setText(String.format("%1$,.2f", menuItem.price));
        }
    }

    @Override
    public View getClickChild(SideMenuItemHolder sideMenuItemHolder, int index)
    {
        return null;
    }
}
