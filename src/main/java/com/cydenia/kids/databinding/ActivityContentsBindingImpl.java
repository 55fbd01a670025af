/*
 * Resolves the contents screen's views into the superclass fields. mapBindings walks the inflated
 * tree into an 11-slot array. The root, the app bar and a LinearLayout without an id take slots 0
 * to 2 by their tags, and views with ids take 3 to 10 from the static table. The private
 * constructor casts every slot to its field. No variables or observed fields exist, so a rebind
 * only clears the single dirty bit.
 */
package com.cydenia.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;

public class ActivityContentsBindingImpl extends ActivityContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by tagged views that have no id.
        sViewsWithIds.put(R.id.contentsList, 3);
        sViewsWithIds.put(R.id.contentsHeader, 4);
        sViewsWithIds.put(R.id.contentsRubricsButton, 5);
        sViewsWithIds.put(R.id.contentsRubricsTitle, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.contentsSearch, 8);
        sViewsWithIds.put(R.id.contentsRepresentativeContainer, 9);
        sViewsWithIds.put(R.id.contentsRepresentativeText, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * This layout is reached only through its binding tag and is kept here, not exposed by the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; contentsRepresentativeText at 10 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: contentsHeader is first yet reads slot 4, and
        // contentsList reads slot 3.
        super(bindingComponent, root, 0
            , (com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[6]
            , (android.widget.SearchView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // As with the two views above, the tag is cleared once the field holds the view.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is reported as set; nothing is stored.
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
            // Clearing the flag is the whole rebind, as no view takes bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
