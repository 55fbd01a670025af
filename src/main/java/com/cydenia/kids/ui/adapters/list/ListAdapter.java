/*
 * Generic RecyclerView adapter that inflates one layout for every row and hands holder creation
 * and binding to an OnListListener. During binding it asks the listener for a whole-row click
 * container and for numbered child views 1 to getChildClickableCount(), and wires them to the
 * OnItemClickListner. Handlers are attached only when a click listener is already set at bind
 * time. The list passed in is kept as the same reference, so the caller's changes show up after a
 * notify call.
 */
package com.cydenia.kids.ui.adapters.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ListAdapter<MODEL, HOLDER extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<HOLDER> {

    private OnItemClickListner<MODEL> mClickListener;
    private ArrayList<MODEL> mList;
    private OnListListener<MODEL, HOLDER> mListener;
    private Context mContext;
    private int mLayoutId;

    public ListAdapter(Context context, ArrayList<MODEL> list,
                       int layoutId,
                       OnListListener<MODEL, HOLDER> listener) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
        mListener = listener;
    }

    public void setOnItemClickListner(OnItemClickListner<MODEL> listener) {
        mClickListener = listener;
    }

    @Override
    public HOLDER onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        HOLDER holder = null;
        if (mListener != null) {
            holder = mListener.createHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HOLDER holder, final int position) {
        if (mListener != null) {
            MODEL item = mList.get(position);
            // The list size is passed as total, so a holder can compare position with total.
            mListener.setupHolder(holder, item, position, mList.size(), mContext);
            View clickContainer = mListener.getClickContainer(holder);
            int count = mListener.getChildClickableCount();
            if (mClickListener != null) {
                if (clickContainer != null) {
                    clickContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bound position is captured here, and the item is read from mList
                            // only when the click happens.
                            mClickListener.onItemClicked(mList.get(position), position);
                        }
                    });
                }
                // Child indexes are 1-based: with a count of 2, getClickChild is asked for 1 and
                // 2. Null children are skipped, and the index is reported as onChildClicked's
                // position.
                for (int i = 1; i <= count; i++) {
                    View view = mListener.getClickChild(holder, i);
                    if (view == null) {
                        continue;
                    }
                    final int childIndex = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mClickListener.onChildClicked(mList.get(position), childIndex);
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * onItemClicked reports whole-row taps; onChildClicked receives a child index from 1 up, not a
     * row position.
     */
    public interface OnItemClickListner<MODEL> {
        void onItemClicked(MODEL item, int position);

        void onChildClicked(MODEL item, int position);
    }

    /**
     * Implementers create the holder, fill it and expose the clickable views that the adapter
     * wires up.
     */
    public interface OnListListener<MODEL, HOLDER extends RecyclerView.ViewHolder> {

        HOLDER createHolder(View view);

        void setupHolder(HOLDER holder, MODEL item, int position, int total, Context context);

        int getChildClickableCount();

        View getClickContainer(HOLDER holder);

        View getClickChild(HOLDER holder, int position);
    }
}
