/*
 * Resolves the comment screen's views into the superclass fields. mapBindings walks the inflated
 * tree into a 10-slot array: the root and the app bar go to slots 0 and 1 by their tags, and the
 * views with ids go to the slots in the static table. The private constructor then casts each slot
 * to its field type. No variables or observed fields exist, so a rebind only clears the dirty bit
 * that invalidateAll sets.
 */
package com.cydenia.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each photo card and its image take adjacent slots, card first: card 1 is 3 and its image
        // is 4, through card 3 at 7 and image 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment, 2);
        sViewsWithIds.put(R.id.commentPhotoCard1, 3);
        sViewsWithIds.put(R.id.commentPhoto1, 4);
        sViewsWithIds.put(R.id.commentPhotoCard2, 5);
        sViewsWithIds.put(R.id.commentPhoto2, 6);
        sViewsWithIds.put(R.id.commentPhotoCard3, 7);
        sViewsWithIds.put(R.id.commentPhoto3, 8);
        sViewsWithIds.put(R.id.commentAdd, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, with commentAdd at 9 as the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not the slots. commentAdd is second yet comes
        // from slot 9, and commentPhoto1 comes from slot 4, not 3.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[2]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value instead of OR-ing into it, since bit 1 is the only
                // flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so a caller setting a variable sees success though nothing is
        // kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
