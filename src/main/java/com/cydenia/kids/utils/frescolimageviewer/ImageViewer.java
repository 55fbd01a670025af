/*
 * Builder collects a context, a list of images and a start index; show builds the viewer, whose
 * constructor puts a ViewPager in a full-screen Dialog, then shows that dialog. ImagesAdapter
 * makes one Fresco SimpleDraweeView per page when the pager asks for it, loading the text of the
 * list item as its URI, and removes the view when the pager drops the page.
 */
package com.cydenia.kids.utils.frescolimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Shows photos full-screen through Fresco, one page per photo URL, starting at the given one.
 * Back closes it. Fresco must be initialized (Application does that).
 */
public class ImageViewer {

    private final Dialog mDialog;

    private ImageViewer(Builder<?> builder) {
        ViewPager pager = new ViewPager(builder.mContext);
        pager.setAdapter(new ImagesAdapter(builder.mImages));
        // Called after setAdapter, since the pager clamps the item to the adapter's count: a start
        // past the end lands on the last page.
        pager.setCurrentItem(builder.mStartPosition);

        mDialog = new Dialog(builder.mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(pager);
    }

    public static class Builder<T> {
        private final Context mContext;
        private final List<T> mImages;
        private int mStartPosition;

        public Builder(Context context, List<T> images) {
            mContext = context;
            mImages = images;
        }

        /**
         * Left unset, the viewer opens at 0, the first image.
         */
        public Builder<T> setStartPosition(int position) {
            mStartPosition = position;
            return this;
        }

        /**
         * Each call builds a new dialog, so calling show twice opens two viewers.
         */
        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.mDialog.show();
            return viewer;
        }
    }

    private static class ImagesAdapter extends PagerAdapter {
        private final List<?> mImages;

        ImagesAdapter(List<?> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView view = new SimpleDraweeView(container.getContext());
            view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            // String.valueOf turns any item into the URI text, so the list may hold Strings or
            // Uris.
            view.setImageURI(String.valueOf(mImages.get(position)));
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, since instantiateItem returns the view it added.
            return view == object;
        }
    }
}
