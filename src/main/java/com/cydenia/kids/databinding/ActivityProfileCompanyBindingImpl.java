/*
 * Wires the views of the company profile screen into ActivityProfileCompanyBinding and tracks
 * whether a rebind is pending. mapBindings fills a 9-slot array using the id table. The
 * constructor casts those slots into the superclass fields and keeps the root layout and app bar
 * from slots 0 and 1. A dirty-flag word, read and written under the object's lock, is set by
 * invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package com.cydenia.kids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenia.kids.R;

public class ActivityProfileCompanyBindingImpl extends ActivityProfileCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 2 to 8, leaving 0 and 1 for the root and app bar. The highest slot,
        // 8, sets the array size of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileCompanyAvatar, 2);
        sViewsWithIds.put(R.id.profileCompanyName, 3);
        sViewsWithIds.put(R.id.profileCompany, 4);
        sViewsWithIds.put(R.id.profileCompanyRegion, 5);
        sViewsWithIds.put(R.id.profileCompanyChangeAvatar, 6);
        sViewsWithIds.put(R.id.profileCompanyEdit, 7);
        sViewsWithIds.put(R.id.profileCompanyLogout, 8);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityProfileCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must exceed the largest index in sViewsWithIds, or mapping a view would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfileCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // profileCompany comes first and reads bindings[4], because its id maps to 4.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[7]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[8]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[5]
            );
        // The root layout's tag is cleared once the view is held in its field, and the same is
        // done for the app bar below.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the dirty flag starts at 0x1 and a rebind is
        // queued.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests the rebind after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while the flag word is nonzero.
     */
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at construction; invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
