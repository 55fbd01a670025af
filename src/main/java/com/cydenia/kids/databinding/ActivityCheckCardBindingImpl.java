/*
 * Resolves the card-check screen's views from an inflated layout into the typed fields of its
 * superclass. The public constructor has mapBindings walk the view tree into a 13-slot array, then
 * the private one casts each slot into place. The static id table decides which slot each view
 * with an id lands in. With no variables and no observed fields, the invalidateAll, requestRebind,
 * executeBindings cycle only sets and clears one dirty bit and never writes to a view.
 */
package com.cydenia.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydenia.kids.R;

public class ActivityCheckCardBindingImpl extends ActivityCheckCardBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left out because
        // the root and the app bar are found by their binding tags instead; the ids fill slots 2
        // to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkCardEnterContainer, 2);
        sViewsWithIds.put(R.id.checkCardNumber, 3);
        sViewsWithIds.put(R.id.checkCard, 4);
        sViewsWithIds.put(R.id.checkCardResultContainer, 5);
        sViewsWithIds.put(R.id.checkCardResult, 6);
        sViewsWithIds.put(R.id.checkCardName, 7);
        sViewsWithIds.put(R.id.checkCardCity, 8);
        sViewsWithIds.put(R.id.checkCardPhone, 9);
        sViewsWithIds.put(R.id.checkCardEmail, 10);
        sViewsWithIds.put(R.id.checkCardTerm, 11);
        sViewsWithIds.put(R.id.checkCardReset, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityCheckCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay one above the highest slot, 12. A count of 12 would give
        // checkCardReset no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCheckCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order, so each cast must name
        // the slot the id table gave that view. For example, checkCardNumber is mapped to 3, so it
        // is read from bindings[3] as a MaskedEditText. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[4]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[8]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[7]
            , (com.cydenia.kids.ui.views.textview.MaskedEditText) bindings[3]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[9]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[12]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate this view, now that the field holds
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same root returns it.
        setRootTag(root);
        // Runs after every field is set. It replaces the all-ones start value of mDirtyFlags with
        // 1, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings, which may
        // run on another thread.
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
        // Reports any id as set but stores nothing, since no variable fields exist here.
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
            // With nothing to copy into views, a rebind only clears the pending bit, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
