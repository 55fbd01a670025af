/*
 * Concrete binding for activity_buy_card that looks up six views once, keeps the root and app bar
 * privately and passes the other four up to the public fields. A single dirty flag records whether
 * a binding pass is pending; the layout has no bound values, so a pass only resets it. The
 * constructor ends by invalidating, which schedules that first pass.
 */
package com.cydenia.kids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cydenia.kids.R;
import com.cydenia.kids.ui.views.textview.OcraextBoldtextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSBoldTextView;
import com.cydenia.kids.ui.views.textview.TrebuchetMSButton;

public class ActivityBuyCardBindingImpl extends ActivityBuyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root ConstraintLayout and the AppBarLayout; ids fill slots 2 to
        // 5, e.g. buyCard at 5.
        sViewsWithIds.put(R.id.buyCardNum, 2);
        sViewsWithIds.put(R.id.buyCardTerm, 3);
        sViewsWithIds.put(R.id.buyCardPrice, 4);
        sViewsWithIds.put(R.id.buyCard, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;

    public ActivityBuyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameter order: button 5, number 2, price 4, term
        // 3.
        super(bindingComponent, root, 0
            , (TrebuchetMSButton) bindings[5]
            , (OcraextBoldtextView) bindings[2]
            , (TrebuchetMSBoldTextView) bindings[4]
            , (TrebuchetMSBoldTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so binding the same root again finds it.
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
            // Non-zero from construction until the first executeBindings.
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
            // No view receives a value; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
