// Stand-in for com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader: the served 2.0.1 is built on the
// pre-AndroidX support RecyclerView, so it can't take the app's androidx RecyclerView. Only attachTo(RecyclerView),
// which PostsActivity, ContentsActivity, RetailersActivity and ProfileUserActivity call.
// In the layout the header goes after the list, in the same parent, over the list's top edge. attachTo reserves the
// header's height above the first row and moves the header with that row as the list scrolls.
package com.bartoszlipinski.recyclerviewheader2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView mRecycler;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachTo(final RecyclerView recycler) {
        mRecycler = recycler;

        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int firstRow = parent.getLayoutManager() instanceof GridLayoutManager
                        ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                if (position >= 0 && position < firstRow) outRect.top = getHeight();
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                follow();
            }
        });
        // A new header height changes the room the first row leaves.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom - top != oldBottom - oldTop) recycler.invalidateItemDecorations();
            }
        });
    }

    // Puts the header on the room reserved above the first row, or hides it while that row is scrolled away.
    private void follow() {
        RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
        View first = manager != null ? manager.findViewByPosition(0) : null;
        if (first == null) {
            setVisibility(mRecycler.getAdapter() != null && mRecycler.getAdapter().getItemCount() > 0 ? INVISIBLE : VISIBLE);
            setTranslationY(0);
            return;
        }
        setVisibility(VISIBLE);
        setTranslationY(manager.getDecoratedTop(first) - mRecycler.getPaddingTop());
    }
}
