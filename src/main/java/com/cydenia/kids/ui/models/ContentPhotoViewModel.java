/*
 * Fills one page of a photo pager by loading a photo URL string into the page's image view, and
 * makes that same image view the page's click target.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.ui.adapters.paging.PagingAdapter;
import com.cydenia.kids.ui.views.image.BlockingImageView;

public class ContentPhotoViewModel implements PagingAdapter.OnPagingListener<String> {

    @Override
    public void setupPage(ViewGroup containerView, String photo, int position,Context context) {
        BlockingImageView imageView = containerView.findViewById(R.id.contentPhoto);
        CommonManager.loadImage(context, photo, imageView);
    }

    /**
     * Looks up the view id that setupPage fills, so the tap area matches the shown photo.
     */
    @Override
    public View getClickContainer(ViewGroup containerView)
    {
        return containerView.findViewById(R.id.contentPhoto);
    }

}
