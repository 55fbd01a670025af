/*
 * Links the inflated activity_my_card tree to the thirteen typed fields of its base class.
 * mapBindings walks the root into a fifteen-slot array: slot 0 is the ConstraintLayout root, slot
 * 1 an AppBarLayout, and slots 2 to 14 come from the id map. The constructor casts those slots and
 * passes them in the base constructor's alphabetical order, keeps slots 0 and 1 privately, and
 * ends with invalidateAll. Rebinding only resets the dirty flag under the instance lock, because
 * the layout has no variables and observes no fields.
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
 * Binds the activity_my_card tree. With no layout variables, a rebind only clears the dirty state.
 */
public class ActivityMyCardBindingImpl extends ActivityMyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered after the root and app bar; adding an id means giving it a new slot
        // here and raising the count in the mapBindings call.
        sViewsWithIds.put(R.id.myCardExistContainer, 2);
        sViewsWithIds.put(R.id.myCardImage, 3);
        sViewsWithIds.put(R.id.myCardNum, 4);
        sViewsWithIds.put(R.id.myCardBigNum, 5);
        sViewsWithIds.put(R.id.myCardEnable, 6);
        sViewsWithIds.put(R.id.myCardTerm, 7);
        sViewsWithIds.put(R.id.myCardProlong, 8);
        sViewsWithIds.put(R.id.myCardNewContainer, 9);
        sViewsWithIds.put(R.id.myCardNewTitle, 10);
        sViewsWithIds.put(R.id.myCardNumber, 11);
        sViewsWithIds.put(R.id.myCardPromo, 12);
        sViewsWithIds.put(R.id.myCardActivate, 13);
        sViewsWithIds.put(R.id.myCardBuy, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityMyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the highest slot, 14 for myCardBuy, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: myCardActivate, the first parameter, is slot 13, and
        // myCardBigNum, the second, is slot 5. A wrong index throws ClassCastException if the
        // types differ, or silently swaps two views if they match.
        super(bindingComponent, root, 0
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[13]
            , (com.cydenia.kids.ui.views.textview.OcraextBoldtextView) bindings[5]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[14]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView) bindings[10]
            , (com.cydenia.kids.ui.views.textview.OcraextBoldtextView) bindings[4]
            , (com.cydenia.kids.ui.views.textview.MaskedEditText) bindings[11]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSButton) bindings[8]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSEditText) bindings[12]
            , (com.cydenia.kids.ui.views.textview.TrebuchetMSTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Runs after the root's own tag is cleared and stores this binding on the root, so a later
        // bind on that view returns this instance.
        setRootTag(root);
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

    /**
     * Accepts any id and value without storing them, since the layout declares no variables.
     */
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
