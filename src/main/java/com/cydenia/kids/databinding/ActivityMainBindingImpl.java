/*
 * Connects the inflated activity_main view tree to typed references and tracks whether a rebind is
 * pending. The constructor has the base class walk the tree into a seven-slot array. It hands six
 * of those slots to the superclass, keeps the root DrawerLayout itself, then marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * A rebind has nothing to push into the views because the layout declares no variables or observed
 * fields.
 */
package com.cydenia.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;

/**
 * Binds the activity_main tree. With no layout variables, a rebind only clears the dirty state.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, so these ids start
        // at 1 and the count passed to mapBindings must stay one above the highest slot.
        sViewsWithIds.put(R.id.mainSalesAndActionsButton, 1);
        sViewsWithIds.put(R.id.mainSalesAndActionsMoreButton, 2);
        sViewsWithIds.put(R.id.mainContentsRecyclerView, 3);
        sViewsWithIds.put(R.id.mainCashbackButton, 4);
        sViewsWithIds.put(R.id.mainCashbackMoreButton, 5);
        sViewsWithIds.put(R.id.mainCashbackRecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 4,
        // mainCashbackButton in the id map, is passed first, and slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[1]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[2]
            );
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        // Drops the tag that mapBindings read from the root, then setRootTag records this binding
        // on the root view so later lookups return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this narrows it to the one flag the
                // layout uses, and requestRebind then asks the base class to schedule
                // executeBindings, which sets it back to zero.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
