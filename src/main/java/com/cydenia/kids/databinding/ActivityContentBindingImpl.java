/*
 * Resolves the content detail screen's sixteen views into the superclass fields. mapBindings walks
 * the inflated tree into an 18-slot array: the root and the app bar go to slots 0 and 1 by their
 * tags, and each view with an id goes to the slot in the static table. The private constructor
 * casts every slot to its declared type. Because there are no variables and no observed fields,
 * the dirty-flag cycle only sets and clears one bit and changes nothing on screen.
 */
package com.cydenia.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;

public class ActivityContentBindingImpl extends ActivityContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the views in the tree: the container is 2, the photo block 3
        // to 5, the logo and name 6 and 7, the sale block 8 to 10, then the description, favourite
        // block, tabs and buy block through 17.
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.contentPhotosContainer, 3);
        sViewsWithIds.put(R.id.contentPhotosPager, 4);
        sViewsWithIds.put(R.id.contentPhotosCount, 5);
        sViewsWithIds.put(R.id.contentLogo, 6);
        sViewsWithIds.put(R.id.contentName, 7);
        sViewsWithIds.put(R.id.contentSaleContainer, 8);
        sViewsWithIds.put(R.id.contentSaleText, 9);
        sViewsWithIds.put(R.id.contentSale, 10);
        sViewsWithIds.put(R.id.contentShortDescription, 11);
        sViewsWithIds.put(R.id.contentFavContainer, 12);
        sViewsWithIds.put(R.id.contentFavIcon, 13);
        sViewsWithIds.put(R.id.contentFavText, 14);
        sViewsWithIds.put(R.id.contentTabs, 15);
        sViewsWithIds.put(R.id.contentCardBuyContainer, 16);
        sViewsWithIds.put(R.id.contentCardBuy, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must hold slots 0 to 17, so the count is 18; contentCardBuy at 17 is the last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in field order, so the first one, contentCardBuy, comes from slot 17,
        // while contentContainer comes from slot 2. Each cast must agree with the view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[5]
            , (com.cydenia.kids.ui.views.pager.WrapContentHeightViewPager) bindings[4]
            , (com.cydenia.kids.ui.views.textview.OfficinaSansBlackSCCTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[9]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag used to find the view, now that the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so bind on the same root returns it instead of building
        // another.
        setRootTag(root);
        // Called last, once every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which reaches executeBindings on a later frame.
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
        // No field is ever registered, the count passed up being 0, so there is no change to react
        // to.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
