/*
 * Base binding of Content items to ContentHolder cards, which the grid and horizontal variants
 * extend. The card takes clicks, and the favourite button is the one clickable child, at index 1.
 * setupHolder fills the name and photo, shows the sale badge when it applies, and shows the
 * favourite button with its current state only for partner content.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;

import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Content;
import com.cydenia.kids.ui.adapters.list.ListAdapter;
import com.cydenia.kids.ui.holders.ContentHolder;
import com.cydenia.kids.utils.ViewUtils;

public class ContentModelView implements ListAdapter.OnListListener<Content, ContentHolder> {
    @Override
    public View getClickContainer(ContentHolder holder) {
        return holder.container;
    }

    /**
     * One clickable child, reached through index 1 in getClickChild.
     */
    @Override
    public int getChildClickableCount() {
        return 1;
    }

    @Override
    public View getClickChild(ContentHolder holder, int indexId) {
        if (indexId == 1) {
            return holder.favImageButtom;
        }

        return null;
    }

    @Override
    public ContentHolder createHolder(View view) {
        return new ContentHolder(view);
    }

    @Override
    public void setupHolder(ContentHolder holder, Content content, int position, int countList, Context context) {
        holder.nameTextView.setText(content.name);
        CommonManager.loadImage(context, content.photo, holder.imageView);

        // The sale badge is made invisible, not gone, so it keeps its space in the layout. It is
        // hidden for Action content or when sale is 0.
        ViewUtils.visible(holder.saleContainer);
        if (content.getType() == Content.Type.Action || content.sale == 0) {
            ViewUtils.invisible(holder.saleContainer);
        }
        // The sale text is written even when the badge is hidden, so a recycled card always
        // carries the current item's value.
        holder.saleTextView.setText(content.sale + content.sale_unit);

        // The favourite button appears only for Partner content. It starts with the inactive icon
        // and switches to the active one when the content manager lists this id as a favourite.
        ViewUtils.gone(holder.favImageButtom);
        if (content.getType() == Content.Type.Partner) {
            ViewUtils.visible(holder.favImageButtom);
            holder.favImageButtom.setImageResource(R.drawable.icon_fav_inactive);
            if (CommonManager.getManagers().getContentManager().isFav(content.id)) {
                holder.favImageButtom.setImageResource(R.drawable.icon_fav_active);
            }
        }

        // The margins are the same on all four sides. Subclasses may set them again after this
        // call.
        int marginHorizontal = (int)context.getResources().getDimension(R.dimen.content_horizontal_margin);
        int marginVertical = (int)context.getResources().getDimension(R.dimen.content_vertical_margin);
        ViewUtils.setMargins(holder.container, marginHorizontal, marginVertical, marginHorizontal, marginVertical);
    }
}
