/*
 * Fills one banner page of a paging adapter by loading the banner's image into the page's image
 * view. The same image view is returned as the area that takes clicks, so a tap anywhere on the
 * picture counts as a tap on the banner.
 */
package com.cydenia.kids.ui.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydenia.kids.R;
import com.cydenia.kids.managers.CommonManager;
import com.cydenia.kids.models.objects.Banner;
import com.cydenia.kids.ui.adapters.paging.PagingAdapter;
import com.cydenia.kids.ui.views.image.BlockingImageView;

public class BannerSlideViewModel implements PagingAdapter.OnPagingListener<Banner> {

    @Override
    public void setupPage(ViewGroup containerView, Banner banner, int position, Context context) {
        BlockingImageView imageView = containerView.findViewById(R.id.bannerSlideImageView);
        CommonManager.loadImage(context, banner.image, imageView);
    }

    /**
     * Looks up the same view id that setupPage fills, so the clickable area and the image are one
     * view.
     */
    @Override
    public View getClickContainer(ViewGroup containerView) {
        return containerView.findViewById(R.id.bannerSlideImageView);
    }

}
