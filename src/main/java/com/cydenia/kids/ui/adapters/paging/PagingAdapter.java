/*
 * Supplies ViewPager pages from a list by inflating one layout per item and passing it to an
 * OnPagingListener to fill. instantiateItem inflates the page, lets the listener bind the item,
 * attaches the page and returns the page view itself as the key, which isViewFromObject and
 * destroyItem rely on. A click handler is wired only when a click listener is set and the paging
 * listener names a clickable child view.
 */
package com.cydenia.kids.ui.adapters.paging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Класс является адаптером пейджинга для элементов
 */
public class PagingAdapter<T> extends PagerAdapter {

    /**
     * Held by reference, so getCount and clicks read the caller's current list.
     */
    private ArrayList<T> mList;
    private int mLayoutId;
    private OnPagingListener<T> mListener;
    private PagingAdapter.OnItemClickListner<T> mClickListener;
    private Context mContext;

    /**
     * listener may be null; pages are then inflated but left unbound and not clickable.
     */
    public PagingAdapter(Context context, ArrayList<T> list, int layoutId, OnPagingListener<T> listener) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
        mListener = listener;
    }

    // Интерфейс назначения слушателей по страницам.
    public interface OnPagingListener<T> {
        void setupPage(ViewGroup group, T item, int position, Context context);
        View getClickContainer(ViewGroup container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        T item = mList.get(position);
        // Inflated with attachToRoot false so the page is attached only once, by the addView call
        // below.
        ViewGroup layout = (ViewGroup)LayoutInflater.from(mContext).inflate(mLayoutId, container, false);
        if (mListener != null) mListener.setupPage(layout, item, position, mContext);
        container.addView(layout);
        View clickContainer = mListener != null ? mListener.getClickContainer(layout) : null;
        if (mClickListener != null && clickContainer != null) {
            clickContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list at click time rather than reusing the item bound when the
                    // page was built.
                    mClickListener.onItemClicked(mList.get(position), position);
                }
            });
        }
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * With two or more items each page takes 0.9 of the pager width, so the next page shows at the
     * edge; for example, 3 items give 0.9 and 1 item gives 1.0.
     */
    @Override
    public float getPageWidth(int position) {
        float width = 1.0f;
        if (mList.size()>1) {
            width = 0.9f;
        }
        return width;
    }


    /**
     * Интерфейс и назначение слушателя по нажатию на элемент
     */
    public void setOnItemClickListner(OnItemClickListner<T> listener) {
        // Only pages instantiated after this call get the click handler; pages already built keep
        // none.
        mClickListener = listener;
    }
    public interface OnItemClickListner<T> {
        void onItemClicked(T item, int position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
